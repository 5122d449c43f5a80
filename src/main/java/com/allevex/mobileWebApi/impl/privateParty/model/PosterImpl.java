/*
 * Holds a poster's contact and location details mapped from JSON by Gson, plus a nested token
 * status read from the "MFAuthStatus" key. The creation and update dates have getters only and
 * come from deserialization. The other fields have setters that return the same object for
 * chaining. isValid checks the contact and location fields through the getters before the poster
 * is used.
 */
package com.allevex.mobileWebApi.impl.privateParty.model;

import android.text.TextUtils;

import com.allevex.mobileWebApi.model.privateParty.Poster;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PosterImpl implements Poster {
    @SerializedName("Id")
    private Integer mId;

    @SerializedName("FirstName")
    private String mFirstName;

    @SerializedName("LastName")
    private String mLastName;

    @SerializedName("PhoneNumber")
    private String mPhoneNumber;

    @SerializedName("Email")
    private String mEmail;

    @SerializedName("Latitude")
    private Double mLatitude;

    @SerializedName("Longitude")
    private Double mLongitude;

    @SerializedName("DateCreated")
    private Date mDateCreated;

    @SerializedName("DateUpdated")
    private Date mDateUpdated;

    @SerializedName("DeviceIdentifier")
    private String mDeviceIdentifier;

    /**
     * Typed as the concrete TokenStatusImpl rather than the TokenStatus interface, so Gson builds
     * this class for the nested object.
     */
    @SerializedName("MFAuthStatus")
    private TokenStatusImpl mTokenStatus;

    @Override
    public Integer getId() {
        return mId;
    }

    @Override
    public String getFirstName() {
        return mFirstName;
    }

    @Override
    public String getLastName() {
        return mLastName;
    }

    @Override
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Override
    public String getEmail() {
        return mEmail;
    }

    @Override
    public Double getLatitude() {
        return mLatitude;
    }

    @Override
    public Double getLongitude() {
        return mLongitude;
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
    public String getDeviceIdentifier() {
        return mDeviceIdentifier;
    }

    @Override
    public TokenStatusImpl getTokenStatus() {
        return mTokenStatus;
    }

    public Poster setId(Integer id) {
        mId = id;
        return this;
    }

    @Override
    public Poster setFirstName(String firstName) {
        mFirstName = firstName;
        return this;
    }

    @Override
    public Poster setLastName(String lastName) {
        mLastName = lastName;
        return this;
    }

    @Override
    public Poster setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
        return this;
    }

    @Override
    public Poster setEmail(String email) {
        mEmail = email;
        return this;
    }

    @Override
    public Poster setLatitude(Double latitude) {
        mLatitude = latitude;
        return this;
    }

    @Override
    public Poster setLongitude(Double longitude) {
        mLongitude = longitude;
        return this;
    }

    @Override
    public Poster setDeviceIdentifier(String deviceIdentifier) {
        mDeviceIdentifier = deviceIdentifier;
        return this;
    }

    @Override
    public Poster setTokenStatus(TokenStatusImpl tokenStatus) {
        mTokenStatus = tokenStatus;
        return this;
    }

    /**
     * The phone rule only counts characters, so "555-123-45" (10 characters) passes and nine
     * digits fail; its content is not checked. Latitude and longitude must be non-null and not
     * exactly 0.0, so a poster at zero latitude or longitude is rejected. Null checks come before
     * the comparisons with 0 so a null Double is never unboxed. Email only needs to be non-empty,
     * and the id, the dates and the token status are not checked.
     */
    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(getFirstName()) && !TextUtils.isEmpty(getLastName()) &&
               !TextUtils.isEmpty(getEmail()) &&
               !TextUtils.isEmpty(getPhoneNumber()) && getPhoneNumber().length() >= 10 &&
               getLatitude() != null && getLatitude() != 0 &&
               getLongitude() != null && getLongitude() != 0 &&
               !TextUtils.isEmpty(getDeviceIdentifier());
    }
}
