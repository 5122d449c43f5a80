/*
 * Body style record with page metadata, an image URL, its parent group given both as an object and
 * as an id, and its list of subtypes.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;
import java.util.List;

public interface BodyStyle extends BaseModel, Serializable {

    String getWikiUrl ();

    String getMetaDescription ();

    String getMetaKeywords ();

    String getSeoTitle ();

    String getAltName ();

    String getH1Tag ();

    String getH2Tag ();

    BodyStyleGroup getBodyStyleGroup ();

    Integer getBodyStyleGroupId ();

    String getImageUrl ();

    List<BodyStyleSubType> getBodyStyleSubTypes ();
}
