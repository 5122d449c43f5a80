/*
 * Holds city, highway and combined miles-per-gallon figures, read by Gson from the keys "city",
 * "highway" and "combined" and returned unchanged. Unlike the other model classes here it does not
 * extend BaseModelImpl, so it carries only these three values.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.MPG;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Estimated miles per gallon that a vehicle will get.
 * 
 * 
 */
public class MPGImpl implements MPG, Serializable {

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.MPG#getMPGCity()
     */
    @Override
    public Integer getMPGCity() {
        return mMPGCity;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.MPG#getMPGHighway()
     */
    @Override
    public Integer getMPGHighway() {
        return mMPGHighway;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.MPG#getMPGCombined()
     */
    @Override
    public Integer getMPGCombined() {
        return mMPGCombined;
    }

    /**
     * Integer fields accept whole numbers only; a fractional JSON value such as 22.5 makes Gson's
     * parse fail.
     */
    @SerializedName("city")
    private Integer mMPGCity;
    @SerializedName("highway")
    private Integer mMPGHighway;
    @SerializedName("combined")
    private Integer mMPGCombined;
    
}
