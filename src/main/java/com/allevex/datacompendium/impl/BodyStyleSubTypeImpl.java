/*
 * Sub-type record that links back to its parent body style both by numeric id ("bodyStyleId") and
 * by a plain string ("bodyStyle"), not by a nested object.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.BodyStyleSubType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyStyleSubTypeImpl extends BaseModelImpl implements BodyStyleSubType, Serializable {
  @SerializedName("bodyStyleId")
  private Integer mBodyStyleId;
  @SerializedName("bodyStyle")
  private String mBodyStyle;

  @Override public Integer getBodyStyleId() {
    return mBodyStyleId;
  }

  @Override public String getBodyStyle() {
    return mBodyStyle;
  }
}
