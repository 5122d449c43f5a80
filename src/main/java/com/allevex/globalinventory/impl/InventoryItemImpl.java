/*
 * Models one inventory item from the webservice JSON: ids, created and updated dates, coordinates,
 * an active flag, a detail object of type T, the owning user and its images. Gson fills the fields
 * from the keys named in @SerializedName, and the getters expose them through the InventoryItem
 * interface. The class has no setters of its own, so code that makes items by hand uses the nested
 * Builder, whose build() hands over its instance and starts a new one. Any field missing from the
 * JSON, or never set, stays null.
 */
package com.allevex.globalinventory.impl;

import com.allevex.globalinventory.model.GlobalUser;
import com.allevex.globalinventory.model.InventoryDetail;
import com.allevex.globalinventory.model.InventoryImage;
import com.allevex.globalinventory.model.InventoryItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The InventoryItemImpl object holds data entry information for one inventory item.
 * This object model should correspond with the JSON output from the webservice.
 */
@SuppressWarnings("unused")
public class InventoryItemImpl<T extends InventoryDetail> implements InventoryItem<T>, Serializable {

    /**
     * The annotation strings are the JSON keys; changing one breaks the mapping for that field,
     * while renaming the Java field does not.
     */
    @SerializedName("GlobalInventoryId")
    private Long mGlobalInventoryId;
    @SerializedName("DateCreated")
    private Date mDateCreated;
    @SerializedName("DateUpdated")
    private Date mDateUpdated;
    @SerializedName("GlobalUserLocationId")
    private Integer mGlobalUserLocationId;
    @SerializedName("SourceId")
    private Integer mSourceId;
    @SerializedName("SourceExternalId")
    private Long mSourceExternalId;
    @SerializedName("Latitude")
    private Double mLatitude;
    @SerializedName("Longitude")
    private Double mLongitude;
    @SerializedName("Active")
    private Boolean mActive;
    @SerializedName("Detail")
    private T mInventoryDetail;
    /**
     * Gson creates nested objects from the declared field type, so users and images are parsed as
     * GlobalUserImpl and InventoryImageImpl, while the getters hand them out as the model
     * interfaces.
     */
    @SerializedName("User")
    private GlobalUserImpl mUser;
    @SerializedName("Images")
    private List<InventoryImageImpl> mImages;

    @Override
    public Long getGlobalInventoryId() {
        return mGlobalInventoryId;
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
    public Integer getGlobalUserLocationId() {
        return mGlobalUserLocationId;
    }

    @Override
    public Integer getSourceId() {
        return mSourceId;
    }

    @Override
    public Long getSourceExternalId() {
        return mSourceExternalId;
    }

    @Override
    public Double getLatitude() {
        return mLatitude;
    }

    @Override
    public Double getLongitude() {
        return mLongitude;
    }

    @Override
    public Boolean getActive() {
        return mActive;
    }

    @Override
    public T getInventoryDetail() {
        return mInventoryDetail;
    }

    /**
     * Returns the stored list itself through a raw cast, not a copy, so it is the exact list Gson
     * or the Builder stored; it is null when the JSON had no Images key or none was set.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<InventoryImage> getInventoryImages() {
        return (List) mImages;
    }

    @Override
    public GlobalUser getUser() {
        return mUser;
    }

    /**
     * Setters return the raw Builder type, so once a chain passes its first call T is erased:
     * setInventoryDetail then accepts any InventoryDetail, and build() gives a raw InventoryItem.
     */
    public static class Builder<T extends InventoryDetail> {

        /**
         * The item being assembled; build() replaces it, so one Builder can produce several items.
         */
        private InventoryItemImpl<T> mInventoryItem = new InventoryItemImpl<T>();

        public Builder setGlobalInventoryId(Long globalInventoryId) {
            mInventoryItem.mGlobalInventoryId = globalInventoryId;
            return this;
        }

        public Builder setDateCreated(Date dateCreated) {
            mInventoryItem.mDateCreated = dateCreated;
            return this;
        }

        public Builder setDateUpdated(Date dateUpdated) {
            mInventoryItem.mDateUpdated = dateUpdated;
            return this;
        }

        public Builder setGlobalUserLocationId(Integer globalUserLocationId) {
            mInventoryItem.mGlobalUserLocationId = globalUserLocationId;
            return this;
        }

        public Builder setSourceId(Integer sourceId) {
            mInventoryItem.mSourceId = sourceId;
            return this;
        }

        public Builder setSourceExternalId(Long sourceExternalId) {
            mInventoryItem.mSourceExternalId = sourceExternalId;
            return this;
        }

        public Builder setLatitude(Double latitude) {
            mInventoryItem.mLatitude = latitude;
            return this;
        }

        public Builder setLongitude(Double longitude) {
            mInventoryItem.mLongitude = longitude;
            return this;
        }

        public Builder setActive(Boolean active) {
            mInventoryItem.mActive = active;
            return this;
        }

        public Builder setInventoryDetail(T inventoryDetail) {
            mInventoryItem.mInventoryDetail = inventoryDetail;
            return this;
        }

        /**
         * Takes the concrete InventoryImageImpl list, which getInventoryImages() later returns
         * unchanged as a List<InventoryImage>.
         */
        public Builder setInventoryImages(List<InventoryImageImpl> images) {
            mInventoryItem.mImages = images;
            return this;
        }

        /**
         * The cast requires a GlobalUserImpl; any other GlobalUser implementation throws
         * ClassCastException here, while null passes through and leaves the user unset.
         */
        public Builder setUser(GlobalUser user) {
            mInventoryItem.mUser = (GlobalUserImpl) user;
            return this;
        }

        /**
         * Builder getters read the item in progress, so they show values set since the last
         * build().
         */
        public Long getGlobalInventoryId() {
            return mInventoryItem.mGlobalInventoryId;
        }

        public Date getDateCreated() {
            return mInventoryItem.mDateCreated;
        }

        public Date getDateUpdated() {
            return mInventoryItem.mDateUpdated;
        }

        public Integer getGlobalUserLocationId() {
            return mInventoryItem.mGlobalUserLocationId;
        }

        public Integer getSourceId() {
            return mInventoryItem.mSourceId;
        }

        public Long getSourceExternalId() {
            return mInventoryItem.mSourceExternalId;
        }

        public Double getLatitude() {
            return mInventoryItem.mLatitude;
        }

        public Double getLongitude() {
            return mInventoryItem.mLongitude;
        }

        public Boolean getActive() {
            return mInventoryItem.mActive;
        }

        public T getInventoryDetail() {
            return mInventoryItem.mInventoryDetail;
        }

        public GlobalUser getUser() {
            return mInventoryItem.mUser;
        }

        /**
         * Hands over the item built so far and starts an empty one, so setters called afterwards
         * do not change the returned item.
         */
        public InventoryItem<T> build() {
            InventoryItem<T> result = mInventoryItem;
            mInventoryItem = new InventoryItemImpl<T>();
            return result;
        }
    }
}
