/*
 * Shows grouped items in an expandable list and tracks which children the user has checked.
 * onCreate starts a background load through the subclass's fetch(). onCreateView inflates and
 * binds the views, then initViews attaches the adapter and click handling. Checks are stored in
 * mCheckedMapping, keyed by group position and then child position. The adapter reads it when
 * binding rows, and the getSelected methods read it for callers. When loading finishes,
 * onPostExecute fills the adapter, expands every group, re-resolves surviving checks against the
 * new data and sets the empty text.
 */
package com.allevex.android.allevex.dialog;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Checkable;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.allevex.android.allevex.R;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractGroupListDialogFragment<GroupType, ChildType> extends BaseDialogFragment{
    @InjectView(android.R.id.list) ExpandableListView mList;
    @Optional @InjectView(android.R.id.empty) TextView mEmptyView;
    @Optional @InjectView(R.id.search_controls) ViewGroup mControls;

    /**
     * Set in onCreate before a load task starts and cleared in onPostExecute, so this instance
     * never runs two loads at once.
     */
    private AtomicBoolean mIsLoading = new AtomicBoolean(false);
    private int mChoiceMode = ListView.CHOICE_MODE_NONE;
    private Adapter mAdapter = new Adapter();
    private LoadItemsTask mLoadItemsTask = null;
    private int mCheckableViewId = android.R.id.text1;
    private ExpandableListView.OnChildClickListener mOnChildClickListener = null;
    /**
     * Holds a String, a CharSequence or an Integer string resource id, and is only read in
     * onPostExecute. The overloads can be called any time before the load completes.
     */
    private Object mEmptyText = R.string.not_available;
    // Map<Group position, Map<Child position, checked item>>
    private Map<Integer, Map<Integer,ChildType>> mCheckedMapping = new HashMap<>();

    public AbstractGroupListDialogFragment() {};

    public AbstractGroupListDialogFragment(DialogFragmentListener listener) {
        setDialogListener(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_expandablelistview, container);
        ButterKnife.inject(this, view);
        // Must run after injection because initViews dereferences mList and tests the optional
        // views for null.
        initViews();
        return view;
    }

    public void setEmptyText(String empty) {
        mEmptyText = empty;
    }

    public void setEmptyText(@StringRes int resourceId) {
        mEmptyText = resourceId;
    }

    public void setEmptyText(CharSequence text) {
        mEmptyText = text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);

        // compareAndSet both tests and claims the flag in one step, so the load starts only when
        // no load from this instance is pending.
        if (mIsLoading.compareAndSet(false, true)) {
            mLoadItemsTask = new LoadItemsTask();
            mLoadItemsTask.execute();
        }
    }

    @Override
    @OnClick(R.id.back)
    protected void onBackPressed() {
        // Reset the selected items, then notify as usual
        mCheckedMapping.clear();
        super.onBackPressed();
    }

    /**
     * Runs once per created view. The choice mode is read here only to hide the search controls;
     * the click handlers read it again on every click.
     */
    private void initViews() {
        if(mEmptyView != null)
            mList.setEmptyView(mEmptyView);
        mList.setAdapter(mAdapter);
        mList.setGroupIndicator(null);

        mList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // With CHOICE_MODE_NONE a click changes nothing but is still consumed by the
                // return below.
                if(mChoiceMode != ListView.CHOICE_MODE_NONE) {
                    if(mChoiceMode == ListView.CHOICE_MODE_SINGLE) {
                        mCheckedMapping.clear(); // single choice keeps only the latest pick
                        checkItem(groupPosition, childPosition, true);
                        // A single pick completes the dialog at once. Callers read the one
                        // remaining entry through getSelected methods, e.g. a tap on group 1,
                        // child 3 leaves {1:[3]}.
                        dismiss(RESULT_SUCCESS);

                    } else {
                        // The external listener sees the click before the toggle, so isChecked
                        // still reports the old state inside it.
                        if (mOnChildClickListener != null)
                            mOnChildClickListener.onChildClick(expandableListView, view, groupPosition, childPosition, id);

                        checkItem(groupPosition, childPosition, !isChecked(groupPosition, childPosition));

                        // Updates the tapped row directly so the check shows before the adapter
                        // rebinds the rows.
                        View checkableView = view.findViewById(mCheckableViewId);
                        if(checkableView != null && checkableView instanceof Checkable)
                            ((Checkable) checkableView).setChecked(isChecked(groupPosition, childPosition));

                        mAdapter.notifyDataSetChanged();
                    }
                }

                return true;
            }
        });

        // Returning true consumes group clicks so the list never toggles a group; groups stay as
        // onPostExecute expanded them.
        mList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });

        setOnPositiveClickListener(new OnClickListener() {
            @Override
            public void onClick(BaseDialogFragment dialog) {
                // the default behavior is to dismiss
                dismiss(RESULT_SUCCESS);
            }
        });
        // Negative clears all checks and refreshes the rows but does not dismiss the dialog.
        setOnNegativeClickListener(new OnClickListener() {
            @Override
            public void onClick(BaseDialogFragment dialog) {
                mCheckedMapping.clear();
                mAdapter.notifyDataSetChanged();
            }
        });

        // Search controls only make sense for multiple choice, so other modes hide them when the
        // layout has them.
        if((mChoiceMode == ListView.CHOICE_MODE_SINGLE || mChoiceMode == ListView.CHOICE_MODE_NONE)
                && mControls != null)
            mControls.setVisibility(View.GONE);
    }

    public void setCheckableViewId(int id) {
        mCheckableViewId = id;
    }

    /**
     * Set the choice mode.
     * @param choiceMode
     * @see ListView#CHOICE_MODE_NONE
     * @see ListView#CHOICE_MODE_MULTIPLE
     * @see ListView#CHOICE_MODE_SINGLE
     */
    public void setChoiceMode(int choiceMode) {
        // Call before the view is created if the controls' visibility should follow the mode.
        mChoiceMode = choiceMode;
    }

    /**
     * Unchecking leaves an empty inner map for the group, so this tests the child key rather than
     * the group key alone.
     */
    public boolean isChecked(int group, int position) {
        return mCheckedMapping.containsKey(group)
                && mCheckedMapping.get(group).containsKey(position);
    }

    protected abstract View getHeaderView(int groupPosition, View convertView, GroupType item);
    protected abstract long getHeaderItemId(int groupPosition, GroupType item);
    protected abstract View getItemView(int groupPosition, int childPosition, View convertView, GroupType group, ChildType item);
    protected abstract long getItemId(int groupPosition, GroupType group, int childPosition, ChildType child);

    protected abstract Map<GroupType, List<ChildType>> fetch();

    /**
     * Get a list of the selected items.
     * @return
     */
    public Map<GroupType, List<ChildType>> getSelectedItems() {
        // The group position is turned back into the group object through the adapter, so this
        // needs loaded data. A group whose children were all unchecked appears with an empty list,
        // and the order of children in each list follows HashMap iteration.
        Map<GroupType, List<ChildType>> result = new HashMap<>();
        for(Map.Entry<Integer, Map<Integer, ChildType>> groupEntry : mCheckedMapping.entrySet()) {
            List<ChildType> items = Lists.newArrayList(groupEntry.getValue().values());
            result.put(mAdapter.getGroup(groupEntry.getKey()), items);
        }

        return result;
    }

    /**
     * Same walk as getSelectedItems, but returns raw positions, e.g. {0:[2,5]}. It needs no loaded
     * data.
     */
    public Map<Integer, List<Integer>> getSelectedPositions() {
        Map<Integer, List<Integer>> result = new HashMap<>();
        for(Map.Entry<Integer, Map<Integer, ChildType>> groupEntry : mCheckedMapping.entrySet()) {
            List<Integer> positions = Lists.newArrayList(groupEntry.getValue().keySet());
            result.put(groupEntry.getKey(), positions);
        }

        return result;
    }

    public void setItemChecked(int group, int position, boolean checked) {
        checkItem(group, position, checked);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the child object taken from the adapter at check time, which is why getSelectedItems
     * can return items without looking them up again.
     */
    private void checkItem(int group, int position, boolean checked) {
        Map<Integer, ChildType> mapping = mCheckedMapping.get(group);
        if(mapping == null) {
            mapping = new HashMap<>();
            mCheckedMapping.put(group, mapping);
        }

        if(checked) {
            mapping.put(position, mAdapter.getChild(group, position));

        } else {
            mapping.remove(position);
        }
    }

    /**
     * Unconditionally records the given item; used when restoring checks so the stored object
     * comes from the freshly loaded data.
     */
    private void checkItem(int group, int position, ChildType item) {
        Map<Integer, ChildType> mapping = mCheckedMapping.get(group);
        if(mapping == null) {
            mapping = new HashMap<>();
            mCheckedMapping.put(group, mapping);
        }

        mapping.put(position, item);
    }

    /**
     * Serves the fetched map to the list, with positions resolved through mGroupItems. Both fields
     * stay null until the load finishes, and every count then reports zero.
     */
    private class Adapter extends BaseExpandableListAdapter {
        private Map<GroupType, List<ChildType>> mItems;
        /**
         * The key list of the fetched map in its iteration order. Group positions used everywhere,
         * including mCheckedMapping, index into this list.
         */
        private List<GroupType> mGroupItems;

        @Override
        public int getGroupCount() {
            return mGroupItems != null ? mGroupItems.size() : 0;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Looks the children up by the group object, so the fetched map must contain a list
            // for each of its own keys.
            return mItems != null && mGroupItems != null ? mItems.get(mGroupItems.get(groupPosition)).size() : 0;
        }

        @Override
        public GroupType getGroup(int groupPosition) {
            return mGroupItems != null ? mGroupItems.get(groupPosition) : null;
        }

        @Override
        public ChildType getChild(int groupPosition, int childPosition) {
            return mItems != null && mGroupItems != null
                    ? mItems.get(mGroupItems.get(groupPosition)).get(childPosition)
                    : null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return AbstractGroupListDialogFragment.this.getHeaderItemId(groupPosition, getGroup(groupPosition));
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return AbstractGroupListDialogFragment.this.getItemId(groupPosition, getGroup(groupPosition),
                    childPosition, getChild(groupPosition, childPosition));
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
            return getHeaderView(groupPosition, view, getGroup(groupPosition));
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
            GroupType group = getGroup(groupPosition);
            ChildType item = getChild(groupPosition, childPosition);
            // The subclass builds or reuses the row; this method only adjusts focus and checked
            // state on the result.
            View itemView = getItemView(groupPosition, childPosition, view, group, item);

            // Prevent listview items and their child views from weirdly receiving focus
            if(itemView instanceof ViewGroup)
                ((ViewGroup) itemView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

            // Check state is reapplied on every bind so recycled row views never keep a previous
            // row's checkmark.
            if(mChoiceMode != ListView.CHOICE_MODE_NONE) {
                View checkableView = itemView.findViewById(mCheckableViewId);
                if (checkableView != null && checkableView instanceof Checkable) {
                    boolean checked = mCheckedMapping.containsKey(groupPosition)
                            && mCheckedMapping.get(groupPosition).containsKey(childPosition);
                    ((Checkable) checkableView).setChecked(checked);
                }
            }

            return itemView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children report as selectable only while a choice mode is set.
            return mChoiceMode != ListView.CHOICE_MODE_NONE;
        }
    }

    private class LoadItemsTask extends AsyncTask<Void, Void, Map<GroupType, List<ChildType>>> {

        @Override
        protected Map<GroupType, List<ChildType>> doInBackground(Void... voids) {
            // Runs off the main thread, so fetch must not touch views.
            return fetch();
        }

        @Override
        protected void onPostExecute(Map<GroupType, List<ChildType>> items) {
            // Runs on the main thread. The whole map is replaced, and positions from an earlier
            // load are then checked against the new data below.
            mAdapter.mItems = items;
            mAdapter.mGroupItems = items != null ? Lists.newArrayList(items.keySet()) : null;
            mAdapter.notifyDataSetChanged();

            // Expand entire list
            for(int i = 0; i < mAdapter.getGroupCount(); ++i)
                mList.expandGroup(i);

            // Restore checked items
            if(items != null && mCheckedMapping.size() > 0) {
                for(Map.Entry<Integer, Map<Integer,ChildType>> groupEntry : mCheckedMapping.entrySet()) {
                    Integer groupPosition = groupEntry.getKey();
                    // Example: saved {0:{2:x}, 5:{0:y}} against new data with 3 groups, where
                    // group 0 has 4 children. Group 0 child 2 gets its item re-read from the new
                    // list, and group 5 is skipped here and removed by the loop after this one.
                    if(groupPosition < mAdapter.mGroupItems.size()) {
                        for (Map.Entry<Integer, ChildType> childEntry : groupEntry.getValue().entrySet()) {
                            Integer childPosition = childEntry.getKey();

                            GroupType groupItem = mAdapter.mGroupItems.get(groupPosition);

                            // Restore items only if they are in bounds
                            if(childPosition < items.get(groupItem).size())
                                checkItem(groupPosition, childPosition, items.get(groupItem).get(childPosition));
                        }
                    }
                }
                // Checks on groups beyond the loaded ones are dropped
                for(Iterator<Integer> groups = mCheckedMapping.keySet().iterator(); groups.hasNext(); ) {
                    // Works through the iterator's remove because removing from the key set during
                    // a for-each would throw ConcurrentModificationException.
                    if(groups.next() >= mAdapter.getGroupCount())
                        groups.remove();
                }
            }

            // Cleared only after the adapter and checks are updated, so onCreate cannot start
            // another load while this one is still applying its results.
            mIsLoading.set(false);

            // Checks instanceof in this order: String, then Integer (used as a string resource
            // id), then any other CharSequence. A null value blanks the text.
            if(mEmptyText != null) {
                if(mEmptyText instanceof String)
                    mEmptyView.setText((String) mEmptyText);
                else if(mEmptyText instanceof Integer)
                    mEmptyView.setText((Integer) mEmptyText);
                else if(mEmptyText instanceof CharSequence)
                    mEmptyView.setText((CharSequence) mEmptyText);
            } else
                mEmptyView.setText("");


        }
    }
}
