/*
 * Holds an authentication token state that PosterImpl reads from its "MFAuthStatus" JSON key. It
 * keeps the user and status ids, a failed attempt count and a TTL. All fields are boxed, so any
 * key missing from the JSON reads as null. Its setters return void, unlike the other models, so
 * calls cannot be chained.
 */
package com.allevex.mobileWebApi.impl.privateParty.model;

import com.allevex.mobileWebApi.model.privateParty.TokenStatus;
import com.google.gson.annotations.SerializedName;

public class TokenStatusImpl implements TokenStatus {
    @SerializedName("UserId")
    private Integer mUserId;

    @SerializedName("UserStatusId")
    private Integer mUserStatusId;

    @SerializedName("TokenStatusId")
    private Integer mTokenStatusId;

    @SerializedName("FailedAttempts")
    private Integer mFailedAttempts;

    /**
     * The TTL here stays as the raw string from the JSON; nothing in this class parses it.
     */
    @SerializedName("TTL")
    private String mTTL;

    @Override
    public Integer getUserId() {
        return mUserId;
    }

    @Override
    public Integer getUserStatusId() {
        return mUserStatusId;
    }

    @Override
    public Integer getTokenStatusId() {
        return mTokenStatusId;
    }

    @Override
    public Integer getFailedAttempts() {
        return mFailedAttempts;
    }

    @Override
    public String getTTL() {
        return mTTL;
    }

    /**
     * Each setter simply overwrites its field, and null is accepted because the fields are boxed.
     */
    @Override
    public void setUserId(Integer userId) {
        mUserId = userId;
    }

    @Override
    public void setUserStatusId(Integer userStatusId) {
        mUserStatusId = userStatusId;
    }

    @Override
    public void setTokenStatusId(Integer tokenStatusId) {
        mTokenStatusId = tokenStatusId;
    }

    @Override
    public void setFailedAttempts(Integer failedAttempts) {
        mFailedAttempts = failedAttempts;
    }

    @Override
    public void setTTL(String TTL) {
        mTTL = TTL;
    }
}
