/*
 * Getter-only listing record that is generic in its detail type, so InventoryItem<Vehicle> returns
 * a Vehicle from getInventoryDetail. It bundles images, the GlobalUser, a location id, source ids,
 * timestamps and coordinates.
 */
package com.allevex.globalinventory.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface InventoryItem<T extends InventoryDetail> extends Serializable {

	public Long getGlobalInventoryId();
	public T getInventoryDetail();
	public List<InventoryImage> getInventoryImages();
	public Integer getGlobalUserLocationId();
	public Integer getSourceId();
	public Long getSourceExternalId();
	public GlobalUser getUser();
	public Boolean getActive();
	public Date getDateCreated();
	public Date getDateUpdated();
	/**
	 * Coordinates here are Double, while UserLocation exposes Float.
	 */
	public Double getLatitude();
	public Double getLongitude();

}
