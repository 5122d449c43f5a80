/*
 * Named category of features that holds the feature list itself.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;
import java.util.List;

public interface FeatureCategoryGroup extends BaseModel, Serializable {

    String getAltName();

    List<Feature> getFeatures ();
}
