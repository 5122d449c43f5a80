/*
 * User record read from the GlobalInventory service, with Gson mapping the service's JSON keys to
 * the fields, or built locally through the nested Builder. The getters return the raw boxed
 * values, so any key missing from the response leaves its getter returning null. Builder writes
 * straight into a private instance and hands that instance off on build.
 */
package com.allevex.globalinventory.impl;

import com.allevex.globalinventory.model.GlobalUser;
import com.allevex.globalinventory.model.UserLocation;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class GlobalUserImpl implements GlobalUser, Serializable {

    @SerializedName("Id") private Integer mId;
    @SerializedName("DateCreated") private Date mDateCreated;
    @SerializedName("DateUpdated") private Date mDateUpdated;
    @SerializedName("SourceId") private Integer mSourceId;
    @SerializedName("SourceExternalId") private Integer mSourceExternalId;
    @SerializedName("Active") private Boolean mActive;
    /**
     * Typed as the concrete class so Gson, which deserializes by declared field type, can
     * instantiate it rather than the UserLocation interface.
     */
    @SerializedName("Location") private UserLocationImpl mLocation;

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
    public Integer getSourceId() {
        return mSourceId;
    }

    @Override
    public Integer getSourceExternalId() {
        return mSourceExternalId;
    }

    @Override
    public Boolean getActive() {
        return mActive;
    }

    @Override
    public UserLocation getLocation() {
        return mLocation;
    }

    public static class Builder {
        private GlobalUserImpl mGlobalUser;

        public Builder() {
            mGlobalUser = new GlobalUserImpl();
        }

        /**
         * Returns the filled instance and starts a fresh empty one, so later setters neither
         * change a user already built nor carry values over. For example, setId(5).build()
         * followed by build() gives a user with id 5 and then one with a null id.
         */
        public GlobalUser build() {
            GlobalUser result = mGlobalUser;
            mGlobalUser = new GlobalUserImpl();
            return result;
        }

        public Builder setId(Integer value) {
            mGlobalUser.mId = value;
            return this;
        }

        public Builder setDateCreated(Date value) {
            mGlobalUser.mDateCreated = value;
            return this;
        }

        public Builder setDateUpdated(Date value) {
            mGlobalUser.mDateUpdated = value;
            return this;
        }

        public Builder setSourceId(Integer value) {
            mGlobalUser.mSourceId = value;
            return this;
        }

        public Builder setSourceExternalId(Integer value) {
            mGlobalUser.mSourceExternalId = value;
            return this;
        }

        public Builder setActive(Boolean value) {
            mGlobalUser.mActive = value;
            return this;
        }

        public Builder setLocation(UserLocation value) {
            // Casts to the concrete class: passing any other UserLocation implementation throws
            // ClassCastException, while null is stored as is.
            mGlobalUser.mLocation = (UserLocationImpl) value;
            return this;
        }

    }

}
