/*
 * Holds one inventory vehicle record, which is either filled by Gson from JSON objects whose keys
 * match the @SerializedName values or assembled in code through the nested Builder. Both paths
 * write straight into the same private fields, and the outer class exposes them only through
 * read-only getters. Once a vehicle is parsed or built, no code here writes its fields again
 * except the cached display title. getDisplayTitle passes the whole object to
 * VehicleUtil.buildTitle on first use and keeps the result. The Builder owns a single in-progress
 * instance, lets callers set and read back fields in any order, and on build() releases that
 * instance and starts a new empty one.
 */
package com.allevex.globalinventory.impl;

import com.allevex.android.allevex.utility.VehicleUtil;
import com.allevex.globalinventory.model.Vehicle;
import com.google.gson.annotations.SerializedName;

/**
 * Every attribute is stored as a nullable boxed value or String, so an absent JSON key or an unset
 * builder field reads back as null rather than 0 or false. The Builder relies on the implicit
 * public no-argument constructor. Declaring any other constructor without also declaring a
 * no-argument one would stop new VehicleImpl() from compiling.
 */
public class VehicleImpl implements Vehicle {

    @SuppressWarnings("unused")
    @SerializedName("GlobalInventoryId")
    private Long mGlobalInventoryId;
    /**
     * VIN and stock number are kept as plain strings, with no length, case or format check
     * anywhere in this class; whatever the JSON or the caller supplies is stored as is, including
     * empty strings.
     */
    @SuppressWarnings("unused")
    @SerializedName("VIN")
    private String mVIN;
    @SuppressWarnings("unused")
    @SerializedName("StockNumber")
    private String mStockNumber;
    /**
     * Search price, price and special price are three independent values. None is computed from
     * another here, so a vehicle can carry any combination of them, and each may be null when its
     * key was absent.
     */
    @SuppressWarnings("unused")
    @SerializedName("SearchPrice")
    private Integer mSearchPrice;
    @SuppressWarnings("unused")
    @SerializedName("Price")
    private Integer mPrice;
    @SuppressWarnings("unused")
    @SerializedName("SpecialPrice")
    private Integer mSpecialPrice;
    /**
     * Like the other id/label pairs below, the numeric id and the text label are stored
     * separately, and nothing here keeps them consistent. Setting PriceRangeId through the
     * Builder, for example, leaves PriceRange untouched.
     */
    @SuppressWarnings("unused")
    @SerializedName("PriceRangeId")
    private Integer mPriceRangeId;
    @SuppressWarnings("unused")
    @SerializedName("PriceRange")
    private String mPriceRange;
    /**
     * Mileage and the two fuel economy figures are Integer fields, so only whole numbers fit them,
     * and any of the three may be null on its own.
     */
    @SuppressWarnings("unused")
    @SerializedName("Mileage")
    private Integer mMileage;
    @SuppressWarnings("unused")
    @SerializedName("FuelEconomyCity")
    private Integer mFuelEconomyCity;
    @SuppressWarnings("unused")
    @SerializedName("FuelEconomyHighway")
    private Integer mFuelEconomyHighway;
    /**
     * These free-text fields are stored exactly as received, with no trimming, escaping or URL
     * parsing in this class.
     */
    @SuppressWarnings("unused")
    @SerializedName("FeatureText")
    private String mFeatureText;
    @SuppressWarnings("unused")
    @SerializedName("Description")
    private String mDescription;
    @SuppressWarnings("unused")
    @SerializedName("VideoUrl")
    private String mVideoUrl;
    /**
     * Body style is held at three levels (group, style and sub-type), each as an id plus a label.
     * The class does not check that a sub-type belongs to its style or that a style belongs to its
     * group.
     */
    @SuppressWarnings("unused")
    @SerializedName("BodyStyleGroupId")
    private Integer mBodyStyleGroupId;
    @SuppressWarnings("unused")
    @SerializedName("BodyStyleGroup")
    private String mBodyStyleGroup;
    @SuppressWarnings("unused")
    @SerializedName("BodyStyleId")
    private Integer mBodyStyleId;
    @SuppressWarnings("unused")
    @SerializedName("BodyStyle")
    private String mBodyStyle;
    @SuppressWarnings("unused")
    @SerializedName("BodyStyleSubTypeId")
    private Integer mBodyStyleSubTypeId;
    @SuppressWarnings("unused")
    @SerializedName("BodyStyleSubType")
    private String mBodyStyleSubType;
    /**
     * ModelYear is a boxed Integer, so a missing year is null, not 0; callers comparing years must
     * check for null before unboxing.
     */
    @SuppressWarnings("unused")
    @SerializedName("ModelYear")
    private Integer mModelYear;
    /**
     * Make, model and package follow the same id-plus-label pattern. Trim and Style below have
     * only text, so there is no numeric key to match them on.
     */
    @SuppressWarnings("unused")
    @SerializedName("MakeId")
    private Integer mMakeId;
    @SuppressWarnings("unused")
    @SerializedName("Make")
    private String mMake;
    @SuppressWarnings("unused")
    @SerializedName("ModelId")
    private Integer mModelId;
    @SuppressWarnings("unused")
    @SerializedName("Model")
    private String mModel;
    @SuppressWarnings("unused")
    @SerializedName("PackageId")
    private Integer mPackageId;
    @SuppressWarnings("unused")
    @SerializedName("Package")
    private String mPackage;
    @SuppressWarnings("unused")
    @SerializedName("Trim")
    private String mTrim;
    @SuppressWarnings("unused")
    @SerializedName("Style")
    private String mStyle;
    /**
     * Engine data is split into size, cylinder and aspiration, each with an id and a label, plus a
     * free-text EngineText. The structured parts and the text are stored independently and may
     * disagree.
     */
    @SuppressWarnings("unused")
    @SerializedName("EngineSizeId")
    private Integer mEngineSizeId;
    @SuppressWarnings("unused")
    @SerializedName("EngineSize")
    private String mEngineSize;
    @SuppressWarnings("unused")
    @SerializedName("EngineCylinderId")
    private Integer mEngineCylinderId;
    @SuppressWarnings("unused")
    @SerializedName("EngineCylinder")
    private String mEngineCylinder;
    @SuppressWarnings("unused")
    @SerializedName("EngineAspirationId")
    private Integer mEngineAspirationId;
    @SuppressWarnings("unused")
    @SerializedName("EngineAspiration")
    private String mEngineAspiration;
    @SuppressWarnings("unused")
    @SerializedName("EngineText")
    private String mEngineText;
    /**
     * Transmission, fuel type and tonnage repeat the id-plus-label layout; any of these six fields
     * may be null independently of its partner.
     */
    @SuppressWarnings("unused")
    @SerializedName("TransmissionId")
    private Integer mTransmissionId;
    @SuppressWarnings("unused")
    @SerializedName("Transmission")
    private String mTransmission;
    @SuppressWarnings("unused")
    @SerializedName("FuelTypeId")
    private Integer mFuelTypeId;
    @SuppressWarnings("unused")
    @SerializedName("FuelType")
    private String mFuelType;
    @SuppressWarnings("unused")
    @SerializedName("TonnageId")
    private Integer mTonnageId;
    @SuppressWarnings("unused")
    @SerializedName("Tonnage")
    private String mTonnage;
    /**
     * Exterior color has both a group and a specific color, each with its own id; interior color
     * and fabric below have no group level.
     */
    @SuppressWarnings("unused")
    @SerializedName("ExteriorColorGroupId")
    private Integer mExteriorColorGroupId;
    @SuppressWarnings("unused")
    @SerializedName("ExteriorColorGroup")
    private String mExteriorColorGroup;
    @SuppressWarnings("unused")
    @SerializedName("ExteriorColorId")
    private Integer mExteriorColorId;
    @SuppressWarnings("unused")
    @SerializedName("ExteriorColor")
    private String mExteriorColor;
    @SuppressWarnings("unused")
    @SerializedName("InteriorColorId")
    private Integer mInteriorColorId;
    @SuppressWarnings("unused")
    @SerializedName("InteriorColor")
    private String mInteriorColor;
    @SuppressWarnings("unused")
    @SerializedName("InteriorFabricId")
    private Integer mInteriorFabricId;
    @SuppressWarnings("unused")
    @SerializedName("InteriorFabric")
    private String mInteriorFabric;
    /**
     * Title status, warranty, condition and drive train complete the id-plus-label set. The ids
     * are stored exactly as received, with no range check.
     */
    @SuppressWarnings("unused")
    @SerializedName("TitleStatusId")
    private Integer mTitleStatusId;
    @SuppressWarnings("unused")
    @SerializedName("TitleStatus")
    private String mTitleStatus;
    @SuppressWarnings("unused")
    @SerializedName("WarrantyId")
    private Integer mWarrantyId;
    @SuppressWarnings("unused")
    @SerializedName("Warranty")
    private String mWarranty;
    @SuppressWarnings("unused")
    @SerializedName("ConditionId")
    private Integer mConditionId;
    @SuppressWarnings("unused")
    @SerializedName("Condition")
    private String mCondition;
    @SuppressWarnings("unused")
    @SerializedName("DriveTrainId")
    private Integer mDriveTrainId;
    @SuppressWarnings("unused")
    @SerializedName("DriveTrain")
    private String mDriveTrain;
    /**
     * Sold and WebsiteOnly are Boolean objects with three possible states: TRUE, FALSE and null.
     * Null means the value was not supplied, so code that treats them as a primitive boolean must
     * first decide what null should mean.
     */
    @SuppressWarnings("unused")
    @SerializedName("Sold")
    private Boolean mSold;
    @SuppressWarnings("unused")
    @SerializedName("WebsiteOnly")
    private Boolean mWebsiteOnly;

    private String mDisplayTitle;

    /**
     * The getters return the stored field directly, with no defaulting: a key missing from the
     * JSON, or a setter never called on the Builder, comes back as null. Assigning a null result
     * of, say, getPrice() to an int throws NullPointerException during auto-unboxing.
     */
    @Override
    public Long getGlobalInventoryId() {
        return mGlobalInventoryId;
    }

    @Override
    public String getVIN() {
        return mVIN;
    }

    @Override
    public String getStockNumber() {
        return mStockNumber;
    }

    @Override
    public Integer getSearchPrice() {
        return mSearchPrice;
    }

    @Override
    public Integer getPrice() {
        return mPrice;
    }

    @Override
    public Integer getSpecialPrice() {
        return mSpecialPrice;
    }

    @Override
    public Integer getPriceRangeId() {
        return mPriceRangeId;
    }

    @Override
    public String getPriceRange() {
        return mPriceRange;
    }

    @Override
    public Integer getMileage() {
        return mMileage;
    }

    @Override
    public Integer getFuelEconomyCity() {
        return mFuelEconomyCity;
    }

    @Override
    public Integer getFuelEconomyHighway() {
        return mFuelEconomyHighway;
    }

    @Override
    public String getFeatureText() {
        return mFeatureText;
    }

    @Override
    public String getDescription() {
        return mDescription;
    }

    /**
     * Returned as the raw string; nothing checks that it is non-empty or a well-formed URL.
     */
    @Override
    public String getVideoUrl() {
        return mVideoUrl;
    }

    @Override
    public Integer getBodyStyleGroupId() {
        return mBodyStyleGroupId;
    }

    @Override
    public String getBodyStyleGroup() {
        return mBodyStyleGroup;
    }

    @Override
    public Integer getBodyStyleId() {
        return mBodyStyleId;
    }

    @Override
    public String getBodyStyle() {
        return mBodyStyle;
    }

    @Override
    public Integer getBodyStyleSubTypeId() {
        return mBodyStyleSubTypeId;
    }

    @Override
    public String getBodyStyleSubType() {
        return mBodyStyleSubType;
    }

    /**
     * Null when the year was not supplied, so a caller computing an age such as currentYear -
     * getModelYear() must handle that case first.
     */
    @Override
    public Integer getModelYear() {
        return mModelYear;
    }

    @Override
    public Integer getMakeId() {
        return mMakeId;
    }

    @Override
    public String getMake() {
        return mMake;
    }

    @Override
    public Integer getModelId() {
        return mModelId;
    }

    @Override
    public String getModel() {
        return mModel;
    }

    @Override
    public Integer getPackageId() {
        return mPackageId;
    }

    @Override
    public String getPackage() {
        return mPackage;
    }

    @Override
    public String getTrim() {
        return mTrim;
    }

    @Override
    public String getStyle() {
        return mStyle;
    }

    @Override
    public Integer getEngineSizeId() {
        return mEngineSizeId;
    }

    @Override
    public String getEngineSize() {
        return mEngineSize;
    }

    @Override
    public Integer getEngineCylinderId() {
        return mEngineCylinderId;
    }

    @Override
    public String getEngineCylinder() {
        return mEngineCylinder;
    }

    @Override
    public Integer getEngineAspirationId() {
        return mEngineAspirationId;
    }

    @Override
    public String getEngineAspiration() {
        return mEngineAspiration;
    }

    @Override
    public String getEngineText() {
        return mEngineText;
    }

    @Override
    public Integer getTransmissionId() {
        return mTransmissionId;
    }

    @Override
    public String getTransmission() {
        return mTransmission;
    }

    @Override
    public Integer getFuelTypeId() {
        return mFuelTypeId;
    }

    @Override
    public String getFuelType() {
        return mFuelType;
    }

    @Override
    public Integer getTonnageId() {
        return mTonnageId;
    }

    @Override
    public String getTonnage() {
        return mTonnage;
    }

    @Override
    public Integer getExteriorColorGroupId() {
        return mExteriorColorGroupId;
    }

    @Override
    public String getExteriorColorGroup() {
        return mExteriorColorGroup;
    }

    @Override
    public Integer getExteriorColorId() {
        return mExteriorColorId;
    }

    @Override
    public String getExteriorColor() {
        return mExteriorColor;
    }

    @Override
    public Integer getInteriorColorId() {
        return mInteriorColorId;
    }

    @Override
    public String getInteriorColor() {
        return mInteriorColor;
    }

    @Override
    public Integer getInteriorFabricId() {
        return mInteriorFabricId;
    }

    @Override
    public String getInteriorFabric() {
        return mInteriorFabric;
    }

    @Override
    public Integer getTitleStatusId() {
        return mTitleStatusId;
    }

    @Override
    public String getTitleStatus() {
        return mTitleStatus;
    }

    @Override
    public Integer getWarrantyId() {
        return mWarrantyId;
    }

    @Override
    public String getWarranty() {
        return mWarranty;
    }

    @Override
    public Integer getConditionId() {
        return mConditionId;
    }

    @Override
    public String getCondition() {
        return mCondition;
    }

    @Override
    public Integer getDriveTrainId() {
        return mDriveTrainId;
    }

    @Override
    public String getDriveTrain() {
        return mDriveTrain;
    }

    /**
     * Returns the Boolean object itself. Writing if (vehicle.getSold()) throws
     * NullPointerException whenever the value was never supplied, whereas
     * Boolean.TRUE.equals(vehicle.getSold()) treats null as false.
     */
    @Override
    public Boolean getSold() {
        return mSold;
    }

    /**
     * Follows the same three-state rule as getSold: TRUE, FALSE or null.
     */
    @Override
    public Boolean getWebsiteOnly() {
        return mWebsiteOnly;
    }

    /**
     * Builds the title on first request by passing this whole vehicle to VehicleUtil.buildTitle,
     * then returns the cached string on later calls without calling buildTitle again. Because the
     * title is computed only once, it reflects the field values at the time of that first
     * successful call.
     */
    @Override
    public String getDisplayTitle() {
        // Fast path: once the title is set, callers return it without taking the lock.
        if (mDisplayTitle == null) {
            // Locks on the vehicle itself, so for a given instance only one thread at a time runs
            // the build step; threads working on other instances are not blocked.
            synchronized (this) {
                // Checked again under the lock, so a thread that waited here while another built
                // the title sees it already set and skips a second buildTitle call.
                if (mDisplayTitle == null) {
                    // If buildTitle returns null the field stays null, and each later call takes
                    // the lock and calls buildTitle again until it returns a non-null title.
                    mDisplayTitle = VehicleUtil.buildTitle(this);
                }
            }
        }
        return mDisplayTitle;
    }

    /**
     * Assembles a VehicleImpl field by field around one mutable instance at a time. Setters write
     * into that instance, getters read back what has been set so far, and build() hands it over.
     * Setters can be called in any order and any number of times; the last value written to a
     * field wins.
     */
    public static class Builder {

        /**
         * The instance under construction. build() replaces it rather than clearing it, so a
         * vehicle already returned is no longer reachable through this Builder.
         */
        private VehicleImpl mVehicle;

        /**
         * Starts with an empty vehicle whose fields are all null, so any field that is never set
         * stays null in the result.
         */
        public Builder() {
            mVehicle = new VehicleImpl();
        }

        /**
         * Every setter stores its argument unchanged, null included, and returns this Builder so
         * calls can be chained, as in new Builder().setVIN(v).setPrice(p).build().
         */
        public Builder setGlobalInventoryId(Long globalInventoryId) {
            mVehicle.mGlobalInventoryId = globalInventoryId;
            return this;
        }

        /**
         * No validation happens here; an empty or malformed VIN is accepted and kept.
         */
        public Builder setVIN(String VIN) {
            mVehicle.mVIN = VIN;
            return this;
        }

        public Builder setStockNumber(String stockNumber) {
            mVehicle.mStockNumber = stockNumber;
            return this;
        }

        public Builder setSearchPrice(Integer searchPrice) {
            mVehicle.mSearchPrice = searchPrice;
            return this;
        }

        /**
         * Zero and negative values are accepted, and nothing here relates this value to
         * SearchPrice or SpecialPrice.
         */
        public Builder setPrice(Integer price) {
            mVehicle.mPrice = price;
            return this;
        }

        public Builder setSpecialPrice(Integer specialPrice) {
            mVehicle.mSpecialPrice = specialPrice;
            return this;
        }

        public Builder setPriceRangeId(Integer priceRangeId) {
            mVehicle.mPriceRangeId = priceRangeId;
            return this;
        }

        public Builder setPriceRange(String priceRange) {
            mVehicle.mPriceRange = priceRange;
            return this;
        }

        public Builder setMileage(Integer mileage) {
            mVehicle.mMileage = mileage;
            return this;
        }

        public Builder setFuelEconomyCity(Integer fuelEconomyCity) {
            mVehicle.mFuelEconomyCity = fuelEconomyCity;
            return this;
        }

        public Builder setFuelEconomyHighway(Integer fuelEconomyHighway) {
            mVehicle.mFuelEconomyHighway = fuelEconomyHighway;
            return this;
        }

        public Builder setFeatureText(String featureText) {
            mVehicle.mFeatureText = featureText;
            return this;
        }

        public Builder setDescription(String description) {
            mVehicle.mDescription = description;
            return this;
        }

        public Builder setVideoUrl(String videoUrl) {
            mVehicle.mVideoUrl = videoUrl;
            return this;
        }

        public Builder setBodyStyleGroupId(Integer bodyStyleGroupId) {
            mVehicle.mBodyStyleGroupId = bodyStyleGroupId;
            return this;
        }

        public Builder setBodyStyleGroup(String bodyStyleGroup) {
            mVehicle.mBodyStyleGroup = bodyStyleGroup;
            return this;
        }

        public Builder setBodyStyleId(Integer bodyStyleId) {
            mVehicle.mBodyStyleId = bodyStyleId;
            return this;
        }

        public Builder setBodyStyle(String bodyStyle) {
            mVehicle.mBodyStyle = bodyStyle;
            return this;
        }

        public Builder setBodyStyleSubTypeId(Integer bodyStyleSubTypeId) {
            mVehicle.mBodyStyleSubTypeId = bodyStyleSubTypeId;
            return this;
        }

        public Builder setBodyStyleSubType(String bodyStyleSubType) {
            mVehicle.mBodyStyleSubType = bodyStyleSubType;
            return this;
        }

        public Builder setModelYear(Integer modelYear) {
            mVehicle.mModelYear = modelYear;
            return this;
        }

        public Builder setMakeId(Integer makeId) {
            mVehicle.mMakeId = makeId;
            return this;
        }

        public Builder setMake(String make) {
            mVehicle.mMake = make;
            return this;
        }

        public Builder setModelId(Integer modelId) {
            mVehicle.mModelId = modelId;
            return this;
        }

        public Builder setModel(String model) {
            mVehicle.mModel = model;
            return this;
        }

        public Builder setPackageId(Integer packageId) {
            mVehicle.mPackageId = packageId;
            return this;
        }

        public Builder setPackage(String aPackage) {
            mVehicle.mPackage = aPackage;
            return this;
        }

        public Builder setTrim(String trim) {
            mVehicle.mTrim = trim;
            return this;
        }

        public Builder setStyle(String style) {
            mVehicle.mStyle = style;
            return this;
        }

        public Builder setEngineSizeId(Integer engineSizeId) {
            mVehicle.mEngineSizeId = engineSizeId;
            return this;
        }

        public Builder setEngineSize(String engineSize) {
            mVehicle.mEngineSize = engineSize;
            return this;
        }

        public Builder setEngineCylinderId(Integer engineCylinderId) {
            mVehicle.mEngineCylinderId = engineCylinderId;
            return this;
        }

        public Builder setEngineCylinder(String engineCylinder) {
            mVehicle.mEngineCylinder = engineCylinder;
            return this;
        }

        public Builder setEngineAspirationId(Integer engineAspirationId) {
            mVehicle.mEngineAspirationId = engineAspirationId;
            return this;
        }

        public Builder setEngineAspiration(String engineAspiration) {
            mVehicle.mEngineAspiration = engineAspiration;
            return this;
        }

        public Builder setEngineText(String engineText) {
            mVehicle.mEngineText = engineText;
            return this;
        }

        public Builder setTransmissionId(Integer transmissionId) {
            mVehicle.mTransmissionId = transmissionId;
            return this;
        }

        public Builder setTransmission(String transmission) {
            mVehicle.mTransmission = transmission;
            return this;
        }

        public Builder setFuelTypeId(Integer fuelTypeId) {
            mVehicle.mFuelTypeId = fuelTypeId;
            return this;
        }

        public Builder setFuelType(String fuelType) {
            mVehicle.mFuelType = fuelType;
            return this;
        }

        public Builder setTonnageId(Integer tonnageId) {
            mVehicle.mTonnageId = tonnageId;
            return this;
        }

        public Builder setTonnage(String tonnage) {
            mVehicle.mTonnage = tonnage;
            return this;
        }

        public Builder setExteriorColorGroupId(Integer exteriorColorGroupId) {
            mVehicle.mExteriorColorGroupId = exteriorColorGroupId;
            return this;
        }

        public Builder setExteriorColorGroup(String exteriorColorGroup) {
            mVehicle.mExteriorColorGroup = exteriorColorGroup;
            return this;
        }

        public Builder setExteriorColorId(Integer exteriorColorId) {
            mVehicle.mExteriorColorId = exteriorColorId;
            return this;
        }

        public Builder setExteriorColor(String exteriorColor) {
            mVehicle.mExteriorColor = exteriorColor;
            return this;
        }

        public Builder setInteriorColorId(Integer interiorColorId) {
            mVehicle.mInteriorColorId = interiorColorId;
            return this;
        }

        public Builder setInteriorColor(String interiorColor) {
            mVehicle.mInteriorColor = interiorColor;
            return this;
        }

        public Builder setInteriorFabricId(Integer interiorFabricId) {
            mVehicle.mInteriorFabricId = interiorFabricId;
            return this;
        }

        public Builder setInteriorFabric(String interiorFabric) {
            mVehicle.mInteriorFabric = interiorFabric;
            return this;
        }

        public Builder setTitleStatusId(Integer titleStatusId) {
            mVehicle.mTitleStatusId = titleStatusId;
            return this;
        }

        public Builder setTitleStatus(String titleStatus) {
            mVehicle.mTitleStatus = titleStatus;
            return this;
        }

        public Builder setWarrantyId(Integer warrantyId) {
            mVehicle.mWarrantyId = warrantyId;
            return this;
        }

        public Builder setWarranty(String warranty) {
            mVehicle.mWarranty = warranty;
            return this;
        }

        public Builder setConditionId(Integer conditionId) {
            mVehicle.mConditionId = conditionId;
            return this;
        }

        public Builder setCondition(String condition) {
            mVehicle.mCondition = condition;
            return this;
        }

        public Builder setDriveTrainId(Integer driveTrainId) {
            mVehicle.mDriveTrainId = driveTrainId;
            return this;
        }

        public Builder setDriveTrain(String driveTrain) {
            mVehicle.mDriveTrain = driveTrain;
            return this;
        }

        /**
         * Passing null keeps Sold in its unknown state; it is not converted to false.
         */
        public Builder setSold(Boolean sold) {
            mVehicle.mSold = sold;
            return this;
        }

        public Builder setWebsiteOnly(Boolean websiteOnly) {
            mVehicle.mWebsiteOnly = websiteOnly;
            return this;
        }

        /**
         * The Builder's getters read from the in-progress instance, so after build() they report
         * the new, empty vehicle rather than the one just returned.
         */
        public Long getGlobalInventoryId() {
            return mVehicle.mGlobalInventoryId;
        }

        public String getVIN() {
            return mVehicle.mVIN;
        }

        public String getStockNumber() {
            return mVehicle.mStockNumber;
        }

        public Integer getSearchPrice() {
            return mVehicle.mSearchPrice;
        }

        public Integer getPrice() {
            return mVehicle.mPrice;
        }

        public Integer getSpecialPrice() {
            return mVehicle.mSpecialPrice;
        }

        public Integer getPriceRangeId() {
            return mVehicle.mPriceRangeId;
        }

        public String getPriceRange() {
            return mVehicle.mPriceRange;
        }

        public Integer getMileage() {
            return mVehicle.mMileage;
        }

        public Integer getFuelEconomyCity() {
            return mVehicle.mFuelEconomyCity;
        }

        public Integer getFuelEconomyHighway() {
            return mVehicle.mFuelEconomyHighway;
        }

        public String getFeatureText() {
            return mVehicle.mFeatureText;
        }

        public String getDescription() {
            return mVehicle.mDescription;
        }

        public String getVideoUrl() {
            return mVehicle.mVideoUrl;
        }

        public Integer getBodyStyleGroupId() {
            return mVehicle.mBodyStyleGroupId;
        }

        public String getBodyStyleGroup() {
            return mVehicle.mBodyStyleGroup;
        }

        public Integer getBodyStyleId() {
            return mVehicle.mBodyStyleId;
        }

        public String getBodyStyle() {
            return mVehicle.mBodyStyle;
        }

        public Integer getBodyStyleSubTypeId() {
            return mVehicle.mBodyStyleSubTypeId;
        }

        public String getBodyStyleSubType() {
            return mVehicle.mBodyStyleSubType;
        }

        public Integer getModelYear() {
            return mVehicle.mModelYear;
        }

        public Integer getMakeId() {
            return mVehicle.mMakeId;
        }

        public String getMake() {
            return mVehicle.mMake;
        }

        public Integer getModelId() {
            return mVehicle.mModelId;
        }

        public String getModel() {
            return mVehicle.mModel;
        }

        public Integer getPackageId() {
            return mVehicle.mPackageId;
        }

        public String getPackage() {
            return mVehicle.mPackage;
        }

        public String getTrim() {
            return mVehicle.mTrim;
        }

        public String getStyle() {
            return mVehicle.mStyle;
        }

        public Integer getEngineSizeId() {
            return mVehicle.mEngineSizeId;
        }

        public String getEngineSize() {
            return mVehicle.mEngineSize;
        }

        public Integer getEngineCylinderId() {
            return mVehicle.mEngineCylinderId;
        }

        public String getEngineCylinder() {
            return mVehicle.mEngineCylinder;
        }

        public Integer getEngineAspirationId() {
            return mVehicle.mEngineAspirationId;
        }

        public String getEngineAspiration() {
            return mVehicle.mEngineAspiration;
        }

        public String getEngineText() {
            return mVehicle.mEngineText;
        }

        public Integer getTransmissionId() {
            return mVehicle.mTransmissionId;
        }

        public String getTransmission() {
            return mVehicle.mTransmission;
        }

        public Integer getFuelTypeId() {
            return mVehicle.mFuelTypeId;
        }

        public String getFuelType() {
            return mVehicle.mFuelType;
        }

        public Integer getTonnageId() {
            return mVehicle.mTonnageId;
        }

        public String getTonnage() {
            return mVehicle.mTonnage;
        }

        public Integer getExteriorColorGroupId() {
            return mVehicle.mExteriorColorGroupId;
        }

        public String getExteriorColorGroup() {
            return mVehicle.mExteriorColorGroup;
        }

        public Integer getExteriorColorId() {
            return mVehicle.mExteriorColorId;
        }

        public String getExteriorColor() {
            return mVehicle.mExteriorColor;
        }

        public Integer getInteriorColorId() {
            return mVehicle.mInteriorColorId;
        }

        public String getInteriorColor() {
            return mVehicle.mInteriorColor;
        }

        public Integer getInteriorFabricId() {
            return mVehicle.mInteriorFabricId;
        }

        public String getInteriorFabric() {
            return mVehicle.mInteriorFabric;
        }

        public Integer getTitleStatusId() {
            return mVehicle.mTitleStatusId;
        }

        public String getTitleStatus() {
            return mVehicle.mTitleStatus;
        }

        public Integer getWarrantyId() {
            return mVehicle.mWarrantyId;
        }

        public String getWarranty() {
            return mVehicle.mWarranty;
        }

        public Integer getConditionId() {
            return mVehicle.mConditionId;
        }

        public String getCondition() {
            return mVehicle.mCondition;
        }

        public Integer getDriveTrainId() {
            return mVehicle.mDriveTrainId;
        }

        public String getDriveTrain() {
            return mVehicle.mDriveTrain;
        }

        public Boolean getSold() {
            return mVehicle.mSold;
        }

        public Boolean getWebsiteOnly() {
            return mVehicle.mWebsiteOnly;
        }

        /**
         * Returns the vehicle built so far and starts a fresh one for the next build.
         */
        public Vehicle build() {
            // Hands over the current instance as is. No field is required, so a vehicle with every
            // field null is a valid result.
            Vehicle result = mVehicle;
            // Replacing the instance instead of reusing it means later setter calls on this
            // Builder cannot change a vehicle already returned. For example, setVIN("A").build()
            // returns v1 with VIN A; a following setPrice(100).build() returns v2 with price 100
            // and a null VIN, while v1 keeps VIN A and a null price.
            mVehicle = new VehicleImpl();
            return result;
        }
    }
}
