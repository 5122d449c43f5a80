/*
 * Groups features under one category with an alternate name, both filled by Gson from the
 * "features" and "altName" keys.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.Feature;
import com.allevex.datacompendium.model.FeatureCategoryGroup;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Defines a category of feature.
 * 
 * 
 */
public class FeatureCategoryGroupImpl extends BaseModelImpl implements FeatureCategoryGroup, Serializable {

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.FeatureCategoryGroup#getFeatures()
     */
    @Override
    public List<Feature> getFeatures() {
        // The double cast through the raw List returns the same FeatureImpl list, not a copy,
        // viewed as List<Feature>, so changes made through it reach the field.
        return (List<Feature>) (List) mFeatures;
    }
   
    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.FeatureCategoryGroup#getAltName()
     */
    @Override
    public String getAltName() {
        return mAltName;
    }

    /**
     * Declared with FeatureImpl so Gson builds concrete list elements.
     */
    @SerializedName("features")
    private List<FeatureImpl> mFeatures;
    @SerializedName("altName")
    private String mAltName;

}
