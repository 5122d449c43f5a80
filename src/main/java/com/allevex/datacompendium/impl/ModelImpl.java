/*
 * Describes a vehicle model with its make id and name, a body style count and its packages. Gson
 * fills it from JSON, and within this package the setters can fill it too. toString returns the
 * inherited getName, so a model prints by its name.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.Model;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Model information used to describe the model
 * 
 * 
 */
public class ModelImpl extends BaseModelImpl implements Model, Serializable {

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Model#getMakeId()
     */
    @Override
    public Integer getMakeId() {
        return mMakeId;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Model#getMake()
     */
    @Override
    public String getMake() {
        return mMake;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Model#getModelBodyStyleCount()
     */
    @Override
    public Integer getModelBodyStyleCount() {
        return mModelBodyStyleCount;
    }

    /* 
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Model#getPackages()
     */
    @Override
    public List<com.allevex.datacompendium.model.Package> getPackages() {
        // The raw-list cast returns the stored PackageImpl list itself under the Package interface
        // type.
        return (List<com.allevex.datacompendium.model.Package>) (List) mPackages;
    }

    /**
     * Package-private setters let other classes in this package fill a model without JSON;
     * setPackages takes PackageImpl, so the field's declared element type holds.
     */
    void setMakeId(Integer makeId) { mMakeId = makeId; }
    void setMake(String make) { mMake = make; }
    void setModelBodyStyleCount(Integer modelBodyStyleCount) { mModelBodyStyleCount = modelBodyStyleCount; }
    void setPackages(List<PackageImpl> packages) { mPackages = packages; }
    
    @SerializedName("makeId")
    private Integer mMakeId;
    @SerializedName("make")
    private String mMake;
    @SerializedName("modelBodyStyleCount")
    private Integer mModelBodyStyleCount;
    @SerializedName("packages")
    private List<PackageImpl> mPackages;
    
    /**
     * Returns whatever getName returns, including null if the name was never set.
     */
    @Override
    public String toString() { return getName(); } 
    
}
