/*
 * Holds a single engine size that Gson reads from the JSON key "size" into a boxed Double, which
 * the getter returns unchanged.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.EngineSize;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Defines the size of the engine.
 * 
 * 
 */
public class EngineSizeImpl extends BaseModelImpl implements EngineSize, Serializable {

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.EngineSize#getSize()
     */
    @Override
    public Double getSize() {
        return mSize;
    }
    
    /**
     * Boxed, so an absent or null key yields null rather than 0.0.
     */
    @SerializedName("size")
    private Double mSize;

}
