/*
 * Read-only view of a user: identity, its UserLocation, source identifiers, timestamps and an
 * active flag, all serializable.
 */
package com.allevex.globalinventory.model;

import java.io.Serializable;
import java.util.Date;

public interface GlobalUser extends Serializable {

	public Integer getId();
	public UserLocation getLocation();
	public Integer getSourceId();
	public Integer getSourceExternalId();
	public Date getDateCreated();
	public Date getDateUpdated();
	public Boolean getActive();
}
