/*
 * Engine record built from separate aspiration, cylinder and size records.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;

public interface Engine extends BaseModel, Serializable {

    EngineAspiration getAspiration ();

    EngineCylinder getCylinder ();

    EngineSize getSize ();

}
