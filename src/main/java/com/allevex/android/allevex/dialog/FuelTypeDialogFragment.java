/*
 * Shows a multi-choice list dialog of fuel types fetched from the data compendium; each row shows
 * the type's name, and the type's id is the row id. Title and choice mode are set in onCreate, so
 * instances the system rebuilds get them too.
 */
package com.allevex.android.allevex.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.datacompendium.model.FuelType;

import java.util.List;

public class FuelTypeDialogFragment extends AbstractListDialogFragment<FuelType> {
    public FuelTypeDialogFragment() {
        super();
    }

    @SuppressLint("ValidFragment")
    public FuelTypeDialogFragment(DialogFragmentListener listener) {
        super(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.fuel_types);
        setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

    }

    @Override
    protected List<FuelType> fetch() {
        return CfsApplication.getDataCompendium().Get().FuelTypes();
    }

    @Override
    protected View getView(final int position, View convertView, FuelType item) {
        if (convertView == null) {
            // The row layout's root is itself a CheckedTextView, so the inflated view is cast
            // directly.
            convertView = View.inflate(getActivity(), R.layout.list_item_child, null);
        }
        ((CheckedTextView) convertView).setText(item.getName());
        return convertView;
    }

    @Override
    protected long getItemId(int position, FuelType item) {
        return item.getId();
    }
}
