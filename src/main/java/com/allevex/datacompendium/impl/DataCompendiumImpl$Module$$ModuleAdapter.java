/*
 * Dagger 1 adapter for DataCompendiumImpl.Module, registering the module's two provider methods
 * with the object graph under string keys. Each nested binding asks the Linker for the binding of
 * a concrete adapter class during attach(). It reports that binding as a provision dependency, and
 * on get() passes the resolved instance through the module's provide method. Because the keys are
 * plain strings, renaming DataCompendium, its nested interfaces or the impl classes requires
 * matching edits here.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.DataCompendium;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code com.allevex.datacompendium.impl.DataCompendiumImpl.Module}.
 * <p>
 * Contributing types:
 * <ul>
 * <li>{@code com.allevex.datacompendium.impl.DataCompendiumImpl}</li>
 * </ul>
 * Provided bindings:
 * <ul>
 * <li>{@code DataCompendium.GetAdapter} (provided by {@code com.allevex.datacompendium.impl.DataCompendiumImpl.Module})</li>
 * <li>{@code DataCompendium.SelectAdapter} (provided by {@code com.allevex.datacompendium.impl.DataCompendiumImpl.Module})</li>
 * </ul>
 * Static Injections:<ul></ul>
 */
public final class DataCompendiumImpl$Module$$ModuleAdapter extends ModuleAdapter<DataCompendiumImpl.Module> {
  /**
   * The "members/" key names the member-injection binding for DataCompendiumImpl, matching the key
   * its inject adapter is built with.
   */
  private static final String[] INJECTS = { "members/com.allevex.datacompendium.impl.DataCompendiumImpl" };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {};
  private static final Class<?>[] INCLUDES = new Class<?>[] {};

  public DataCompendiumImpl$Module$$ModuleAdapter() {
    super(DataCompendiumImpl.Module.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public DataCompendiumImpl.Module newModule() {
    // A new Module is created for the graph when no instance is supplied; the module itself holds
    // no state.
    return new DataCompendiumImpl.Module();
  }

  @Override
  public void getBindings(BindingsGroup map, DataCompendiumImpl.Module module) {
    // Nested interfaces use '$' in the key, the same form the inject adapter requests inside
    // dagger.Lazy<...>, which is how Lazy<GetAdapter> finds this binding.
    map.contributeProvidesBinding("com.allevex.datacompendium.DataCompendium$GetAdapter", new ProvideGetAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.datacompendium.DataCompendium$SelectAdapter", new ProvideSelectAdapterProvidesAdapter(module));
  }

  /**
   * A {@code javax.inject.Provider} implementation which retrieves
   * resolved dependencies and invokes a {@code @Provides @Singleton} method
   * from {@code DataCompendiumImpl.Module}.
   */
  public static final class ProvideGetAdapterProvidesAdapter extends ProvidesBinding<DataCompendium.GetAdapter> {
    private final DataCompendiumImpl.Module module;
    /**
     * Assigned only in attach(), so get() must not run before the graph has linked this binding.
     */
    private Binding<GetAdapterImpl> getAdapter;

    public ProvideGetAdapterProvidesAdapter(DataCompendiumImpl.Module module) {
      // The true flag marks the binding as a singleton, matching the @Singleton on
      // provideGetAdapter, so the graph caches the first result.
      super("com.allevex.datacompendium.DataCompendium$GetAdapter", true, "com.allevex.datacompendium.impl.DataCompendiumImpl.Module", "provideGetAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Requesting GetAdapterImpl by key means that class must itself be injectable through the
      // graph.
      getAdapter = (Binding<GetAdapterImpl>) linker.requestBinding("com.allevex.datacompendium.impl.GetAdapterImpl", DataCompendiumImpl.Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The dependency goes into getBindings, not injectMembersBindings, because the resolved
      // GetAdapterImpl is passed as a method argument and not injected into fields.
      getBindings.add(getAdapter);
    }

    @Override
    public DataCompendium.GetAdapter get() {
      // The module method just returns its argument, so the result is the same object the
      // GetAdapterImpl binding produced.
      return module.provideGetAdapter(getAdapter.get());
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation which retrieves
   * resolved dependencies and invokes a {@code @Provides @Singleton} method
   * from {@code DataCompendiumImpl.Module}.
   */
  public static final class ProvideSelectAdapterProvidesAdapter extends ProvidesBinding<DataCompendium.SelectAdapter> {
    private final DataCompendiumImpl.Module module;
    private Binding<SelectAdapterImpl> selectAdapter;

    public ProvideSelectAdapterProvidesAdapter(DataCompendiumImpl.Module module) {
      // Same layout as the Get binding: a singleton keyed by the nested SelectAdapter interface
      // name.
      super("com.allevex.datacompendium.DataCompendium$SelectAdapter", true, "com.allevex.datacompendium.impl.DataCompendiumImpl.Module", "provideSelectAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      selectAdapter = (Binding<SelectAdapterImpl>) linker.requestBinding("com.allevex.datacompendium.impl.SelectAdapterImpl", DataCompendiumImpl.Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(selectAdapter);
    }

    @Override
    public DataCompendium.SelectAdapter get() {
      // As with Get, the resolved SelectAdapterImpl is passed through the module unchanged.
      return module.provideSelectAdapter(selectAdapter.get());
    }
  }
}
