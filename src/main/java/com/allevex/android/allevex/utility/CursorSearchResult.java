/*
 * Adapts an Android Cursor to the SearchResult interface so that query rows can be browsed as
 * vehicle inventory items. The cursor's own position is the only navigation state: every move
 * method delegates to the cursor, and getCurrentItem builds an item from whichever row the cursor
 * is on. All rows count as both total and available, and nothing is ever reported as loading,
 * because the cursor already holds its whole result set.
 */
package com.allevex.android.allevex.utility;

import android.database.Cursor;
import android.database.DataSetObserver;

import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.SearchResult;
import com.allevex.globalinventory.model.Vehicle;

public class CursorSearchResult implements SearchResult<Vehicle>{

    /**
     * Owns the row position for this result; callers moving the cursor directly also move this
     * result.
     */
    private final Cursor mCursor;
    
    public CursorSearchResult(Cursor cursor) {
        mCursor = cursor;
    }
    
    @Override
    public int getTotalCount() {
        return mCursor.getCount();
    }

    @Override
    public int getAvailableCount() {
        return mCursor.getCount();
    }

    @Override
    public int getFirstAvailablePosition() {
        return 0;
    }

    @Override
    public int getLastAvailablePosition() {
        // An empty cursor gives -1, which is one below getFirstAvailablePosition.
        return mCursor.getCount() - 1;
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
        // Reads the row the cursor currently points at, so a successful move must come first; a
        // fresh cursor sits before the first row.
        return inventoryItemFromCursor(mCursor);
    }

    @Override
    public boolean moveTo(int position) {
        return mCursor.moveToPosition(position);
    }

    @Override
    public boolean moveToNext() {
        return mCursor.moveToNext();
    }

    @Override
    public boolean moveToPrevious() {
        return mCursor.moveToPrevious();
    }

    @Override
    public boolean moveToFirstAvailable() {
        return mCursor.moveToFirst();
    }

    @Override
    public boolean moveToLastAvailable() {
        return mCursor.moveToLast();
    }

    @Override
    public boolean hasNext() {
        throw new RuntimeException();
    }

    @Override
    public boolean hasPrevious() {
        throw new RuntimeException();
    }

    @Override
    public boolean hasNextAvailable() {
        throw new RuntimeException();
    }

    @Override
    public boolean hasPreviousAvailable() {
        throw new RuntimeException();
    }
    
    @Override
    public int getPosition() {
        return mCursor.getPosition();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers are attached to the cursor itself, so they hear about its data changes
        // directly.
        mCursor.registerDataSetObserver(observer);
    }
    
    private InventoryItem<Vehicle> inventoryItemFromCursor(Cursor cursor) {
        return VehicleUtil.inventoryItemFromCursor(cursor);
    }

}
