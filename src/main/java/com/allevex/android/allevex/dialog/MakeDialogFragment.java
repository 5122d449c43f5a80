/*
 * Shows a multi-choice list dialog of vehicle makes. It lists only the makes for a body style
 * group when the constructor was given one, and all makes otherwise. Each row shows the make's
 * name, and its id is the row id.
 */
package com.allevex.android.allevex.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.datacompendium.model.Make;

import java.util.List;

public class MakeDialogFragment extends AbstractListDialogFragment<Make> {

    /**
     * Null means no body style filter; the boxed type keeps that state apart from any real id.
     * Only a constructor sets it, so a dialog rebuilt through the no-argument constructor lists
     * all makes and also skips the title and choice-mode setup.
     */
    private Long mSelectedBodyStyleId;

    public MakeDialogFragment() {
        super();
    }

    @SuppressLint("ValidFragment")
    public MakeDialogFragment(DialogFragmentListener listener) {
        super(listener);
        setTitle(R.string.makes);
        setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    @SuppressLint("ValidFragment")
    public MakeDialogFragment(DialogFragmentListener listener, long bodyStyleId) {
        super(listener);
        this.mSelectedBodyStyleId = bodyStyleId;
        setTitle(R.string.makes);
        setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    @Override
    protected List<Make> fetch() {
        // The body style id is narrowed to int for the lookup, so an id beyond int range would
        // wrap to another value.
        return mSelectedBodyStyleId != null
          ? CfsApplication.getDataCompendium().Select().MakesByBodyStyleGroup(mSelectedBodyStyleId.intValue())
          : CfsApplication.getDataCompendium().Get().Makes();
    }

    @Override
    protected View getView(final int position, View convertView, Make item) {
        if (convertView == null) {
            convertView = View.inflate(getActivity(), R.layout.list_item_child, null);
        }
        ((CheckedTextView) convertView).setText(item.getName());
        return convertView;
    }

    @Override
    protected long getItemId(int position, Make item) {
        return item.getId();
    }
}
