/*
 * Shows a multi-choice list dialog of model years, newest first, from the year after the current
 * one down to MINIMUM_YEAR. Each row shows the year, and the year is also its id.
 */
package com.allevex.android.allevex.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.allevex.android.allevex.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class YearDialogFragment extends AbstractListDialogFragment<Integer> {
    public static final int MINIMUM_YEAR = 1900;
    /**
     * Date.getYear counts years from 1900, so adding 1901 gives the calendar year after the
     * current one. The value is fixed once, when the class loads.
     */
    public static final int MAXIMUM_YEAR = new Date().getYear() + 1901;
    private static List<Integer> sYears = null;

    public YearDialogFragment() {
        super();
    }

    @SuppressLint("ValidFragment")
    public YearDialogFragment(DialogFragmentListener listener) {
        super(listener);
        setTitle(R.string.years);
        setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected List<Integer> fetch() {
        return getYears();
    }

    @Override
    protected View getView(final int position, View convertView, Integer item) {
        if (convertView == null) {
            convertView = View.inflate(getActivity(), R.layout.list_item_child, null);
        }
        ((CheckedTextView) convertView).setText(String.valueOf(item));
        return convertView;
    }

    @Override
    protected long getItemId(int position, Integer item) {
        return item;
    }

    /**
     * Built on first use and shared by every instance. With MAXIMUM_YEAR at 1905, the list would
     * be 1905, 1904, … 1900, six entries.
     */
    private static List<Integer> getYears() {
        if (sYears == null) {
            sYears = new ArrayList<Integer>();
            for (int year = MAXIMUM_YEAR; year >= MINIMUM_YEAR; year--) {
                sYears.add(year);
            }
        }
        return sYears;
    }
}
