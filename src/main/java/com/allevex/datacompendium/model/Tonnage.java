/*
 * Tonnage record adding a factor string, which TonnageImpl reads from JSON.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;

public interface Tonnage extends BaseModel, Serializable {

    String getFactor ();
}
