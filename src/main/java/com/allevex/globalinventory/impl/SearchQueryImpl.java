/*
 * Holds the optional parameters of an inventory search (location abbreviations, a zip code with
 * radius, a centre point, a bounding box and a tolerance) and turns them into a key-to-value map.
 * Any parameter may be null, and toMap() copies only the non-null ones, using the same keys that
 * @SerializedName gives the JSON form, so both forms name each parameter alike. Values are set
 * either through the chained interface setters, which change this object and return it typed as
 * SearchQuery, or through the inner Builder, whose build() hands over its instance and starts a
 * new one. No combination of parameters is checked here; whatever is set appears in the map.
 */
package com.allevex.globalinventory.impl;

import com.allevex.globalinventory.model.SearchQuery;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SearchQueryImpl object contains the parameters for a query passed to the API.
 */
@SuppressWarnings("unused")
public class SearchQueryImpl implements SearchQuery, Serializable {

    /**
     * Fields are protected, so subclasses can read and set them directly, and toMap() still picks
     * up whatever they store.
     */
    @SerializedName("LocationAbbr")
    protected List<String> mLocationAbbr;
    @SerializedName("ZipCode")
    protected String mZipCode;
    @SerializedName("Radius")
    protected Integer mRadius;
    @SerializedName("Latitude")
    protected Double mLatitude;
    @SerializedName("Longitude")
    protected Double mLongitude;
    /**
     * The four bounding-box values are independent; nothing here requires all four to be set or
     * checks that each minimum is below its maximum.
     */
    @SerializedName("MinLatitude")
    protected Double mMinLatitude;
    @SerializedName("MinLongitude")
    protected Double mMinLongitude;
    @SerializedName("MaxLatitude")
    protected Double mMaxLatitude;
    @SerializedName("MaxLongitude")
    protected Double mMaxLongitude;
    /**
     * A Double, so a tolerance of 0.0 is a real value and is kept by toMap(); only null leaves it
     * out.
     */
    @SerializedName("Tolerance")
    protected Double mTolerance;

    @Override
    public List<String> getLocationAbbr() {
        return mLocationAbbr;
    }

    @Override
    public String getZipCode() {
        return mZipCode;
    }

    @Override
    public Integer getRadius() {
        return mRadius;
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
    public Double getMinLatitude() {
        return mMinLatitude;
    }

    @Override
    public Double getMinLongitude() {
        return mMinLongitude;
    }

    @Override
    public Double getMaxLatitude() {
        return mMaxLatitude;
    }

    @Override
    public Double getMaxLongitude() {
        return mMaxLongitude;
    }

    @Override
    public Double getTolerance() {
        return mTolerance;
    }

    /**
     * Stores the caller's list object itself, so later changes the caller makes to that list show
     * up in getLocationAbbr() and in toMap().
     */
    @Override
    public SearchQuery setLocationAbbr(List<String> locationAbbr) {
        mLocationAbbr = locationAbbr;
        return this;
    }

    /**
     * Interface setters return this object typed as SearchQuery, so a chain of them can only call
     * methods that SearchQuery declares.
     */
    @Override
    public SearchQuery setZipCode(String zipCode) {
        mZipCode = zipCode;
        return this;
    }

    @Override
    public SearchQuery setRadius(Integer radius) {
        mRadius = radius;
        return this;
    }

    @Override
    public SearchQuery setLatitude(Double latitude) {
        mLatitude = latitude;
        return this;
    }

    @Override
    public SearchQuery setLongitude(Double longitude) {
        mLongitude = longitude;
        return this;
    }

    @Override
    public SearchQuery setMinLatitude(Double minLatitude) {
        mMinLatitude = minLatitude;
        return this;
    }

    @Override
    public SearchQuery setMinLongitude(Double minLongitude) {
        mMinLongitude = minLongitude;
        return this;
    }

    @Override
    public SearchQuery setMaxLatitude(Double maxLatitude) {
        mMaxLatitude = maxLatitude;
        return this;
    }

    @Override
    public SearchQuery setMaxLongitude(Double maxLongitude) {
        mMaxLongitude = maxLongitude;
        return this;
    }

    @Override
    public SearchQuery setTolerance(Double tolerance) {
        mTolerance = tolerance;
        return this;
    }

    /**
     * Converts the query to a <code>Map</code>.
     *
     * @return A map of query parameters to their values, excluding any and all null values.
     */
    public Map<String, Object> toMap() {
        // A HashMap keeps no order, so iterating the result does not follow the order of the
        // checks below; a query with only ZipCode "12345" and Radius 25 gives a two-entry map
        // holding just those keys.
        Map<String, Object> map = new HashMap<String, Object>();
        // Each field is checked on its own, so a null leaves its key out entirely instead of
        // mapping it to null; an empty list or empty string is not null and is still included.
        if (null != mLocationAbbr) {
            // The list goes in as a list object, not joined into one string; how it is encoded is
            // left to whatever consumes the map.
            map.put("LocationAbbr", mLocationAbbr);
        }
        if (null != mZipCode) {
            map.put("ZipCode", mZipCode);
        }
        if (null != mRadius) {
            map.put("Radius", mRadius);
        }
        if (null != mLatitude) {
            map.put("Latitude", mLatitude);
        }
        if (null != mLongitude) {
            map.put("Longitude", mLongitude);
        }
        if (null != mMinLatitude) {
            map.put("MinLatitude", mMinLatitude);
        }
        if (null != mMinLongitude) {
            map.put("MinLongitude", mMinLongitude);
        }
        if (null != mMaxLatitude) {
            map.put("MaxLatitude", mMaxLatitude);
        }
        if (null != mMaxLongitude) {
            map.put("MaxLongitude", mMaxLongitude);
        }
        if (null != mTolerance) {
            map.put("Tolerance", mTolerance);
        }
        return map;
    }

    /**
     * Builder is a non-static inner class, so creating one needs an existing query, e.g.
     * existing.new Builder(); it never reads or changes that enclosing query, since it works only
     * on its own private SearchQueryImpl.
     */
    public class Builder {
        /**
         * The query being assembled; build() replaces it, so one Builder can produce several
         * independent queries.
         */
        private SearchQueryImpl mSearchQuery = new SearchQueryImpl();

        /**
         * Hands over the query built so far and starts an empty one, so setters called afterwards
         * do not change the returned query.
         */
        public SearchQuery build() {
            SearchQuery result = mSearchQuery;
            mSearchQuery = new SearchQueryImpl();
            return result;
        }

        /**
         * Builder setters write the fields directly and return the Builder, so a chain stays typed
         * as Builder until build().
         */
        public Builder setLocationAbbr(List<String> locationAbbr) {
            mSearchQuery.mLocationAbbr = locationAbbr;
            return this;
        }

        public Builder setZipCode(String zipCode) {
            mSearchQuery.mZipCode = zipCode;
            return this;
        }

        public Builder setRadius(Integer radius) {
            mSearchQuery.mRadius = radius;
            return this;
        }

        public Builder setLatitude(Double latitude) {
            mSearchQuery.mLatitude = latitude;
            return this;
        }

        public Builder setLongitude(Double longitude) {
            mSearchQuery.mLongitude = longitude;
            return this;
        }

        public Builder setMinLatitude(Double minLatitude) {
            mSearchQuery.mMinLatitude = minLatitude;
            return this;
        }

        public Builder setMinLongitude(Double minLongitude) {
            mSearchQuery.mMinLongitude = minLongitude;
            return this;
        }

        public Builder setMaxLatitude(Double maxLatitude) {
            mSearchQuery.mMaxLatitude = maxLatitude;
            return this;
        }

        public Builder setMaxLongitude(Double maxLongitude) {
            mSearchQuery.mMaxLongitude = maxLongitude;
            return this;
        }

        public Builder setTolerance(Double tolerance) {
            mSearchQuery.mTolerance = tolerance;
            return this;
        }

        /**
         * Builder getters read the query in progress, showing only values set since the last
         * build().
         */
        public List<String> getLocationAbbr() {
            return mSearchQuery.mLocationAbbr;
        }

        public String getZipCode() {
            return mSearchQuery.mZipCode;
        }

        public Integer getRadius() {
            return mSearchQuery.mRadius;
        }

        public Double getLatitude() {
            return mSearchQuery.mLatitude;
        }

        public Double getLongitude() {
            return mSearchQuery.mLongitude;
        }

        public Double getMinLatitude() {
            return mSearchQuery.mMinLatitude;
        }

        public Double getMinLongitude() {
            return mSearchQuery.mMinLongitude;
        }

        public Double getMaxLatitude() {
            return mSearchQuery.mMaxLatitude;
        }

        public Double getMaxLongitude() {
            return mSearchQuery.mMaxLongitude;
        }

        public Double getTolerance() {
            return mSearchQuery.mTolerance;
        }
    }
}
