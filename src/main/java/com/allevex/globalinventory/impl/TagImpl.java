/*
 * Holds one tag record from the webservice JSON (its id, type id, type name and text), filled by
 * Gson through the @SerializedName keys and read through the Tag interface. Tags have no setters,
 * so code builds them with the nested Builder, whose build() hands over its instance and starts a
 * new one.
 */
package com.allevex.globalinventory.impl;

import com.allevex.globalinventory.model.Tag;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The TagImpl object holds data entry information for a tag to be placed on an inventory vehicle.
 * This object model should correspond with the JSON output from the webservice.
 */
public class TagImpl implements Tag, Serializable {

    @SerializedName("TagId")
    private Integer mTagId;
    /**
     * A Byte field holds type ids only from -128 to 127.
     */
    @SerializedName("TagTypeId")
    private Byte mTagTypeId;
    @SerializedName("TagType")
    private String mTagType;
    @SerializedName("Tag")
    private String mTag;

    /**
     * Gson uses this no-argument constructor to create instances before filling their fields.
     */
    public TagImpl() {
    }

    @Override
    public Integer getTagId() {
        return mTagId;
    }

    @Override
    public Byte getTagTypeId() {
        return mTagTypeId;
    }

    @Override
    public String getTagType() {
        return mTagType;
    }

    @Override
    public String getTag() {
        return mTag;
    }

    public static class Builder {
        /**
         * The tag being assembled; the Builder's getters read it, and build() replaces it.
         */
        private TagImpl mTag = new TagImpl();

        public Builder setTagId(Integer tagId) {
            mTag.mTagId = tagId;
            return this;
        }

        public Builder setTagTypeId(Byte tagTypeId) {
            mTag.mTagTypeId = tagTypeId;
            return this;
        }

        public Builder setTagType(String tagType) {
            mTag.mTagType = tagType;
            return this;
        }

        public Builder setTag(String tag) {
            mTag.mTag = tag;
            return this;
        }


        public Integer getTagId() {
            return mTag.mTagId;
        }

        public Byte getTagTypeId() {
            return mTag.mTagTypeId;
        }

        public String getTagType() {
            return mTag.mTagType;
        }

        public String getTag() {
            return mTag.mTag;
        }

        /**
         * Hands over the tag built so far and starts an empty one, so later setter calls do not
         * change tags already returned.
         */
        public Tag build() {
            Tag result = mTag;
            mTag = new TagImpl();
            return result;
        }
    }
}
