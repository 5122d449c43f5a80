/*
 * Shows a list dialog of plain strings. The strings are passed to newInstance, stored in the
 * arguments and read back in onCreate before the base class loads them. Each row shows one string,
 * and its position is its id.
 */
package com.allevex.android.allevex.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.allevex.android.allevex.R;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class ListDialogFragment extends AbstractListDialogFragment<String> {
    private static final String OPTIONS_ARG = "OPTIONS_ARG";
    private List<String> options;

    public static ListDialogFragment newInstance(List<String> options) {
        Bundle args = new Bundle();
        // Lists.newArrayList copies whatever List the caller passes into a Serializable ArrayList
        // that the Bundle can store.
        args.putSerializable(OPTIONS_ARG, Lists.newArrayList(options));
        ListDialogFragment fragment = new ListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().containsKey(OPTIONS_ARG)) {
            options = (List<String>) getArguments().get(OPTIONS_ARG);
        } else {
            options = new ArrayList<String>();
        }
        // Set before super.onCreate, which starts the load that reads them.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<String> fetch() {
        return options;
    }

    @Override
    protected View getView(int position, View convertView, String item) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_child, null);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item);
        return convertView;
    }

    @Override
    protected long getItemId(int position, String item) {
        // Positions are the ids, so duplicate strings still get distinct ids, and an id maps
        // straight back to an index in options.
        return position;
    }
}
