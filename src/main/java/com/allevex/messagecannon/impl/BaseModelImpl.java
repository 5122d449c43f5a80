/*
 * Holds the Id and Name shared by model objects; Gson maps them to the JSON keys Id and Name, and
 * toMap copies them into a map with those same keys.
 */
package com.allevex.messagecannon.impl;

import com.allevex.messagecannon.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BaseModelImpl implements BaseModel, Serializable {

    @SerializedName("Id") private Long mId;

    @SerializedName("Name") private String mName;

    @Override
    public Long getId() {
        return mId;
    }

    @Override
    public String getName() {
        return mName;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public void setName(String name) {
        this.mName = name;
    }

    /**
     * Only non-null fields are put, so a model with neither value set gives an empty map;
     * subclasses call this first and add their own keys to the returned map.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        if (this.mId != null) map.put("Id", this.mId);
        if (this.mName != null) map.put("Name", this.mName);
        return map;
    }
}
