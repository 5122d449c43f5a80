/*
 * Tonnage entry read by Gson, which fills its factor string from the JSON field named factor.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.Tonnage;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TonnageImpl extends BaseModelImpl implements Tonnage, Serializable {

    @SerializedName("factor")                   private String mFactor;

    public String getFactor () { return mFactor; }
}
