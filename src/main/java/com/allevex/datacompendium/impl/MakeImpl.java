package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.Make;
import com.allevex.datacompendium.model.Model;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Describes the data for a particular make, along with the models
 * 
 * 
 */
public class MakeImpl extends BaseModelImpl implements Make, Serializable {

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Make#getModels()
     */
    @Override
    public List<Model> getModels() {
        // The raw cast works because ModelImpl implements Model. This returns the stored list, or
        // null when "models" is absent.
        return (List<Model>) (List) mModels;
    }

    // list of models associated with the specific make
    @SerializedName("models")
    private List<ModelImpl> mModels;

    /**
     * The inherited name serves as the string form; a null name makes this return null.
     */
    @Override
    public String toString() { 
        return getName();  
    }
    
}
