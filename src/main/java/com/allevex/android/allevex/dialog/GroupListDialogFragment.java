/*
 * Shows a generic grouped list dialog. newInstance copies a map of header items to child item
 * lists into the arguments. onCreate reads it back before the base class loads, and fetch hands
 * that map over. Header rows show the header's name with its id; child rows show the item's name
 * with the item's id.
 */
package com.allevex.android.allevex.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.datacompendium.model.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupListDialogFragment<T extends BaseModel, V extends BaseModel> extends AbstractGroupListDialogFragment<T, V> {
    private Map<T, List<V>> options;

    private static final String OPTIONS_ARG = "OPTIONS_ARG";

    public static <T extends BaseModel, V extends BaseModel> GroupListDialogFragment<T, V> newInstance(Map<T, List<V>> options) {
        Bundle args = new Bundle();
        // The map is copied into a HashMap, which is Serializable, so the Bundle can hold it. The
        // keys and lists must serialize too when the arguments are saved. Adding or removing keys
        // in the caller's map afterwards does not reach the dialog.
        args.putSerializable(OPTIONS_ARG, new HashMap<T, List<V>>(options));
        GroupListDialogFragment<T, V> fragment = new GroupListDialogFragment<T, V>();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().containsKey(OPTIONS_ARG)) {
            options = (Map<T, List<V>>) getArguments().get(OPTIONS_ARG);
        } else {
            // Without the argument, the dialog gets an empty map instead of null, so fetch still
            // returns a map.
            options = new HashMap<T, List<V>>();
        }
        // Set before super.onCreate, which starts the load that reads them.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Map<T, List<V>> fetch() {
        return options;
    }

    @Override
    protected View getHeaderView(int groupPosition, View headerView, T header) {

        if (headerView == null) {
            // Rows are inflated from the application's base context, so building them does not
            // need the fragment to be attached.
            headerView = View.inflate(CfsApplication.getApplication().getBaseContext(), R.layout.list_item_header, null);
        }

        ((TextView)headerView).setText(header.getName());
        return headerView;
    }

    @Override
    protected long getHeaderItemId(int position, T header) {
        // Header ids are the models' own ids, so two headers with the same id would share an id.
        return header.getId();
    }

    @Override
    protected View getItemView(int groupPosition, int childPosition, View convertView, T header, V item) {
        if (convertView == null) {
            convertView = View.inflate(CfsApplication.getApplication().getBaseContext(), R.layout.list_item_child, null);
        }
        ((CheckedTextView) convertView).setText(item.getName());
        return convertView;
    }

    @Override
    protected long getItemId(int headerPosition, T header, int itemPosition, V item) {
        return item.getId();
    }
}
