/*
 * Shared contract for compendium records: id, name, description, flags, timestamps and sort
 * number, all boxed; implementations must also define an ordering.
 */
package com.allevex.datacompendium.model;

import java.io.Serializable;
import java.util.Date;

public interface BaseModel extends Comparable<BaseModel>, Serializable {

    Long getId ();

    String getName ();

    String getDescription ();

    Boolean getDeleted ();

    Date getDateCreate ();

    Date getDateUpdate ();

    Boolean getIncludeDeleted ();

    Integer getSortNumber ();

    Boolean getManualEntry ();
}
