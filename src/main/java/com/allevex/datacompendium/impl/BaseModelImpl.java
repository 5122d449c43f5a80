/*
 * Base record for all reference-data types. Gson fills its protected fields from JSON keys named
 * in @SerializedName, and subclasses add their own keyed fields on top. compareTo orders records
 * by name ignoring case, and toString shows the name. The nested Builder constructs instances in
 * code without JSON.
 */
package com.allevex.datacompendium.impl;

import android.support.annotation.NonNull;

import com.allevex.datacompendium.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class BaseModelImpl implements BaseModel, Serializable {

  /**
   * Gson matches on the serialized name, not the field name, so renaming a field keeps parsing
   * intact but changing the annotation does not. The fields are protected so that subclass
   * builders in this package, such as BodyStyleImpl.Builder, can assign them directly.
   */
  @SerializedName("identifier")
  protected Long mId;
  @SerializedName("name")
  protected String mName;
  @SerializedName("desc")
  protected String mDescription;
  @SerializedName("sortNumber")
  protected Integer mSortNumber;
  @SerializedName("manualEntry")
  protected Boolean mManualEntry;
  @SerializedName("deleted")
  protected Boolean mDeleted;
  @SerializedName("dateCreate")
  protected Date mDateCreate;
  @SerializedName("dateUpdate")
  protected Date mDateUpdate;
  @SerializedName("includeDeleted")
  protected Boolean mIncludeDeleted;

  @Override public Long getId() {
    return mId;
  }

  @Override public String getName() {
    return mName;
  }

  @Override public String getDescription() {
    return mDescription;
  }

  @Override public Integer getSortNumber() {
    return mSortNumber;
  }

  @Override public Boolean getManualEntry() {
    return mManualEntry;
  }

  @Override public Boolean getDeleted() {
    return mDeleted;
  }

  @Override public Date getDateCreate() {
    return mDateCreate;
  }

  @Override public Date getDateUpdate() {
    return mDateUpdate;
  }

  @Override public Boolean getIncludeDeleted() {
    return mIncludeDeleted;
  }

  /**
   * Both names are lowercased before comparing, so "audi" and "BMW" compare as "audi" and "bmw"
   * and Audi sorts first; a plain compare would put "BMW" first because 'B' (66) is below 'a'
   * (97). A null name on either side throws NullPointerException.
   */
  @Override public int compareTo(@NonNull BaseModel o) {
    return getName().toLowerCase().compareTo(o.getName().toLowerCase());
  }

  /**
   * Each setter writes straight into the instance being built and returns the builder, so calls
   * can be chained.
   */
  public static class Builder {
    private BaseModelImpl mBaseModel = new BaseModelImpl();
    /**
     * The current instance is handed out and replaced with a fresh one, so later setter calls on
     * the same builder never change an object that was already returned.
     */
    public BaseModel build() {
      BaseModel returnValue = mBaseModel;
      mBaseModel = new BaseModelImpl();
      return returnValue;
    }
    public Builder setId(Long id) {
      mBaseModel.mId = id;
      return this;
    }
    public Builder setName(String name) {
      mBaseModel.mName = name;
      return this;
    }
    public Builder setDescription(String description) {
      mBaseModel.mDescription = description;
      return this;
    }
    public Builder setSortNumber(Integer sortNumber) {
      mBaseModel.mSortNumber = sortNumber;
      return this;
    }
    public Builder setManualEntry(Boolean manualEntry) {
      mBaseModel.mManualEntry = manualEntry;
      return this;
    }
    public Builder setDeleted(Boolean deleted) {
      mBaseModel.mDeleted = deleted;
      return this;
    }
    public Builder setDateCreate(Date dateCreate) {
      mBaseModel.mDateCreate = dateCreate;
      return this;
    }
    public Builder setDateUpdate(Date dateUpdate) {
      mBaseModel.mDateUpdate = dateUpdate;
      return this;
    }
    public Builder setIncludeDeleted(Boolean includeDeleted) {
      mBaseModel.mIncludeDeleted = includeDeleted;
      return this;
    }
  }

  /**
   * Returns the raw name, which is null when no name was set or parsed.
   */
  @Override public String toString() {
    return getName();
  }
}
