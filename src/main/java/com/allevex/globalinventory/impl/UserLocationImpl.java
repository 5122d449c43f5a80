/*
 * Holds one user location record that is filled either by Gson from JSON, with keys matching the
 * @SerializedName values, or in code through the nested Builder. It is read back through the
 * UserLocation getters. The outer class has no setters, so the Builder writes directly into the
 * private fields of one pending instance, and build hands that instance over.
 */
package com.allevex.globalinventory.impl;

import com.allevex.globalinventory.model.UserLocation;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is a boxed or reference type, so a JSON key that is absent or a builder setter that
 * is never called leaves the field null rather than 0 or false. All the field types are
 * Serializable, which lets Java serialization write the whole object.
 */
public class UserLocationImpl implements UserLocation, Serializable {

    /**
     * Gson matches these keys exactly and case-sensitively, so renaming an m-prefixed field leaves
     * the JSON format unchanged, but editing a key string breaks parsing of existing payloads.
     */
    @SerializedName("Id")
    private Integer mId;
    @SerializedName("DateCreated")
    private Date    mDateCreated;
    @SerializedName("DateUpdated")
    private Date    mDateUpdated;
    @SerializedName("GlobalUserId")
    private Integer mGlobalUserId;
    @SerializedName("SourceExternalId")
    private Integer mSourceExternalId;
    @SerializedName("IsPrimary")
    private Boolean mIsPrimary;
    @SerializedName("DisplayName")
    private String  mDisplayName;
    @SerializedName("EmailAddress")
    private String  mEmailAddress;
    @SerializedName("Address1")
    private String  mAddress1;
    @SerializedName("Address2")
    private String  mAddress2;
    @SerializedName("City")
    private String  mCity;
    @SerializedName("LocationAbbr")
    private String  mLocationAbbr;
    @SerializedName("ZipCode")
    private String  mZipCode;
    @SerializedName("Phone")
    private String  mPhone;
    @SerializedName("PhoneAlternate")
    private String  mPhoneAlternate;
    @SerializedName("WebsiteUrl")
    private String  mWebsiteUrl;
    @SerializedName("LoanAppUrl")
    private String  mLoanAppUrl;
    /**
     * Latitude and longitude are single-precision Float values, which keep only about seven
     * significant digits.
     */
    @SerializedName("Latitude")
    private Float   mLatitude;
    @SerializedName("Longitude")
    private Float   mLongitude;
    @SerializedName("Active")
    private Boolean mActive;

    /**
     * Call the setters in any order, then call build. A setter called twice keeps its last value.
     */
    public static class Builder {

        /**
         * This is the instance under construction. It belongs to the builder only until build
         * returns it.
         */
        private UserLocationImpl mUserLocation;

        public Builder() {
            mUserLocation = new UserLocationImpl();
        }

        /**
         * The pending object is swapped for a fresh one before returning, so later setter calls
         * cannot change a location that has already been built. For example, setId(5).build()
         * followed by build() gives a first result with id 5 and a second with id null, because no
         * values carry over between builds.
         */
        public UserLocation build() {
            UserLocation result = mUserLocation;
            mUserLocation = new UserLocationImpl();
            return result;
        }

        /**
         * Passing null is accepted and clears the field. Each setter returns this so calls can be
         * chained.
         */
        public Builder setId(Integer id) {
            mUserLocation.mId = id;
            return this;
        }

        /**
         * The Date is stored by reference, so if the caller later changes that Date object the
         * change shows up in the built location.
         */
        public Builder setDateCreated(Date dateCreated) {
            mUserLocation.mDateCreated = dateCreated;
            return this;
        }

        public Builder setDateUpdated(Date dateUpdated) {
            mUserLocation.mDateUpdated = dateUpdated;
            return this;
        }

        public Builder setGlobalUserId(Integer globalUserId) {
            mUserLocation.mGlobalUserId = globalUserId;
            return this;
        }

        public Builder setSourceExternalId(Integer sourceExternalId) {
            mUserLocation.mSourceExternalId = sourceExternalId;
            return this;
        }

        public Builder setIsPrimary(Boolean isPrimary) {
            mUserLocation.mIsPrimary = isPrimary;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            mUserLocation.mDisplayName = displayName;
            return this;
        }

        public Builder setEmailAddress(String emailAddress) {
            mUserLocation.mEmailAddress = emailAddress;
            return this;
        }

        public Builder setAddress1(String address1) {
            mUserLocation.mAddress1 = address1;
            return this;
        }

        public Builder setAddress2(String address2) {
            mUserLocation.mAddress2 = address2;
            return this;
        }

        public Builder setCity(String city) {
            mUserLocation.mCity = city;
            return this;
        }

        public Builder setLocationAbbr(String locationAbbr) {
            mUserLocation.mLocationAbbr = locationAbbr;
            return this;
        }

        public Builder setZipCode(String zipCode) {
            mUserLocation.mZipCode = zipCode;
            return this;
        }

        public Builder setPhone(String phone) {
            mUserLocation.mPhone = phone;
            return this;
        }

        public Builder setPhoneAlternate(String phoneAlternate) {
            mUserLocation.mPhoneAlternate = phoneAlternate;
            return this;
        }

        public Builder setWebsiteUrl(String websiteUrl) {
            mUserLocation.mWebsiteUrl = websiteUrl;
            return this;
        }

        public Builder setLoanAppUrl(String loanAppUrl) {
            mUserLocation.mLoanAppUrl = loanAppUrl;
            return this;
        }

        public Builder setLatitude(Float latitude) {
            mUserLocation.mLatitude = latitude;
            return this;
        }

        public Builder setLongitude(Float longitude) {
            mUserLocation.mLongitude = longitude;
            return this;
        }

        public Builder setActive(Boolean active) {
            mUserLocation.mActive = active;
            return this;
        }
    }

    /**
     * Each getter returns the stored value as-is, which may be null when Gson or the Builder never
     * set it.
     */
    @Override
    public Integer getId() {
        return mId;
    }

    @Override
    public Date getDateCreated() {
        return mDateCreated;
    }

    @Override
    public Date getDateUpdated() {
        return mDateUpdated;
    }

    @Override
    public Integer getGlobalUserId() {
        return mGlobalUserId;
    }

    @Override
    public Integer getSourceExternalId() {
        return mSourceExternalId;
    }

    /**
     * Auto-unboxing a null result into a boolean throws a NullPointerException, so callers should
     * check for null first.
     */
    @Override
    public Boolean getIsPrimary() {
        return mIsPrimary;
    }

    @Override
    public String getDisplayName() {
        return mDisplayName;
    }

    @Override
    public String getEmailAddress() {
        return mEmailAddress;
    }

    @Override
    public String getAddress1() {
        return mAddress1;
    }

    @Override
    public String getAddress2() {
        return mAddress2;
    }

    @Override
    public String getCity() {
        return mCity;
    }

    @Override
    public String getLocationAbbr() {
        return mLocationAbbr;
    }

    @Override
    public String getZipCode() {
        return mZipCode;
    }

    @Override
    public String getPhone() {
        return mPhone;
    }

    @Override
    public String getPhoneAlternate() {
        return mPhoneAlternate;
    }

    @Override
    public String getWebsiteUrl() {
        return mWebsiteUrl;
    }

    @Override
    public String getLoanAppUrl() {
        return mLoanAppUrl;
    }

    /**
     * A result of null here means no coordinate was supplied, which is distinct from a coordinate
     * of 0.0.
     */
    @Override
    public Float getLatitude() {
        return mLatitude;
    }

    @Override
    public Float getLongitude() {
        return mLongitude;
    }

    /**
     * A null result means the active state is unknown. It is not the same as false, so tests on it
     * need a null check.
     */
    @Override
    public Boolean getActive() {
        return mActive;
    }
}
