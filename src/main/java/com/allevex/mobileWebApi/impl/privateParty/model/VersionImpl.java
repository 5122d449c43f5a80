/*
 * Holds build numbers read from JSON, and has no setters, so it is filled only by deserialization.
 */
package com.allevex.mobileWebApi.impl.privateParty.model;

import com.allevex.mobileWebApi.model.privateParty.Version;
import com.google.gson.annotations.SerializedName;

public class VersionImpl implements Version {

    /**
     * Boxed, so a response without this key yields null rather than 0.
     */
    @SerializedName("BuildNumber")
    private Integer mBuildNumber;

    @SerializedName("MinBuildNumber")
    private Integer mMinBuildNumber;

    @Override
    public Integer getBuildNumber() {
        return mBuildNumber;
    }

    @Override
    public Integer getMinBuildNumber() {
        return mMinBuildNumber;
    }
}
