/*
 * Multi-select dialog listing body styles fetched from the data compendium, one checked text row
 * per style, with each row's id taken from the style's own id.
 */
package com.allevex.android.allevex.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckedTextView;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.datacompendium.model.BodyStyle;

import java.util.List;

public class BodyStyleDialogFragment extends AbstractListDialogFragment<BodyStyle> {

    /**
     * The listener constructor sets title and MULTI mode; the no-argument constructor sets
     * neither, so an instance built that way has no title and keeps ChoiceMode.NONE.
     */
    @SuppressLint("ValidFragment")
    public BodyStyleDialogFragment(DialogFragmentListener listener) {
        super(listener);

        setTitle(R.string.vehicle_types);
        setChoiceMode(ChoiceMode.MULTI);
    }

    public BodyStyleDialogFragment() {
        super();
    }

    @Override
    protected List<BodyStyle> fetch() {
        return CfsApplication.getDataCompendium().Get().BodyStyles();
    }

    @Override
    protected View getView(int position, View convertView, BodyStyle item) {

        if(convertView == null) {
            // The cast requires list_item_child's root to be a CheckedTextView; its check mark
            // follows the selection only if its id matches the checkable view id,
            // android.R.id.text1 by default, since findViewById also matches the view itself.
            convertView = View.inflate(getActivity(), R.layout.list_item_child, null);
        }

        ((CheckedTextView) convertView).setText(item.getName());
        return convertView;
    }

    @Override
    protected long getItemId(int position, BodyStyle item) {
        return item.getId();
    }
}
