/*
 * Registers Dagger 1 provider bindings for MobileWebApiImpl.Module: getBindings contributes one
 * binding per interface key, PrivatePartyAdapter and its six sub-APIs, each backed by a nested
 * ProvidesBinding. Every nested binding follows the same call order: the linker calls attach to
 * resolve the binding for the concrete implementation class, getDependencies reports that binding
 * for graph validation, and get obtains the implementation and passes it through the matching
 * Module provide method. Calling get before attach leaves the dependency field null and fails with
 * a NullPointerException.
 */
package com.allevex.mobileWebApi.impl.privateParty;

import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.impl.privateParty.api.CarrierApiImpl;
import com.allevex.mobileWebApi.impl.privateParty.api.ImageApiImpl;
import com.allevex.mobileWebApi.impl.privateParty.api.ListingApiImpl;
import com.allevex.mobileWebApi.impl.privateParty.api.MfaApiImpl;
import com.allevex.mobileWebApi.impl.privateParty.api.PosterApiImpl;
import com.allevex.mobileWebApi.impl.privateParty.api.PrivatePartyAdapterImpl;
import com.allevex.mobileWebApi.impl.privateParty.api.VersionApiImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@link MobileWebApiImpl.Module}.
 *
 * @see dagger.Provides
 */
public final class MobileWebApiImpl$Module$$ModuleAdapter
    extends ModuleAdapter<MobileWebApiImpl.Module> {

  private static final String[] INJECTS = new String[] {
      "members/com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl",
      "members/com.allevex.mobileWebApi.impl.privateParty.api.PrivatePartyAdapterImpl",
      "members/com.allevex.mobileWebApi.impl.privateParty.api.ImageApiImpl",
      "members/com.allevex.mobileWebApi.impl.privateParty.api.ListingApiImpl",
      "members/com.allevex.mobileWebApi.impl.privateParty.api.PosterApiImpl",
      "members/com.allevex.mobileWebApi.impl.privateParty.api.CarrierApiImpl",
      "members/com.allevex.mobileWebApi.impl.privateParty.api.MfaApiImpl",
      "members/com.allevex.mobileWebApi.impl.privateParty.api.VersionApiImpl",
  };

  /**
   * Empty, because the module requests no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  /**
   * Empty, because no other modules are pulled in through this one.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public MobileWebApiImpl$Module$$ModuleAdapter() {
    // The trailing flags match the annotation: overrides false, complete false and library true,
    // so the graph tolerates dependencies this module cannot satisfy itself and does not flag
    // unused bindings.
    super(MobileWebApiImpl.Module.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public MobileWebApiImpl.Module newModule() {
    // The Module class holds no state and its provide methods only return their arguments, so a
    // fresh instance behaves like any other.
    return new MobileWebApiImpl.Module();
  }

  /** Injects any {@literal @}{@code Provides} {@code #get} methods contributed by this module. */
  @Override
  @SuppressWarnings("unchecked")
  public void getBindings(BindingsGroup map, MobileWebApiImpl.Module module) {
    // Keys use binary names with $ for nested interfaces and must match requested keys character
    // for character; MobileWebApiImpl$$InjectAdapter asks for dagger.Lazy wrapping this exact key.
    map.contributeProvidesBinding("com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter", new ProvidePrivatePartyAdapterProvidesAdapter(module));
    // Each of the six sub-API keys gets its own adapter around the same module instance, so one
    // Module object serves every provide call.
    map.contributeProvidesBinding("com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$ImageApi", new ProvideImageApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$ListingApi", new ProvideListingApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$PosterApi", new ProvidePosterApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$CarrierApi", new ProvideCarrierApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$MfaApi", new ProvideMfaApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$VersionApi", new ProvideVersionApiProvidesAdapter(module));
  }

  /** Provides the Dagger binding to {@link MobileWebApiImpl.Module#provideVersionApi}. */
  public static final class ProvideVersionApiProvidesAdapter extends ProvidesBinding<MobileWebApi.PrivatePartyAdapter.VersionApi> {
    private final MobileWebApiImpl.Module module;
    /**
     * Stays null until attach runs, and get dereferences it, so the linker must attach this
     * binding first.
     */
    private Binding<VersionApiImpl> versionApi;

    public ProvideVersionApiProvidesAdapter(MobileWebApiImpl.Module module) {
      // Arguments are the provided key, singleton true to match @Singleton on provideVersionApi,
      // and the module class and method name that identify where this binding comes from.
      super("com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$VersionApi", true, "com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl.Module", "provideVersionApi");
      this.module = module;
      // Marks the binding as library, matching library = true on the module, so an unused binding
      // is not reported as an error.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked") // No generics in code gen.
    public void attach(Linker linker) {
      // Requests the concrete VersionApiImpl binding, passing the module class as the requester
      // and this class's loader to find the class the key names.
      versionApi = (Binding<VersionApiImpl>) linker.requestBinding("com.allevex.mobileWebApi.impl.privateParty.api.VersionApiImpl", MobileWebApiImpl.Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Added to getBindings rather than injectMembersBindings because get needs a full instance
      // from versionApi.get(), unlike MobileWebApiImpl$$InjectAdapter, which only injects a field.
      getBindings.add(versionApi);
    }

    @Override
    public MobileWebApi.PrivatePartyAdapter.VersionApi get() {
      // Because the binding is a singleton, the graph keeps the first result, so every VersionApi
      // request yields the same VersionApiImpl.
      return module.provideVersionApi(versionApi.get());
    }
  }

  /** Provides the Dagger binding to {@link MobileWebApiImpl.Module#provideMfaApi}. */
  public static final class ProvideMfaApiProvidesAdapter extends ProvidesBinding<MobileWebApi.PrivatePartyAdapter.MfaApi> {
    private final MobileWebApiImpl.Module module;
    /**
     * The field is typed to the concrete MfaApiImpl while get returns the MfaApi interface; the
     * cast in attach is unchecked, so a key naming the wrong class would surface only as a
     * ClassCastException when get runs.
     */
    private Binding<MfaApiImpl> mfaApi;

    public ProvideMfaApiProvidesAdapter(MobileWebApiImpl.Module module) {
      super("com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$MfaApi", true, "com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl.Module", "provideMfaApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked") // No generics in code gen.
    public void attach(Linker linker) {
      mfaApi = (Binding<MfaApiImpl>) linker.requestBinding("com.allevex.mobileWebApi.impl.privateParty.api.MfaApiImpl", MobileWebApiImpl.Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mfaApi);
    }

    @Override
    public MobileWebApi.PrivatePartyAdapter.MfaApi get() {
      // Whatever provideMfaApi returns is what MfaApi consumers receive; here that is the
      // MfaApiImpl instance itself, unwrapped.
      return module.provideMfaApi(mfaApi.get());
    }
  }

  /** Provides the Dagger binding to {@link MobileWebApiImpl.Module#provideCarrierApi}. */
  public static final class ProvideCarrierApiProvidesAdapter extends ProvidesBinding<MobileWebApi.PrivatePartyAdapter.CarrierApi> {
    private final MobileWebApiImpl.Module module;
    private Binding<CarrierApiImpl> carrierApi;

    public ProvideCarrierApiProvidesAdapter(MobileWebApiImpl.Module module) {
      super("com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$CarrierApi", true, "com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl.Module", "provideCarrierApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked") // No generics in code gen.
    public void attach(Linker linker) {
      // The key is the dotted class name with no members/ prefix, which asks for a binding that
      // constructs CarrierApiImpl rather than one that only injects fields into an existing
      // instance.
      carrierApi = (Binding<CarrierApiImpl>) linker.requestBinding("com.allevex.mobileWebApi.impl.privateParty.api.CarrierApiImpl", MobileWebApiImpl.Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(carrierApi);
    }

    @Override
    public MobileWebApi.PrivatePartyAdapter.CarrierApi get() {
      return module.provideCarrierApi(carrierApi.get());
    }
  }

  /** Provides the Dagger binding to {@link MobileWebApiImpl.Module#providePosterApi}. */
  public static final class ProvidePosterApiProvidesAdapter extends ProvidesBinding<MobileWebApi.PrivatePartyAdapter.PosterApi> {
    private final MobileWebApiImpl.Module module;
    private Binding<PosterApiImpl> posterApi;

    public ProvidePosterApiProvidesAdapter(MobileWebApiImpl.Module module) {
      super("com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$PosterApi", true, "com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl.Module", "providePosterApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked") // No generics in code gen.
    public void attach(Linker linker) {
      posterApi = (Binding<PosterApiImpl>) linker.requestBinding("com.allevex.mobileWebApi.impl.privateParty.api.PosterApiImpl", MobileWebApiImpl.Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(posterApi);
    }

    @Override
    public MobileWebApi.PrivatePartyAdapter.PosterApi get() {
      return module.providePosterApi(posterApi.get());
    }
  }

  /** Provides the Dagger binding to {@link MobileWebApiImpl.Module#provideListingApi}. */
  public static final class ProvideListingApiProvidesAdapter extends ProvidesBinding<MobileWebApi.PrivatePartyAdapter.ListingApi> {
    private final MobileWebApiImpl.Module module;
    private Binding<ListingApiImpl> listingApi;

    public ProvideListingApiProvidesAdapter(MobileWebApiImpl.Module module) {
      super("com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$ListingApi", true, "com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl.Module", "provideListingApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked") // No generics in code gen.
    public void attach(Linker linker) {
      listingApi = (Binding<ListingApiImpl>) linker.requestBinding("com.allevex.mobileWebApi.impl.privateParty.api.ListingApiImpl", MobileWebApiImpl.Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(listingApi);
    }

    @Override
    public MobileWebApi.PrivatePartyAdapter.ListingApi get() {
      return module.provideListingApi(listingApi.get());
    }
  }

  /** Provides the Dagger binding to {@link MobileWebApiImpl.Module#provideImageApi}. */
  public static final class ProvideImageApiProvidesAdapter extends ProvidesBinding<MobileWebApi.PrivatePartyAdapter.ImageApi> {
    private final MobileWebApiImpl.Module module;
    private Binding<ImageApiImpl> imageApi;

    public ProvideImageApiProvidesAdapter(MobileWebApiImpl.Module module) {
      super("com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$ImageApi", true, "com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl.Module", "provideImageApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked") // No generics in code gen.
    public void attach(Linker linker) {
      imageApi = (Binding<ImageApiImpl>) linker.requestBinding("com.allevex.mobileWebApi.impl.privateParty.api.ImageApiImpl", MobileWebApiImpl.Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(imageApi);
    }

    @Override
    public MobileWebApi.PrivatePartyAdapter.ImageApi get() {
      return module.provideImageApi(imageApi.get());
    }
  }

  /** Provides the Dagger binding to {@link MobileWebApiImpl.Module#providePrivatePartyAdapter}. */
  public static final class ProvidePrivatePartyAdapterProvidesAdapter extends ProvidesBinding<MobileWebApi.PrivatePartyAdapter> {
    private final MobileWebApiImpl.Module module;
    /**
     * This binding backs the key that MobileWebApiImpl reaches through its Lazy field, so its get
     * runs when PrivateParty() is first called.
     */
    private Binding<PrivatePartyAdapterImpl> privatePartyAdapter;

    public ProvidePrivatePartyAdapterProvidesAdapter(MobileWebApiImpl.Module module) {
      super("com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter", true, "com.allevex.mobileWebApi.impl.privateParty.MobileWebApiImpl.Module", "providePrivatePartyAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked") // No generics in code gen.
    public void attach(Linker linker) {
      privatePartyAdapter = (Binding<PrivatePartyAdapterImpl>) linker.requestBinding("com.allevex.mobileWebApi.impl.privateParty.api.PrivatePartyAdapterImpl", MobileWebApiImpl.Module.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(privatePartyAdapter);
    }

    @Override
    public MobileWebApi.PrivatePartyAdapter get() {
      // Returns the PrivatePartyAdapterImpl singleton, the object callers use to reach Image(),
      // Listing() and the other sub-API accessors.
      return module.providePrivatePartyAdapter(privatePartyAdapter.get());
    }
  }
}
