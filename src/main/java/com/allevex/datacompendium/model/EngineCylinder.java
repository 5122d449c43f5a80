/*
 * Cylinder record pairing a single-character block code with a cylinder count.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;

public interface EngineCylinder extends BaseModel, Serializable {

    Character getBlock ();

    Integer getCylinders ();

}
