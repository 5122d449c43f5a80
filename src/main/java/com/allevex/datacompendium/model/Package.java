/*
 * Trim package returned by SelectAdapterImpl's PackageDecode, with make, model and year ids,
 * mileage, and option lists such as engines, drivetrains and specifications. It extends only
 * BaseModel and is Serializable through it.
 */
package com.allevex.datacompendium.model;

import java.util.List;

public interface Package extends BaseModel {

    MPG getMPG ();

    String getTrim ();

    Integer getMakeId ();

    Integer getModelId ();

    Integer getModelYearId ();

    String getStyle ();

    List<String> getDoors ();

    List<String> getMaximumSeating ();

    List<String> getStandardSeating ();

    List<Engine> getEngines ();

    List<FuelType> getFuelTypes ();

    List<DriveTrain> getDrivetrains ();

    List<Transmission> getTransmissions ();

    List<Tonnage> getTonnages ();

    List<FeatureCategoryGroup> getFeatureGroups ();

    List<PackageSpecification> getSpecifications ();
}
