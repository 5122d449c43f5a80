/*
 * Exposes a fixed in-memory list of vehicle items through the SearchResult interface, keeping its
 * own cursor-like index. The index starts at -1, before the first item, and every move checks the
 * target against the list bounds first. A failed move leaves the index where it was and returns
 * false. Total and available counts are both the list size, and loading is never reported, since
 * every item is present from the start.
 */
package com.allevex.android.allevex.utility;

import android.database.DataSetObserver;

import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.SearchResult;
import com.allevex.globalinventory.model.Vehicle;

import java.util.List;

public class ListSearchResult implements SearchResult<Vehicle> {
    private final List<InventoryItem<Vehicle>> mItems;
    /**
     * -1 means "before the first item"; getCurrentItem throws until a successful move sets a real
     * index.
     */
    private int mPosition = -1;

    public ListSearchResult(List<InventoryItem<Vehicle>> items) {
        mItems = items;
    }

    @Override
    public int getTotalCount() {
        return mItems.size();
    }

    @Override
    public int getAvailableCount() {
        return mItems.size();
    }

    @Override
    public int getFirstAvailablePosition() {
        return 0;
    }

    @Override
    public int getLastAvailablePosition() {
        // For an empty list this is -1, so moveToLastAvailable then fails through moveTo(-1).
        return getAvailableCount() - 1;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isLoadingCurrent() {
        return false;
    }

    @Override
    public InventoryItem<Vehicle> getCurrentItem() {
        if (mPosition < 0 || mPosition > getTotalCount()) {
            throw new IndexOutOfBoundsException();
        }

        return mItems.get(mPosition);
    }

    @Override
    public synchronized boolean moveTo(int position) {
        boolean result;

        if (checkPosition(position)) {
            mPosition = position;
            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    @Override
    public synchronized boolean moveToNext() {
        boolean result;

        // The step is checked before it is taken, so the index cannot leave the list: with 3 items
        // at index 2, checkPosition(3) fails, the index stays 2 and false is returned.
        if (checkPosition(mPosition + 1)) {
            mPosition++;
            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    @Override
    public synchronized boolean moveToPrevious() {
        boolean result;

        // At index 0, or at -1 before any move, the target is negative, so this returns false and
        // the index is unchanged.
        if (checkPosition(mPosition - 1)) {
            mPosition--;
            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    @Override
    public boolean moveToFirstAvailable() {
        return moveTo(0);
    }

    @Override
    public boolean moveToLastAvailable() {
        return moveTo(getAvailableCount() - 1);
    }

    @Override
    public boolean hasNext() {
        return checkPosition(mPosition + 1);
    }

    @Override
    public boolean hasPrevious() {
        return checkPosition(mPosition - 1);
    }

    @Override
    public boolean hasNextAvailable() {
        return checkAvailablePosition(mPosition + 1);
    }

    @Override
    public boolean hasPreviousAvailable() {
        return checkAvailablePosition(mPosition - 1);
    }

    @Override
    public int getPosition() {
        return mPosition;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list is fixed, so observers are never notified.
    }

    private boolean checkPosition(int position) {
        // Valid indexes run from 0 to size - 1; an empty list accepts none.
        return position >= 0 && position < getTotalCount();
    }

    private boolean checkAvailablePosition(int position) {
        return position >= 0 && position < getAvailableCount();
    }
}
