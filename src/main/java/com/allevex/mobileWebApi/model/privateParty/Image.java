/*
 * Describes an image tied to a listing and a poster, with cloud and local Android URIs. Only the
 * display order, the two URIs and the primary flag have setters, and each returns the image for
 * chaining.
 */
package com.allevex.mobileWebApi.model.privateParty;

public interface Image {

    long getId();

    int getDisplayOrder();

    long getListingId();

    int getPosterId();

    android.net.Uri getCloudUri();

    android.net.Uri getLocalUri();

    boolean getIsPrimary();

    java.util.Date getDateCreated();

    java.util.Date getDateUpdated();

    Image setDisplayOrder(int displayOrder);

    Image setCloudUri(android.net.Uri uri);

    Image setLocalUri(android.net.Uri uri);

    Image setIsPrimary(boolean flag);
}
