/*
 * Shows paged vehicle search results: a retained fragment holds the InventorySearchQuery and runs
 * one AsyncTask at a time that fetches a page from the global inventory and appends it to a
 * VehicleSearchResultAdapter. The scroll listener slides the toolbar and, once the last row is on
 * screen, advances the query's page number and requests the next page; atomic flags keep one page
 * request in flight and stop paging once a page comes back with nothing available. Pause or
 * disconnect cancels the running task and marks it for a restart in onResume, while picking a new
 * sort order resets paging to the first page. Clicks and load totals go to the activity, which
 * must implement OnFragmentInteractionListener.
 */
package com.allevex.android.allevex.fragment;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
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
import com.allevex.android.allevex.dialog.AbstractListDialogFragment;
import com.allevex.android.allevex.dialog.BaseDialogFragment;
import com.allevex.android.allevex.dialog.ListDialogFragment;
import com.allevex.android.allevex.fragment.adapter.VehicleSearchResultAdapter;
import com.allevex.android.allevex.nico.Event;
import com.allevex.android.allevex.preference.ListViewMode;
import com.allevex.android.allevex.utility.ListUtil;
import com.allevex.android.allevex.utility.location.SlimLocation;
import com.allevex.android.allevex.utility.network.NetworkConnectivityListener;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.InventorySearchQuery;
import com.allevex.globalinventory.model.SearchResult;
import com.allevex.globalinventory.model.Vehicle;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A fragment representing a list of vehicles.
 *
 * <p/>
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnFragmentInteractionListener}
 * interface.
 */
public class VehicleListFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        NetworkConnectivityListener {

    /**
     * Tag under which the sort dialog is shown through the child fragment manager.
     */
    private static final String SORT_OPTION_DIALOG = "SORT_OPTION_DIALOG";
    private static final String ARG_SEARCH_QUERY = "search_query";
    private static final String ARG_LOCATION = "location";
    /**
     * Pages are numbered from 1 in the query.
     */
    private static final int FIRST_PAGE_INDEX = 1;

    @InjectView(R.id.toolbar) ViewGroup mToolbar;
    @InjectView(R.id.view_label) TextView mViewLabel;
    @InjectView(android.R.id.list)
    ListView mListView;
    @InjectView(R.id.loading_indicator)
    View mLoadingIndicator;

    private VehicleSearchResultAdapter mAdapter;
    /**
     * The running search, or null; executeSearchQuery starts a task only while this is null, so it
     * also guards against a second task.
     */
    private AsyncTask<Void, Void, SearchResult<Vehicle>> mLoadTask = null;
    /**
     * Set when pause or disconnect cancels a running task; onResume and onCreate use it to start
     * the search again.
     */
    private AtomicBoolean mWasLoading = new AtomicBoolean(false);
    private InventorySearchQuery mSearchQuery;
    private SlimLocation mLocation;
    /**
     * Index into the sort option arrays for the current order; 0 until the user picks another.
     */
    private int mOrderByPosition = 0;
    /**
     * The counter holds the page most recently requested, not the page most recently received; a
     * request that fails is taken back off it.
     */
    private AtomicInteger mCurrentPage = new AtomicInteger(FIRST_PAGE_INDEX);
    /**
     * Starts true so the scroll listener asks for no page before the first page arrives;
     * onPostExecute clears it and the scroll listener sets it again with compareAndSet, so one
     * scroll-triggered request runs at a time.
     */
    private AtomicBoolean mIsLoadingNextPage = new AtomicBoolean(true);
    /**
     * Cleared when a page reports no available items; after that neither the scroll listener nor
     * executeSearchQuery requests more.
     */
    private AtomicBoolean mHasMoreToLoad = new AtomicBoolean(true);
    /**
     * Tracks where the toolbar was last sent, so show and hide act only on a real change instead
     * of on every scroll callback.
     */
    private boolean mIsToolbarVisible = true;

    private OnFragmentInteractionListener mListener;

    /**
     * Both objects go into the arguments as Serializables; onCreate reads the query back and
     * dereferences it.
     */
    public static VehicleListFragment newInstance(@NonNull InventorySearchQuery query, @NonNull SlimLocation location) {
        VehicleListFragment fragment = new VehicleListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SEARCH_QUERY, query);
        args.putSerializable(ARG_LOCATION, location);
        fragment.setArguments(args);
        return fragment;
    }

    public VehicleListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance, with its adapter, counters and query, is kept across configuration changes
        // rather than rebuilt.
        setRetainInstance(true);

        if (getArguments() != null) {
            mSearchQuery = (InventorySearchQuery) getArguments().getSerializable(ARG_SEARCH_QUERY);
            mLocation = (SlimLocation) getArguments().getSerializable(ARG_LOCATION);
        }

        // mSearchQuery is dereferenced here, so the arguments must carry a query, as newInstance
        // guarantees. The adapter outlives the activity, so it gets the application's context.
        mAdapter = new VehicleSearchResultAdapter(CfsApplication.getApplication(), mSearchQuery.getPageResultSize(), null, mLocation,
                CfsApplication.getSharedPreferences().getListViewMode());

        // Searches when the fragment is new, when the adapter has no results yet, or when an
        // earlier load was cut off.
        if (savedInstanceState == null || ListUtil.isEmpty(mAdapter.getSearchResult()) || mWasLoading.get()) {
            executeSearchQuery();
        }
    }

    /**
     * Restarts paging from scratch after the sort order changes: any running task is cancelled and
     * forgotten, the restart mark is dropped so onResume does not start a second search, page 1 is
     * written into the query and the list is emptied before the first page is requested.
     * mIsLoadingNextPage is set so scrolling the emptied list cannot ask for page 2 first.
     */
    private void resetAndExecuteSearchQuery() {
        if (mLoadTask != null) {
            mLoadTask.cancel(true);
            mLoadTask = null;
        }
        mWasLoading.set(false);

        mCurrentPage.set(FIRST_PAGE_INDEX);
        if (mSearchQuery != null) {
            mSearchQuery.setPageNumber(mCurrentPage.get());
        }

        mIsLoadingNextPage.set(true);
        mHasMoreToLoad.set(true);
        mAdapter.clearSearchResults();
        mAdapter.notifyDataSetChanged();
        executeSearchQuery();
    }

    /**
     * Searches for the page number already set in mSearchQuery; a call while a task is running, or
     * after paging has ended, does nothing.
     */
    private void executeSearchQuery() {
        if (mHasMoreToLoad.get() && mLoadTask == null) {
            mLoadTask = new AsyncTask<Void, Void, SearchResult<Vehicle>>() {
                @Override
                protected SearchResult<Vehicle> doInBackground(Void... voids) {
                    // Runs on a background thread and reads the shared query object, which the
                    // main thread updates before starting each task.
                    Event.User.onSearch(mSearchQuery).log();

                    return CfsApplication.getGlobalInventory().Inventory().searchVehicles(mSearchQuery);
                }

                @Override
                protected void onPostExecute(SearchResult<Vehicle> result) {
                    // Clearing the task first lets the next executeSearchQuery call start a new
                    // one.
                    mLoadTask = null;

                    if (result != null) {
                        // A page with nothing available ends paging; the activity is still told
                        // the total count, and only pages with available items are appended.
                        mHasMoreToLoad.set(result.getAvailableCount() > 0);

                        if (mListener != null) {
                            mListener.onVehicleListLoaded(result.getTotalCount());
                        }

                        if (result.getAvailableCount() > 0) {
                            mAdapter.addSearchResult(result);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // The page failed, so the counter steps back and the next scroll asks for
                        // it again.
                        mCurrentPage.decrementAndGet();
                    }

                    // Both the success and failure paths end here, hiding the spinner and letting
                    // the scroll listener request another page.
                    hideLoadingIndicator();
                    mIsLoadingNextPage.set(false);
                }
            };
            mLoadTask.execute();
        }
    }

    /**
     * Handles the sort dialog closing: unless cancelled, the first selected position picks the
     * same index in the sort_options_dc and sort_order_dc arrays, so position 2 sets orderBy and
     * direction from the third entry of each. Those arrays must line up with sort_options shown in
     * the dialog. Picking the current order again does nothing; any other choice reloads from page
     * 1.
     */
    private BaseDialogFragment.DialogFragmentListener mOnSortOptionDialogListener = new BaseDialogFragment.DialogFragmentListener() {
        @Override
        public void onDismissed(BaseDialogFragment dialog, int result) {
            if (result != BaseDialogFragment.RESULT_CANCELLED) {
                int orderByPosition = ((AbstractListDialogFragment<?>) dialog).getSelectedPositions().get(0);

                if (orderByPosition != mOrderByPosition) {
                    mOrderByPosition = orderByPosition;

                    final String[] dcOrderByStrings = getResources().getStringArray(R.array.sort_options_dc);
                    final String[] dcOrderDirectionStrings = getResources().getStringArray(R.array.sort_order_dc);
                    mSearchQuery.setOrderBy(dcOrderByStrings[orderByPosition]);
                    mSearchQuery.setOrderDirection(dcOrderDirectionStrings[orderByPosition]);

                    resetAndExecuteSearchQuery();
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle, container, false);

        ButterKnife.inject(this, view);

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

                    // Estimates the scroll offset from the first visible row, treating each row
                    // above as the same height: position 3, rows 100 px tall and a top of -40 give
                    // 40 + 300 = 340.
                    int scrollY = -firstChild.getTop() + absListView.getFirstVisiblePosition() * firstChild.getHeight();

                    if (scrollY > mLastScrollY) {
                        hideToolbar(true);
                    } else if (scrollY < mLastScrollY) {
                        showToolbar(true);
                    }

                    mLastScrollY = scrollY;
                }

                // Requests the next page once the last row is on screen, e.g. items 15 to 19
                // visible out of 20 gives 15 + 5 >= 20. compareAndSet lets one callback through
                // until the running page finishes, and the page counter is bumped before the query
                // is sent.
                if (mHasMoreToLoad.get() && (firstVisibleItem + visibleItemCount >= totalItemCount) &&
                        mIsLoadingNextPage.compareAndSet(false, true)) {
                    showLoadingIndicator();
                    mSearchQuery.setPageNumber(mCurrentPage.incrementAndGet());
                    executeSearchQuery();
                }
            }
        });

        initViews();

        return view;
    }

    private void initViews() {
        updateViewButton();
    }

    /**
     * Puts the toolbar's bottom edge on the fragment view's bottom, e.g. y 1000 - 80 = 920 for an
     * 80 px toolbar; does nothing before the view exists or when already shown.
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
     * Moves the toolbar's top edge to the view's bottom, pushing it out of sight below the list.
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
        // With the listener cleared, finished loads and clicks are no longer reported to an
        // activity.
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // compareAndSet consumes the restart mark, so a load cut off by pause or disconnect starts
        // again once, with the page number still held in the query.
        if (mWasLoading.compareAndSet(true, false)) {
            executeSearchQuery();
        }

        // The scroll listener may have left the toolbar hidden, so it is put back in place at
        // once.
        showToolbar(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // A running search is cancelled while paused and remembered in mWasLoading for onResume.
        if (mLoadTask != null) {
            mWasLoading.set(true);
            mLoadTask.cancel(true);
            mLoadTask = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (null != mListener) {
            // Logs the row id, e.g. id 42 gives s42, then passes the adapter's item straight to
            // the activity.
            Event.User.onClick(String.format("s%d", id)).log();

            mListener.onVehicleClicked(view, mAdapter.getItem(position));
        }
    }

    @OnClick(R.id.sort)
    void onSortClick() {
        // The labels come from sort_options; their order must match the two arrays read in the
        // dismiss listener.
        List<String> options = Lists.newArrayList(CfsApplication
                .getApplication().getBaseContext().getResources().getStringArray(R.array.sort_options));

        AbstractListDialogFragment<String> sortOptionDialog = ListDialogFragment.newInstance(options);
        // Pre-checks the current order and allows one choice; the result comes back through
        // mOnSortOptionDialogListener.
        sortOptionDialog.setItemChecked(mOrderByPosition, true);
        sortOptionDialog.setTitle(R.string.select_sort_option);
        sortOptionDialog.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        sortOptionDialog.setDialogListener(mOnSortOptionDialogListener);

        FragmentManager fragmentManager = getChildFragmentManager();
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the activity.
        sortOptionDialog.show(fragmentManager, SORT_OPTION_DIALOG);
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
     * Sets the text only when the list's empty view is a TextView; needs the views bound in
     * onCreateView.
     */
    public void setEmptyText(CharSequence emptyText) {
        View emptyView = mListView.getEmptyView();

        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(emptyText);
        }
    }

    /**
     * Shown by the scroll listener when a next page is requested and hidden when that page's task
     * finishes.
     */
    private void showLoadingIndicator() {
        mLoadingIndicator.setVisibility(View.VISIBLE);
    }

    private void hideLoadingIndicator() {
        mLoadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onConnecting() {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
        // Handled like a pause: a running search is cancelled and marked for restart; onConnected
        // does nothing, so the restart waits for the next onResume.
        if (mLoadTask != null) {
            mWasLoading.set(true);
            mLoadTask.cancel(true);
            mLoadTask = null;
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p/>
     */
    public interface OnFragmentInteractionListener {
        public void onVehicleClicked(View v, InventoryItem<Vehicle> vehicle);

        /**
         * Called for each page that comes back, with the result's total count, even when that page
         * added no rows.
         */
        public void onVehicleListLoaded(int totalCount);
    }

}
