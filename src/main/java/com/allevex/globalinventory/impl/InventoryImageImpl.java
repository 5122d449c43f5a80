/*
 * Holds one image record of an inventory item as read from the webservice JSON. Gson fills the
 * private fields from the keys named in @SerializedName, and the getters expose them through the
 * InventoryImage interface. Values can also be set in place with chained setters that return this
 * same object, or put together with the nested Builder, whose build() hands over its instance and
 * starts a new one. Every field is a boxed type, so a key absent from the JSON, or a value never
 * set, stays null.
 */
package com.allevex.globalinventory.impl;

import com.allevex.globalinventory.model.InventoryImage;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The InventoryImageImpl object holds data entry information for one image of an inventory vehicle.
 * This object model should correspond with the JSON output from the webservice.
 */
public class InventoryImageImpl implements InventoryImage, Serializable {
    /**
     * The annotation strings are the JSON keys, so renaming a Java field leaves the wire format
     * unchanged, but editing a string breaks the mapping for that field.
     */
    @SerializedName("GlobalInventoryId")
    private Long mGlobalInventoryId;
    @SerializedName("ImageOrder")
    private Integer mImageOrder;
    @SerializedName("SourceExternalId")
    private Long mSourceExternalId;
    @SerializedName("Active")
    private Boolean mActive;
    @SerializedName("ImageUrl")
    private String mImageUrl;

    @Override
    public Long getGlobalInventoryId() {
        return mGlobalInventoryId;
    }

    @Override
    public Integer getImageOrder() {
        return mImageOrder;
    }

    @Override
    public Long getSourceExternalId() {
        return mSourceExternalId;
    }

    @Override
    public Boolean getActive() {
        return mActive;
    }

    @Override
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Each setter changes this object and returns it, so calls chain, e.g. new
     * InventoryImageImpl().setImageOrder(1).setActive(true) yields one image with order 1 and
     * active true.
     */
    public InventoryImageImpl setGlobalInventoryId(Long globalInventoryId) {
        mGlobalInventoryId = globalInventoryId;
        return this;
    }

    public InventoryImageImpl setImageOrder(Integer imageOrder) {
        mImageOrder = imageOrder;
        return this;
    }

    public InventoryImageImpl setSourceExternalId(Long sourceExternalId) {
        mSourceExternalId = sourceExternalId;
        return this;
    }

    public InventoryImageImpl setActive(Boolean active) {
        mActive = active;
        return this;
    }

    public InventoryImageImpl setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        return this;
    }

    /**
     * Collects values on a private instance; the Builder's getters read that same instance, so
     * they show whatever was set since the last build().
     */
    public static class Builder {

        /**
         * Replaced on each build(), which lets one Builder produce several separate images.
         */
        private InventoryImageImpl mInventoryImage = new InventoryImageImpl();

        public Builder setGlobalInventoryId(Long globalInventoryId) {
            mInventoryImage.mGlobalInventoryId = globalInventoryId;
            return this;
        }

        public Builder setImageOrder(Integer imageOrder) {
            mInventoryImage.mImageOrder = imageOrder;
            return this;
        }

        public Builder setSourceExternalId(Long sourceExternalId) {
            mInventoryImage.mSourceExternalId = sourceExternalId;
            return this;
        }

        public Builder setActive(Boolean active) {
            mInventoryImage.mActive = active;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            mInventoryImage.mImageUrl = imageUrl;
            return this;
        }

        public Long getGlobalInventoryId() {
            return mInventoryImage.mGlobalInventoryId;
        }

        public Integer getImageOrder() {
            return mInventoryImage.mImageOrder;
        }

        public Long getSourceExternalId() {
            return mInventoryImage.mSourceExternalId;
        }

        public Boolean getActive() {
            return mInventoryImage.mActive;
        }

        public String getImageUrl() {
            return mInventoryImage.mImageUrl;
        }

        /**
         * Returns the instance built so far and swaps in an empty one, so setters called
         * afterwards never touch the returned image; two build() calls with no setters between
         * them give a second image whose fields are all null.
         */
        public InventoryImage build() {
            InventoryImage result = mInventoryImage;
            mInventoryImage = new InventoryImageImpl();
            return result;
        }
    }
}
