package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.FuelType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describes the kind of fuel/power source for the vehicle
 * 
 * 
 */
public class FuelTypeImpl extends BaseModelImpl implements FuelType, Serializable {

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.FuelType#getCode()
     */
    @Override
    public String getCode() {
        return mCode;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.FuelType#getWikiUrl()
     */
    @Override
    public String getWikiUrl() {
        // Returned as received from "wikiUrl"; this class does not check that it is a well-formed
        // URL.
        return mWikiUrl;
    }

    /**
     * Both values come straight from the response and are null when their keys are missing.
     */
    @SerializedName("code")
    private String mCode;
    @SerializedName("wikiUrl")
    private String mWikiUrl;

}
