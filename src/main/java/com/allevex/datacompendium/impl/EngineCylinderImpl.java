/*
 * Cylinder record that adds an integer cylinder count and a one-character block code to the base
 * fields.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.EngineCylinder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EngineCylinderImpl extends BaseModelImpl implements EngineCylinder, Serializable {
  @SerializedName("cylinders")
  private Integer mCylinders;
  /**
   * Gson fills this Character from a JSON string of exactly one character; a longer string makes
   * parsing fail.
   */
  @SerializedName("block")
  private Character mBlock;

  @Override public Character getBlock() {
    return mBlock;
  }

  @Override public Integer getCylinders() {
    return mCylinders;
  }
}
