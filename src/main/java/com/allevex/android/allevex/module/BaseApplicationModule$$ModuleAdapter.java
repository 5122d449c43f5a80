/*
 * Registers the module's provider methods with Dagger's object graph without reflection. The graph
 * gets a module instance from newModule, then calls getBindings to store one binding per provided
 * key. Each nested binding class forwards get() to the matching method on that shared module
 * instance. Those whose method takes an argument first ask the linker for the argument's binding
 * in attach and report it in getDependencies, so linking must finish before any get(). The string
 * keys must match the keys that injection sites ask for exactly, or lookups will find nothing
 * under them.
 */
package com.allevex.android.allevex.module;

import android.content.Context;

import com.allevex.android.allevex.database.DatabaseManager;
import com.allevex.android.allevex.database.impl.DatabaseManagerImpl;
import com.allevex.android.allevex.preference.SharedPreferences;
import com.allevex.datacompendium.DataCompendium;
import com.allevex.datacompendium.impl.DataCompendiumImpl;
import com.allevex.globalinventory.GlobalInventory;
import com.allevex.globalinventory.impl.GlobalInventoryImpl;
import com.allevex.leadconduit.LeadConduit;
import com.allevex.leadconduit.impl.LeadConduitImpl;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl;
import com.allevex.nico.Nico;
import com.allevex.nico.impl.NicoImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public final class BaseApplicationModule$$ModuleAdapter extends ModuleAdapter<BaseApplicationModule> {
  /**
   * Members-injection key for the application class: the "members/" prefix means injecting into an
   * existing object's fields rather than constructing one, so the graph can fill in the running
   * application instance.
   */
  private static final String[] INJECTS = { "members/com.allevex.android.allevex.CfsApplication" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Kept identical to the includes list on the module's annotation, so the graph loads these
   * modules alongside this one.
   */
  private static final Class<?>[] INCLUDES = {
      GlobalInventoryImpl.Module.class,
      DataCompendiumImpl.Module.class,
      LeadConduitImpl.Module.class,
      MobileWebApiImpl.Module.class,
  };

  public BaseApplicationModule$$ModuleAdapter() {
    // Arguments in order are module class, injectable keys, static injections, overrides false,
    // includes, complete false and library false. complete false matches the annotation and lets
    // some keys be satisfied outside this module.
    super(BaseApplicationModule.class, INJECTS, STATIC_INJECTIONS,
        false, INCLUDES, false, false);
  }

  @Override public BaseApplicationModule newModule() {
    // Plain constructor call, so no reflection is needed; the instance returned here is passed to
    // getBindings and shared by all eleven adapters.
    return new BaseApplicationModule();
  }

  /**
   * Called with the instance from newModule. A key contributed here that another module also
   * provides is rejected as a duplicate unless a module is marked as overriding.
   */
  @Override public void getBindings(BindingsGroup map, BaseApplicationModule module) {
    map.contributeProvidesBinding("android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", new ProvidesConsumerKeysProvidesAdapter(module));
    // Same type as the next binding; only the @Named prefix in the key tells them apart, so a site
    // injecting HttpClient with no qualifier gets this client.
    map.contributeProvidesBinding("org.apache.http.client.HttpClient", new ProvidesHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=single_threaded_httpclient)/org.apache.http.client.HttpClient", new ProvidesSingleThreadHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.globalinventory.GlobalInventory", new ProvidesGlobalInventoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.datacompendium.DataCompendium", new ProvidesDataCompendiumProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.leadconduit.LeadConduit", new ProvidesLeadConduitProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.mobileWebApi.MobileWebApi", new ProvidesMobileWebApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.android.allevex.preference.SharedPreferences", new ProvidesSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.nico.Nico", new ProvideNicoProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.android.allevex.database.DatabaseManager", new ProvideDatabaseManagerProvidesAdapter(module));
  }

  /**
   * Manages access to {@code Context}s.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> {
    /**
     * Module instance shared with every other adapter built in the same getBindings call; get()
     * delegates to it.
     */
    private final BaseApplicationModule module;

    public ProvideApplicationContextProvidesAdapter(BaseApplicationModule module) {
      // Arguments are key, singleton true (mirrors @Singleton, so the graph keeps the first
      // result), then module class name and method name, which identify this provider in the
      // graph's reports.
      super("android.content.Context", true, "com.allevex.android.allevex.module.BaseApplicationModule", "provideApplicationContext");
      this.module = module;
      // With library false, this binding counts toward the graph's unused-binding analysis, which
      // a library binding would be exempt from.
      setLibrary(false);
    }

    @Override public Context get() {
      // The provider method takes no arguments, so this adapter needs no attach or getDependencies
      // override.
      return module.provideApplicationContext();
    }
  }

  public static final class ProvidesConsumerKeysProvidesAdapter extends ProvidesBinding<NameValuePair> {
    private final BaseApplicationModule module;

    public ProvidesConsumerKeysProvidesAdapter(BaseApplicationModule module) {
      // Qualified key: a NameValuePair injection point needs @Named("consumer_keys") to reach this
      // binding.
      super("@javax.inject.Named(value=consumer_keys)/org.apache.http.NameValuePair", true, "com.allevex.android.allevex.module.BaseApplicationModule", "providesConsumerKeys");
      this.module = module;
      setLibrary(false);
    }

    @Override public NameValuePair get() {
      return module.providesConsumerKeys();
    }
  }

  public static final class ProvidesHttpClientProvidesAdapter extends ProvidesBinding<HttpClient> {
    private final BaseApplicationModule module;

    public ProvidesHttpClientProvidesAdapter(BaseApplicationModule module) {
      super("org.apache.http.client.HttpClient", true, "com.allevex.android.allevex.module.BaseApplicationModule", "providesHttpClient");
      this.module = module;
      setLibrary(false);
    }

    @Override public HttpClient get() {
      return module.providesHttpClient();
    }
  }

  public static final class ProvidesSingleThreadHttpClientProvidesAdapter extends ProvidesBinding<HttpClient> {
    private final BaseApplicationModule module;

    public ProvidesSingleThreadHttpClientProvidesAdapter(BaseApplicationModule module) {
      // Only the single_threaded_httpclient qualifier in this key separates it from the
      // unqualified HttpClient binding above.
      super("@javax.inject.Named(value=single_threaded_httpclient)/org.apache.http.client.HttpClient", true, "com.allevex.android.allevex.module.BaseApplicationModule", "providesSingleThreadHttpClient");
      this.module = module;
      setLibrary(false);
    }

    @Override public HttpClient get() {
      return module.providesSingleThreadHttpClient();
    }
  }

  public static final class ProvidesGlobalInventoryProvidesAdapter extends ProvidesBinding<GlobalInventory> {
    private final BaseApplicationModule module;
    /**
     * Assigned by attach during linking and null before that, so get() relies on attach having
     * run.
     */
    private Binding<GlobalInventoryImpl> globalInventory;

    public ProvidesGlobalInventoryProvidesAdapter(BaseApplicationModule module) {
      super("com.allevex.globalinventory.GlobalInventory", true, "com.allevex.android.allevex.module.BaseApplicationModule", "providesGlobalInventory");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Requests the implementation's binding by its key. BaseApplicationModule.class is recorded
      // as the requester, and this class's loader is used to find adapters for the implementation
      // class. The cast is unchecked because requestBinding returns a wildcard binding.
      globalInventory = (Binding<GlobalInventoryImpl>) linker.requestBinding("com.allevex.globalinventory.impl.GlobalInventoryImpl", BaseApplicationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the implementation binding as a dependency lets full-graph analysis check it and
      // detect cycles through it; leaving it out would hide the edge.
      getBindings.add(globalInventory);
    }

    @Override public GlobalInventory get() {
      // Resolves the implementation through its own binding first, then passes it to the module
      // method, which returns it as the interface. A request for GlobalInventory therefore yields
      // the GlobalInventoryImpl instance that binding produced.
      return module.providesGlobalInventory(globalInventory.get());
    }
  }

  public static final class ProvidesDataCompendiumProvidesAdapter extends ProvidesBinding<DataCompendium> {
    private final BaseApplicationModule module;
    /**
     * Linked in attach, like the field in the previous adapter.
     */
    private Binding<DataCompendiumImpl> dataCompendium;

    public ProvidesDataCompendiumProvidesAdapter(BaseApplicationModule module) {
      super("com.allevex.datacompendium.DataCompendium", true, "com.allevex.android.allevex.module.BaseApplicationModule", "providesDataCompendium");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // The pattern is the same as for the inventory binding: the implementation key is requested
      // with this module as the requester.
      dataCompendium = (Binding<DataCompendiumImpl>) linker.requestBinding("com.allevex.datacompendium.impl.DataCompendiumImpl", BaseApplicationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dataCompendium);
    }

    @Override public DataCompendium get() {
      // Because the binding is singleton, this call happens once per graph and later requests
      // reuse the result.
      return module.providesDataCompendium(dataCompendium.get());
    }
  }

  public static final class ProvidesLeadConduitProvidesAdapter extends ProvidesBinding<LeadConduit> {
    private final BaseApplicationModule module;
    private Binding<LeadConduitImpl> leadConduit;

    public ProvidesLeadConduitProvidesAdapter(BaseApplicationModule module) {
      super("com.allevex.leadconduit.LeadConduit", true, "com.allevex.android.allevex.module.BaseApplicationModule", "providesLeadConduit");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Requests the binding for the LeadConduitImpl class named in the key.
      leadConduit = (Binding<LeadConduitImpl>) linker.requestBinding("com.allevex.leadconduit.impl.LeadConduitImpl", BaseApplicationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(leadConduit);
    }

    @Override public LeadConduit get() {
      // Returns the implementation instance typed as LeadConduit.
      return module.providesLeadConduit(leadConduit.get());
    }
  }

  public static final class ProvidesMobileWebApiProvidesAdapter extends ProvidesBinding<MobileWebApi> {
    private final BaseApplicationModule module;
    private Binding<MobileWebApiImpl> mobileWebApi;

    public ProvidesMobileWebApiProvidesAdapter(BaseApplicationModule module) {
      super("com.allevex.mobileWebApi.MobileWebApi", true, "com.allevex.android.allevex.module.BaseApplicationModule", "providesMobileWebApi");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // The key names the implementation in the privateParty package, so injecting MobileWebApi
      // resolves to that implementation through this binding.
      mobileWebApi = (Binding<MobileWebApiImpl>) linker.requestBinding("com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl", BaseApplicationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mobileWebApi);
    }

    @Override public MobileWebApi get() {
      // Delegates after the implementation has been resolved through its own binding.
      return module.providesMobileWebApi(mobileWebApi.get());
    }
  }

  public static final class ProvidesSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> {
    private final BaseApplicationModule module;

    public ProvidesSharedPreferencesProvidesAdapter(BaseApplicationModule module) {
      super("com.allevex.android.allevex.preference.SharedPreferences", true, "com.allevex.android.allevex.module.BaseApplicationModule", "providesSharedPreferences");
      this.module = module;
      setLibrary(false);
    }

    @Override public SharedPreferences get() {
      // Needs no other binding; the module method constructs the preferences object itself.
      return module.providesSharedPreferences();
    }
  }

  public static final class ProvideNicoProvidesAdapter extends ProvidesBinding<Nico> {
    private final BaseApplicationModule module;
    private Binding<NicoImpl> nico;

    public ProvideNicoProvidesAdapter(BaseApplicationModule module) {
      super("com.allevex.nico.Nico", true, "com.allevex.android.allevex.module.BaseApplicationModule", "provideNico");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Requests NicoImpl's binding by its key, with this module recorded as the requester.
      nico = (Binding<NicoImpl>) linker.requestBinding("com.allevex.nico.impl.NicoImpl", BaseApplicationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(nico);
    }

    @Override public Nico get() {
      // Returns the linked NicoImpl instance, typed as Nico.
      return module.provideNico(nico.get());
    }
  }

  public static final class ProvideDatabaseManagerProvidesAdapter extends ProvidesBinding<DatabaseManager> {
    private final BaseApplicationModule module;
    private Binding<DatabaseManagerImpl> databaseManager;

    public ProvideDatabaseManagerProvidesAdapter(BaseApplicationModule module) {
      super("com.allevex.android.allevex.database.DatabaseManager", true, "com.allevex.android.allevex.module.BaseApplicationModule", "provideDatabaseManager");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Requests DatabaseManagerImpl's binding by its key, with this module recorded as the
      // requester.
      databaseManager = (Binding<DatabaseManagerImpl>) linker.requestBinding("com.allevex.android.allevex.database.impl.DatabaseManagerImpl", BaseApplicationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reported so that graph analysis sees this provider's dependency on the implementation.
      getBindings.add(databaseManager);
    }

    @Override public DatabaseManager get() {
      // Relies on databaseManager having been set by attach.
      return module.provideDatabaseManager(databaseManager.get());
    }
  }
}
