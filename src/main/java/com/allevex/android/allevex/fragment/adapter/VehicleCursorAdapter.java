/*
 * Turns the rows of a vehicle cursor into list rows in one of two layouts. newView inflates the
 * layout for the current mode and tags the row with a VehicleViewHolder, and bindView fills that
 * holder from the converted cursor row. getItemViewType reports the mode, so rows are reused only
 * within the same layout. Row clicks go to the listener set with setOnItemClickListener, carrying
 * the position and its id.
 */
package com.allevex.android.allevex.fragment.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;

import com.allevex.android.allevex.R;
import com.allevex.android.allevex.preference.ListViewMode;
import com.allevex.android.allevex.utility.VehicleUtil;
import com.allevex.android.allevex.utility.location.SlimLocation;

/**
 * VehicleCursorAdapter
 *
 * An adapter for the ListView to display vehicles read from a cursor.
 */
public class VehicleCursorAdapter extends CursorAdapter {

    //region Member Variables
    private final Context mContext;
    private SlimLocation mLocation;
    private ListViewMode mListViewMode;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    //endregion

    public VehicleCursorAdapter(Context context, Cursor cursor, SlimLocation location, ListViewMode mode) {
        // The true flag makes CursorAdapter requery when the cursor's content changes.
        super(context, cursor, true);
        mContext = context;
        mLocation = location;
        mListViewMode = mode;
    }

    public ListViewMode getListViewMode() {
        return mListViewMode;
    }

    public void setListViewMode(ListViewMode mode) {
        mListViewMode = mode;
    }

    @Override
    public Object getItem(int position) {
        // Moves the adapter's one cursor, so each call changes its position; callers that keep the
        // result convert it first.
        getCursor().moveToPosition(position);
        return VehicleUtil.inventoryItemFromCursor(getCursor());
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        View view = View.inflate(mContext, getLayoutId(mListViewMode), null);
        VehicleViewHolder viewHolder = new VehicleViewHolder(view, mListViewMode);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        VehicleViewHolder holder = (VehicleViewHolder) view.getTag();
        holder.update(VehicleUtil.inventoryItemFromCursor(cursor), mLocation, cursor.getPosition());
        // Captured at each bind, so a recycled row reports its new position instead of the old
        // one.
        final int position = cursor.getPosition();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((AdapterView) view.getParent(), view,
                            position, getItemId(position));
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one type at any time; the ordinal must stay below getViewTypeCount.
        return mListViewMode.ordinal();
    }

    @Override
    public int getViewTypeCount() {
        // One type for each of the two layouts.
        return 2;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //region Private Methods
    private int getLayoutId(ListViewMode mode) {
        // Any mode other than Hero falls back to the snapshot layout.
        return mode == ListViewMode.Hero
                    ? R.layout.list_item_vehicle_hero
                    : R.layout.list_item_vehicle_snapshot;
    }
    //endregion
}
