/*
 * Count adapter of the GlobalInventory client; it adds nothing to Adapter and only forwards the
 * injected service URL, consumer keys, headers and HTTP client to it.
 */
package com.allevex.globalinventory.impl;

import com.allevex.common.Adapter;
import com.allevex.globalinventory.GlobalInventory;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public class CountAdapterImpl extends Adapter implements GlobalInventory.CountAdapter {

    @Inject
    CountAdapterImpl(@Named(GlobalInventory.API_URL_PROVIDER) String apiUrl,
                     @Named("consumer_keys") NameValuePair consumerKeys,
                     @Named(GlobalInventory.API_HEADERS) Map<String, String> headers,
                     HttpClient client) {
        // The superclass takes the client before the headers, the reverse of this constructor's
        // parameter order.
        super(apiUrl, consumerKeys, client, headers);
    }
}
