/*
 * Flattens one package specification into id and name pairs for transmission, engine size, engine
 * cylinder, engine aspiration and fuel type. It adds city, highway and combined mileage and the
 * make, model and model year ids. Gson fills each field from its key, and each getter returns the
 * stored value. Names come as plain strings next to their ids, whereas PackageImpl holds nested
 * engine and transmission objects.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.PackageSpecification;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Specification of a package: transmission, engine, fuel type and mileage, with their ids.
 * 
 * 
 */
public class PackageSpecificationImpl extends BaseModelImpl implements PackageSpecification, Serializable {

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getPackageId()
     */
    @Override
    public Integer getPackageId() {
        return mPackageId;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getPackage()
     */
    @Override
    public String getPackage() {
        // The package name as text; its id comes separately, from packageId.
        return mPackage;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getTransmissionId()
     */
    @Override
    public Integer getTransmissionId() {
        return mTransmissionId;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getTransmission()
     */
    @Override
    public String getTransmission() {
        return mTransmission;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getEngineSizeId()
     */
    @Override
    public Integer getEngineSizeId() {
        return mEngineSizeId;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getEngineSize()
     */
    @Override
    public String getEngineSize() {
        // Engine size is a String here, while EngineSizeImpl holds its size as a Double, so moving
        // between the two needs an explicit parse.
        return mEngineSize;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getEngineCylinderId()
     */
    @Override
    public Integer getEngineCylinderId() {
        return mEngineCylinderId;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getEngineCylinder()
     */
    @Override
    public String getEngineCylinder() {
        return mEngineCylinder;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getEngineAspirationId()
     */
    @Override
    public Integer getEngineAspirationId() {
        return mEngineAspirationId;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getEngineAspiration()
     */
    @Override
    public String getEngineAspiration() {
        return mEngineAspiration;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getFuelTypeId()
     */
    @Override
    public Integer getFuelTypeId() {
        return mFuelTypeId;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getFuelType()
     */
    @Override
    public String getFuelType() {
        return mFuelType;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getCity()
     */
    @Override
    public Integer getCity() {
        // Mileage sits directly on the specification under the same keys MPGImpl uses, city,
        // highway and combined, instead of in a nested object.
        return mCity;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getHighway()
     */
    @Override
    public Integer getHighway() {
        return mHighway;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getCombined()
     */
    @Override
    public Integer getCombined() {
        return mCombined;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getMakeId()
     */
    @Override
    public Integer getMakeId() {
        return mMakeId;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getModelId()
     */
    @Override
    public Integer getModelId() {
        return mModelId;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.PackageSpecification#getModelYearId()
     */
    @Override
    public Integer getModelYearId() {
        return mModelYearId;
    }

    /**
     * Each id field is a boxed Integer, so a missing key reads as null and must not be unboxed
     * without a check.
     */
    @SerializedName("packageId")
    private Integer mPackageId;
    @SerializedName("package")
    private String mPackage;
    @SerializedName("transmissionId")
    private Integer mTransmissionId;
    @SerializedName("transmission")
    private String mTransmission;
    @SerializedName("engineSizeId")
    private Integer mEngineSizeId;
    @SerializedName("engineSize")
    private String mEngineSize;
    @SerializedName("engineCylinderId")
    private Integer mEngineCylinderId;
    @SerializedName("engineCylinder")
    private String mEngineCylinder;
    @SerializedName("engineAspirationId")
    private Integer mEngineAspirationId;
    /**
     * This key starts with a capital E while the other keys start lower case; Gson matches names
     * case-sensitively, so only a JSON key spelled EngineAspiration fills this field.
     */
    @SerializedName("EngineAspiration")
    private String mEngineAspiration;
    @SerializedName("fuelTypeId")
    private Integer mFuelTypeId;
    @SerializedName("fuelType")
    private String mFuelType;
    /**
     * Like the ids, these Integer fields reject fractional JSON numbers with a parse error.
     */
    @SerializedName("city")
    private Integer mCity;
    @SerializedName("highway")
    private Integer mHighway;
    @SerializedName("combined")
    private Integer mCombined;
    /**
     * These three ids repeat the ones on PackageImpl and are read from the same key names.
     */
    @SerializedName("makeId")
    private Integer mMakeId;
    @SerializedName("modelId")
    private Integer mModelId;
    @SerializedName("modelYearId")
    private Integer mModelYearId;

}
