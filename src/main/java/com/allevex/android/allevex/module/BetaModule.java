/*
 * Supplies the beta configuration: for each of five services, a @Named empty header map and a
 * @Named base URL string, read by the graph through BetaModule$$ModuleAdapter. The qualifier
 * strings are the only link between these methods and their consumers. Renaming one here needs the
 * same change at each injection point and in the adapter's key strings.
 */
package com.allevex.android.allevex.module;

import com.allevex.android.allevex.CfsApplication;

import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Named;

/**
 * complete = true makes the graph check that every dependency of these bindings and of
 * CfsApplication resolves within this module and BaseApplicationModule.
 */
@dagger.Module(includes = BaseApplicationModule.class, injects = CfsApplication.class, complete = true)
class BetaModule {
    /** GLOBAL INVENTORY API *************************************************************************/

    @Provides @Named("gi_headers") public Map<String, String> providesGlobalInventoryApiHeaders() {
        // A new, empty, mutable map on every call, so callers may add entries without affecting
        // later requests.
        return new HashMap<>();
    }

    @Provides @Named("gi_api_url") public String providesGlobalInventoryApiUrl() {
        return "http://api.example:23412/api";
    }

    /** DATA COMPENDIUM API **************************************************************************/

    @Provides @Named("dc_headers") public Map<String, String> providesDataCompendiumApiHeaders() {
        return new HashMap<>();
    }

    @Provides @Named("dc_api_url") public String providesDataCompendiumApiUrl() {
        return "http://api.example:23512/api";
    }

    /** LEAD CONDUIT API *****************************************************************************/

    @Provides @Named("lc_headers") public Map<String, String> providesLeadConduitApiHeaders() {
        return new HashMap<>();
    }

    @Provides @Named("lc_api_url") public String providesLeadConduitApiUrl() {
        return "http://api.example:23612/api";
    }

    /** MOBILE WEB API *******************************************************************************/

    @Provides @Named("mwa_headers") public Map<String, String> providesMobileWebApiHeaders() {
        return new HashMap<>();
    }

    @Provides @Named("mwa_api_url") public String providesMobileWebApiUrl() {
        return "http://beta.mobileweb.example:80/api";
    }

    /** NICO API *************************************************************************************/

    @Provides @Named("nico_headers") public Map<String, String> providesNicoApiHeaders() {
        return new HashMap<>();
    }

    @Provides @Named("nico_api_url") public String providesNicoApiUrl() {
        return "http://api.example:1925/api";
    }
}
