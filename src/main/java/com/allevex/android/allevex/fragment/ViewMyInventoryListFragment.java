/*
 * Shows a list of the vehicles posted by the seller tied to this device's identifier. onCreate
 * reads the location argument, builds a VehicleCursorAdapter in the stored list mode and starts
 * loadSellerVehicles, which finds the poster and then queries the provider for a cursor.
 * onCreateView binds the views and attaches that adapter, so it relies on onCreate having run
 * first. Scrolling slides a bottom toolbar in and out, tracked by mIsToolbarVisible. Row taps
 * return through the adapter to onItemClick, which hands the vehicle to the host activity's
 * listener.
 */
package com.allevex.android.allevex.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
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
import com.allevex.android.allevex.activity.SearchActivity;
import com.allevex.android.allevex.database.InventoryProvider;
import com.allevex.android.allevex.fragment.adapter.VehicleCursorAdapter;
import com.allevex.android.allevex.nico.Event;
import com.allevex.android.allevex.preference.ListViewMode;
import com.allevex.android.allevex.utility.PrivatePartyUtil;
import com.allevex.android.allevex.utility.VehicleUtil;
import com.allevex.android.allevex.utility.location.SlimLocation;
import com.allevex.android.allevex.utility.network.NetworkConnectivityListener;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.Vehicle;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.model.privateParty.Poster;

/**
 * Lists the vehicles posted by the seller registered on this device.
 */
public class ViewMyInventoryListFragment extends BaseFragment
        implements AdapterView.OnItemClickListener, NetworkConnectivityListener {

    /**
     * Key that newInstance writes the location under and onCreate reads it back from.
     */
    private static final String ARG_LOCATION = "location";

    //region View Injections
    @InjectView(android.R.id.list)
    ListView mListView;
    @InjectView(R.id.loading_indicator)
    View mLoadingIndicator;
    @InjectView(R.id.view_label)
    TextView mViewLabel;
    @InjectView(R.id.toolbar)
    ViewGroup mToolbar;
    //endregion

    //region Member Variables
    private SlimLocation mLocation;
    /**
     * Built in onCreate, before any view exists, and kept across view recreation; onDestroy
     * releases its cursor.
     */
    private VehicleCursorAdapter mAdapter;
    /**
     * Holds the dialog from the latest load so onDestroy can dismiss it while a lookup is still
     * running.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Starts true to match the toolbar's laid-out position; show and hide act only when this flag
     * differs, so a run of scroll events in one direction starts one movement, not many.
     */
    private boolean mIsToolbarVisible = true;
    //endregion

    private OnFragmentInteractionListener mListener;

    //region Factory Method
    public static ViewMyInventoryListFragment newInstance(@NonNull SlimLocation location) {
        ViewMyInventoryListFragment fragment = new ViewMyInventoryListFragment();
        Bundle args = new Bundle();
        // Arguments are restored by the framework when the fragment is recreated, which a
        // constructor parameter would not be.
        args.putSerializable(ARG_LOCATION, location);
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region Constructor
    public ViewMyInventoryListFragment() {
        // Required empty public constructor
    }
    //endregion

    //region Lifecycle Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mLocation stays null and the adapter receives a null location.
        if (getArguments() != null) {
            mLocation = (SlimLocation) getArguments().getSerializable(ARG_LOCATION);
        }
        // The adapter starts with no cursor; the list mode is the same preference value that
        // onViewClick toggles.
        mAdapter = new VehicleCursorAdapter(getActivity(), null, mLocation, CfsApplication.getSharedPreferences().getListViewMode());
        if (savedInstanceState == null || mAdapter.getCursor() == null) {
            loadSellerVehicles();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view  = inflater.inflate(R.layout.fragment_vehicle, container, false);
        // Fills the injected fields, so it must come before any use of mListView or the other
        // views below.
        ButterKnife.inject(this, view);
        mListView.setAdapter(mAdapter);
        // Row clicks are set up by the adapter in bindView, so the fragment registers with the
        // adapter rather than the ListView.
        mAdapter.setOnItemClickListener(this);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {}

            // Offset from the previous onScroll call, kept inside this listener so the direction
            // can be found by comparison.
            private int mLastScrollY = 0;

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (absListView.getChildCount() > 0) {
                    View firstChild = absListView.getChildAt(0);
                    // Estimates the scroll offset, taking every row to be as tall as the first
                    // visible one: first visible position 3, row height 100 and top -40 give 40 +
                    // 300 = 340.
                    int scrollY = -firstChild.getTop() + absListView.getFirstVisiblePosition() * firstChild.getHeight();
                    // A growing offset (scrolling down) hides the toolbar, a shrinking one shows
                    // it, and an unchanged one leaves it as is.
                    if (scrollY > mLastScrollY) {
                        hideToolbar(true);
                    } else if (scrollY < mLastScrollY) {
                        showToolbar(true);
                    }
                    mLastScrollY = scrollY;
                }
            }

        });
        // Runs after injection and setAdapter, because updateViewButton reads mAdapter, mListView
        // and mViewLabel.
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        updateViewButton();
        // The shared layout carries sort controls that this list does not use.
        view.findViewById(R.id.sort).setVisibility(View.GONE);
        view.findViewById(R.id.sort_divider).setVisibility(View.GONE);
    }

    private void showToolbar(boolean animate) {
        // getView is null outside the view's lifetime, and then the toolbar is not moved.
        if (getView() != null && !mIsToolbarVisible) {
            mIsToolbarVisible = true;
            mToolbar.clearAnimation();
            if (animate) {
                // Puts the toolbar's top at the fragment's bottom minus its height so it rests on
                // the bottom edge; hiding moves its top to the bottom edge, which puts it fully
                // out of sight.
                mToolbar.animate().y(getView().getBottom() - mToolbar.getHeight()).start();
            } else {
                mToolbar.setY(getView().getBottom() - mToolbar.getHeight());
            }
        }
    }

    private void hideToolbar(boolean animate) {
        if (getView() != null && mIsToolbarVisible) {
            mIsToolbarVisible = false;
            mToolbar.clearAnimation();
            if (animate) {
                mToolbar.animate().y(getView().getBottom()).start();
            } else {
                mToolbar.setY(getView().getBottom());
            }
        }
    }

    /**
     * Two background steps run in order: the web API looks up the poster for this device's
     * identifier, then the provider is queried for that seller's vehicles. The non-cancelable
     * dialog is dismissed on both outcomes, or with the fragment.
     */
    private void loadSellerVehicles() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        mProgressDialog = progressDialog;
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Please wait...");
        // Without a cancel option the dialog stays up until one of the dismiss calls below.
        progressDialog.setCancelable(false);
        progressDialog.show();
        new AsyncTask<Void, Void, Poster>() {
            @Override
            protected Poster doInBackground(Void... params) {
                Poster poster = null;
                try {
                    // An API failure is printed and leaves poster null, which onPostExecute treats
                    // like a missing poster.
                    poster = CfsApplication.getMobileWebApi().PrivateParty().Poster().Select(PrivatePartyUtil.getDeviceIdentifier());
                } catch (MobileWebApi.ApiException e) {
                    e.printStackTrace();
                }
                return poster;
            }

            @Override
            protected void onPostExecute(final Poster poster) {
                super.onPostExecute(poster);
                if (poster != null) {
                    // The query task starts from the first task's onPostExecute, so it runs only
                    // once the poster id is known.
                    new AsyncTask<Void, Void, Cursor>() {

                        @Override
                        protected Cursor doInBackground(Void... voids) {
                            // Null projection, selection and sort order take the provider's
                            // defaults for the seller URI.
                            return CfsApplication.getApplication().getContentResolver().query(
                                    InventoryProvider.Vehicle.getSellerContentUri(poster.getId()),
                                    null,
                                    null,
                                    null,
                                    null);
                        }

                        @Override
                        protected void onPostExecute(Cursor cursor) {
                            progressDialog.dismiss();
                            // changeCursor closes any cursor the adapter held before.
                            mAdapter.changeCursor(cursor);
                            mAdapter.notifyDataSetChanged();
                        }
                    }.execute();


                } else {
                    progressDialog.dismiss();
                    // A null poster, from an API error or no poster for this device, sends the
                    // user to search with a message, unless the fragment has left its activity.
                    if (getActivity() != null) {
                        SearchActivity.startActivity(getActivity(), "Temporary Connection Issues. Try Again.");
                    }
                }
            }
        }.execute();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host activity without this interface fails here, at attach time, instead of later
            // at the first tap.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener cleared, onItemClick stops forwarding taps once the fragment is
        // detached.
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the toolbar back without animation, but only when a scroll left it hidden.
        showToolbar(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The lookup may still run; its dialog and the vehicles cursor go with the fragment.
        mProgressDialog.dismiss();
        // Passing null also closes the cursor the adapter holds.
        mAdapter.changeCursor(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // No extra state is saved; on recreation onCreate loads the vehicles again.
        super.onSaveInstanceState(outState);
    }
    //endregion

    //region Listener Events
    public interface OnFragmentInteractionListener {
        /**
         * Receives the tapped row view and a serializable copy of its item.
         */
        public void onVehicleClicked(View view, InventoryItem<Vehicle> vehicle);
    }

    /**
     * Connectivity changes are received but have no effect on this list.
     */
    @Override
    public void onConnected() {
    }

    @Override
    public void onConnecting() {
    }

    @Override
    public void onDisconnected() {
    }
    //endregion

    //region OnItemClickListener Implementation
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener != null) {
            // Logs the tap under the row id, so id 42 is logged as vid42.
            Event.User.onClick(String.format("vid%d", id)).log();
            // getItem builds an item from the shared cursor, so it is converted before being
            // handed to the listener.
            mListener.onVehicleClicked(view, VehicleUtil.serializableItemFromCursorBackedItem((InventoryItem) mAdapter.getItem(position)));
        }
    }
    //endregion

    //region View Click Listeners
    @OnClick(R.id.view)
    void onViewClick() {
        // The mode returned by the preference toggle becomes the adapter's mode, so the stored
        // preference and the displayed list stay in step; the change of view type makes the list
        // inflate rows in the new layout.
        mAdapter.setListViewMode(CfsApplication.getSharedPreferences().toggleListViewMode());
        mAdapter.notifyDataSetChanged();
        updateViewButton();
    }
    //endregion

    //region Private Methods
    private void updateViewButton() {
        // Snapshot rows get a one-pixel gray divider and any other mode gets none; the label's
        // icon also depends on the current mode.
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
    //endregion

}
