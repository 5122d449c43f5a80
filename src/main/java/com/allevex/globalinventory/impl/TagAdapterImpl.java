/*
 * Gives the tag side of the Global Inventory API an adapter: Dagger supplies the named API URL,
 * consumer keys and headers plus an HttpClient, and the constructor passes them on to Adapter.
 */
package com.allevex.globalinventory.impl;

import com.allevex.common.Adapter;
import com.allevex.globalinventory.GlobalInventory;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

/**
 * An adapter to connect to the Global Inventory API for tags.
 */
public class TagAdapterImpl extends Adapter implements GlobalInventory.TagAdapter {

    @Inject
    TagAdapterImpl(@Named("gi_api_url") String apiUrl,
                   @Named("consumer_keys") NameValuePair consumerKeys,
                   @Named("gi_headers") Map<String, String> headers,
                   HttpClient httpClient) {
        // Adapter takes the client before the headers, the reverse of this constructor's parameter
        // order.
        super(apiUrl, consumerKeys, httpClient, headers);
    }
}
