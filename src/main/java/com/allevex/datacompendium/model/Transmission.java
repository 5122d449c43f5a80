/*
 * Transmission record with a type text and a speed number.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;

public interface Transmission extends BaseModel, Serializable {

    String getType ();

    Integer getSpeed ();
}
