/*
 * Group record that adds an alternate name, a decodable flag and its member body styles, which
 * Gson fills from the "bodyStyles" key.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.BodyStyle;
import com.allevex.datacompendium.model.BodyStyleGroup;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BodyStyleGroupImpl extends BaseModelImpl implements BodyStyleGroup, Serializable {
  @SerializedName("altName")
  private String mAltName;
  @SerializedName("isDecodable")
  private Boolean mIsDecodable;
  @SerializedName("bodyStyles")
  private List<BodyStyleImpl> mBodyStyles;

  @Override public String getAltName() {
    return mAltName;
  }

  @Override public Boolean isDecodable() {
    return mIsDecodable;
  }

  @Override public List<BodyStyle> getBodyStyles() {
    // The double cast through a raw List exposes the stored List<BodyStyleImpl> as List<BodyStyle>
    // without copying, so both views share one list; it is null when the JSON has no "bodyStyles"
    // key.
    return (List<BodyStyle>)(List)mBodyStyles;
  }
}
