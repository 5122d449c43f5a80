/*
 * Cursor-style navigation over search results. A current position moves through the results, the
 * total count is kept separate from an available count, loading flags are exposed, and Android
 * DataSetObserver callbacks can be registered.
 */
package com.allevex.globalinventory.model;

import android.database.DataSetObserver;

import java.io.Serializable;

public interface SearchResult<T extends InventoryDetail> extends Serializable {

	public boolean hasNext();
	public boolean hasNextAvailable();
	public boolean hasPrevious();
	public boolean hasPreviousAvailable();
	public boolean moveToNext();
	public boolean moveToPrevious();
	public boolean moveTo(int position);
	public boolean isLoading();
	public boolean isLoadingCurrent();
	public boolean moveToFirstAvailable();
	public boolean moveToLastAvailable();
	public int getPosition();
	public int getFirstAvailablePosition();
	public int getLastAvailablePosition();
	public int getTotalCount();
	public int getAvailableCount();
	/**
	 * Typed by the same detail parameter as InventoryItem.
	 */
	public InventoryItem<T> getCurrentItem();
	public void registerDataSetObserver(DataSetObserver observer);
}
