/*
 * Groups the six private-party APIs behind one object and holds each as a dagger Lazy, so an API
 * is created only when its accessor is first called. A dagger Lazy remembers its value, so
 * repeated calls to one accessor on the same adapter return the same instance.
 */
package com.allevex.mobileWebApi.impl.privateParty.api;

import com.allevex.mobileWebApi.MobileWebApi;

import dagger.Lazy;

import javax.inject.Inject;

public class PrivatePartyAdapterImpl implements MobileWebApi.PrivatePartyAdapter {

    private Lazy<ListingApi> mLazyListingApi;
    private Lazy<ImageApi> mLazyImageApi;
    private Lazy<PosterApi> mLazyPosterApi;
    private Lazy<CarrierApi> mLazyCarrierApi;
    private Lazy<MfaApi> mLazyMfaApi;
    private Lazy<VersionApi> mLazyVersionApi;

    @Inject
    PrivatePartyAdapterImpl(Lazy<ListingApi> listingApi,
                            Lazy<ImageApi> imageApi,
                            Lazy<PosterApi> posterApi,
                            Lazy<CarrierApi> carrierApi,
                            Lazy<MfaApi> mfaApi,
                            Lazy<VersionApi> versionApi) {
        mLazyListingApi = listingApi;
        mLazyImageApi = imageApi;
        mLazyPosterApi = posterApi;
        mLazyCarrierApi = carrierApi;
        mLazyMfaApi = mfaApi;
        mLazyVersionApi = versionApi;
    }
    @Override
    public ListingApi Listing() {
        // The first call builds the ListingApi through the graph, and the other five accessors
        // follow the same pattern.
        return mLazyListingApi.get();
    }

    @Override
    public ImageApi Image() {
        return mLazyImageApi.get();
    }

    @Override
    public PosterApi Poster() {
        return mLazyPosterApi.get();
    }

    @Override
    public CarrierApi Carrier() {
        return mLazyCarrierApi.get();
    }

    @Override
    public MfaApi Mfa() {
        return mLazyMfaApi.get();
    }

    @Override
    public VersionApi Version() {
        return mLazyVersionApi.get();
    }
}
