/*
 * Transmission entry read by Gson from the JSON fields type and speed; both fields are boxed, so
 * either stays null when the response omits it.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.Transmission;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransmissionImpl extends BaseModelImpl implements Transmission, Serializable {

    @SerializedName("type")                     private String mType;
    @SerializedName("speed")                    private Integer mSpeed;

    public String getType () { return mType; }
    public Integer getSpeed () { return mSpeed; }
}
