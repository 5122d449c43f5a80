/*
 * Defines the client-side contract for a private-party listing service: callers get a
 * PrivatePartyAdapter from PrivateParty() and use it to reach separate sub-APIs for versions, MFA
 * codes, carriers, posters, listings and listing images. Each sub-API method signals failure with
 * the checked ApiException, except PrimaryImageUri, which declares none. Ids are typed per
 * resource: int or long for posters depending on the method, and long for listings and images.
 */
package com.allevex.mobileWebApi;

import android.net.Uri;

import com.allevex.mobileWebApi.model.privateParty.Carrier;
import com.allevex.mobileWebApi.model.privateParty.Image;
import com.allevex.mobileWebApi.model.privateParty.Listing;
import com.allevex.mobileWebApi.model.privateParty.Poster;
import com.allevex.mobileWebApi.model.privateParty.Version;

import java.util.Collection;
import java.util.List;

public interface MobileWebApi {

    public static final String API_HEADERS = "mwa_headers";

    public static final String API_URL_PROVIDER = "mwa_api_url";

    PrivatePartyAdapter PrivateParty();

    /**
     * Carries no message or fields of its own, so callers learn only that a call failed, not why.
     */
    static class ApiException extends Exception {
    }

    interface PrivatePartyAdapter {

        MobileWebApi.PrivatePartyAdapter.ImageApi Image();

        MobileWebApi.PrivatePartyAdapter.ListingApi Listing();

        MobileWebApi.PrivatePartyAdapter.PosterApi Poster();

        MobileWebApi.PrivatePartyAdapter.CarrierApi Carrier();

        MobileWebApi.PrivatePartyAdapter.MfaApi Mfa();

        MobileWebApi.PrivatePartyAdapter.VersionApi Version();

        interface VersionApi {
            Version Get() throws ApiException;
        }

        interface MfaApi {
            Integer Request(String readableId, String deviceId, Integer carrierId) throws ApiException;

            Long Verify(String code, String deviceId) throws ApiException;
        }

        interface CarrierApi {
            List<Carrier> Carriers() throws ApiException;
        }

        interface PosterApi {
            /**
             * The carrier id is an Integer here, while the poster ids below are int or long
             * depending on the method.
             */
            Integer Create(Poster poster, Integer carrierId) throws ApiException;

            long CreateListing(int posterId, Listing listingDto) throws ApiException;

            /**
             * Overloaded with Select(int): a String argument looks the poster up by device
             * identifier, an int argument by poster id.
             */
            Poster Select(String deviceIdentifier) throws ApiException;

            Poster Select(int posterId) throws ApiException;

            void Update(int posterId, Poster posterDto) throws ApiException;

            void Delete(long posterId) throws ApiException;

            List<Listing> Listings(long posterId) throws ApiException;
        }

        interface ListingApi {

            Listing Select(long listingId) throws ApiException;

            void Update(long listingId, Listing listingDto) throws ApiException;

            void Delete(long listingId) throws ApiException;

            /**
             * Declares no ApiException, so callers get a String back with no checked failure path
             * to handle.
             */
            String PrimaryImageUri(long listingId);

            Collection<Image> Images(long listingId) throws ApiException;

            /**
             * Returns a boxed Long, so callers must allow for null before unboxing the new id.
             */
            Long AddImage(long listingId, Uri imagePath) throws ApiException;

            /**
             * Takes the whole image collection at once, whereas ImageApi.Reorder moves a single
             * image by an int offset.
             */
            void ReorderImages(long listingId, Collection<Image> images)
                    throws ApiException;
        }

        interface ImageApi {
            Image Select(long listingImageId) throws ApiException;

            void Reorder(long listingImageId, int offset) throws ApiException;

            void Delete(long listingImageId) throws ApiException;

            void Update(long listingImageId, Image image) throws ApiException;
        }
    }
}
