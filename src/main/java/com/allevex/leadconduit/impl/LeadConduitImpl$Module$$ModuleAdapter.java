/*
 * Registers LeadConduitImpl.Module with dagger. The module names LeadConduitImpl as an injection
 * target and contributes one provides binding, which maps the LeadConduit.LeadAdapter key to a
 * LeadAdapterImpl. The nested binding asks the linker for the LeadAdapterImpl binding. On get, it
 * hands the resolved instance to Module.provideLeadAdapter.
 */
package com.allevex.leadconduit.impl;

import com.allevex.leadconduit.LeadConduit;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class LeadConduitImpl$Module$$ModuleAdapter extends ModuleAdapter<LeadConduitImpl.Module> {
  /**
   * This must match the "members/" key under which LeadConduitImpl$$InjectAdapter registers
   * itself.
   */
  private static final String[] INJECTS = { "members/com.allevex.leadconduit.impl.LeadConduitImpl", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public LeadConduitImpl$Module$$ModuleAdapter() {
    super(LeadConduitImpl.Module.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override public LeadConduitImpl.Module newModule() {
    return new LeadConduitImpl.Module();
  }

  @Override public void getBindings(BindingsGroup map, LeadConduitImpl.Module module) {
    map.contributeProvidesBinding("com.allevex.leadconduit.LeadConduit$LeadAdapter", new ProvideLeadAdapterProvidesAdapter(module));
  }

  public static final class ProvideLeadAdapterProvidesAdapter extends ProvidesBinding<LeadConduit.LeadAdapter> {
    private final LeadConduitImpl.Module module;
    private Binding<LeadAdapterImpl> leadAdapter;

    public ProvideLeadAdapterProvidesAdapter(LeadConduitImpl.Module module) {
      // The true argument marks the binding as a singleton, matching @Singleton on
      // provideLeadAdapter, so one LeadAdapter is shared by every lookup of this key.
      super("com.allevex.leadconduit.LeadConduit$LeadAdapter", true, "com.allevex.leadconduit.impl.LeadConduitImpl.Module", "provideLeadAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      leadAdapter = (Binding<LeadAdapterImpl>) linker.requestBinding("com.allevex.leadconduit.impl.LeadAdapterImpl", LeadConduitImpl.Module.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(leadAdapter);
    }

    @Override public LeadConduit.LeadAdapter get() {
      // The module method returns the LeadAdapterImpl unchanged; this step only narrows it to the
      // LeadAdapter interface.
      return module.provideLeadAdapter(leadAdapter.get());
    }
  }
}
