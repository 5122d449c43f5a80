/*
 * Group of body styles with a decodable flag and an alternate name.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;
import java.util.List;

public interface BodyStyleGroup extends BaseModel, Serializable {

    Boolean isDecodable ();

    String getAltName ();

    List<BodyStyle> getBodyStyles ();
}
