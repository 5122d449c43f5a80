/*
 * Vehicle make record that can hold its list of models.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;
import java.util.List;

public interface Make extends BaseModel, Serializable {

    List<Model> getModels();
}
