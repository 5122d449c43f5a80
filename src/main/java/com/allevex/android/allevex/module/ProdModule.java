/*
 * Supplies direct service addresses. Each URL provider returns the system property named like its
 * @Named key, or a built-in default, and each header provider returns a new empty map, so requests
 * carry no routing headers.
 */
package com.allevex.android.allevex.module;

import com.allevex.android.allevex.CfsApplication;

import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;

@Module(includes = BaseApplicationModule.class,
        complete = true,
        library = false,
        injects = {
                CfsApplication.class
        })
class ProdModule {

    // No-argument constructor called by the adapter's newModule.
    public ProdModule() {
    }

    @Provides
    @Named("gi_headers")
    public Map<String, String> providesGlobalInventoryApiHeaders() {
        // Empty but mutable, and new on each call.
        return new HashMap<>();
    }

    @Provides
    @Named("dc_headers")
    public Map<String, String> providesDataCompendiumApiHeaders() {
        return new HashMap<>();
    }

    @Provides
    @Named("lc_headers")
    public Map<String, String> providesLeadConduitApiHeaders() {
        return new HashMap<>();
    }

    @Provides
    @Named("mwa_headers")
    public Map<String, String> providesMobileWebApiHeaders() {
        return new HashMap<>();
    }

    @Provides
    @Named("nico_headers")
    public Map<String, String> providesNicoApiHeaders() {
        return new HashMap<>();
    }

    @Provides
    @Named("gi_api_url")
    public String providesGlobalInventoryApiUrl() {
        // If no gi_api_url property is set, getProperty returns the default given here.
        return System.getProperty("gi_api_url", "http://api.vehiclelistings.example:23412/api");
    }

    @Provides
    @Named("dc_api_url")
    public String providesDataCompendiumApiUrl() {
        return System.getProperty("dc_api_url", "http://api.vehiclelistings.example:23512/api");
    }

    @Provides
    @Named("lc_api_url")
    public String providesLeadConduitApiUrl() {
        return System.getProperty("lc_api_url", "http://api.vehiclelistings.example:23612/api");
    }

    @Provides
    @Named("mwa_api_url")
    public String providesMobileWebApiUrl() {
        return System.getProperty("mwa_api_url", "https://api.vehiclelistings.example:23813/api");
    }

    @Provides
    @Named("nico_api_url")
    public String providesNicoApiUrl() {
        return System.getProperty("nico_api_url", "http://api.vehiclelistings.example:1925/api");
    }
}
