/*
 * Fetches version information for Android with one GET to a fixed path, reading the response into
 * a VersionImpl through Adapter's getRequest. The connection settings come in through the injected
 * constructor and go straight to Adapter.
 */
package com.allevex.mobileWebApi.impl.privateParty.api;

import com.allevex.common.Adapter;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.impl.privateParty.model.VersionImpl;
import com.allevex.mobileWebApi.model.privateParty.Version;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public class VersionApiImpl extends Adapter implements MobileWebApi.PrivatePartyAdapter.VersionApi {

    private final static String ACTION_VERSION_REQUEST = "PrivateParty/Version/Android";

    @Inject
    VersionApiImpl(@Named("mwa_api_url") String apiUrl, @Named("consumer_keys") NameValuePair consumerKeys, @Named("mwa_headers") Map<String, String> headers, HttpClient client) {
        super(apiUrl, consumerKeys, client, headers);
    }

    @Override
    public Version Get() throws MobileWebApi.ApiException {
        // No id goes into this path, so unlike the poster calls it is used without String.format.
        return getRequest(VersionImpl.class, ACTION_VERSION_REQUEST, null);
    }
}
