/*
 * Shows a list of items in a frameless dialog and tracks which rows the user picks. onCreate
 * starts a LoadItemsTask that calls the subclass's fetch off the main thread, and its result feeds
 * the inner Adapter, which asks the subclass for each row view and item id. Selection lives in one
 * position-to-item map shared by the click handler, the buttons, the adapter's check marks and the
 * selection getters. Choice mode must be set before onCreateView runs, because initViews reads it
 * to decide whether the search controls show.
 */
package com.allevex.android.allevex.dialog;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.allevex.android.allevex.R;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractListDialogFragment<T> extends BaseDialogFragment {

    @InjectView(android.R.id.list) ListView mList;
    @InjectView(android.R.id.empty) @Optional TextView mEmptyView;
    @InjectView(R.id.search_controls) @Optional ViewGroup mControls;

    /**
     * Keeps a second load from starting while one is running; only onPostExecute sets it back to
     * false.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    private int mChoiceMode = ChoiceMode.NONE;
    private Adapter mAdapter = new Adapter();
    private LoadItemsTask mLoadItemsTask = null;
    private int mCheckableViewId = android.R.id.text1;
    private AdapterView.OnItemClickListener mOnItemClickListener = null;
    /**
     * Holds a String, an Integer string resource id or a CharSequence; onPostExecute picks the
     * TextView.setText overload by its runtime type, and null blanks the empty view.
     */
    private Object mEmptyText = R.string.not_available;
    /**
     * Keys are list positions and values the item at that position; a HashMap keeps no order, so
     * getSelectedItems and getSelectedPositions come back unordered.
     */
    private Map<Integer, T> mCheckedMapping = new HashMap<>();



    public AbstractListDialogFragment() {
        super();
    }

    public AbstractListDialogFragment(DialogFragmentListener listener) {
        setDialogListener(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_listview, container);
        ButterKnife.inject(this, view);
        // initViews uses the injected fields, so it must come after inject.
        initViews();
        return view;
    }

    public void setEmptyText(String empty) {
        mEmptyText = empty;
    }

    public void setEmptyText(int resourceId) {
        mEmptyText = resourceId;
    }

    public void setEmptyText(CharSequence text) {
        mEmptyText = text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);
        // Only the call that flips the flag from false to true starts a task, so a repeated
        // onCreate during a running load reuses that load.
        if (mIsLoading.compareAndSet(false, true)) {
            mLoadItemsTask = new LoadItemsTask();
            mLoadItemsTask.execute();
        }
    }

    @Override
    protected void onBackPressed() {
        // Clearing first means a listener told of the cancelled dismiss finds no selected items.
        mCheckedMapping.clear();
        super.onBackPressed();
    }

    private void initViews() {

        // list
        if (mEmptyView != null) {
            mList.setEmptyView(mEmptyView);
        }
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // The adapter also disables every row in this mode, so this return is a second
                // guard.
                if(mChoiceMode == ChoiceMode.NONE) {
                    return;
                }

                if(mChoiceMode == ChoiceMode.SINGLE) {

                    // Single mode keeps at most one entry, which getSelectedPosition relies on,
                    // and one tap closes the dialog with success.
                    mCheckedMapping.clear();
                    mCheckedMapping.put(position, mAdapter.getItem(position));

                    dismiss(BaseDialogFragment.RESULT_SUCCESS);

                } else {

                    // The outer listener runs before the toggle, so isChecked inside it still
                    // reports the row's old state.
                    if(mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(adapterView, view, position, id);

                    // Toggle example: tapping unchecked position 3 puts (3, item 3); tapping it
                    // again removes key 3.
                    if(isChecked(position)) {
                        mCheckedMapping.remove(position);
                    } else {

                        mCheckedMapping.put(position, mAdapter.getItem(position));
                    }

                    // Updates the tapped row at once; notifyDataSetChanged then rebinds every
                    // visible row from the map through Adapter.getView.
                    View checkableView = view.findViewById(mCheckableViewId);
                    if(checkableView != null && checkableView instanceof Checkable) {
                        ((Checkable) checkableView).setChecked(isChecked(position));
                    }


                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // positive button
        setOnPositiveClickListener(new BaseDialogFragment.OnClickListener() {
            @Override
            public void onClick(BaseDialogFragment dialog) {
                // Dismisses with success and keeps the selection so the listener can read it.
                dismiss(BaseDialogFragment.RESULT_SUCCESS);
            }
        });

        // negative button
        setOnNegativeClickListener(new BaseDialogFragment.OnClickListener() {
            @Override
            public void onClick(BaseDialogFragment dialog) {
                // Clears every choice and refreshes the check marks but leaves the dialog open.
                mCheckedMapping.clear();
                mAdapter.notifyDataSetChanged();
            }
        });

        // hide controls unless multiple selection
        if((mChoiceMode == ChoiceMode.SINGLE || mChoiceMode == ChoiceMode.NONE) && mControls != null) {
            mControls.setVisibility(View.GONE);
        }
    }

    protected abstract List<T> fetch();
    protected abstract View getView(int position, View convertView, T item);
    protected abstract long getItemId(int position, T item);

    public void setCheckableViewId(int id) {
        mCheckableViewId = id;
    }

    public void setChoiceMode(int choiceMode) {
        mChoiceMode = choiceMode;
    }

    public boolean isChecked(int position) {
        return mCheckedMapping.containsKey(position);
    }

    public List<T> getSelectedItems() {
        return Lists.newArrayList(mCheckedMapping.values());
    }

    public List<Integer> getSelectedPositions() {
        return Lists.newArrayList(mCheckedMapping.keySet());
    }

    /**
     * Takes the first key of an unordered map, which is well defined only when at most one entry
     * exists, as in single mode; with no selection, positions.get(0) throws
     * IndexOutOfBoundsException.
     */
    public Integer getSelectedPosition() {
        List<Integer> positions = Lists.newArrayList(mCheckedMapping.keySet());
        return positions.get(0);
    }

    /**
     * Before the items load, getItem returns null, so the stored value stays null until
     * onPostExecute refills it.
     */
    public void setItemChecked(int position, boolean checked) {
        if(checked) {
            mCheckedMapping.put(position, mAdapter.getItem(position));
        } else {
            mCheckedMapping.remove(position);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The click handler treats any value other than NONE and SINGLE as multiple selection.
     */
    class ChoiceMode {
        static final int NONE = 0;
        static final int SINGLE = 1;
        static final int MULTI = 2;
    }


    private class Adapter extends BaseAdapter {

        private List<T> mItems = null;

        @Override
        public int getCount() {
            // Until the load finishes mItems is null and the list shows as empty.
            return mItems != null ? mItems.size() : 0;
        }

        @Override
        public T getItem(int i) {
            return mItems != null ? mItems.get(i) : null;
        }

        @Override
        public long getItemId(int i) {
            // Returns -1 while nothing is loaded.
            return mItems != null ? AbstractListDialogFragment.this.getItemId(i, getItem(i)) : -1;
        }

        @Override
        public boolean isEnabled(int position) {
            // Disabling every row when nothing can be chosen keeps taps from reaching the item
            // click listener.
            return mChoiceMode != ChoiceMode.NONE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = AbstractListDialogFragment.this.getView(position, convertView, getItem(position));
            // Blocking descendant focus stops focusable children from taking the tap, so the
            // ListView's item click listener still fires.
            if(view instanceof ViewGroup) {
                ((ViewGroup) view).setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
            }

            if(mChoiceMode != ChoiceMode.NONE) {
                // The check state is read from the map on each bind, so a recycled row shows the
                // state of its new position.
                final View checkableView = view.findViewById(mCheckableViewId);
                if(checkableView != null && checkableView instanceof Checkable) {
                    ((Checkable) checkableView).setChecked(mCheckedMapping.containsKey(position));
                }
            }

            return view;
        }
    }

    private class LoadItemsTask extends AsyncTask<Void, Void, List<T>> {

        @Override
        protected List<T> doInBackground(Void... voids) {
            return fetch();
        }

        @Override
        protected void onPostExecute(List<T> items) {
            // The adapter keeps the returned list itself; a null result leaves the list empty.
            mAdapter.mItems = items;
            mAdapter.notifyDataSetChanged();
            if(items != null && mCheckedMapping.size() > 0) {

                // Positions checked before loading hold null; this swaps in the loaded items, so
                // (2, null) becomes (2, items.get(2)) when at least three items arrive, while
                // positions past the end keep their old value. Only values change, not keys, so
                // calling put while iterating the key set is allowed.
                for(Integer position : mCheckedMapping.keySet()) {

                    if(position < items.size()) {
                        mCheckedMapping.put(position, items.get(position));
                    }
                }
            }
            mIsLoading.set(false);

            // String is tested first, and it and the CharSequence branch set the same text.
            if(mEmptyText != null) {
                if (mEmptyText instanceof String) {
                    mEmptyView.setText((String) mEmptyText);
                } else if (mEmptyText instanceof Integer) {
                    mEmptyView.setText((int) mEmptyText);
                } else if (mEmptyText instanceof CharSequence) {
                    mEmptyView.setText((CharSequence) mEmptyText);
                }
            } else {
                mEmptyView.setText("");
            }
        }
    }
}
