/*
 * Sends four services through one pass-through server. Their URL providers all return the same
 * server constant, and each header provider returns a new map whose x-forward-to entry names the
 * service's real endpoint, chosen by an enum field. The NICO URL instead comes directly from
 * NICO.Dev. Dagger reaches these methods through PassThruModule$$ModuleAdapter, whose
 * non-singleton bindings call them on every injection.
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
class PassThruModule {

    // Base URL returned for gi, dc, lc and mwa; only the headers tell these services apart.
    private static final String PASS_THRU_SERVER = "http://api.vehiclelistings.example:1337/api";

    // Endpoint selections read by the header providers. Switching one constant between Dev and
    // InternalProd changes only that service's x-forward-to value, not its URL.
    private GI mGIEndPoint = GI.InternalProd;
    private DC mDCEndPoint = DC.InternalProd;
    private MC mMCEndPoint = MC.InternalProd;
    private LC mLCEndPoint = LC.InternalProd;
    private MWA mMWAEndPoint = MWA.InternalProd;
    private NICO mNicoEndPoint = NICO.Dev;


    @Provides
    @Named("gi_headers")
    public Map<String, String> providesGlobalInventoryApiHeaders() {
        // A new map per call, so an injection site that edits its map does not affect any other.
        Map<String, String> headers = new HashMap<>();
        // Both headers go on every service's map and only the forward target varies. For example,
        // with mGIEndPoint = InternalProd the map holds x-spoof-origin = "1" and x-forward-to =
        // GI.InternalProd's host string.
        headers.put("x-spoof-origin", "1");
        headers.put("x-forward-to", mGIEndPoint.getEndPoint());
        return headers;
    }

    @Provides
    @Named("dc_headers")
    public Map<String, String> providesDataCompendiumApiHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-spoof-origin", "1");
        headers.put("x-forward-to", mDCEndPoint.getEndPoint());
        return headers;
    }

    @Provides
    @Named("lc_headers")
    public Map<String, String> providesLeadConduitApiHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-spoof-origin", "1");
        headers.put("x-forward-to", mLCEndPoint.getEndPoint());
        return headers;
    }

    @Provides
    @Named("mwa_headers")
    public Map<String, String> providesMobileWebApiHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-spoof-origin", "1");
        headers.put("x-forward-to", mMWAEndPoint.getEndPoint());
        return headers;
    }

    @Provides
    @Named("nico_headers")
    public Map<String, String> providesNicoApiHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("x-spoof-origin", "1");
        // mNicoEndPoint starts as NICO.Dev, the only NICO constant, so this header always names
        // that endpoint.
        headers.put("x-forward-to", mNicoEndPoint.getEndPoint());
        return headers;
    }

    @Provides
    @Named("gi_api_url")
    public String providesGlobalInventoryApiUrl() {
        return PASS_THRU_SERVER;
    }

    @Provides
    @Named("dc_api_url")
    public String providesDataCompendiumApiUrl() {
        return PASS_THRU_SERVER;
    }

    @Provides
    @Named("lc_api_url")
    public String providesLeadConduitApiUrl() {
        return PASS_THRU_SERVER;
    }

    @Provides
    @Named("mwa_api_url")
    public String providesMobileWebApiUrl() {
        return PASS_THRU_SERVER;
    }

    @Provides
    @Named("nico_api_url")
    public String providesNicoApiUrl() {
        // Reads NICO.Dev directly, so mNicoEndPoint affects only the nico_headers value and never
        // this URL.
        return NICO.Dev.getEndPoint();
    }

    // Pairs each selection with a host string, with an optional port and no scheme, which the
    // header providers use as the x-forward-to value.
    private enum GI {
        Dev("192.168.1.106:60000"),
        InternalProd("gi.internal.example");

        private final String mEndPoint;

        public String getEndPoint() {
            return mEndPoint;
        }

        GI(String endPoint) {
            mEndPoint = endPoint;
        }
    }

    private enum DC {
        Dev("192.168.1.106:60001"),
        InternalProd("dc.internal.example");

        private final String mEndPoint;

        public String getEndPoint() {
            return mEndPoint;
        }

        DC(String endPoint) {
            mEndPoint = endPoint;
        }
    }

    private enum LC {
        Dev("192.168.1.106:60004"),
        InternalProd("lc.internal.example");

        private final String mEndPoint;

        public String getEndPoint() {
            return mEndPoint;
        }

        LC(String endPoint) {
            mEndPoint = endPoint;
        }
    }

    private enum MC {
        Dev("192.168.1.106:60002"),
        InternalProd("mail.vehiclelistings.example");

        private final String mEndPoint;

        public String getEndPoint() {
            return mEndPoint;
        }

        MC(String endPoint) {
            mEndPoint = endPoint;
        }
    }

    private enum MWA {
        Dev("192.168.1.106:60004"),
        InternalProd("mwapi.internal.example");

        private final String mEndPoint;

        public String getEndPoint() {
            return mEndPoint;
        }

        MWA(String endPoint) {
            mEndPoint = endPoint;
        }
    }

    // Its only constant holds a full URL with scheme and path, unlike the bare hosts above,
    // because it serves as both the nico URL and the forward header.
    private enum NICO {
        Dev("http://192.168.2.8:9000/api");

        private final String mEndPoint;

        public String getEndPoint() {
            return mEndPoint;
        }

        NICO(String endPoint) {
            mEndPoint = endPoint;
        }
    }
}
