/*
 * Shows paged vehicle search results as one continuous list. Each SearchResult added is one page,
 * and mTotalCount sums their available counts to give the list length. getItem maps a position to
 * a page and an offset using mPageSize, then moves that page to the item. getView reuses a row
 * only when its holder's mode matches the current mode and wires a click listener that reports the
 * position and the item's inventory id.
 */
package com.allevex.android.allevex.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.allevex.android.allevex.R;
import com.allevex.android.allevex.preference.ListViewMode;
import com.allevex.android.allevex.utility.location.SlimLocation;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.SearchResult;
import com.allevex.globalinventory.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

/**
 * VehicleSearchResultAdapter
 * <p>
 * An adapter for the ListView to display search results.
 */
public class VehicleSearchResultAdapter extends BaseAdapter {

    //region Member Variables
    private final Context mContext;
    private List<SearchResult<Vehicle>> mSearchResult;
    private ListViewMode mListViewMode;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private SlimLocation mLocation;
    private int mTotalCount = 0;
    /**
     * Replaced by the constructor argument; must equal the number of items in each page, because
     * getItem locates pages by it.
     */
    private int mPageSize = 50;
    //endregion

    //region Constructor
    public VehicleSearchResultAdapter(Context context, int pageSize, SearchResult<Vehicle> searchResult, SlimLocation location, ListViewMode mode) {
        mContext = context;
        mSearchResult = new ArrayList<>();
        mLocation = location;
        mListViewMode = mode;
        mPageSize = pageSize;
        // A result passed here counts as the first page, as if given to addSearchResult.
        if (searchResult != null) {
            mSearchResult.add(searchResult);
            // The total grows by each page's available count, not by the number of pages.
            mTotalCount += searchResult.getAvailableCount();
        }
    }
    //endregion

    //region Public Methods
    public void setSearchResult(SearchResult<Vehicle> result) {
        // Replaces every page with this one; a null result leaves the adapter empty.
        clearSearchResults();
        addSearchResult(result);
    }

    public List<SearchResult<Vehicle>> getSearchResult() {
        return mSearchResult;
    }

    public void addSearchResult(SearchResult<Vehicle> result) {
        if (result != null) {
            mSearchResult.add(result);
            mTotalCount += result.getAvailableCount();
        }
    }

    public void clearSearchResults() {
        // A new list is made rather than clearing the old one, so a list returned earlier by
        // getSearchResult keeps its pages.
        mSearchResult = new ArrayList<>();
        mTotalCount = 0;
    }

    public ListViewMode getListViewMode() {
        return mListViewMode;
    }

    public void setListViewMode(ListViewMode mode) {
        mListViewMode = mode;
    }

    @Override
    public int getCount() {
        // Zero while no page has been added, otherwise the summed available count.
        return mSearchResult == null ? 0 : mSearchResult.size() == 0 ? 0 : mTotalCount;
    }

    @Override
    public InventoryItem<Vehicle> getItem(int position) {
        if (mSearchResult != null && mSearchResult.size() != 0) {
            // With a page size of 50, position 123 reads page 2 at offset 23.
            SearchResult<Vehicle> result = mSearchResult.get(position / mPageSize);
            // Moves the page's shared cursor, so each call repositions it before reading.
            result.moveTo(position % mPageSize);
            return result.getCurrentItem();
        } else {
            return null;
        }

    }

    @Override
    public long getItemId(int position) {
        return mSearchResult == null ? -1 : getItem(position).getGlobalInventoryId();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        VehicleViewHolder viewHolder;
        // A row inflated for the other mode is not reused, so toggling the mode inflates rows
        // again.
        if (view == null || ((VehicleViewHolder) view.getTag()).getViewMode() != mListViewMode) {
            view = View.inflate(mContext, getLayoutId(mListViewMode), null);
            viewHolder = new VehicleViewHolder(view, mListViewMode);
            view.setTag(viewHolder);
            // The row takes taps itself through the listener set below.
            view.setClickable(true);
            view.setFocusable(true);
        } else {
            viewHolder = (VehicleViewHolder) view.getTag();
        }
        viewHolder.update(getItem(position), mLocation, position);
        // A new listener on each call binds the current position, so recycled rows report the
        // right item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((AdapterView) view.getParent(), view,
                            position, getItemId(position));
                }
            }
        });
        return view;

    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    //endregion

    //region Private Methods
    private int getLayoutId(ListViewMode mode) {
        return mode == ListViewMode.Hero
                ? R.layout.list_item_vehicle_hero
                : R.layout.list_item_vehicle_snapshot;
    }
    //endregion

}
