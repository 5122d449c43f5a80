/*
 * Contact record for a lead, with Gson key names on each field, chainable setters and a toMap that
 * skips nulls. Code can fill it directly through the setters, or through the nested Builder, which
 * writes the private fields of one pending instance. build() then hands that instance out and
 * starts a fresh one. Because it extends BaseModelImpl, Id and Name also belong to each contact
 * and appear in its map. Both the record and its Builder expose the same getters, so code holding
 * either one can read the fields.
 */
package com.allevex.messagecannon.impl;

import com.allevex.messagecannon.model.ContactInformation;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class ContactInformationImpl extends BaseModelImpl implements ContactInformation, Serializable {

    /**
     * Every field is a nullable wrapper or reference, so "not set" is null rather than zero or
     * empty; each SerializedName string matches the key toMap uses for that field.
     */
    @SerializedName("ContactId") private Integer mContactId;
    @SerializedName("SourceId") private Integer mSourceId;
    @SerializedName("Source") private String mSource;
    @SerializedName("FirstName") private String mFirstName;
    @SerializedName("LastName") private String mLastName;
    @SerializedName("AlternateName") private String mAlternateName;
    @SerializedName("Address1") private String mAddress1;
    @SerializedName("Address2") private String mAddress2;
    @SerializedName("City") private String mCity;
    @SerializedName("Location") private String mLocation;
    @SerializedName("ZipCode") private String mZipCode;
    @SerializedName("Phone") private String mPhone;
    @SerializedName("BestContactTime") private String mBestContactTime;
    /**
     * The two Date fields are the only non-String, non-Integer values; toMap puts the Date objects
     * themselves, not formatted strings.
     */
    @SerializedName("DateCreated") private Date mDateCreated;
    @SerializedName("DateUpdated") private Date mDateUpdated;

    /**
     * Getters return the stored reference as is, including null for any field never set.
     */
    @Override
    public Integer getContactId() {
        return mContactId;
    }

    @Override
    public Integer getSourceId() {
        return mSourceId;
    }

    @Override
    public String getSource() {
        return mSource;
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
    public String getAlternateName() {
        return mAlternateName;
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
    public String getLocation() {
        return mLocation;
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
    public String getBestContactTime() {
        return mBestContactTime;
    }

    @Override
    public Date getDateCreated() {
        return mDateCreated;
    }

    @Override
    public Date getDateUpdated() {
        return mDateUpdated;
    }

    /**
     * Each setter stores the value and returns this, so calls chain on the same object, e.g.
     * setFirstName("x").setZipCode("y"); passing null clears the field and drops its key from
     * toMap.
     */
    @Override
    public ContactInformation setContactId(Integer value) {
        this.mContactId = value;
        return this;
    }

    @Override
    public ContactInformation setSourceId(Integer value) {
        this.mSourceId = value;
        return this;
    }

    @Override
    public ContactInformation setSource(String value) {
        this.mSource = value;
        return this;
    }

    @Override
    public ContactInformation setFirstName(String value) {
        this.mFirstName = value;
        return this;

    }

    @Override
    public ContactInformation setLastName(String value) {
        this.mLastName = value;
        return this;
    }

    @Override
    public ContactInformation setAlternateName(String value) {
        this.mAlternateName = value;
        return this;
    }

    @Override
    public ContactInformation setAddress1(String value) {
        this.mAddress1 = value;
        return this;
    }

    @Override
    public ContactInformation setAddress2(String value) {
        this.mAddress2 = value;
        return this;
    }

    @Override
    public ContactInformation setCity(String value) {
        this.mCity = value;
        return this;
    }

    @Override
    public ContactInformation setLocation(String value) {
        this.mLocation = value;
        return this;
    }

    @Override
    public ContactInformation setZipCode(String value) {
        this.mZipCode = value;
        return this;
    }

    @Override
    public ContactInformation setPhone(String value) {
        this.mPhone = value;
        return this;
    }

    @Override
    public ContactInformation setBestContactTime(String value) {
        this.mBestContactTime = value;
        return this;
    }

    @Override
    public ContactInformation setDateCreated(Date value) {
        this.mDateCreated = value;
        return this;
    }

    @Override
    public ContactInformation setDateUpdated(Date value) {
        this.mDateUpdated = value;
        return this;
    }

    /**
     * Builds on the Id/Name map from the superclass, then adds each field that is non-null. For
     * example, with only FirstName "x" and ZipCode "y" set, the result is {FirstName=x,
     * ZipCode=y}, with no Id or Name keys. A freshly created contact gives an empty map.
     */
    @Override
    public Map<String, Object> toMap() {
        // Using the superclass map keeps a single map holding all keys, base and subclass; without
        // it, Id and Name would be lost.
        Map<String, Object> map = super.toMap();
        if (this.mContactId != null) map.put("ContactId", this.mContactId);
        if (this.mSourceId != null) map.put("SourceId", this.mSourceId);
        if (this.mSource != null) map.put("Source", this.mSource);
        if (this.mFirstName != null) map.put("FirstName", this.mFirstName);
        if (this.mLastName != null) map.put("LastName", this.mLastName);
        if (this.mAlternateName != null) map.put("AlternateName", this.mAlternateName);
        if (this.mAddress1 != null) map.put("Address1", this.mAddress1);
        if (this.mAddress2 != null) map.put("Address2", this.mAddress2);
        if (this.mCity != null) map.put("City", this.mCity);
        if (this.mLocation != null) map.put("Location", this.mLocation);
        if (this.mZipCode != null) map.put("ZipCode", this.mZipCode);
        if (this.mPhone != null) map.put("Phone", this.mPhone);
        if (this.mBestContactTime != null) map.put("BestContactTime", this.mBestContactTime);
        if (this.mDateCreated != null) map.put("DateCreated", this.mDateCreated);
        if (this.mDateUpdated != null) map.put("DateUpdated", this.mDateUpdated);
        return map;
    }

    /**
     * Builder that fills one ContactInformationImpl in place. As a nested class it writes the
     * private fields directly, so the setters on the record are not involved. Its setters return
     * the Builder itself so calls chain before build().
     */
    public static class Builder implements ContactInformation.Builder {
        /**
         * The contact being filled; it is replaced on each build(), so this field never points at
         * an object already handed out.
         */
        private ContactInformationImpl mContactInformation = new ContactInformationImpl();

        /**
         * Returns the filled instance and swaps in a new empty one. A later setter call on this
         * Builder cannot change a contact already built. The next build() starts from all-null
         * fields, not a copy of the previous values.
         */
        @Override
        public ContactInformation build() {
            ContactInformation returnValue = mContactInformation;
            // Without this swap, two build() calls would return the same object, and setters used
            // between them would change both results.
            mContactInformation = new ContactInformationImpl();
            return returnValue;
        }

        /**
         * Setters store into the pending instance only; nothing is checked, and null is accepted.
         */
        @Override
        public ContactInformationImpl.Builder setContactId(Integer value) {
            mContactInformation.mContactId = value;
            return this;
        }

        @Override
        public ContactInformationImpl.Builder setSourceId(Integer value) {
            mContactInformation.mSourceId = value;
            return this;
        }

        @Override
        public ContactInformationImpl.Builder setSource(String value) {
            mContactInformation.mSource = value;
            return this;
        }

        @Override
        public ContactInformationImpl.Builder setFirstName(String value) {
            mContactInformation.mFirstName = value;
            return this;

        }

        @Override
        public ContactInformationImpl.Builder setLastName(String value) {
            mContactInformation.mLastName = value;
            return this;
        }

        @Override
        public ContactInformationImpl.Builder setAlternateName(String value) {
            mContactInformation.mAlternateName = value;
            return this;
        }

        @Override
        public ContactInformationImpl.Builder setAddress1(String value) {
            mContactInformation.mAddress1 = value;
            return this;
        }

        @Override
        public ContactInformationImpl.Builder setAddress2(String value) {
            mContactInformation.mAddress2 = value;
            return this;
        }

        @Override
        public ContactInformationImpl.Builder setCity(String value) {
            mContactInformation.mCity = value;
            return this;
        }

        @Override
        public ContactInformationImpl.Builder setLocation(String value) {
            mContactInformation.mLocation = value;
            return this;
        }

        @Override
        public ContactInformationImpl.Builder setZipCode(String value) {
            mContactInformation.mZipCode = value;
            return this;
        }

        @Override
        public ContactInformationImpl.Builder setPhone(String value) {
            mContactInformation.mPhone = value;
            return this;
        }

        @Override
        public ContactInformationImpl.Builder setBestContactTime(String value) {
            mContactInformation.mBestContactTime = value;
            return this;
        }

        @Override
        public ContactInformationImpl.Builder setDateCreated(Date value) {
            mContactInformation.mDateCreated = value;
            return this;
        }

        @Override
        public ContactInformationImpl.Builder setDateUpdated(Date value) {
            mContactInformation.mDateUpdated = value;
            return this;
        }

        /**
         * Builder getters read the pending instance, so they show values set since the last
         * build(), or null right after one.
         */
        @Override
        public Integer getContactId() {
            return mContactInformation.mContactId;
        }

        @Override
        public Integer getSourceId() {
            return mContactInformation.mSourceId;
        }

        @Override
        public String getSource() {
            return mContactInformation.mSource;
        }

        @Override
        public String getFirstName() {
            return mContactInformation.mFirstName;
        }

        @Override
        public String getLastName() {
            return mContactInformation.mLastName;
        }

        @Override
        public String getAlternateName() {
            return mContactInformation.mAlternateName;
        }

        @Override
        public String getAddress1() {
            return mContactInformation.mAddress1;
        }

        @Override
        public String getAddress2() {
            return mContactInformation.mAddress2;
        }

        @Override
        public String getCity() {
            return mContactInformation.mCity;
        }

        @Override
        public String getLocation() {
            return mContactInformation.mLocation;
        }

        @Override
        public String getZipCode() {
            return mContactInformation.mZipCode;
        }

        @Override
        public String getPhone() {
            return mContactInformation.mPhone;
        }

        @Override
        public String getBestContactTime() {
            return mContactInformation.mBestContactTime;
        }

        @Override
        public Date getDateCreated() {
            return mContactInformation.mDateCreated;
        }

        @Override
        public Date getDateUpdated() {
            return mContactInformation.mDateUpdated;
        }
    }
}
