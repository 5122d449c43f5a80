/*
 * Feature record with a value, a standard flag, default visibility and the id and name of its
 * category group.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;

public interface Feature extends BaseModel, Serializable {

    Boolean getDefaultVisibility ();

    String getValue ();

    String getAltName ();

    Boolean getIsStandard ();

    Integer getFeatureCategoryGroupId ();

    String getFeatureCategoryGroupName ();
}
