/*
 * Body style record built on the base fields, adding a parent group, sub-types, an alternate name,
 * link URLs and page-metadata strings. Gson fills every field from its @SerializedName key.
 * Equality and hashing rest only on the id, so two instances with the same id match in sets and
 * maps even if their other fields differ. The nested Builder fills both base and own fields for
 * instances made in code.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.BodyStyle;
import com.allevex.datacompendium.model.BodyStyleGroup;
import com.allevex.datacompendium.model.BodyStyleSubType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class BodyStyleImpl extends BaseModelImpl implements BodyStyle, Serializable {

  /**
   * Both the nested group object and the separate bodyStyleGroupId come from JSON independently,
   * and nothing in this class keeps them consistent with each other.
   */
  @SerializedName("bodyStyleGroup")
  private BodyStyleGroupImpl mBodyStyleGroup;
  @SerializedName("bodyStyleSubTypes")
  private List<BodyStyleSubTypeImpl> mBodyStyleSubTypes;
  @SerializedName("bodyStyleGroupId")
  private Integer mBodyStyleGroupId;
  @SerializedName("altName")
  private String mAltName;
  @SerializedName("wikiUrl")
  private String mWikiUrl;
  @SerializedName("imageUrl")
  private String mImageUrl;
  @SerializedName("seoTitle")
  private String mSeoTitle;
  @SerializedName("metaKeywords")
  private String mMetaKeywords;
  @SerializedName("metaDescription")
  private String mMetaDescription;
  @SerializedName("h1Tag")
  private String mH1Tag;
  @SerializedName("h2Tag")
  private String mH2Tag;

  @Override public BodyStyleGroup getBodyStyleGroup() {
    return mBodyStyleGroup;
  }

  /**
   * Same unchecked raw-List cast as in the group class: the returned list is the stored one, not a
   * copy.
   */
  @Override public List<BodyStyleSubType> getBodyStyleSubTypes() {
    return (List<BodyStyleSubType>)(List)mBodyStyleSubTypes;
  }

  @Override public Integer getBodyStyleGroupId() {
    return mBodyStyleGroupId;
  }

  @Override public String getAltName() {
    return mAltName;
  }

  @Override public String getWikiUrl() {
    return mWikiUrl;
  }

  @Override public String getImageUrl() {
    return mImageUrl;
  }

  @Override public String getSeoTitle() {
    return mSeoTitle;
  }

  @Override public String getMetaKeywords() {
    return mMetaKeywords;
  }

  @Override public String getMetaDescription() {
    return mMetaDescription;
  }

  @Override public String getH1Tag() {
    return mH1Tag;
  }

  @Override public String getH2Tag() {
    return mH2Tag;
  }

  /**
   * The Long id is truncated by intValue, so ids 1 and 4294967297 both hash to 1. With a null id
   * the identity hash from Object is used instead.
   */
  @Override public int hashCode() {
    return mId != null ? mId.intValue() : super.hashCode();
  }

  /**
   * Only another BodyStyleImpl whose id is non-null and equal to this one's counts as equal. For
   * example, two instances with id 7 and different names are equal, and the result is false
   * whenever o's id is null. Long.equals is used, so ids are compared by value.
   */
  @Override public boolean equals(Object o) {
    return (o instanceof BodyStyleImpl && ((BodyStyleImpl)o).getId() != null
        && ((BodyStyleImpl)o).getId().equals(getId()));
  }

  /**
   * The builder works the same way as the base builder, starting a fresh instance after each
   * build(). It can assign the inherited protected fields because it is nested in a subclass in
   * the same package.
   */
  public static class Builder {
    private BodyStyleImpl mBodyStyle = new BodyStyleImpl();
    public BodyStyle build() {
      BodyStyle returnValue = mBodyStyle;
      mBodyStyle = new BodyStyleImpl();
      return returnValue;
    }
    public Builder setId(Long id) {
      mBodyStyle.mId = id;
      return this;
    }
    public Builder setName(String name) {
      mBodyStyle.mName = name;
      return this;
    }
    public Builder setDescription(String description) {
      mBodyStyle.mDescription = description;
      return this;
    }
    public Builder setSortNumber(Integer sortNumber) {
      mBodyStyle.mSortNumber = sortNumber;
      return this;
    }
    public Builder setManualEntry(Boolean manualEntry) {
      mBodyStyle.mManualEntry = manualEntry;
      return this;
    }
    public Builder setDeleted(Boolean deleted) {
      mBodyStyle.mDeleted = deleted;
      return this;
    }
    public Builder setDateCreate(Date dateCreate) {
      mBodyStyle.mDateCreate = dateCreate;
      return this;
    }
    public Builder setDateUpdate(Date dateUpdate) {
      mBodyStyle.mDateUpdate = dateUpdate;
      return this;
    }
    public Builder setIncludeDeleted(Boolean includeDeleted) {
      mBodyStyle.mIncludeDeleted = includeDeleted;
      return this;
    }
    /**
     * Takes the concrete group type because the field stores BodyStyleGroupImpl; an object typed
     * as BodyStyleGroup must be cast first.
     */
    public Builder setBodyStyleGroup(BodyStyleGroupImpl bodyStyleGroup) {
      mBodyStyle.mBodyStyleGroup = bodyStyleGroup;
      return this;
    }
    /**
     * The given list is stored as is, so later changes the caller makes to it show through
     * getBodyStyleSubTypes().
     */
    public Builder setBodyStyleSubTypes(List<BodyStyleSubTypeImpl> bodyStyleSubTypes) {
      mBodyStyle.mBodyStyleSubTypes = bodyStyleSubTypes;
      return this;
    }
    public Builder setBodyStyleGroupId(Integer bodyStyleGroupId) {
      mBodyStyle.mBodyStyleGroupId = bodyStyleGroupId;
      return this;
    }
    public Builder setAltName(String altName) {
      mBodyStyle.mAltName = altName;
      return this;
    }
    public Builder setWikiUrl(String wikiUrl) {
      mBodyStyle.mWikiUrl = wikiUrl;
      return this;
    }
    public Builder setImageUrl(String imageUrl) {
      mBodyStyle.mImageUrl = imageUrl;
      return this;
    }
    public Builder setSeoTitle(String seoTitle) {
      mBodyStyle.mSeoTitle = seoTitle;
      return this;
    }
    public Builder setMetaKeywords(String metaKeywords) {
      mBodyStyle.mMetaKeywords = metaKeywords;
      return this;
    }
    public Builder setMetaDescription(String metaDescription) {
      mBodyStyle.mMetaDescription = metaDescription;
      return this;
    }
    public Builder setH1Tag(String h1Tag) {
      mBodyStyle.mH1Tag = h1Tag;
      return this;
    }
    public Builder setH2Tag(String h2Tag) {
      mBodyStyle.mH2Tag = h2Tag;
      return this;
    }
  }
}
