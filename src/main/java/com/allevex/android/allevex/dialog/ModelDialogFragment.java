/*
 * Shows a multi-choice list dialog of vehicle models. When the constructor gave both a body style
 * and a make, it lists that make's models for the body style; otherwise it lists all models. Each
 * row shows the model's name, and its id is the row id.
 */
package com.allevex.android.allevex.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.datacompendium.model.Model;

import java.util.List;

public class ModelDialogFragment extends AbstractListDialogFragment<Model> {

    /**
     * Only the listener constructor sets these filters. The make arrives there as a primitive, so
     * it is non-null once that constructor ran, and a null body style alone is enough to switch to
     * all models.
     */
    private Long mSelectedBodyStyle;
    private Long mSelectedMake;

    public ModelDialogFragment() {
        super();
    }

    @SuppressLint("ValidFragment")
    public ModelDialogFragment(DialogFragmentListener listener, Long selectedBodyStyle, long selectedMake) {
        super(listener);
        this.mSelectedBodyStyle = selectedBodyStyle;
        this.mSelectedMake = selectedMake;
        setTitle(R.string.models);
        setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<Model> fetch() {
        // Both filters must be present for the filtered query; a dialog rebuilt through the
        // no-argument constructor falls back to every model.
        return mSelectedBodyStyle != null && mSelectedMake != null
          ? CfsApplication.getDataCompendium().Select().ModelsByMake(mSelectedMake.longValue(), mSelectedBodyStyle)
          : CfsApplication.getDataCompendium().Get().Models();
    }

    @Override
    protected View getView(final int position, View convertView, Model item) {
        if (convertView == null) {
            convertView = View.inflate(getActivity(), R.layout.list_item_child, null);
        }
        ((CheckedTextView) convertView).setText(item.getName());
        return convertView;
    }

    @Override
    protected long getItemId(int position, Model item) {
        return item.getId();
    }
}
