/*
 * Shows the favorite vehicles as a list, querying them once through the content resolver on a
 * background AsyncTask and handing the cursor to a VehicleCursorAdapter created in onCreate.
 * onCreateView binds the views, attaches the adapter and adds a scroll listener that slides the
 * toolbar out of sight while the list scrolls down and back while it scrolls up, with
 * mIsToolbarVisible keeping each slide from being restarted. The view button toggles the stored
 * list view mode and restyles the list. Item clicks are logged and passed to the hosting activity,
 * which onAttach requires to implement OnFragmentInteractionListener.
 */
package com.allevex.android.allevex.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.database.InventoryProvider;
import com.allevex.android.allevex.fragment.adapter.VehicleCursorAdapter;
import com.allevex.android.allevex.nico.Event;
import com.allevex.android.allevex.preference.ListViewMode;
import com.allevex.android.allevex.utility.VehicleUtil;
import com.allevex.android.allevex.utility.location.SlimLocation;
import com.allevex.android.allevex.utility.network.NetworkConnectivityListener;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.Vehicle;

/**
 * A fragment representing a list of favorite vehicles.
 *
 * <p/>
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnFragmentInteractionListener}
 * interface.
 */
public class FavoriteVehicleListFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        NetworkConnectivityListener {

    private static final String ARG_LOCATION = "location";

    @InjectView(R.id.toolbar)
    ViewGroup mToolbar;
    @InjectView(R.id.view_label)
    TextView mViewLabel;
    @InjectView(android.R.id.list)
    ListView mListView;
    @InjectView(R.id.loading_indicator)
    View mLoadingIndicator;

    /**
     * Created in onCreate with no cursor; the cursor arrives from loadFavorites and is dropped in
     * onDestroy.
     */
    private VehicleCursorAdapter mAdapter;
    /**
     * Read from the arguments; stays null when the fragment was built without them, and is handed
     * to the adapter as is.
     */
    private SlimLocation mLocation;
    /**
     * Tracks where the toolbar was last sent, so show and hide act only on a real change instead
     * of on every scroll callback.
     */
    private boolean mIsToolbarVisible = true;

    /**
     * Set in onAttach and cleared in onDetach; clicks that arrive while it is null are ignored.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The location goes into the arguments Bundle as a Serializable, where onCreate reads it back.
     */
    public static FavoriteVehicleListFragment newInstance(@NonNull SlimLocation location) {
        FavoriteVehicleListFragment fragment = new FavoriteVehicleListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_LOCATION, location);
        fragment.setArguments(args);
        return fragment;
    }

    public FavoriteVehicleListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mLocation = (SlimLocation) getArguments().getSerializable(ARG_LOCATION);
        }

        // The adapter starts with a null cursor and takes the list view mode stored in shared
        // preferences.
        mAdapter = new VehicleCursorAdapter(getActivity(), null, mLocation,
                CfsApplication.getSharedPreferences().getListViewMode());

        if (savedInstanceState == null || mAdapter.getCursor() == null) {
            loadFavorites();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle, container, false);

        ButterKnife.inject(this, view);

        // Clicks are reported through the adapter, which calls back onItemClick; the list stays
        // empty until loadFavorites swaps a cursor in.
        mListView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int mLastScrollY = 0;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                if (absListView.getChildCount() > 0) {
                    View firstChild = absListView.getChildAt(0);

                    // Estimates the scroll offset in pixels, treating each row above as tall as
                    // the first visible one: at position 3 with rows 100 px tall and the first
                    // child's top at -40, scrollY is 40 + 300 = 340.
                    int scrollY = -firstChild.getTop() + absListView.getFirstVisiblePosition() * firstChild.getHeight();

                    // A larger offset means the list moved down, so the toolbar hides; a smaller
                    // one shows it; an equal offset leaves it as it is.
                    if (scrollY > mLastScrollY) {
                        hideToolbar(true);
                    } else if (scrollY < mLastScrollY) {
                        showToolbar(true);
                    }

                    // The last offset lives in this listener object, so it starts at 0 for each
                    // newly created view.
                    mLastScrollY = scrollY;
                }
            }
        });

        initViews(view);

        return view;
    }

    /**
     * This screen binds no sort handler, so the sort button and its divider are removed from the
     * shared fragment_vehicle layout.
     */
    private void initViews(View view) {
        updateViewButton();
        view.findViewById(R.id.sort).setVisibility(View.GONE);
        view.findViewById(R.id.sort_divider).setVisibility(View.GONE);
    }

    /**
     * Puts the toolbar's bottom edge on the fragment view's bottom: with a view bottom of 1000 and
     * a toolbar 80 tall it ends at y 920. Does nothing before the view exists or when the toolbar
     * is already shown.
     */
    private void showToolbar(boolean animate) {
        if (getView() != null) {
            if (!mIsToolbarVisible) {
                mIsToolbarVisible = true;
                mToolbar.clearAnimation();

                if (animate) {
                    mToolbar.animate().y(getView().getBottom() - mToolbar.getHeight()).start();
                } else {
                    mToolbar.setY(getView().getBottom() - mToolbar.getHeight());
                }
            }
        }
    }

    /**
     * Moves the toolbar's top edge to the fragment view's bottom, which pushes it just below the
     * visible area (y 1000 in the example above).
     */
    private void hideToolbar(boolean animate) {
        if (getView() != null) {
            if (mIsToolbarVisible) {
                mIsToolbarVisible = false;
                mToolbar.clearAnimation();

                if (animate) {
                    mToolbar.animate().y(getView().getBottom()).start();
                } else {
                    mToolbar.setY(getView().getBottom());
                }
            }
        }
    }

    /**
     * Queries the favorites URI on a background thread through the application's content resolver,
     * then on the main thread hands the cursor to the adapter and redraws the list.
     */
    private void loadFavorites() {
        new AsyncTask<Void, Void, Cursor>() {
            @Override
            protected Cursor doInBackground(Void... voids) {
                return CfsApplication.getApplication().getContentResolver().query(InventoryProvider.Vehicle.getFavoriteContentUri(),
                        null, null, null, null);
            }

            @Override
            protected void onPostExecute(Cursor cursor) {
                mAdapter.changeCursor(cursor);
                mAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails with a message naming the activity when it lacks the listener;
        // BaseFragment's onAttach has already logged the attach by then.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The scroll listener may have left the toolbar hidden, so it is put back in place at
        // once.
        showToolbar(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the favorites cursor with the screen.
        mAdapter.changeCursor(null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (null != mListener) {
            // Logs the click with the row id, e.g. id 42 gives vid42.
            Event.User.onClick(String.format("vid%d", id)).log();

            // The adapter's item is passed through VehicleUtil before it reaches the activity,
            // together with the clicked row's view.
            mListener.onVehicleClicked(view, VehicleUtil.serializableItemFromCursorBackedItem(
                    (InventoryItem<Vehicle>) mAdapter.getItem(position)));
        }
    }

    @OnClick(R.id.view)
    void onViewClick() {
        // toggleListViewMode stores the flipped mode and returns it; the adapter rebinds its rows
        // in that mode and the button is restyled to match.
        mAdapter.setListViewMode(CfsApplication.getSharedPreferences().toggleListViewMode());
        mAdapter.notifyDataSetChanged();
        updateViewButton();
    }

    /**
     * Snapshot mode gets a 1 px gray divider and the view icon on the label; the other mode drops
     * the divider and shows the view_snapshot icon. Called from initViews and onViewClick.
     */
    private void updateViewButton() {
        if (mAdapter.getListViewMode() == ListViewMode.Snapshot) {
            ColorDrawable divider = new ColorDrawable(getResources().getColor(R.color.gray));
            mListView.setDivider(divider);
            mListView.setDividerHeight(1);

            mViewLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.view, 0, 0, 0);
        } else {
            mListView.setDivider(null);

            mViewLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.view_snapshot, 0, 0, 0);
        }
    }

    /**
     * Connectivity changes are not acted on here; the favorites come from the content resolver
     * query alone.
     */
    @Override
    public void onConnecting() {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p/>
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the tapped row's view and the vehicle item behind it.
         */
        public void onVehicleClicked(View v, InventoryItem<Vehicle> vehicle);
    }

}
