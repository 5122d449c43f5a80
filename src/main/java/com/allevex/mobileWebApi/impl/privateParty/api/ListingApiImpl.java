/*
 * Calls the private-party listing endpoints through Adapter's request helpers: updating and
 * deleting a listing, building the primary image URL from the injected API URL, and uploading a
 * media-store image. AddImage first turns a content Uri into a file path via the application's
 * content resolver, then sends the file as a multipart PUT.
 */
package com.allevex.mobileWebApi.impl.privateParty.api;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.utility.IoUtil;
import com.allevex.common.Adapter;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.impl.privateParty.model.ListingImpl;
import com.allevex.mobileWebApi.model.privateParty.Image;
import com.allevex.mobileWebApi.model.privateParty.Listing;

import java.io.File;
import java.util.Collection;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MIME;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class ListingApiImpl extends Adapter implements MobileWebApi.PrivatePartyAdapter.ListingApi {

    private static final String ACTION_UPDATE_LISTING = "PrivateParty/listing/%d";
    private static final String ACTION_DELETE = "PrivateParty/Listing/%d";
    private static final String ACTION_UPDATE_LISTING_SOLD = "PrivateParty/listing/%d/Sold";
    private static final String ACTION_ADD_IMAGE = "PrivateParty/Listing/%d/Image";
    /**
     * Unlike the other actions, this forms a full URL: %s takes the site root and %d the listing
     * id.
     */
    private static final String ACTION_PRIMARY_IMAGE = "%s/PrivateParty/Listing/%d/PrimaryImage";


    /**
     * Raw injected API URL, kept because PrimaryImageUri needs the part before "/api".
     */
    private final String mBaseApiUrl;

    @Inject
    ListingApiImpl(@Named("mwa_api_url") String apiUrl, @Named("consumer_keys") NameValuePair consumerKeys, @Named("mwa_headers") Map<String, String> headers, HttpClient client) {
        super(apiUrl, consumerKeys, client, headers);
        mBaseApiUrl = apiUrl;
    }

    @Override
    public Listing Select(long listingId) throws MobileWebApi.ApiException {
        return null;
    }

    @Override
    public void Update(long listingId, Listing item) throws MobileWebApi.ApiException {
        // POSTs the item serialized as ListingImpl with Void as the result type. A Listing of any
        // other class makes the cast throw ClassCastException.
        bodyRequest(HttpRequestType.Post, Void.class, String.format(ACTION_UPDATE_LISTING, listingId), null, (ListingImpl) item, ListingImpl.class);
    }

    @Override
    public void Delete(long listingId) throws MobileWebApi.ApiException {
        deleteRequest(String.format(ACTION_DELETE, listingId));
    }


    @Override
    public Collection<Image> Images(long listingId) throws MobileWebApi.ApiException {
        return null;
    }

    @Override
    public String PrimaryImageUri(long listingId) {
        // Cuts the URL at the first "/api": "<root>/api/v1" with listing 42 gives
        // "<root>/PrivateParty/Listing/42/PrimaryImage". Without "/api", indexOf returns -1 and
        // substring throws.
        return String.format(ACTION_PRIMARY_IMAGE, mBaseApiUrl.substring(0, mBaseApiUrl.indexOf("/api")), listingId);
    }

    @Override
    public void ReorderImages(long listingId, Collection<Image> images) {

    }

    @Override
    public Long AddImage(long listingId, Uri uri) {
        // GET REAL PATH FOR THIS IMAGE
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        File imgFile = null;
        Long result = null;
        String path = null;
        Cursor cursor = null;
        try {
            // Queries the media store DATA column for the file path. Any exception from the query
            // or from reading the row ends the method with null and no upload.
            cursor = CfsApplication.getApplication().getContentResolver().query(uri, filePathColumn, null, null, null);
            if(cursor!=null) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                path = cursor.getString(columnIndex);
            }
        } catch(Exception e) {
            return result;
        } finally {
            // Runs on the early return as well, so the cursor is handled before any upload starts.
            IoUtil.close(cursor);
        }

        // MANUALLY BUILD MULTIPART REQUEST
        MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
        entityBuilder.setCharset(MIME.UTF8_CHARSET);
        // A null cursor leaves path null, which also yields null with no request.
        if(path != null) {
            imgFile = new File(path);
            entityBuilder.addBinaryBody("image", imgFile, ContentType.MULTIPART_FORM_DATA, imgFile.getName());
            // PUTs the part named "image", carrying the file's own name, to
            // PrivateParty/Listing/{id}/Image, and returns the response read as Long.
            result = bodyRequest(HttpRequestType.Put, Long.class, String.format(ACTION_ADD_IMAGE, listingId), null, entityBuilder.build(), HttpEntity.class);
        }
        return result;
    }
}
