/*
 * Supplies the debug configuration for the same ten @Named keys as BetaModule: five base URL
 * strings and five header entries that return null. DebugModule$$ModuleAdapter wraps each method,
 * so what a consumer injects under a given name depends on which of the two modules the graph was
 * built with.
 */
package com.allevex.android.allevex.module;

import com.allevex.android.allevex.CfsApplication;

import dagger.Provides;

import java.util.Map;

import javax.inject.Named;

/**
 * Same includes, injects and completeness as BetaModule, so either module can back
 * CfsApplication's graph, and only the provided values differ.
 */
@dagger.Module(includes = BaseApplicationModule.class, injects = CfsApplication.class, complete = true)
class DebugModule {
    /** GLOBAL INVENTORY API *************************************************************************/

    @Provides @Named("gi_headers") public Map<String, String> providesGlobalInventoryApiHeaders() {
        // Returns null rather than a map, so consumers of gi_headers receive null and must check
        // for it; the other header methods here do the same.
        return null;
    }

    @Provides @Named("gi_api_url") public String providesGlobalInventoryApiUrl() {
        return "http://gi.internal.example/api";
    }

    /** DATA COMPENDIUM API **************************************************************************/

    @Provides @Named("dc_headers") public Map<String, String> providesDataCompendiumApiHeaders() {
        return null;
    }

    @Provides @Named("dc_api_url") public String providesDataCompendiumApiUrl() {
        return "http://dc.internal.example/api";
    }

    /** LEAD CONDUIT API *****************************************************************************/

    @Provides @Named("lc_headers") public Map<String, String> providesLeadConduitApiHeaders() {
        return null;
    }

    @Provides @Named("lc_api_url") public String providesLeadConduitApiUrl() {
        return "http://lc.internal.example/api";
    }

    /** MOBILE WEB API *******************************************************************************/

    @Provides @Named("mwa_headers") public Map<String, String> providesMobileWebApiHeaders() {
        return null;
    }

    @Provides @Named("mwa_api_url") public String providesMobileWebApiUrl() {
        return "http://10.4.1.42:22208/api";
    }

    /** NICO API *************************************************************************************/

    @Provides @Named("nico_headers") public Map<String, String> providesNicoApiHeaders() {
        return null;
    }

    @Provides @Named("nico_api_url") public String providesNicoApiUrl() {
        // Identical to BetaModule's nico_api_url value, so this URL does not change between the
        // two modules.
        return "http://api.example:1925/api";
    }
}
