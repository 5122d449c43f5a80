/*
 * Holds one engine's aspiration, cylinder and size, which Gson fills from the JSON keys named on
 * the three private fields; each getter returns its field under the matching interface type. The
 * fields are declared with the concrete Impl classes because Gson builds each nested object from
 * the declared field type, and it cannot create an interface.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.Engine;
import com.allevex.datacompendium.model.EngineAspiration;
import com.allevex.datacompendium.model.EngineCylinder;
import com.allevex.datacompendium.model.EngineSize;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Engine object that defines different parameters about an engine
 * 
 * 
 */
public class EngineImpl extends BaseModelImpl implements Engine, Serializable {

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Engine#getAspiration()
     */
    @Override
    public EngineAspiration getAspiration() { 
        return mAspiration;  
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Engine#getCylinder()
     */
    @Override
    public EngineCylinder getCylinder() {
        return mCylinder;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Engine#getSize()
     */
    @Override
    public EngineSize getSize() {
        return mSize;
    }

    /**
     * A missing key leaves its field null, and the getter then returns null.
     */
    @SerializedName("aspiration")
    private EngineAspirationImpl mAspiration;
    @SerializedName("cylinder")
    private EngineCylinderImpl mCylinder;
    @SerializedName("size")
    private EngineSizeImpl mSize;
    
}
