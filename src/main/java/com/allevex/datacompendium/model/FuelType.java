/*
 * Fuel type record that adds a wiki URL and a code.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;

public interface FuelType extends BaseModel, Serializable {

    String getWikiUrl ();

    String getCode ();
}
