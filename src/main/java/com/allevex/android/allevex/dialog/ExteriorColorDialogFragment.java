/*
 * Shows a multi-choice list dialog of exterior colours fetched from the data compendium. Each row
 * shows the colour's name beside a swatch filled from its RGB hex, and the colour's id is the row
 * id.
 */
package com.allevex.android.allevex.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.datacompendium.model.ExteriorColor;

import java.util.List;

public class ExteriorColorDialogFragment extends AbstractListDialogFragment<ExteriorColor> {
    public ExteriorColorDialogFragment() {
        super();
        // The system recreates the fragment through this constructor, so it sets them too.
        setTitle(R.string.colors);
        setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    @SuppressLint("ValidFragment")
    public ExteriorColorDialogFragment(DialogFragmentListener listener) {
        super(listener);
        // The title and choice mode are set in both constructors.
        setTitle(R.string.colors);
        setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    @Override
    protected List<ExteriorColor> fetch() {
        return CfsApplication.getDataCompendium().Get().ExteriorColors();
    }

    @Override
    protected View getView(final int position, View convertView, ExteriorColor item) {
        if (convertView == null) {
            convertView = View.inflate(getActivity(), R.layout.list_item_color, null);
        }
        ((CheckedTextView) convertView.findViewById(android.R.id.text1)).setText(item.getName());
        // Null or empty RGB skips the swatch, since parsing "#" alone would throw.
        if(!TextUtils.isEmpty(item.getRGB())) {
            // Color.parseColor needs the leading "#", so it is added to the stored hex: "FF0000"
            // becomes "#FF0000". It throws IllegalArgumentException on text it cannot parse.
            convertView.findViewById(R.id.color_palette).setBackgroundColor(Color.parseColor("#" + item.getRGB()));
        }
        return convertView;
    }

    @Override
    protected long getItemId(int position, ExteriorColor item) {
        return item.getId();
    }
}
