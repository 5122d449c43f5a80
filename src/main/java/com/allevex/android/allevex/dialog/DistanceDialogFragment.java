/*
 * Shows a single-choice list dialog of search distances, read once from a resource integer array
 * and shared by every instance. Each row shows its distance through a plural format, or the "any"
 * label for ANY_DISTANCE. The distance is also the row id, so a chosen id is the distance itself.
 * Title and choice mode are set in onCreate, so instances the system rebuilds get them too.
 */
package com.allevex.android.allevex.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;

import java.util.ArrayList;
import java.util.List;

public class DistanceDialogFragment extends AbstractListDialogFragment<Integer> {

    /**
     * Sentinel that getView matches to show the "any" label instead of a mile count.
     */
    public static final int ANY_DISTANCE = -1;
    public static final int DEFAULT_DISTANCE = 50;
    private static final int MINIMUM_DISTANCE = 25;
    private static final int DISTANCE_COUNT = 5;
    private static final int DISTANCE_JUMP = 50;
    private static List<Integer> sDistances = null;

    public DistanceDialogFragment() {
        super();
    }

    @SuppressLint("ValidFragment")
    public DistanceDialogFragment(DialogFragmentListener listener) {
        super(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.miles);
        setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    @Override
    protected List<Integer> fetch() {
        return getDistances();
    }

    @Override
    protected View getView(final int position, View convertView, Integer item) {
        if (convertView == null) {
            // The check mark is removed once when a row is inflated, and recycled rows already
            // lack it.
            convertView = View.inflate(getActivity(), R.layout.list_item_child, null);
            ((CheckedTextView) convertView).setCheckMarkDrawable(null);
        }
        // The quantity string uses item both to pick the plural form and as the number shown, so
        // 50 picks the plural form for 50 and prints 50.
        if (item == ANY_DISTANCE) {
            ((CheckedTextView) convertView).setText(R.string.any);
        }
        else {
            ((CheckedTextView) convertView).setText(getResources().getQuantityString(R.plurals.distance_format, item, item));
        }
        return convertView;
    }

    @Override
    protected long getItemId(int position, Integer item) {
        // Ids equal the distances, so ANY_DISTANCE comes back as id -1.
        return item;
    }

    private static List<Integer> getDistances() {
        // Double-checked lazy loading: the outer check skips the lock once the list exists, and
        // the inner check stops a second thread that waited on the lock from building it again.
        if (sDistances == null) {
            synchronized (DistanceDialogFragment.class) {
                if (sDistances == null) {
                    // Reads through the application's resources because this static method has no
                    // fragment or activity to use.
                    int[] distances = CfsApplication.getApplication().getResources().getIntArray(R.array.distance_options);
                    sDistances = new ArrayList<Integer>();
                    for (int distance : distances) {
                        sDistances.add(distance);
                    }
                }
            }
        }
        return sDistances;
    }
}
