/*
 * Exterior color record with a color name, RGB text, and its color group's id and name.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;

public interface ExteriorColor extends BaseModel, Serializable {

    String getColor ();

    String getRGB ();

    Integer getExteriorColorGroupId ();

    String getExteriorColorGroupName ();

}
