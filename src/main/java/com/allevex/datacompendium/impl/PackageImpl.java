/*
 * Describes one package of a model year: ids for its make, model and model year, trim and style
 * strings, an MPG object, and lists of specifications, engines, transmissions, drivetrains, fuel
 * types, tonnages, feature groups, doors and seating. Gson fills each field from the key named
 * above it, building the declared Impl types for nested objects and list elements. Each getter
 * returns the stored value, and the list getters cast through the raw type, so callers get the
 * same list object under the interface element type.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.DriveTrain;
import com.allevex.datacompendium.model.Engine;
import com.allevex.datacompendium.model.FeatureCategoryGroup;
import com.allevex.datacompendium.model.FuelType;
import com.allevex.datacompendium.model.MPG;
import com.allevex.datacompendium.model.PackageSpecification;
import com.allevex.datacompendium.model.Tonnage;
import com.allevex.datacompendium.model.Transmission;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Group of PackageSpecifications that describes various specs of the car
 * 
 * 
 */
public class PackageImpl extends BaseModelImpl implements com.allevex.datacompendium.model.Package, Serializable {

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getMakeId()
     */
    @Override
    public Integer getMakeId() {
        return mMakeId;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getModelId()
     */
    @Override
    public Integer getModelId() {
        return mModelId;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getModelYearId()
     */
    @Override
    public Integer getModelYearId() {
        return mModelYearId;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getTrim()
     */
    @Override
    public String getTrim() {
        return mTrim;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getStyle()
     */
    @Override
    public String getStyle() {
        return mStyle;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getMPG()
     */
    @Override
    public MPG getMPG() {
        // Returns the MPGImpl object as MPG; it is null when the JSON has no mpg key.
        return mMPG;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getSpecifications()
     */
    @Override
    public List<PackageSpecification> getSpecifications() {
        // No copy is made: the cast changes only the static element type, and the elements at
        // runtime are still PackageSpecificationImpl.
        return (List<PackageSpecification>) (List) mSpecifications;
    }
    
    /* (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getEngines()
     */
    @Override
    public List<Engine> getEngines() {
        return (List<Engine>) (List) mEngines;
    }
    
    /* (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getTransmissions()
     */
    @Override
    public List<Transmission> getTransmissions() {
        return (List<Transmission>) (List) mTransmissions;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getDrivetrains()
     */
    @Override
    public List<DriveTrain> getDrivetrains() {
        return (List<DriveTrain>) (List) mDrivetrains;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getFuelTypes()
     */
    @Override
    public List<FuelType> getFuelTypes() {
        return (List<FuelType>) (List) mFuelTypes;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getTonnages()
     */
    @Override
    public List<Tonnage> getTonnages() {
        return (List<Tonnage>) (List) mTonnages;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getDoors()
     */
    @Override
    public List<String> getDoors() {
        // Door counts arrive as strings, not numbers, and are returned as the JSON gave them.
        return mDoors;
    }
    
    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getFeatureGroups()
     */
    @Override
    public List<FeatureCategoryGroup> getFeatureGroups() {
        return (List<FeatureCategoryGroup>) (List) mFeatureGroups;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getStandardSeating()
     */
    @Override
    public List<String> getStandardSeating() {
        // Seating values are strings as well; both seating lists are returned without conversion.
        return mStandardSeating;
    }

    /*
     * (non-Javadoc)
     * @see com.allevex.datacompendium.model.Package#getMaximumSeating()
     */
    @Override
    public List<String> getMaximumSeating() {
        return mMaximumSeating;
    }

    /**
     * These three ids tie the package to its make, model and model year; PackageSpecificationImpl
     * reads the same three keys.
     */
    @SerializedName("makeId")
    private Integer mMakeId;
    @SerializedName("modelId")
    private Integer mModelId;
    @SerializedName("modelYearId")
    private Integer mModelYearId;
    @SerializedName("trim")
    private String mTrim;
    @SerializedName("style")
    private String mStyle;
    /**
     * Typed MPGImpl so that Gson has a concrete class to build.
     */
    @SerializedName("mpg")
    private MPGImpl mMPG;
    /**
     * Each list field is declared with its Impl element type because Gson reads the field's
     * generic type to choose the class for each element, and it could not construct an interface
     * element.
     */
    @SerializedName("specifications")
    private List<PackageSpecificationImpl> mSpecifications;
    @SerializedName("engines")
    private List<EngineImpl> mEngines;
    @SerializedName("transmissions")
    private List<TransmissionImpl> mTransmissions;
    @SerializedName("drivetrains")
    private List<DriveTrainImpl> mDrivetrains;
    @SerializedName("fuelTypes")
    private List<FuelTypeImpl> mFuelTypes;
    @SerializedName("tonnages")
    private List<TonnageImpl> mTonnages;
    /**
     * A missing key leaves a list field null, not empty, so callers of these getters must check
     * for null.
     */
    @SerializedName("doors")
    private List<String> mDoors;
    @SerializedName("featureGroups")
    private List<FeatureCategoryGroupImpl> mFeatureGroups;
    @SerializedName("standardSeating")
    private List<String> mStandardSeating;
    @SerializedName("maximumSeating")
    private List<String> mMaximumSeating;
}
