/*
 * Drive-train record that adds only a wiki URL, read from the JSON key "wikiUrl", to the shared
 * base fields.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.DriveTrain;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DriveTrainImpl extends BaseModelImpl implements DriveTrain, Serializable {
  @SerializedName("wikiUrl")
  private String mWikiUrl;

  @Override public String getWikiUrl() {
    return mWikiUrl;
  }
}
