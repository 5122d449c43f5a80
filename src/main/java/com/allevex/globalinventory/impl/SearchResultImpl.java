/*
 * Holds one page of search results from the webservice: the server's total match count, the list
 * of items actually received, and a cursor over that list. Gson fills TotalRecords and Result,
 * while the cursor position is set only by the constructor and the move methods. The move methods
 * and the available checks bound the cursor by the received items, but hasNext and hasPrevious
 * bound it by the total count, so hasNext can be true where moveToNext fails. The cursor starts
 * before the first item, so moveToNext or moveToFirstAvailable must succeed before getCurrentItem
 * is called.
 */
package com.allevex.globalinventory.impl;

import android.database.DataSetObserver;

import com.allevex.android.allevex.utility.ListUtil;
import com.allevex.globalinventory.model.InventoryDetail;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.SearchResult;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SearchResultImpl object holds data entry information for a list of found inventory items.
 * This object model should correspond with the JSON output from the webservice.
 */
public class SearchResultImpl<T extends InventoryDetail> implements SearchResult<T>, Serializable {

    private static final int PAGE_SIZE = 50;
    /**
     * Marks a cursor before the first item; every range check rejects it.
     */
    private static final int INVALID_POSITION = -1;

    /**
     * Count of all matches on the server, which can be larger than the number of items in
     * mSearchResults.
     */
    @SerializedName("TotalRecords")
    private int mTotalRecords;
    @SerializedName("Result")
    private List<InventoryItemImpl<T>> mSearchResults;
    private AtomicBoolean mIsLoading;
    private int mPosition;

    /**
     * Gson calls this no-argument constructor before filling fields, so parsed results also start
     * with a loading flag and the cursor at INVALID_POSITION.
     */
    public SearchResultImpl() {
        mIsLoading = new AtomicBoolean(false);
        mPosition = INVALID_POSITION;
    }

    @Override
    public int getTotalCount() {
        return mTotalRecords;
    }

    @Override
    public int getAvailableCount() {
        // When ListUtil.isEmpty reports the list empty, the count is 0 and size() is never called
        // on it.
        return ListUtil.isEmpty(mSearchResults) ? 0 : mSearchResults.size();
    }

    @Override
    public int getFirstAvailablePosition() {
        return 0;
    }

    @Override
    public int getLastAvailablePosition() {
        // Gives 0 both for one item and for none, so only getAvailableCount() tells those two
        // cases apart.
        return ListUtil.isEmpty(mSearchResults) ? 0 : mSearchResults.size() - 1;
    }

    @Override
    public boolean isLoading() {
        // TODO implement
        return false;
    }

    @Override
    public boolean isLoadingCurrent() {
        // TODO implement
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // TODO implement
    }

    @Override
    public InventoryItem<T> getCurrentItem() {
        if (mPosition < 0 || mPosition >= getTotalCount()) {
            throw new IndexOutOfBoundsException();
        }

        // RETURNING ZERO BASED INFORMATION
        return mSearchResults.get(mPosition);
    }

    /**
     * Synchronized, so the range check and the position change happen as one step with respect to
     * other moves on this object.
     */
    @Override
    public synchronized boolean moveTo(int position) {
        boolean moved;

        if (checkAvailablePosition(position)) {
            mPosition = position;
            moved = true;
        } else {
            moved = false;
        }
        return moved;
    }

    @Override
    public synchronized boolean moveToNext() {
        boolean moved;

        // From the starting position -1 the first call lands on 0 when at least one item was
        // received.
        if (checkAvailablePosition(mPosition + 1)) {
            mPosition++;
            moved = true;
        } else {
            moved = false;
        }
        return moved;
    }

    @Override
    public synchronized boolean moveToPrevious() {
        boolean moved;

        if (checkAvailablePosition(mPosition - 1)) {
            mPosition--;
            moved = true;
        } else {
            moved = false;
        }
        return moved;
    }

    @Override
    public boolean moveToFirstAvailable() {
        return moveTo(0);
    }

    @Override
    public boolean moveToLastAvailable() {
        // With no items this tries position -1, returns false and leaves the cursor where it was.
        return moveTo(getAvailableCount() - 1);
    }

    /**
     * Bounded by the total count, e.g. with 120 total, 50 received and the cursor at 49, hasNext
     * is true while hasNextAvailable and moveToNext report false.
     */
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

    // convenience method for all availability
    private boolean checkPosition(int position) {
        return ((position >= 0) && (position < getTotalCount()));
    }

    // convenience method for partial availability
    private boolean checkAvailablePosition(int position) {
        // Valid positions run from 0 to getAvailableCount() - 1, e.g. 0 to 49 when 50 items were
        // received.
        return ((position >= 0) && (position < getAvailableCount()));
    }
}
