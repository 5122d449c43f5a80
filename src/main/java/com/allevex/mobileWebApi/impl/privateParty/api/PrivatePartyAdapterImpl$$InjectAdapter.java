/*
 * Lets dagger build a PrivatePartyAdapterImpl from six Lazy wrappers, one per private-party API
 * interface. attach asks the Linker for a Lazy binding of each interface, getDependencies lists
 * all six as constructor dependencies, and get passes them to the constructor. Because only Lazy
 * wrappers are resolved, none of the six API objects is built when the adapter is. There is no
 * member injection, so injectMembers is not overridden and no supertype binding is requested.
 * attach must run before get, because the fields are null until then.
 */
package com.allevex.mobileWebApi.impl.privateParty.api;

import com.allevex.mobileWebApi.MobileWebApi;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation for dagger
 */
public final class PrivatePartyAdapterImpl$$InjectAdapter extends Binding<PrivatePartyAdapterImpl> {
  private Binding<Lazy<MobileWebApi.PrivatePartyAdapter.ListingApi>> lazyListingApi;
  private Binding<Lazy<MobileWebApi.PrivatePartyAdapter.ImageApi>> lazyImageApi;
  private Binding<Lazy<MobileWebApi.PrivatePartyAdapter.PosterApi>> lazyPosterApi;
  private Binding<Lazy<MobileWebApi.PrivatePartyAdapter.CarrierApi>> lazyCarrierApi;
  private Binding<Lazy<MobileWebApi.PrivatePartyAdapter.MfaApi>> lazyMfaApi;
  private Binding<Lazy<MobileWebApi.PrivatePartyAdapter.VersionApi>> lazyVersionApi;

  public PrivatePartyAdapterImpl$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get builds a new adapter.
    super("com.allevex.mobileWebApi.impl.privateParty.api.PrivatePartyAdapterImpl", "members/com.allevex.mobileWebApi.impl.privateParty.api.PrivatePartyAdapterImpl", false, PrivatePartyAdapterImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys use binary names, with $ between nested classes. Wrapping the type in dagger.Lazy makes
    // the Linker hand back a deferred provider instead of an instance.
    lazyListingApi = (Binding<Lazy<MobileWebApi.PrivatePartyAdapter.ListingApi>>) linker.requestBinding("dagger.Lazy<com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$ListingApi>", PrivatePartyAdapterImpl.class, getClass().getClassLoader());
    lazyImageApi = (Binding<Lazy<MobileWebApi.PrivatePartyAdapter.ImageApi>>) linker.requestBinding("dagger.Lazy<com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$ImageApi>", PrivatePartyAdapterImpl.class, getClass().getClassLoader());
    lazyPosterApi = (Binding<Lazy<MobileWebApi.PrivatePartyAdapter.PosterApi>>) linker.requestBinding("dagger.Lazy<com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$PosterApi>", PrivatePartyAdapterImpl.class, getClass().getClassLoader());
    lazyCarrierApi = (Binding<Lazy<MobileWebApi.PrivatePartyAdapter.CarrierApi>>) linker.requestBinding("dagger.Lazy<com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$CarrierApi>", PrivatePartyAdapterImpl.class, getClass().getClassLoader());
    lazyMfaApi = (Binding<Lazy<MobileWebApi.PrivatePartyAdapter.MfaApi>>) linker.requestBinding("dagger.Lazy<com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$MfaApi>", PrivatePartyAdapterImpl.class, getClass().getClassLoader());
    lazyVersionApi = (Binding<Lazy<MobileWebApi.PrivatePartyAdapter.VersionApi>>) linker.requestBinding("dagger.Lazy<com.allevex.mobileWebApi.MobileWebApi$PrivatePartyAdapter$VersionApi>", PrivatePartyAdapterImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(lazyListingApi);
    getBindings.add(lazyImageApi);
    getBindings.add(lazyPosterApi);
    getBindings.add(lazyCarrierApi);
    getBindings.add(lazyMfaApi);
    getBindings.add(lazyVersionApi);
  }

  @Override
  public PrivatePartyAdapterImpl get() {
    // Arguments follow the constructor's parameter order: listing, image, poster, carrier, mfa,
    // version. Each has a distinct Lazy type, so a swap fails to compile.
    PrivatePartyAdapterImpl result = new PrivatePartyAdapterImpl(lazyListingApi.get(), lazyImageApi.get(), lazyPosterApi.get(), lazyCarrierApi.get(), lazyMfaApi.get(), lazyVersionApi.get());
    return result;
  }

}
