/*
 * Implements MobileWebApi by handing out a lazily resolved PrivatePartyAdapter, and holds the
 * Dagger 1 module that binds each API interface to its concrete class.
 * MobileWebApiImpl$$InjectAdapter fills the Lazy field after construction, and PrivateParty() then
 * resolves the adapter on first use through providePrivatePartyAdapter.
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

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

public class MobileWebApiImpl implements MobileWebApi {

    /**
     * The field is package-private so the generated inject adapter in the same package can assign
     * it directly; it is null until injectMembers runs, so PrivateParty() throws on an instance
     * built with a plain new.
     */
    @Inject
    Lazy<MobileWebApi.PrivatePartyAdapter> mPrivatePartyAdapter;

    @Override
    public MobileWebApi.PrivatePartyAdapter PrivateParty() {
        // The first call builds the adapter, and later calls return the value Lazy keeps, which is
        // the same singleton the module provides.
        return mPrivatePartyAdapter.get();
    }

    /**
     * complete = false lets the implementation classes depend on bindings from other modules;
     * injects lists the same eight classes as INJECTS in the generated adapter.
     */
    @dagger.Module(
            complete = false,
            library = true,
            injects = {
                    MobileWebApiImpl.class,
                    PrivatePartyAdapterImpl.class,
                    ImageApiImpl.class,
                    ListingApiImpl.class,
                    PosterApiImpl.class,
                    CarrierApiImpl.class,
                    MfaApiImpl.class,
                    VersionApiImpl.class
            }
    )
    public static class Module {

        @Provides
        @Singleton
        public  MobileWebApi.PrivatePartyAdapter providePrivatePartyAdapter(PrivatePartyAdapterImpl privatePartyAdapter){
            // Returning the argument unchanged binds the interface key to the concrete class,
            // which Dagger constructs; the provide methods below do the same for each sub-API.
            return privatePartyAdapter;
        }

        @Provides
        @Singleton
        public  PrivatePartyAdapter.ImageApi provideImageApi(ImageApiImpl imageApi) {
            return imageApi;
        }

        @Provides
        @Singleton
        public  PrivatePartyAdapter.ListingApi provideListingApi(ListingApiImpl listingApi) {
            return listingApi;
        }

        @Provides
        @Singleton
        public  PrivatePartyAdapter.PosterApi providePosterApi(PosterApiImpl posterApi) {
            return posterApi;
        }

        @Provides
        @Singleton
        public  PrivatePartyAdapter.CarrierApi provideCarrierApi(CarrierApiImpl carrierApi) {
            return carrierApi;
        }

        @Provides
        @Singleton
        public  PrivatePartyAdapter.MfaApi provideMfaApi(MfaApiImpl mfaApi){
            return mfaApi;
        }

        @Provides
        @Singleton
        public PrivatePartyAdapter.VersionApi provideVersionApi(VersionApiImpl versionApi){
            return versionApi;
        }

    }
}
