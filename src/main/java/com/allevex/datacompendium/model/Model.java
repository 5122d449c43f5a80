/*
 * Vehicle model record; SelectAdapterImpl's ModelsByMake sets the make id on each model it
 * fetches.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;
import java.util.List;

public interface Model extends BaseModel, Serializable {

    Integer getMakeId ();

    String getMake ();

    Integer getModelBodyStyleCount ();

    List<Package> getPackages ();
}
