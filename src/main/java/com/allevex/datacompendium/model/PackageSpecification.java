/*
 * One flattened specification row of a package. Each part, such as engine size, fuel type or
 * transmission, appears both as text and as an id, alongside the city, highway and combined
 * figures.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;

public interface PackageSpecification extends BaseModel, Serializable {

    Integer getMakeId ();

    String getEngineAspiration ();

    Integer getEngineAspirationId ();

    String getEngineCylinder ();

    Integer getEngineCylinderId ();

    String getPackage ();

    Integer getPackageId ();

    String getEngineSize ();

    Integer getEngineSizeId ();

    String getFuelType ();

    Integer getFuelTypeId ();

    Integer getModelId ();

    Integer getHighway ();

    Integer getModelYearId ();

    Integer getCity ();

    Integer getCombined ();

    String getTransmission ();

    Integer getTransmissionId ();
}
