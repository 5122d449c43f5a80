/*
 * Implements the poster calls of the private-party API on top of Adapter's request helpers. Each
 * method fills a path template with an id and hands it, with a response type, to getRequest,
 * bodyRequest or deleteRequest. The base URL, consumer keys, headers and HTTP client come in
 * through the injected constructor and are passed on to Adapter.
 */
package com.allevex.mobileWebApi.impl.privateParty.api;

import com.allevex.common.Adapter;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.impl.privateParty.model.ListingImpl;
import com.allevex.mobileWebApi.impl.privateParty.model.PosterImpl;
import com.allevex.mobileWebApi.model.privateParty.Listing;
import com.allevex.mobileWebApi.model.privateParty.Poster;
import com.google.common.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

public class PosterApiImpl extends Adapter implements MobileWebApi.PrivatePartyAdapter.PosterApi {

    private final static String ACTION_SELECT = "PrivateParty/Poster/%s";
    private final static String ACTION_CREATE_POSTER = "PrivateParty/Poster/%d";
    private final static String ACTION_SELECT_LISTINGS = "PrivateParty/Poster/%s/Ad";
    private final static String ACTION_CREATE_LISTING = "PrivateParty/Poster/%d/Ad";
    private final static String ACTION_UPDATE = "PrivateParty/Poster/%d";
    private final static String ACTION_DELETE = "PrivateParty/Poster/%d";

    /**
     * Adapter takes the client before the headers, so the last two arguments swap places when
     * passed on.
     */
    @Inject
    PosterApiImpl(@Named("mwa_api_url") String apiUrl, @Named("consumer_keys") NameValuePair consumerKeys, @Named("mwa_headers") Map<String, String> headers, HttpClient client ) {
        super(apiUrl, consumerKeys, client, headers);
    }

    @Override
    public Poster Select(int posterId) throws MobileWebApi.ApiException {
        return getRequest(PosterImpl.class,
                String.format(ACTION_SELECT, posterId),
                null);
    }

    @Override
    public Poster Select(String deviceIdentifier) throws MobileWebApi.ApiException {
        return getRequest(PosterImpl.class,
                String.format(ACTION_SELECT, deviceIdentifier),
                null);
    }

    @Override
    public void Update(int posterId, Poster poster) throws MobileWebApi.ApiException {
    }

    @Override
    public Integer Create( Poster poster, Integer carrierId ) {
        // Sends poster as the PUT body to a path keyed by carrierId, so carrierId 7 gives
        // PrivateParty/Poster/7. poster must be a PosterImpl, or the cast throws
        // ClassCastException.
        return bodyRequest( HttpRequestType.Put, int.class, String.format(ACTION_CREATE_POSTER, carrierId), null, (PosterImpl) poster, PosterImpl.class );
    }

    @Override
    public void Delete(long posterId) throws MobileWebApi.ApiException {
        deleteRequest(String.format(ACTION_DELETE, posterId));
    }

    @Override
    public List<Listing> Listings(long posterId) throws MobileWebApi.ApiException {
        // The anonymous TypeToken subclass keeps the generic type List<ListingImpl>, which a class
        // literal cannot express, so the response can be read as a list of ListingImpl.
        return getRequest(new TypeToken<List<ListingImpl>>() {}.getType(), String.format(ACTION_SELECT_LISTINGS, posterId), null);
    }

    @Override
    public long CreateListing(int posterId, Listing listing) throws MobileWebApi.ApiException {
        return bodyRequest( HttpRequestType.Put, long.class, String.format(ACTION_CREATE_LISTING, posterId), null, (ListingImpl) listing, ListingImpl.class );
    }
}
