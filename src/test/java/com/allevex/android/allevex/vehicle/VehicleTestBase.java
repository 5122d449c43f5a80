package com.allevex.android.allevex.vehicle;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.StubTestBase;
import com.allevex.android.allevex.activity.SearchResultsActivity;
import com.allevex.android.allevex.activity.VehicleActivity;
import com.allevex.globalinventory.model.InventorySearchQuery;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reaches the vehicle screen as a user does: a results screen for a query (started as
 * SearchActivity starts it), then a tap on the vehicle's row.
 */
public abstract class VehicleTestBase extends StubTestBase
{
    /** The device id PrivatePartyUtil reads (ANDROID_ID). */
    protected static final String DEVICE = "wt5-device";

    @Before
    public void setDevice()
    {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
    }

    /** The results screen for one vehicle id, as SearchActivity starts it, with its row loaded. */
    protected static SearchResultsActivity results(long id)
    {
        InventorySearchQuery query = CfsApplication.getGlobalInventory().Inventory().createSearchQuery();
        query.setPageResultSize(24);
        query.setGlobalInventoryId(id);
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        SearchResultsActivity.startActivity(caller, query, null);
        SearchResultsActivity results = Robolectric.buildActivity(SearchResultsActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ListView list = results.findViewById(android.R.id.list);
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0);
        return results;
    }

    /** Taps the first row of the screen's list; returns the vehicle screen it opens, loaded. */
    protected static VehicleActivity tapFirstRow(Activity screen)
    {
        tap(((ListView) screen.findViewById(android.R.id.list)).getChildAt(0));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VehicleActivity.class.getName(), next.getComponent().getClassName());
        VehicleActivity vehicle = Robolectric.buildActivity(VehicleActivity.class, next).setup().get();
        AppTestSupport.waitUntil(() -> vehicle.findViewById(R.id.view_inventory).isEnabled());
        AppTestSupport.settle();
        return vehicle;
    }

    /** Opens the results for one vehicle id and taps its row. */
    protected static VehicleActivity openVehicle(long id)
    {
        return tapFirstRow(results(id));
    }

    /**
     * Starts a list screen, rotates it once its rows show and taps the first row: the location the
     * vehicle screen gets. The rotated rows don't belong to the destroyed screen.
     */
    protected static Object locationAfterRotation(Class<? extends Activity> screen, Intent intent)
    {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        Activity first = controller.get();
        AppTestSupport.waitUntil(() -> ((ListView) first.findViewById(android.R.id.list)).getChildCount() > 0);
        Activity rotated = controller.recreate().get();
        ListView list = rotated.findViewById(android.R.id.list);
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0);
        assertNotSame(first, list.getChildAt(0).getContext());
        tap(list.getChildAt(0));
        return shadowOf(rotated).getNextStartedActivity().getSerializableExtra("EXTRA_LOCATION");
    }

    /** A user's tap: the click, then the main looper runs what it posted. */
    protected static void tap(View view)
    {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id)
    {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
