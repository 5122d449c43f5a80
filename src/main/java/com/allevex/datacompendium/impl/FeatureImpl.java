/*
 * Describes one vehicle feature: its category group id and name, a value, an alternate name and
 * two flags, all read by Gson from the matching JSON keys and returned unchanged. Its instances
 * are the elements that FeatureCategoryGroupImpl keeps in its features list.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.Feature;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describes a specific feature available with a vehicle
 * 
 * 
 */
public class FeatureImpl extends BaseModelImpl implements Feature, Serializable {

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Feature#getFeatureCategoryGroupId()
     */
    @Override
    public Integer getFeatureCategoryGroupId() {
        return mFeatureCategoryGroupId;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Feature#getFeatureCategoryGroupName()
     */
    @Override
    public String getFeatureCategoryGroupName() {
        return mFeatureCategoryGroupName;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Feature#getValue()
     */
    @Override
    public String getValue() {
        return mValue;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Feature#getAltName()
     */
    @Override
    public String getAltName() {
        return mAltName;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Feature#getIsStandard()
     */
    @Override
    public Boolean getIsStandard() {
        // Boolean rather than boolean, so a feature whose JSON omits isStandard reports null,
        // which is neither true nor false.
        return mIsStandard;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Feature#getDefaultVisibility()
     */
    @Override
    public Boolean getDefaultVisibility() {
        return mDefaultVisibility;
    }

    /**
     * Each feature carries its own category group id and name, read from its own JSON object.
     */
    @SerializedName("featureCategoryGroupId")
    private Integer mFeatureCategoryGroupId;
    @SerializedName("featureCategoryGroupName")
    private String mFeatureCategoryGroupName;
    @SerializedName("value")
    private String mValue;
    @SerializedName("altName")
    private String mAltName;
    @SerializedName("isStandard")
    private Boolean mIsStandard;
    /**
     * Boxed like isStandard; an absent key gives null.
     */
    @SerializedName("defaultVisibility")
    private Boolean mDefaultVisibility;

}
