/*
 * Bound for InventoryItem's detail type parameter; it exposes only a Long inventory id.
 */
package com.allevex.globalinventory.model;

import java.io.Serializable;

public interface InventoryDetail extends Serializable {

	public Long getGlobalInventoryId();
	
}
