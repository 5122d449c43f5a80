/*
 * Holds a carrier record read from JSON under the lowercase keys "identifier" and "name", with
 * setters that return the same object so calls can be chained.
 */
package com.allevex.mobileWebApi.impl.privateParty.model;

import com.allevex.mobileWebApi.model.privateParty.Carrier;
import com.google.gson.annotations.SerializedName;

public class CarrierImpl implements Carrier {
    @SerializedName("identifier")
    private Integer mIdentifier;

    @SerializedName("name")
    private String mName;

    @Override
    public Integer getIdentifier() {
        return mIdentifier;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public Carrier setIdentifier(Integer identifier) {
        mIdentifier = identifier;
        return this;
    }

    @Override
    public Carrier setName(String name) {
        mName = name;
        return this;
    }
}
