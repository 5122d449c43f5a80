/*
 * Carries one exterior color as Gson reads it: its color group id and name, an RGB string and a
 * color name, each filled from the key above its field and returned unchanged by its getter.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.ExteriorColor;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describes the exterior color of a vehicle offered
 * 
 * 
 */
public class ExteriorColorImpl extends BaseModelImpl implements ExteriorColor, Serializable {

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.ExteriorColor#getExteriorColorGroupId()
     */
    @Override
    public Integer getExteriorColorGroupId() {
        return mExteriorColorGroupId;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.ExteriorColor#getExteriorColorGroupName()
     */
    @Override
    public String getExteriorColorGroupName() {
        return mExteriorColorGroupName;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.ExteriorColor#getRGB()
     */
    @Override
    public String getRGB() {
        // The RGB value stays the string the JSON carries; nothing here parses it.
        return mRGB;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.ExteriorColor#getColor()
     */
    @Override
    public String getColor() {
        return mColor;
    }

    /**
     * Boxed Integer, so a missing id stays null, and unboxing it to int would then throw a
     * NullPointerException.
     */
    @SerializedName("exteriorColorGroupId")
    private Integer mExteriorColorGroupId;
    @SerializedName("exteriorColorGroupName")
    private String mExteriorColorGroupName;
    @SerializedName("rgb")
    private String mRGB;
    @SerializedName("color")
    private String mColor;

}
