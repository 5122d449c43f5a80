/*
 * One image of an inventory item, keyed by the same Long inventory id, with an order and an active
 * flag.
 */
package com.allevex.globalinventory.model;

import java.io.Serializable;

public interface InventoryImage extends Serializable {

	public Long getGlobalInventoryId();
	public Long getSourceExternalId();
	public String getImageUrl();
	public Integer getImageOrder();
	public Boolean getActive();

}
