/*
 * Engine aspiration record that carries the aspiration as plain text.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;

public interface EngineAspiration extends BaseModel, Serializable {

    String getAspiration ();

}
