/*
 * Dagger module adapter for GlobalInventoryImpl.Module. It declares that the module injects
 * GlobalInventoryImpl, includes no other modules and is incomplete. getBindings registers one
 * provider for each adapter interface: InventoryAdapter, TagAdapter and CountAdapter. Each
 * provider links to the binding of the matching concrete class, and its get hands that instance to
 * the module's provide method, which returns it under the interface key.
 */
package com.allevex.globalinventory.impl;

import com.allevex.globalinventory.GlobalInventory.CountAdapter;
import com.allevex.globalinventory.GlobalInventory.InventoryAdapter;
import com.allevex.globalinventory.GlobalInventory.TagAdapter;
import com.allevex.globalinventory.impl.GlobalInventoryImpl.Module;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class GlobalInventoryImpl$Module$$ModuleAdapter extends ModuleAdapter<Module> {
  private static final java.lang.Class<?>[] INCLUDES = {
  };
  /**
   * The members key lets the graph validate and perform field injection for GlobalInventoryImpl
   * from this module.
   */
  private static final String[] INJECTS = {
      "members/com.allevex.globalinventory.impl.GlobalInventoryImpl",
  };
  private static final java.lang.Class<?>[] STATIC_INJECTIONS = {
  };

  public GlobalInventoryImpl$Module$$ModuleAdapter() {
    // complete false lets the constructor dependencies of the adapter classes come from some other
    // module rather than this one: the named URL, headers and consumer keys and the HttpClient.
    super(Module.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        false /*library*/);
  }

  @Override 
  public void getBindings(BindingsGroup map, Module module) {
    // Keys use the binary nested-class names with $, matching the types that
    // GlobalInventoryImpl$$InjectAdapter asks for inside its Lazy requests.
    map.contributeProvidesBinding("com.allevex.globalinventory.GlobalInventory$InventoryAdapter", new ProvideInventoryAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.globalinventory.GlobalInventory$TagAdapter", new ProvideTagAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.globalinventory.GlobalInventory$CountAdapter", new ProvideCountAdapterProvidesAdapter(module));
  }

  @Override 
  public Module newModule() {
    // Module holds no state, so a fresh instance is all the providers need.
    return new Module();
  }

  /**
   * This provides method is{@code @}Singleton.
   */
  public static final class ProvideInventoryAdapterProvidesAdapter extends ProvidesBinding<InventoryAdapter> {
    private final Module module;
    private Binding<InventoryAdapterImpl> inventoryAdapter;

    public ProvideInventoryAdapterProvidesAdapter(Module module) {
      // The true argument makes this binding a singleton, matching @Singleton on
      // provideInventoryAdapter. InventoryAdapterImpl is itself unscoped, so this key is what
      // makes one instance shared per graph.
      super("com.allevex.globalinventory.GlobalInventory$InventoryAdapter", true, "com.allevex.globalinventory.impl.GlobalInventoryImpl.Module", "provideInventoryAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Requested by concrete class key; InventoryAdapterImpl$$InjectAdapter supplies the instance
      // passed on to the provide method.
      inventoryAdapter = (Binding<InventoryAdapterImpl>) linker.requestBinding("com.allevex.globalinventory.impl.InventoryAdapterImpl", Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(inventoryAdapter);
    }

    @Override
    public InventoryAdapter get() {
      // With the singleton flag the graph caches the first result, so this call and the
      // InventoryAdapterImpl constructor behind it run once per graph.
      return module.provideInventoryAdapter(inventoryAdapter.get());
    }
  }

  /**
   * This provides method is{@code @}Singleton.
   */
  public static final class ProvideTagAdapterProvidesAdapter extends ProvidesBinding<TagAdapter> {
    private final Module module;
    private Binding<TagAdapterImpl> tagAdapter;

    public ProvideTagAdapterProvidesAdapter(Module module) {
      // Same pattern as the inventory provider: a singleton binding, linked to TagAdapterImpl by
      // its class key.
      super("com.allevex.globalinventory.GlobalInventory$TagAdapter", true, "com.allevex.globalinventory.impl.GlobalInventoryImpl.Module", "provideTagAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      tagAdapter = (Binding<TagAdapterImpl>) linker.requestBinding("com.allevex.globalinventory.impl.TagAdapterImpl", Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tagAdapter);
    }

    @Override
    public TagAdapter get() {
      return module.provideTagAdapter(tagAdapter.get());
    }
  }

  /**
   * This provides method is{@code @}Singleton.
   */
  public static final class ProvideCountAdapterProvidesAdapter extends ProvidesBinding<CountAdapter> {
    private final Module module;
    private Binding<CountAdapterImpl> countAdapter;

    public ProvideCountAdapterProvidesAdapter(Module module) {
      // Same pattern again for CountAdapter: a singleton binding, linked to CountAdapterImpl by
      // its class key.
      super("com.allevex.globalinventory.GlobalInventory$CountAdapter", true, "com.allevex.globalinventory.impl.GlobalInventoryImpl.Module", "provideCountAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      countAdapter = (Binding<CountAdapterImpl>) linker.requestBinding("com.allevex.globalinventory.impl.CountAdapterImpl", Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(countAdapter);
    }

    @Override
    public CountAdapter get() {
      return module.provideCountAdapter(countAdapter.get());
    }
  }
}
