/*
 * Helpers that drive the app's search flow under Robolectric. launch goes through the launcher
 * screen to the search screen, tap clicks a view and settles, and pick chooses rows in list
 * dialogs found by fragment tag. results builds the results screen from the intent the search
 * screen started most recently. texts, ids, list and alert turn views and adapters into strings,
 * ids and dialogs for tests to compare, and each search tap should be followed by exactly one
 * results call.
 */
package com.allevex.android.allevex.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.activity.LaunchActivity;
import com.allevex.android.allevex.activity.SearchActivity;
import com.allevex.android.allevex.activity.SearchResultsActivity;
import com.allevex.globalinventory.model.InventoryItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Works the search screen as a user does: starts it from the launcher, taps its views, picks rows
 * in its list dialogs and opens the results screen it starts.
 */
final class SearchDriver
{
    private SearchDriver()
    {
    }

    static SearchActivity launch()
    {
        // The launcher gets a MAIN intent so that it starts the search screen, and the search
        // screen is then built from that started intent rather than from a fresh one.
        Activity launcher = Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        AppTestSupport.settle();
        return search;
    }

    /** The device's location provider holds this fix when the screen starts. */
    static void deviceAt(double latitude, double longitude)
    {
        // deviceAt must run before launch; it only sets the GPS provider's last known fix, and
        // other providers stay empty.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(20);
        fix.setTime(System.currentTimeMillis());
        LocationManager device = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(device).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    static void tap(Activity activity, int id)
    {
        // performClick returns false when the view has no click listener, so the assert fails a
        // tap that reaches nothing.
        assertTrue(activity.findViewById(id).performClick());
        AppTestSupport.settle();
    }

    /** The showing AlertDialog with this title, or null. */
    static AlertDialog alert(CharSequence title)
    {
        // Only dialogs that are still showing count, so a dismissed dialog with the same title is
        // passed over and null comes back.
        for (Dialog d : ShadowDialog.getShownDialogs())
        {
            if (d instanceof AlertDialog && d.isShowing() && title.toString().equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))
            {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /**
     * Taps the rows showing these texts in the list dialog under the tag, once it has loaded, then
     * Done when the dialog has one. In a grouped dialog "Group/Row" names a row of one group.
     */
    static void pick(FragmentActivity activity, String tag, String... rows)
    {
        pick(activity.getSupportFragmentManager(), tag, rows);
    }

    static void pick(FragmentManager fragments, String tag, String... rows)
    {
        // The dialog's list may fill after the tap that opened it, so the wait condition needs the
        // tagged fragment to exist and its adapter to have rows. The fragment is looked up again
        // afterwards because it may not exist before the wait.
        AppTestSupport.waitUntil(() -> loaded(fragments.findFragmentByTag(tag)));
        View root = fragments.findFragmentByTag(tag).getView();
        ListView list = (ListView) root.findViewById(android.R.id.list);
        // Rows are picked in the order given, and each tap lands on the list as the previous taps
        // left it.
        for (String row : rows)
        {
            if (list instanceof ExpandableListView)
            {
                pickChild((ExpandableListView) list, row);
            }
            else
            {
                ListAdapter adapter = list.getAdapter();
                int i = 0;
                // Scans rows from the top by the text they show and taps the first one that
                // matches.
                while (!shows(adapter.getView(i, null, list), row))
                {
                    i++;
                }
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
            }
        }
        // Done is tapped only when the dialog has a positive button that is showing, so dialogs
        // without a visible one get no extra click.
        View done = root.findViewById(R.id.positive);
        if (done != null && done.isShown())
        {
            done.performClick();
        }
        AppTestSupport.settle();
    }

    private static void pickChild(ExpandableListView list, String row)
    {
        // For "Sedan/Toyota" the group is "Sedan" and the child is "Toyota". With no slash,
        // indexOf gives -1, so the child is the whole text and the group is empty.
        String group = row.contains("/") ? row.substring(0, row.indexOf('/')) : "";
        String child = row.substring(row.indexOf('/') + 1);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++)
        {
            // An empty group name matches every group, so the first child showing the text in any
            // group is taken.
            if (group.isEmpty() || shows(adapter.getGroupView(g, true, null, list), group))
            {
                for (int c = 0; c < adapter.getChildrenCount(g); c++)
                {
                    View view = adapter.getChildView(g, c, false, null, list);
                    if (shows(view, child))
                    {
                        // The child's packed position is converted to its flat position in the
                        // list, which is the position performItemClick expects.
                        list.performItemClick(view, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), adapter.getChildId(g, c));
                        return;
                    }
                }
            }
        }
        // Reached only when no group and child pair shows the text.
        throw new AssertionError("no row " + row);
    }

    private static boolean shows(View view, String text)
    {
        // texts ends every line with a newline, so adding a leading one makes a match cover a
        // whole line: "Van" matches a "Van" line but not a "Vans" line.
        return ("\n" + texts(view)).contains("\n" + text + "\n");
    }

    private static boolean loaded(Fragment fragment)
    {
        // A fragment not yet added, or one without its view, counts as not loaded, so the wait
        // condition stays false.
        if (fragment == null || fragment.getView() == null)
        {
            return false;
        }
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        return list.getAdapter() != null && list.getAdapter().getCount() > 0;
    }

    /** The texts a view and its children show, joined. */
    static String texts(View view)
    {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView)
        {
            // Each text gets a newline after it, empty ones included, which the whole-line
            // matching in shows relies on.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup)
        {
            // Children are visited depth first, so the texts come out in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Opens the results screen the search screen started and waits for its first page. */
    static SearchResultsActivity results(Activity search)
    {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call uses up
        // one started activity.
        Intent next = shadowOf(search).getNextStartedActivity();
        SearchResultsActivity results = Robolectric.buildActivity(SearchResultsActivity.class, next).setup().get();
        // The title shows the loading string until the first page is in, and after that the count,
        // for example "47 vehicles".
        AppTestSupport.waitUntil(() -> !results.getTitle().toString().equals(results.getString(R.string.loading)));
        return results;
    }

    static ListView list(Activity results)
    {
        return (ListView) results.findViewById(android.R.id.list);
    }

    /** The ids of the vehicles the list holds, top to bottom. */
    static List<Long> ids(Activity results)
    {
        ListAdapter adapter = list(results).getAdapter();
        List<Long> ids = new ArrayList<>();
        // Only rows the adapter holds count, so before more pages load this returns the first 24
        // ids rather than all 47.
        for (int i = 0; i < adapter.getCount(); i++)
        {
            ids.add(((InventoryItem<?>) adapter.getItem(i)).getGlobalInventoryId());
        }
        return ids;
    }
}
