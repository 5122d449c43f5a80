/*
 * Backs the private-party image API with Adapter, which receives the injected API URL, consumer
 * keys, header map and HTTP client.
 */
package com.allevex.mobileWebApi.impl.privateParty.api;

import com.allevex.common.Adapter;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.model.privateParty.Image;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public class ImageApiImpl extends Adapter implements MobileWebApi.PrivatePartyAdapter.ImageApi {

    /**
     * Built through ImageApiImpl$$InjectAdapter. The superclass takes the client before the
     * headers, the reverse of this parameter list, so the order must be kept when passing them on.
     */
    @Inject
    ImageApiImpl(@Named("mwa_api_url") String apiUrl, @Named("consumer_keys") NameValuePair consumerKeys, @Named("mwa_headers") Map<String, String> headers, HttpClient client) {
        super(apiUrl, consumerKeys, client, headers);
    }

    @Override
    public Image Select(long imageId) throws MobileWebApi.ApiException {
        return null;
    }

    @Override
    public void Update(long imageId, Image item) throws MobileWebApi.ApiException {

    }

    @Override
    public void Delete(long imageId) throws MobileWebApi.ApiException {

    }

    @Override
    public void Reorder(long imageId, int order) throws MobileWebApi.ApiException {

    }
}
