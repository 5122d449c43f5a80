/*
 * Body style subtype naming its parent body style by text and id.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;

public interface BodyStyleSubType extends BaseModel, Serializable {

    String getBodyStyle ();

    Integer getBodyStyleId ();

}
