/*
 * Engine size record holding the size as a boxed Double.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;

public interface EngineSize extends BaseModel, Serializable {

    Double getSize ();

}
