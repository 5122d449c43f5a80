/*
 * Multi-select dialog listing body style groups fetched from the data compendium, one checked text
 * row per group, with each row's id taken from the group's own id.
 */
package com.allevex.android.allevex.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.datacompendium.model.BodyStyleGroup;

import java.util.List;

public class BodyStyleGroupDialogFragment extends AbstractListDialogFragment<BodyStyleGroup> {

    @SuppressLint("ValidFragment")
    public BodyStyleGroupDialogFragment(DialogFragmentListener listener) {
        super(listener);
    }

    public BodyStyleGroupDialogFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting these in onCreate applies them whichever constructor built the fragment; this
        // still precedes onCreateView, so initViews sees MULTI and shows the search controls, and
        // onViewCreated puts up the stored title.
        setTitle(R.string.other_vehicle_types);
        setChoiceMode(ChoiceMode.MULTI);
    }

    @Override
    protected List<BodyStyleGroup> fetch() {
        return CfsApplication.getDataCompendium().Get().BodyStyleGroups();
    }

    @Override
    protected View getView(int position, View convertView, BodyStyleGroup item) {

        // Reuses the row the list passes back; the layout root must be a CheckedTextView for the
        // cast below.
        if(convertView == null) {
            convertView = View.inflate(getActivity(), R.layout.list_item_child, null);
        }

        ((CheckedTextView) convertView).setText(item.getName());
        return convertView;
    }

    @Override
    protected long getItemId(int position, BodyStyleGroup item) {
        return item.getId();
    }
}
