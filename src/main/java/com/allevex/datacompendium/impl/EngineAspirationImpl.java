/*
 * Aspiration record that adds one string field, filled by Gson from the "aspiration" key, on top
 * of the base record fields.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.EngineAspiration;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EngineAspirationImpl extends BaseModelImpl implements EngineAspiration, Serializable {
  @SerializedName("aspiration")
  private String mAspiration;

  @Override public String getAspiration() {
    return mAspiration;
  }
}
