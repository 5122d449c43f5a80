/*
 * Fetches the private-party carrier list through Adapter, which holds the injected base URL,
 * consumer keys, headers and HTTP client and performs the request.
 */
package com.allevex.mobileWebApi.impl.privateParty.api;

import com.allevex.common.Adapter;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.impl.privateParty.model.CarrierImpl;
import com.allevex.mobileWebApi.model.privateParty.Carrier;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public class CarrierApiImpl extends Adapter implements MobileWebApi.PrivatePartyAdapter.CarrierApi {

    /**
     * Relative action path, handed to Adapter's getRequest.
     */
    private static final String ACTION_SELECT_CARRIERS = "PrivateParty/Poster/Carriers";


    @Inject
    CarrierApiImpl(@Named("mwa_api_url") String apiUrl, @Named("consumer_keys") NameValuePair consumerKeys, @Named("mwa_headers") Map<String, String> headers, HttpClient client) {
        super(apiUrl, consumerKeys, client, headers);
    }

    @Override
    public List<Carrier> Carriers() throws MobileWebApi.ApiException {
        // The anonymous TypeToken subclass keeps the full generic type List<CarrierImpl> at
        // runtime, which a plain class literal cannot express, so getRequest knows the element
        // type to produce.
        Type type = new TypeToken<List<CarrierImpl>>(){}.getType();
        return getRequest(type, ACTION_SELECT_CARRIERS, null);
    }
}
