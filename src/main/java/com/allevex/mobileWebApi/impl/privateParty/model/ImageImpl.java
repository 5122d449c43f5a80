/*
 * Holds one image record mapped from JSON by Gson. Identity fields (image, listing and poster ids)
 * and the two timestamps have getters only, so they come from deserialization. Display order, the
 * primary flag and the two Uri locations can be changed through setters that return the same
 * object for chaining. The primitive fields read as 0 or false when their key is absent, so absent
 * and zero cannot be told apart.
 */
package com.allevex.mobileWebApi.impl.privateParty.model;

import android.net.Uri;

import com.allevex.mobileWebApi.model.privateParty.Image;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Getters return the stored references directly, so a caller holding a returned Date can still
 * change it.
 */
public class ImageImpl implements Image {
    @SerializedName("DateCreated")
    private Date mDateCreated;

    @SerializedName("DateUpdated")
    private Date mDateUpdated;

    @SerializedName("DisplayOrder")
    private int mDisplayOrder;

    @SerializedName("Id")
    private long mId;

    @SerializedName("IsPrimary")
    private boolean mIsPrimary;

    @SerializedName("ListingId")
    private long mListingId;

    @SerializedName("PosterId")
    private int mPosterId;

    @SerializedName("LocalUri")
    private Uri mLocalUri;

    @SerializedName("CloudUri")
    private Uri mCloudUri;

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public long getListingId() {
        return mListingId;
    }

    @Override
    public int getPosterId() {
        return mPosterId;
    }

    @Override
    public Date getDateCreated() {
        return mDateCreated;
    }

    @Override
    public Date getDateUpdated() {
        return mDateUpdated;
    }

    @Override
    public int getDisplayOrder() {
        return mDisplayOrder;
    }

    @Override
    public boolean getIsPrimary() {
        return mIsPrimary;
    }

    @Override
    public Uri getLocalUri() {
        return mLocalUri;
    }

    @Override
    public Uri getCloudUri() {
        return mCloudUri;
    }

    @Override
    public Image setDisplayOrder(int displayOrder) {
        mDisplayOrder = displayOrder;
        return this;
    }

    @Override
    public Image setIsPrimary(boolean isPrimary) {
        mIsPrimary = isPrimary;
        return this;
    }

    /**
     * The local and cloud Uri are stored independently; setting one leaves the other as it was.
     */
    @Override
    public Image setLocalUri(Uri uri) {
        mLocalUri = uri;
        return this;
    }

    @Override
    public Image setCloudUri(Uri uri) {
        mCloudUri = uri;
        return this;
    }
}
