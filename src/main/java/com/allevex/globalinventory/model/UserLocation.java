/*
 * Getter-only record of one location: contact details, address, coordinates, source id, timestamps
 * and active flag. It links back to its GlobalUser through getGlobalUserId.
 */
package com.allevex.globalinventory.model;

import java.io.Serializable;
import java.util.Date;

public interface UserLocation extends Serializable {

	public Integer getId();
	public String getDisplayName();
	public String getWebsiteUrl();
	public String getLoanAppUrl();
	public String getEmailAddress();
	public String getLocationAbbr();
	public Integer getGlobalUserId();
	public Boolean getIsPrimary();
	/**
	 * Float coordinates, narrower than the Double used by InventoryItem and SearchQuery.
	 */
	public Float getLatitude();
	public Float getLongitude();
	public String getAddress1();
	public String getAddress2();
	public String getCity();
	public String getZipCode();
	public String getPhone();
	public String getPhoneAlternate();
	public Integer getSourceExternalId();
	public Date getDateCreated();
	public Date getDateUpdated();
	public Boolean getActive();
}
