/*
 * Holds one set of search filters as nullable fields, such as body style, engine, transmission,
 * make, model, year, location, radius, result limit and a cache-bypass flag, where null means the
 * filter is not set. A query can be filled in two ways: through chained setters on the object
 * itself, or through the nested Builder, which fills a private instance and hands it over when
 * build is called. Gson SerializedName annotations give each field its JSON key. toMap produces a
 * map under the same keys and leaves out every field that is still null, so only the filters that
 * were set reach the map.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.SearchQuery;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A mutable value object with no declared constructor, so the implicit no-argument constructor
 * leaves every field null. All fields use wrapper types or references, never primitives, which is
 * what lets null mean "unset" for numbers and flags as well as strings.
 */
public class SearchQueryImpl
        implements SearchQuery, Serializable {
    /**
     * Assigns straight into the private fields of the outer class, which a nested class may do, so
     * it needs none of the outer setters. Each setter returns this builder, so calls can be
     * chained, and the getters let a caller inspect the values gathered so far before calling
     * build.
     */
    public static class Builder {
        /**
         * Never null: the constructor sets it and build replaces it in the same step as it hands
         * the old one out. It always points at the query still being filled.
         */
        private SearchQueryImpl mSearchQuery;

        public Builder() {
            // Starts from an all-null query, so any filter not set through this builder stays null
            // and is later left out of toMap.
            mSearchQuery = new SearchQueryImpl();
        }

        /**
         * Does no validation and sets no defaults. For example, new Builder().setDoors(4).build()
         * returns a query whose doors value is 4 and whose other fields are null, and a build with
         * nothing set returns an all-null query whose toMap is empty.
         */
        public SearchQuery build() {
            // The instance must be captured before the field is replaced on the next line. If the
            // two steps were swapped, build would return the fresh empty query and lose every
            // value set so far.
            SearchQuery searchQuery = mSearchQuery;
            // Giving the builder a new instance separates it from the returned query. A later
            // setMake on this builder changes neither the query already returned nor its map, and
            // a second build starts from nulls and does not inherit the earlier doors value.
            mSearchQuery = new SearchQueryImpl();
            return searchQuery;
        }

        /**
         * Each builder setter overwrites its one field, so when the same setter is called twice
         * the last value wins. Passing null clears the field, which drops its key from toMap.
         */
        public Builder setBodyStyle(String $bodyStyle) {
            mSearchQuery.mBodyStyle = $bodyStyle;
            return this;
        }

        public Builder setBodyStyleGroup(String $bodyStyleGroup) {
            mSearchQuery.mBodyStyleGroup = $bodyStyleGroup;
            return this;
        }

        public Builder setBodyStyleGroupId(Integer $bodyStyleGroupId) {
            mSearchQuery.mBodyStyleGroupId = $bodyStyleGroupId;
            return this;
        }

        public Builder setBodyStyleId(Integer $bodyStyleId) {
            mSearchQuery.mBodyStyleId = $bodyStyleId;
            return this;
        }

        public Builder setBodyStyleSubType(String $bodyStyleSubType) {
            mSearchQuery.mBodyStyleSubType = $bodyStyleSubType;
            return this;
        }

        public Builder setBodyStyleSubTypeId(Integer $bodyStyleSubTypeId) {
            mSearchQuery.mBodyStyleSubTypeId = $bodyStyleSubTypeId;
            return this;
        }

        /**
         * A Boolean rather than a boolean, so the flag has three states. Null leaves the key out
         * of toMap, while false is still sent as an explicit false.
         */
        public Builder setBypassCache(Boolean $bypassCache) {
            mSearchQuery.mBypassCache = $bypassCache;
            return this;
        }

        public Builder setCityText(String $cityText) {
            mSearchQuery.mCityText = $cityText;
            return this;
        }

        public Builder setColorText(String $colorText) {
            mSearchQuery.mColorText = $colorText;
            return this;
        }

        public Builder setCondition(String $condition) {
            mSearchQuery.mCondition = $condition;
            return this;
        }

        public Builder setConditionId(Integer $conditionId) {
            mSearchQuery.mConditionId = $conditionId;
            return this;
        }

        public Builder setDoors(Integer $doors) {
            mSearchQuery.mDoors = $doors;
            return this;
        }

        public Builder setDriveTrain(String $driveTrain) {
            mSearchQuery.mDriveTrain = $driveTrain;
            return this;
        }

        public Builder setDriveTrainId(Integer $driveTrainId) {
            mSearchQuery.mDriveTrainId = $driveTrainId;
            return this;
        }

        public Builder setEngine(String $engine) {
            mSearchQuery.mEngine = $engine;
            return this;
        }

        public Builder setEngineAspiration(String $engineAspiration) {
            mSearchQuery.mEngineAspiration = $engineAspiration;
            return this;
        }

        public Builder setEngineAspirationId(Integer $engineAspirationId) {
            mSearchQuery.mEngineAspirationId = $engineAspirationId;
            return this;
        }

        public Builder setEngineBlock(String $engineBlock) {
            mSearchQuery.mEngineBlock = $engineBlock;
            return this;
        }

        public Builder setEngineCylinder(Integer $engineCylinder) {
            mSearchQuery.mEngineCylinder = $engineCylinder;
            return this;
        }

        public Builder setEngineCylinderId(Integer $engineCylinderId) {
            mSearchQuery.mEngineCylinderId = $engineCylinderId;
            return this;
        }

        public Builder setEngineSize(String $engineSize) {
            mSearchQuery.mEngineSize = $engineSize;
            return this;
        }

        public Builder setEngineSizeId(Integer $engineSizeId) {
            mSearchQuery.mEngineSizeId = $engineSizeId;
            return this;
        }

        public Builder setExteriorColorGroup(String $exteriorColorGroup) {
            mSearchQuery.mExteriorColorGroup = $exteriorColorGroup;
            return this;
        }

        public Builder setExteriorColorGroupId(Integer $exteriorColorGroupId) {
            mSearchQuery.mExteriorColorGroupId = $exteriorColorGroupId;
            return this;
        }

        /**
         * Keeps the caller's list reference and does not copy it. Later changes the caller makes
         * to that list show up in the built query, in getFeatureIds and in the map that toMap
         * returns.
         */
        public Builder setFeatureIds(List<Integer> $featureIds) {
            mSearchQuery.mFeatureIds = $featureIds;
            return this;
        }

        public Builder setFeatureText(String $featureText) {
            mSearchQuery.mFeatureText = $featureText;
            return this;
        }

        public Builder setFuelType(String $fuelType) {
            mSearchQuery.mFuelType = $fuelType;
            return this;
        }

        public Builder setFuelTypeId(Integer $fuelTypeId) {
            mSearchQuery.mFuelTypeId = $fuelTypeId;
            return this;
        }

        /**
         * Same three-state Boolean rule as the cache flag: null means unset, while true and false
         * are both kept and mapped.
         */
        public Builder setIsImport(Boolean $isImport) {
            mSearchQuery.mIsImport = $isImport;
            return this;
        }

        public Builder setLocationAbbr(String $locationAbbr) {
            mSearchQuery.mLocationAbbr = $locationAbbr;
            return this;
        }

        public Builder setMake(String $make) {
            mSearchQuery.mMake = $make;
            return this;
        }

        public Builder setMakeId(Integer $makeId) {
            mSearchQuery.mMakeId = $makeId;
            return this;
        }

        /**
         * Any Integer is accepted as given, including zero or a negative number, because this
         * class applies no range check. Only null is treated as unset.
         */
        public Builder setMaxResults(Integer $maxResults) {
            mSearchQuery.mMaxResults = $maxResults;
            return this;
        }

        public Builder setModel(String $model) {
            mSearchQuery.mModel = $model;
            return this;
        }

        public Builder setModelId(Integer $modelId) {
            mSearchQuery.mModelId = $modelId;
            return this;
        }

        public Builder setModelYear(Integer $modelYear) {
            mSearchQuery.mModelYear = $modelYear;
            return this;
        }

        public Builder setModelYearId(Integer $modelYearId) {
            mSearchQuery.mModelYearId = $modelYearId;
            return this;
        }

        public Builder setPackage(String $package) {
            mSearchQuery.mPackage = $package;
            return this;
        }

        public Builder setPackageId(Integer $packageId) {
            mSearchQuery.mPackageId = $packageId;
            return this;
        }

        /**
         * Stored without any check on its unit or sign. Whatever value is set here is the one
         * toMap puts under the radius key.
         */
        public Builder setRadius(Integer $radius) {
            mSearchQuery.mRadius = $radius;
            return this;
        }

        public Builder setStyle(String $style) {
            mSearchQuery.mStyle = $style;
            return this;
        }

        public Builder setTonnage(String $tonnage) {
            mSearchQuery.mTonnage = $tonnage;
            return this;
        }

        public Builder setTonnageId(Integer $tonnageId) {
            mSearchQuery.mTonnageId = $tonnageId;
            return this;
        }

        public Builder setTransmission(String $transmission) {
            mSearchQuery.mTransmission = $transmission;
            return this;
        }

        public Builder setTransmissionId(Integer $transmissionId) {
            mSearchQuery.mTransmissionId = $transmissionId;
            return this;
        }

        public Builder setTransmissionSpeed(Integer $transmissionSpeed) {
            mSearchQuery.mTransmissionSpeed = $transmissionSpeed;
            return this;
        }

        public Builder setTransmissionType(String $transmissionType) {
            mSearchQuery.mTransmissionType = $transmissionType;
            return this;
        }

        public Builder setTrim(String $trim) {
            mSearchQuery.mTrim = $trim;
            return this;
        }

        /**
         * Stored exactly as passed, with no trimming, case change or length check. An empty string
         * is non-null, so it is still written to the map.
         */
        public Builder setVin(String $vin) {
            mSearchQuery.mVin = $vin;
            return this;
        }

        public Builder setVinPattern(String $vinPattern) {
            mSearchQuery.mVinPattern = $vinPattern;
            return this;
        }

        public Builder setZipCode(String $zipCode) {
            mSearchQuery.mZipCode = $zipCode;
            return this;
        }

        /**
         * The builder getters read the instance still being filled, not any query already
         * returned. After build they therefore return null until the matching setter is called
         * again.
         */
        public String getBodyStyle() {
            return mSearchQuery.mBodyStyle;
        }

        public String getBodyStyleGroup() {
            return mSearchQuery.mBodyStyleGroup;
        }

        public Integer getBodyStyleGroupId() {
            return mSearchQuery.mBodyStyleGroupId;
        }

        public Integer getBodyStyleId() {
            return mSearchQuery.mBodyStyleId;
        }

        public String getBodyStyleSubType() {
            return mSearchQuery.mBodyStyleSubType;
        }

        public Integer getBodyStyleSubTypeId() {
            return mSearchQuery.mBodyStyleSubTypeId;
        }

        public Boolean getBypassCache() {
            return mSearchQuery.mBypassCache;
        }

        public String getCityText() {
            return mSearchQuery.mCityText;
        }

        public String getColorText() {
            return mSearchQuery.mColorText;
        }

        public String getCondition() {
            return mSearchQuery.mCondition;
        }

        public Integer getConditionId() {
            return mSearchQuery.mConditionId;
        }

        public Integer getDoors() {
            return mSearchQuery.mDoors;
        }

        public String getDriveTrain() {
            return mSearchQuery.mDriveTrain;
        }

        public Integer getDriveTrainId() {
            return mSearchQuery.mDriveTrainId;
        }

        public String getEngine() {
            return mSearchQuery.mEngine;
        }

        public String getEngineAspiration() {
            return mSearchQuery.mEngineAspiration;
        }

        public Integer getEngineAspirationId() {
            return mSearchQuery.mEngineAspirationId;
        }

        public String getEngineBlock() {
            return mSearchQuery.mEngineBlock;
        }

        public Integer getEngineCylinder() {
            return mSearchQuery.mEngineCylinder;
        }

        public Integer getEngineCylinderId() {
            return mSearchQuery.mEngineCylinderId;
        }

        public String getEngineSize() {
            return mSearchQuery.mEngineSize;
        }

        public Integer getEngineSizeId() {
            return mSearchQuery.mEngineSizeId;
        }

        public String getExteriorColorGroup() {
            return mSearchQuery.mExteriorColorGroup;
        }

        public Integer getExteriorColorGroupId() {
            return mSearchQuery.mExteriorColorGroupId;
        }

        /**
         * Returns the same list object that was passed to setFeatureIds, so changing the returned
         * list also changes the pending query.
         */
        public List<Integer> getFeatureIds() {
            return mSearchQuery.mFeatureIds;
        }

        public String getFeatureText() {
            return mSearchQuery.mFeatureText;
        }

        public String getFuelType() {
            return mSearchQuery.mFuelType;
        }

        public Integer getFuelTypeId() {
            return mSearchQuery.mFuelTypeId;
        }

        public Boolean getIsImport() {
            return mSearchQuery.mIsImport;
        }

        public String getLocationAbbr() {
            return mSearchQuery.mLocationAbbr;
        }

        public String getMake() {
            return mSearchQuery.mMake;
        }

        public Integer getMakeId() {
            return mSearchQuery.mMakeId;
        }

        public Integer getMaxResults() {
            return mSearchQuery.mMaxResults;
        }

        public String getModel() {
            return mSearchQuery.mModel;
        }

        public Integer getModelId() {
            return mSearchQuery.mModelId;
        }

        public Integer getModelYear() {
            return mSearchQuery.mModelYear;
        }

        public Integer getModelYearId() {
            return mSearchQuery.mModelYearId;
        }

        public String getPackage() {
            return mSearchQuery.mPackage;
        }

        public Integer getPackageId() {
            return mSearchQuery.mPackageId;
        }

        public Integer getRadius() {
            return mSearchQuery.mRadius;
        }

        public String getStyle() {
            return mSearchQuery.mStyle;
        }

        public String getTonnage() {
            return mSearchQuery.mTonnage;
        }

        public Integer getTonnageId() {
            return mSearchQuery.mTonnageId;
        }

        public String getTransmission() {
            return mSearchQuery.mTransmission;
        }

        public Integer getTransmissionId() {
            return mSearchQuery.mTransmissionId;
        }

        public Integer getTransmissionSpeed() {
            return mSearchQuery.mTransmissionSpeed;
        }

        public String getTransmissionType() {
            return mSearchQuery.mTransmissionType;
        }

        public String getTrim() {
            return mSearchQuery.mTrim;
        }

        public String getVin() {
            return mSearchQuery.mVin;
        }

        public String getVinPattern() {
            return mSearchQuery.mVinPattern;
        }

        public String getZipCode() {
            return mSearchQuery.mZipCode;
        }
    }

    //Member Variables
    @SerializedName("bodyStyle")
    private String mBodyStyle;

    /**
     * The string in each annotation is the JSON key Gson reads and writes, so renaming the Java
     * field leaves the JSON unchanged but editing the string does not. toMap repeats these same
     * strings by hand, so any change here must be made there too, or the two forms will disagree.
     */
    @SerializedName("bodyStyleGroup")
    private String mBodyStyleGroup;

    @SerializedName("bodyStyleGroupId")
    private Integer mBodyStyleGroupId;

    @SerializedName("bodyStyleId")
    private Integer mBodyStyleId;

    @SerializedName("bodyStyleSubType")
    private String mBodyStyleSubType;

    @SerializedName("bodyStyleSubTypeId")
    private Integer mBodyStyleSubTypeId;

    @SerializedName("bypassCache")
    private Boolean mBypassCache;

    @SerializedName("cityText")
    private String mCityText;

    @SerializedName("colorText")
    private String mColorText;

    @SerializedName("condition")
    private String mCondition;

    @SerializedName("conditionId")
    private Integer mConditionId;

    @SerializedName("doors")
    private Integer mDoors;

    /**
     * The key uses a lowercase t ("drivetrain") even though the field and its accessors spell it
     * DriveTrain, and toMap uses the same lowercase key.
     */
    @SerializedName("drivetrain")
    private String mDriveTrain;

    @SerializedName("drivetrainId")
    private Integer mDriveTrainId;

    @SerializedName("engine")
    private String mEngine;

    @SerializedName("engineAspiration")
    private String mEngineAspiration;

    @SerializedName("engineAspirationId")
    private Integer mEngineAspirationId;

    @SerializedName("engineBlock")
    private String mEngineBlock;

    @SerializedName("engineCylinder")
    private Integer mEngineCylinder;

    @SerializedName("engineCylinderId")
    private Integer mEngineCylinderId;

    @SerializedName("engineSize")
    private String mEngineSize;

    @SerializedName("engineSizeId")
    private Integer mEngineSizeId;

    @SerializedName("exteriorColorGroup")
    private String mExteriorColorGroup;

    @SerializedName("exteriorColorGroupId")
    private Integer mExteriorColorGroupId;

    /**
     * The only field that holds a collection. It is shared by reference with whoever passed it in,
     * and toMap passes it on the same way.
     */
    @SerializedName("featureIds")
    private List<Integer> mFeatureIds;

    @SerializedName("featureText")
    private String mFeatureText;

    @SerializedName("fuelType")
    private String mFuelType;

    @SerializedName("fuelTypeId")
    private Integer mFuelTypeId;

    @SerializedName("isImport")
    private Boolean mIsImport;

    @SerializedName("locationAbbr")
    private String mLocationAbbr;

    @SerializedName("make")
    private String mMake;

    @SerializedName("makeId")
    private Integer mMakeId;

    /**
     * Like every other Integer filter, a null here means no value is sent, and toMap leaves the
     * key out.
     */
    @SerializedName("maxResults")
    private Integer mMaxResults;

    @SerializedName("model")
    private String mModel;

    @SerializedName("modelId")
    private Integer mModelId;

    @SerializedName("modelYear")
    private Integer mModelYear;

    @SerializedName("modelYearId")
    private Integer mModelYearId;

    /**
     * The key is the plain word "package", which is written here and in toMap as a string only, so
     * it never clashes with the Java keyword of the same name.
     */
    @SerializedName("package")
    private String mPackage;

    @SerializedName("packageId")
    private Integer mPackageId;

    @SerializedName("radius")
    private Integer mRadius;

    @SerializedName("style")
    private String mStyle;

    @SerializedName("tonnage")
    private String mTonnage;

    @SerializedName("tonnageId")
    private Integer mTonnageId;

    @SerializedName("transmission")
    private String mTransmission;

    @SerializedName("transmissionId")
    private Integer mTransmissionId;

    @SerializedName("transmissionSpeed")
    private Integer mTransmissionSpeed;

    @SerializedName("transmissionType")
    private String mTransmissionType;

    @SerializedName("trim")
    private String mTrim;

    @SerializedName("vin")
    private String mVin;

    @SerializedName("vinPattern")
    private String mVinPattern;

    @SerializedName("zipCode")
    private String mZipCode;

    //Interface Methods
    @Override
    public String getBodyStyle() {
        // The interface getters return the raw field with no default applied, so any filter that
        // was never set, or was set to null, comes back as null.
        return mBodyStyle;
    }

    @Override
    public String getBodyStyleGroup() {
        return mBodyStyleGroup;
    }

    @Override
    public Integer getBodyStyleGroupId() {
        return mBodyStyleGroupId;
    }

    @Override
    public Integer getBodyStyleId() {
        return mBodyStyleId;
    }

    @Override
    public String getBodyStyleSubType() {
        return mBodyStyleSubType;
    }

    @Override
    public Integer getBodyStyleSubTypeId() {
        return mBodyStyleSubTypeId;
    }

    @Override
    public Boolean getBypassCache() {
        return mBypassCache;
    }

    @Override
    public String getCityText() {
        return mCityText;
    }

    @Override
    public String getColorText() {
        return mColorText;
    }

    @Override
    public String getCondition() {
        return mCondition;
    }

    @Override
    public Integer getConditionId() {
        return mConditionId;
    }

    @Override
    public Integer getDoors() {
        return mDoors;
    }

    @Override
    public String getDriveTrain() {
        return mDriveTrain;
    }

    @Override
    public Integer getDriveTrainId() {
        return mDriveTrainId;
    }

    @Override
    public String getEngine() {
        return mEngine;
    }

    @Override
    public String getEngineAspiration() {
        return mEngineAspiration;
    }

    @Override
    public Integer getEngineAspirationId() {
        return mEngineAspirationId;
    }

    @Override
    public String getEngineBlock() {
        return mEngineBlock;
    }

    @Override
    public Integer getEngineCylinder() {
        return mEngineCylinder;
    }

    @Override
    public Integer getEngineCylinderId() {
        return mEngineCylinderId;
    }

    @Override
    public String getEngineSize() {
        return mEngineSize;
    }

    @Override
    public Integer getEngineSizeId() {
        return mEngineSizeId;
    }

    @Override
    public String getExteriorColorGroup() {
        return mExteriorColorGroup;
    }

    @Override
    public Integer getExteriorColorGroupId() {
        return mExteriorColorGroupId;
    }

    @Override
    public List<Integer> getFeatureIds() {
        // Returns the stored list reference, not a copy, so a caller who changes the result also
        // changes this query and its next toMap output.
        return mFeatureIds;
    }

    @Override
    public String getFeatureText() {
        return mFeatureText;
    }

    @Override
    public String getFuelType() {
        return mFuelType;
    }

    @Override
    public Integer getFuelTypeId() {
        return mFuelTypeId;
    }

    @Override
    public Boolean getIsImport() {
        return mIsImport;
    }

    @Override
    public String getLocationAbbr() {
        return mLocationAbbr;
    }

    @Override
    public String getMake() {
        return mMake;
    }

    @Override
    public Integer getMakeId() {
        return mMakeId;
    }

    @Override
    public Integer getMaxResults() {
        return mMaxResults;
    }

    @Override
    public String getModel() {
        return mModel;
    }

    @Override
    public Integer getModelId() {
        return mModelId;
    }

    @Override
    public Integer getModelYear() {
        return mModelYear;
    }

    @Override
    public Integer getModelYearId() {
        return mModelYearId;
    }

    @Override
    public String getPackage() {
        return mPackage;
    }

    @Override
    public Integer getPackageId() {
        return mPackageId;
    }

    @Override
    public Integer getRadius() {
        return mRadius;
    }

    @Override
    public String getStyle() {
        return mStyle;
    }

    @Override
    public String getTonnage() {
        return mTonnage;
    }

    @Override
    public Integer getTonnageId() {
        return mTonnageId;
    }

    @Override
    public String getTransmission() {
        return mTransmission;
    }

    @Override
    public Integer getTransmissionId() {
        return mTransmissionId;
    }

    @Override
    public Integer getTransmissionSpeed() {
        return mTransmissionSpeed;
    }

    @Override
    public String getTransmissionType() {
        return mTransmissionType;
    }

    @Override
    public String getTrim() {
        return mTrim;
    }

    @Override
    public String getVin() {
        return mVin;
    }

    @Override
    public String getVinPattern() {
        return mVinPattern;
    }

    @Override
    public String getZipCode() {
        return mZipCode;
    }

    /**
     * Unlike the Builder, these setters change this same object in place and return it so that
     * calls can be chained. Anyone already holding the query, including one returned by
     * Builder.build, sees the change.
     */
    @Override
    public SearchQuery setBodyStyle(String $bodyStyle) {
        mBodyStyle = $bodyStyle;
        return this;
    }

    @Override
    public SearchQuery setBodyStyleGroup(String $bodyStyleGroup) {
        mBodyStyleGroup = $bodyStyleGroup;
        return this;
    }

    @Override
    public SearchQuery setBodyStyleGroupId(Integer $bodyStyleGroupId) {
        mBodyStyleGroupId = $bodyStyleGroupId;
        return this;
    }

    @Override
    public SearchQuery setBodyStyleId(Integer $bodyStyleId) {
        mBodyStyleId = $bodyStyleId;
        return this;
    }

    @Override
    public SearchQuery setBodyStyleSubType(String $bodyStyleSubType) {
        mBodyStyleSubType = $bodyStyleSubType;
        return this;
    }

    @Override
    public SearchQuery setBodyStyleSubTypeId(Integer $bodyStyleSubTypeId) {
        mBodyStyleSubTypeId = $bodyStyleSubTypeId;
        return this;
    }

    @Override
    public SearchQuery setBypassCache(Boolean $bypassCache) {
        // Keeps the three-state Boolean as given. Setting null removes the flag from toMap, while
        // false keeps it in the map.
        mBypassCache = $bypassCache;
        return this;
    }

    @Override
    public SearchQuery setCityText(String $cityText) {
        mCityText = $cityText;
        return this;
    }

    @Override
    public SearchQuery setColorText(String $colorText) {
        mColorText = $colorText;
        return this;
    }

    @Override
    public SearchQuery setCondition(String $condition) {
        mCondition = $condition;
        return this;
    }

    @Override
    public SearchQuery setConditionId(Integer $conditionId) {
        mConditionId = $conditionId;
        return this;
    }

    @Override
    public SearchQuery setDoors(Integer $doors) {
        mDoors = $doors;
        return this;
    }

    @Override
    public SearchQuery setDriveTrain(String $driveTrain) {
        mDriveTrain = $driveTrain;
        return this;
    }

    @Override
    public SearchQuery setDriveTrainId(Integer $driveTrainId) {
        mDriveTrainId = $driveTrainId;
        return this;
    }

    @Override
    public SearchQuery setEngine(String $engine) {
        mEngine = $engine;
        return this;
    }

    @Override
    public SearchQuery setEngineAspiration(String $engineAspiration) {
        mEngineAspiration = $engineAspiration;
        return this;
    }

    @Override
    public SearchQuery setEngineAspirationId(Integer $engineAspirationId) {
        mEngineAspirationId = $engineAspirationId;
        return this;
    }

    @Override
    public SearchQuery setEngineBlock(String $engineBlock) {
        mEngineBlock = $engineBlock;
        return this;
    }

    @Override
    public SearchQuery setEngineCylinder(Integer $engineCylinder) {
        mEngineCylinder = $engineCylinder;
        return this;
    }

    @Override
    public SearchQuery setEngineCylinderId(Integer $engineCylinderId) {
        mEngineCylinderId = $engineCylinderId;
        return this;
    }

    @Override
    public SearchQuery setEngineSize(String $engineSize) {
        mEngineSize = $engineSize;
        return this;
    }

    @Override
    public SearchQuery setEngineSizeId(Integer $engineSizeId) {
        mEngineSizeId = $engineSizeId;
        return this;
    }

    @Override
    public SearchQuery setExteriorColorGroup(String $exteriorColorGroup) {
        mExteriorColorGroup = $exteriorColorGroup;
        return this;
    }

    @Override
    public SearchQuery setExteriorColorGroupId(Integer $exteriorColorGroupId) {
        mExteriorColorGroupId = $exteriorColorGroupId;
        return this;
    }

    @Override
    public SearchQuery setFeatureIds(List<Integer> $featureIds) {
        // Stores the reference, the same as the Builder version, so the query and the caller share
        // one list.
        mFeatureIds = $featureIds;
        return this;
    }

    @Override
    public SearchQuery setFeatureText(String $featureText) {
        mFeatureText = $featureText;
        return this;
    }

    @Override
    public SearchQuery setFuelType(String $fuelType) {
        mFuelType = $fuelType;
        return this;
    }

    @Override
    public SearchQuery setFuelTypeId(Integer $fuelTypeId) {
        mFuelTypeId = $fuelTypeId;
        return this;
    }

    @Override
    public SearchQuery setIsImport(Boolean $isImport) {
        mIsImport = $isImport;
        return this;
    }

    @Override
    public SearchQuery setLocationAbbr(String $locationAbbr) {
        mLocationAbbr = $locationAbbr;
        return this;
    }

    @Override
    public SearchQuery setMake(String $make) {
        mMake = $make;
        return this;
    }

    @Override
    public SearchQuery setMakeId(Integer $makeId) {
        mMakeId = $makeId;
        return this;
    }

    @Override
    public SearchQuery setMaxResults(Integer $maxResults) {
        // No range check is made, so a zero or negative limit is kept as given and written to the
        // map.
        mMaxResults = $maxResults;
        return this;
    }

    @Override
    public SearchQuery setModel(String $model) {
        mModel = $model;
        return this;
    }

    @Override
    public SearchQuery setModelId(Integer $modelId) {
        mModelId = $modelId;
        return this;
    }

    @Override
    public SearchQuery setModelYear(Integer $modelYear) {
        mModelYear = $modelYear;
        return this;
    }

    @Override
    public SearchQuery setModelYearId(Integer $modelYearId) {
        mModelYearId = $modelYearId;
        return this;
    }

    @Override
    public SearchQuery setPackage(String $package) {
        mPackage = $package;
        return this;
    }

    @Override
    public SearchQuery setPackageId(Integer $packageId) {
        mPackageId = $packageId;
        return this;
    }

    @Override
    public SearchQuery setRadius(Integer $radius) {
        // Accepts any Integer unchanged. Null clears the value, and zero is kept as a real value.
        mRadius = $radius;
        return this;
    }

    @Override
    public SearchQuery setStyle(String $style) {
        mStyle = $style;
        return this;
    }

    @Override
    public SearchQuery setTonnage(String $tonnage) {
        mTonnage = $tonnage;
        return this;
    }

    @Override
    public SearchQuery setTonnageId(Integer $tonnageId) {
        mTonnageId = $tonnageId;
        return this;
    }

    @Override
    public SearchQuery setTransmission(String $transmission) {
        mTransmission = $transmission;
        return this;
    }

    @Override
    public SearchQuery setTransmissionId(Integer $transmissionId) {
        mTransmissionId = $transmissionId;
        return this;
    }

    @Override
    public SearchQuery setTransmissionSpeed(Integer $transmissionSpeed) {
        mTransmissionSpeed = $transmissionSpeed;
        return this;
    }

    @Override
    public SearchQuery setTransmissionType(String $transmissionType) {
        mTransmissionType = $transmissionType;
        return this;
    }

    @Override
    public SearchQuery setTrim(String $trim) {
        mTrim = $trim;
        return this;
    }

    @Override
    public SearchQuery setVin(String $vin) {
        mVin = $vin;
        return this;
    }

    @Override
    public SearchQuery setVinPattern(String $vinPattern) {
        mVinPattern = $vinPattern;
        return this;
    }

    @Override
    public SearchQuery setZipCode(String $zipCode) {
        // The last of the chained setters. Like the others it overwrites the field and returns
        // this query.
        mZipCode = $zipCode;
        return this;
    }


    /**
     * Builds the map by testing each field in turn and adding only the non-null ones, using the
     * same keys as the SerializedName annotations. For example, with only setDoors(4) and
     * setBypassCache(false) called, the result holds exactly the two entries doors=4 and
     * bypassCache=false.
     */
    public Map<String, Object> toMap() {
        // A new HashMap is built on each call, so adding or removing entries in the returned map
        // never changes this query. Its iteration order is not defined, so a caller must not rely
        // on the order of the keys.
        Map<String, Object> map = new HashMap<>();

        // Each check tests only for null. An empty string, a zero or a false is non-null, so it is
        // still put into the map.
        if (mBodyStyle != null) {
            map.put("bodyStyle", mBodyStyle);
        }

        if (mBodyStyleGroup != null) {
            map.put("bodyStyleGroup", mBodyStyleGroup);
        }

        if (mBodyStyleGroupId != null) {
            map.put("bodyStyleGroupId", mBodyStyleGroupId);
        }

        if (mBodyStyleId != null) {
            map.put("bodyStyleId", mBodyStyleId);
        }

        if (mBodyStyleSubType != null) {
            map.put("bodyStyleSubType", mBodyStyleSubType);
        }

        if (mBodyStyleSubTypeId != null) {
            map.put("bodyStyleSubTypeId", mBodyStyleSubTypeId);
        }

        // A false flag passes the null test and is written, so an explicit false is kept apart
        // from an unset flag.
        if (mBypassCache != null) {
            map.put("bypassCache", mBypassCache);
        }

        if (mCityText != null) {
            map.put("cityText", mCityText);
        }

        if (mColorText != null) {
            map.put("colorText", mColorText);
        }

        if (mCondition != null) {
            map.put("condition", mCondition);
        }

        if (mConditionId != null) {
            map.put("conditionId", mConditionId);
        }

        if (mDoors != null) {
            map.put("doors", mDoors);
        }

        // The key here must stay "drivetrain" with a lowercase t to match the field's
        // SerializedName value.
        if (mDriveTrain != null) {
            map.put("drivetrain", mDriveTrain);
        }

        if (mDriveTrainId != null) {
            map.put("drivetrainId", mDriveTrainId);
        }

        if (mEngine != null) {
            map.put("engine", mEngine);
        }

        if (mEngineAspiration != null) {
            map.put("engineAspiration", mEngineAspiration);
        }

        if (mEngineAspirationId != null) {
            map.put("engineAspirationId", mEngineAspirationId);
        }

        if (mEngineBlock != null) {
            map.put("engineBlock", mEngineBlock);
        }

        if (mEngineCylinder != null) {
            map.put("engineCylinder", mEngineCylinder);
        }

        if (mEngineCylinderId != null) {
            map.put("engineCylinderId", mEngineCylinderId);
        }

        if (mEngineSize != null) {
            map.put("engineSize", mEngineSize);
        }

        if (mEngineSizeId != null) {
            map.put("engineSizeId", mEngineSizeId);
        }

        if (mExteriorColorGroup != null) {
            map.put("exteriorColorGroup", mExteriorColorGroup);
        }

        if (mExteriorColorGroupId != null) {
            map.put("exteriorColorGroupId", mExteriorColorGroupId);
        }

        // The list value is the query's own reference. An empty list is non-null, so it is still
        // put into the map as an empty list.
        if (mFeatureIds != null) {
            map.put("featureIds", mFeatureIds);
        }

        if (mFeatureText != null) {
            map.put("featureText", mFeatureText);
        }

        if (mFuelType != null) {
            map.put("fuelType", mFuelType);
        }

        if (mFuelTypeId != null) {
            map.put("fuelTypeId", mFuelTypeId);
        }

        if (mIsImport != null) {
            map.put("isImport", mIsImport);
        }

        if (mLocationAbbr != null) {
            map.put("locationAbbr", mLocationAbbr);
        }

        if (mMake != null) {
            map.put("make", mMake);
        }

        if (mMakeId != null) {
            map.put("makeId", mMakeId);
        }

        // A limit of zero is non-null and so is included. Only a null maxResults leaves the key
        // out.
        if (mMaxResults != null) {
            map.put("maxResults", mMaxResults);
        }

        if (mModel != null) {
            map.put("model", mModel);
        }

        if (mModelId != null) {
            map.put("modelId", mModelId);
        }

        if (mModelYear != null) {
            map.put("modelYear", mModelYear);
        }

        if (mModelYearId != null) {
            map.put("modelYearId", mModelYearId);
        }

        if (mPackage != null) {
            map.put("package", mPackage);
        }

        if (mPackageId != null) {
            map.put("packageId", mPackageId);
        }

        if (mRadius != null) {
            map.put("radius", mRadius);
        }

        if (mStyle != null) {
            map.put("style", mStyle);
        }

        if (mTonnage != null) {
            map.put("tonnage", mTonnage);
        }

        if (mTonnageId != null) {
            map.put("tonnageId", mTonnageId);
        }

        if (mTransmission != null) {
            map.put("transmission", mTransmission);
        }

        if (mTransmissionId != null) {
            map.put("transmissionId", mTransmissionId);
        }

        if (mTransmissionSpeed != null) {
            map.put("transmissionSpeed", mTransmissionSpeed);
        }

        if (mTransmissionType != null) {
            map.put("transmissionType", mTransmissionType);
        }

        if (mTrim != null) {
            map.put("trim", mTrim);
        }

        if (mVin != null) {
            map.put("vin", mVin);
        }

        if (mVinPattern != null) {
            map.put("vinPattern", mVinPattern);
        }

        // The last field checked. A new filter field needs its own null check added here and its
        // key kept equal to its annotation.
        if (mZipCode != null) {
            map.put("zipCode", mZipCode);
        }

        // When no filter has been set, this returns an empty map rather than null, so callers can
        // iterate over it without a null check.
        return map;
    }
}
