/*
 * Posts an already built log payload to the Nico service's log action through the inherited
 * Adapter request helper. The endpoint URL, consumer keys, single-threaded HTTP client and default
 * headers all arrive through the injected constructor and are passed straight to Adapter.
 */
package com.allevex.nico.impl;

import android.util.Log;

import com.allevex.common.Adapter;
import com.allevex.nico.Nico;

import java.io.Serializable;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

/**
 * <p>
 * This is the adapter for logging to nico with the {@code log} API.
 * </p>
 * 
 */
class LogAdapter extends Adapter {
    private static final String TAG = LogAdapter.class.getSimpleName();

    // parameter keys
    private static final String KEY_DATA = "data";

    // API actions
    private static final String LOG_ACTION = "log";

    @Inject
    public LogAdapter(@Named(Nico.API_URL_PROVIDER) String baseApiUrl, @Named("consumer_keys") NameValuePair consumerKeys,
            @Named("single_threaded_httpclient") HttpClient client, @Named(Nico.API_HEADERS) Map<String, String> defaultHeaders)
    {
        super(baseApiUrl, consumerKeys, client, defaultHeaders);
    }

    /**
     * Returns true only for an HTTP 200 reply. Any other status, including other 2xx codes, gives
     * false, as does any exception thrown while posting or reading the status; exceptions are
     * logged, not rethrown.
     */
    public <T extends Serializable> boolean Log(String data) {
        try {
            HttpResponse response = this.postRequest(LOG_ACTION, null, data);

            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                return true;
            }
            else {
                return false;
            }
        }
        catch (Exception ex) {
            Log.e(TAG, "Failed logging to Nico", ex);
        }

        return false;
    }
}
