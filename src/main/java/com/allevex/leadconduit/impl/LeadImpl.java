/*
 * Holds the fields of one lead and turns them into the key–value map that LeadAdapterImpl posts.
 * Callers either set fields directly or fill a Builder. The Builder's build copies its working
 * LeadImpl into a fresh object, so later builder calls leave already built leads unchanged. toMap
 * is package-private, so only code in this package, such as LeadAdapterImpl, can produce the
 * request body from a lead.
 */
package com.allevex.leadconduit.impl;

import com.allevex.leadconduit.model.Lead;

import java.util.HashMap;
import java.util.Map;

public class LeadImpl implements Lead {

  private String mEmailAddress;
  /**
   * Unset int fields stay 0, and toMap sends them as 0; unset String fields and mGlobalInventoryId
   * stay null, and toMap sends them as null.
   */
  private int mSourceTypeId;
  private String mSourceType;
  private int mSubSourceTypeId;
  private int mGlobalInventorySourceId;
  /**
   * This is a boxed Long, unlike the other numeric fields, so it can be absent; toMap then puts a
   * null value under GlobalInventoryId.
   */
  private Long mGlobalInventoryId;
  private int mGlobalUserId;
  private int mTypeId;
  private String mFirstName;
  private String mLastName;
  private String mPhone;
  private String mComments;
  private String mIPAddress;

  public LeadImpl() {
  }

  @Override
  public String getEmailAddress() {
    return mEmailAddress;
  }

  @Override
  public void setEmailAddress(String emailAddress) {
    mEmailAddress = emailAddress;
  }

  @Override
  public int getSourceTypeId() {
    return mSourceTypeId;
  }

  @Override
  public void setSourceTypeId(int sourceTypeId) {
    mSourceTypeId = sourceTypeId;
  }

  @Override
  public String getSourceType() {
    return mSourceType;
  }

  @Override
  public void setSourceType(String sourceType) {
    mSourceType = sourceType;
  }

  @Override
  public int getSubSourceTypeId() {
    return mSubSourceTypeId;
  }

  @Override
  public void setSubSourceTypeId(int subSourceTypeId) {
    mSubSourceTypeId = subSourceTypeId;
  }

  @Override
  public int getGlobalInventorySourceId() {
    return mGlobalInventorySourceId;
  }

  @Override
  public void setGlobalInventorySourceId(int globalInventorySourceId) {
    mGlobalInventorySourceId = globalInventorySourceId;
  }

  @Override
  public Long getGlobalInventoryId() {
    return mGlobalInventoryId;
  }

  @Override
  public void setGlobalInventoryId(Long globalInventoryId) {
    mGlobalInventoryId = globalInventoryId;
  }

  @Override
  public int getGlobalUserId() {
    return mGlobalUserId;
  }

  @Override
  public void setGlobalUserId(int globalUserId) {
    mGlobalUserId = globalUserId;
  }

  @Override
  public int getTypeId() {
    return mTypeId;
  }

  @Override
  public void setTypeId(int typeId) {
    mTypeId = typeId;
  }

  @Override
  public String getFirstName() {
    return mFirstName;
  }

  @Override
  public void setFirstName(String firstName) {
    mFirstName = firstName;
  }

  @Override
  public String getLastName() {
    return mLastName;
  }

  @Override
  public void setLastName(String lastName) {
    mLastName = lastName;
  }

  @Override
  public String getPhone() {
    return mPhone;
  }

  @Override
  public void setPhone(String phone) {
    mPhone = phone;
  }

  @Override
  public String getComments() {
    return mComments;
  }

  @Override
  public void setComments(String comments) {
    mComments = comments;
  }

  @Override
  public String getIpAddress() {
    return mIPAddress;
  }

  @Override
  public void setIpAddress(String ipAddress) {
    mIPAddress = ipAddress;
  }

  /**
   * Always writes all thirteen keys, including those whose values are null, which HashMap accepts.
   * The key names are the request field names, not the accessor names; for example, getIpAddress
   * feeds the key "IPAddress". With only FirstName set to "Ann", the map holds FirstName=Ann,
   * SourceTypeId=0, TypeId=0, EmailAddress=null, and the other keys at 0 or null.
   */
  Map toMap() {
    // A HashMap gives no defined key order, so anything iterating this map sees the keys in an
    // unspecified order.
    Map<String, Object> map = new HashMap<>();
    // Primitive ints are autoboxed to Integer when stored in the Object-valued map.
    map.put("SourceTypeId", mSourceTypeId);
    map.put("SourceType", mSourceType);
    map.put("SubSourceTypeId", mSubSourceTypeId);
    map.put("GlobalInventorySourceId", mGlobalInventorySourceId);
    map.put("GlobalInventoryId", mGlobalInventoryId);
    map.put("GlobalUserId", mGlobalUserId);
    map.put("TypeId", mTypeId);
    map.put("FirstName", mFirstName);
    map.put("LastName", mLastName);
    map.put("EmailAddress", mEmailAddress);
    map.put("Phone", mPhone);
    map.put("Comments", mComments);
    map.put("IPAddress", mIPAddress);
    return map;
  }

  /**
   * Wraps one mutable LeadImpl and offers its getters plus setters that return the builder, so
   * calls can be chained before build.
   */
  public static class Builder {

    /**
     * This is the working object that every setter changes; it is never handed out directly, only
     * copied in build.
     */
    private LeadImpl mLead = new LeadImpl();

    public String getEmailAddress() {
      return mLead.getEmailAddress();
    }

    public Builder setEmailAddress(final String email) {
      mLead.setEmailAddress(email);
      return this;
    }

    public int getSourceTypeId() {
      return mLead.getSourceTypeId();
    }

    public Builder setSourceTypeId(final int sourceTypeId) {
      mLead.setSourceTypeId(sourceTypeId);
      return this;
    }

    public String getSourceType() {
      return mLead.getSourceType();
    }

    public Builder setSourceType(final String sourceType) {
      mLead.setSourceType(sourceType);
      return this;
    }

    public int getSubSourceTypeId() {
      return mLead.getSubSourceTypeId();
    }

    public Builder setSubSourceTypeId(final int subSourceTypeId) {
      mLead.setSubSourceTypeId(subSourceTypeId);
      return this;
    }

    public int getGlobalInventorySourceId() {
      return mLead.getGlobalInventorySourceId();
    }

    public Builder setGlobalInventorySourceId(final int globalInventorySourceId) {
      mLead.setGlobalInventorySourceId(globalInventorySourceId);
      return this;
    }

    public Long getGlobalInventoryId() {
      return mLead.getGlobalInventoryId();
    }

    public Builder setGlobalInventoryId(final Long globalInventoryId) {
      mLead.setGlobalInventoryId(globalInventoryId);
      return this;
    }

    public int getGlobalUserId() {
      return mLead.getGlobalUserId();
    }

    public Builder setGlobalUserId(final int globalUserId) {
      mLead.setGlobalUserId(globalUserId);
      return this;
    }

    public int getTypeId() {
      return mLead.getTypeId();
    }

    public Builder setTypeId(final int typeId) {
      mLead.setTypeId(typeId);
      return this;
    }

    public String getFirstName() {
      return mLead.getFirstName();
    }

    public Builder setFirstName(final String firstName) {
      mLead.setFirstName(firstName);
      return this;
    }

    public String getLastName() {
      return mLead.getLastName();
    }

    public Builder setLastName(final String lastName) {
      mLead.setLastName(lastName);
      return this;
    }

    public String getPhone() {
      return mLead.getPhone();
    }

    public Builder setPhone(final String phone) {
      mLead.setPhone(phone);
      return this;
    }

    public String getComments() {
      return mLead.getComments();
    }

    public Builder setComments(final String comments) {
      mLead.setComments(comments);
      return this;
    }

    public String getIpAddress() {
      return mLead.getIpAddress();
    }

    public Builder setIpAddress(final String ipAddress) {
      mLead.setIpAddress(ipAddress);
      return this;
    }

    /**
     * Copies each of the thirteen fields into a new LeadImpl by direct assignment, so one builder
     * can produce several independent leads. For example, after build, calling setPhone on the
     * builder leaves the phone of the lead already returned unchanged. A field added to LeadImpl
     * must be copied here too, or built leads will lose it.
     */
    public Lead build() {
      LeadImpl lead = new LeadImpl();
      lead.mSourceTypeId = mLead.mSourceTypeId;
      lead.mSubSourceTypeId = mLead.mSubSourceTypeId;
      lead.mSourceType = mLead.mSourceType;
      lead.mGlobalInventorySourceId = mLead.mGlobalInventorySourceId;
      lead.mGlobalInventoryId = mLead.mGlobalInventoryId;
      lead.mGlobalUserId = mLead.mGlobalUserId;
      lead.mTypeId = mLead.mTypeId;
      lead.mFirstName = mLead.mFirstName;
      lead.mLastName = mLead.mLastName;
      lead.mEmailAddress = mLead.mEmailAddress;
      lead.mPhone = mLead.mPhone;
      lead.mComments = mLead.mComments;
      lead.mIPAddress = mLead.mIPAddress;
      // The lead is returned as the Lead interface, and LeadAdapterImpl.submitLead casts it back
      // to LeadImpl to call toMap.
      return lead;
    }
  }
}
