/*
 * City, highway and combined mileage figures; unlike the other records, this is not a BaseModel.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;

public interface MPG extends Serializable {

    Integer getMPGCity ();
    Integer getMPGCombined ();
    Integer getMPGHighway ();
}
