/*
 * Robolectric tests of the vehicle screen's content, its photo gallery gestures and its outgoing
 * links, and of list screens keeping their location across a rotation. Vehicles are reached
 * through VehicleTestBase's results screen and row tap, and views are read by id. Gallery gestures
 * are synthetic MotionEvents dispatched to the gallery view, followed by idling the main looper so
 * its animations finish. Started pages are read back from the activity shadow's intent queue.
 */
package com.allevex.android.allevex.vehicle;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.activity.FavoritesActivity;
import com.allevex.android.allevex.activity.SearchResultsActivity;
import com.allevex.android.allevex.activity.SellerInventoryActivity;
import com.allevex.android.allevex.activity.VehicleActivity;
import com.allevex.android.allevex.utility.location.SlimLocation;
import com.allevex.globalinventory.model.InventorySearchQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VehicleScreenTest extends VehicleTestBase
{
    /** J17: a results row opens the full vehicle: specs with N/A fallbacks, photos, seller, options. */
    @Test
    public void resultsRowShowsTheFullVehicle()
    {
        // With no MPG figures, mpg_city falls back to the shortened not-available string.
        VehicleActivity screen = openVehicle(1018); // a 1957 classic: no MPG figures
        assertEquals("1957 Chevrolet Bel Air", text(screen, R.id.title));
        assertEquals("$64,900", text(screen, R.id.price));
        assertEquals("87,000 mi", text(screen, R.id.mileage));
        assertEquals(screen.getString(R.string.not_available_shortened), text(screen, R.id.mpg_city));
        assertEquals("Frame-off restoration, Powerglide, continental kit.", text(screen, R.id.description));
        assertEquals("Downtown LA Motors", text(screen, R.id.seller_name));
        assertTrue(screen.findViewById(R.id.image_gallery).isShown());
        assertTrue(screen.findViewById(R.id.get_approved).isEnabled());

        tap(screen.findViewById(R.id.options_section));
        // Lets the options dialog appear before the fragment lookup below.
        AppTestSupport.settle();
        Fragment detail = screen.getSupportFragmentManager().findFragmentById(R.id.container);
        // The dialog is a child fragment of the detail fragment in R.id.container, found by its
        // tag.
        Fragment options = detail.getChildFragmentManager().findFragmentByTag("OPTIONS_DIALOG");
        ListAdapter rows = ((ListView) options.getView().findViewById(android.R.id.list)).getAdapter();
        assertEquals(4, rows.getCount());
        // The row is built directly from the adapter, with no parent, instead of being read from
        // the ListView's children.
        View first = rows.getView(0, null, null);
        assertEquals("Power Top", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
    }

    /** J17: on the first photo, a drag left turned into a flick right stays on that photo. */
    @Test
    public void flickBackPastTheFirstPhotoStaysOnIt() throws InterruptedException
    {
        View gallery = openVehicle(1002).findViewById(R.id.image_gallery);
        View first = ((ViewGroup) gallery).getChildAt(0);
        // Down at x=500, drag to 300 (200 px left), then back to 495: the finger ends only 5 px
        // left of where it started, moving right.
        touch(gallery, MotionEvent.ACTION_DOWN, 500);
        touch(gallery, MotionEvent.ACTION_MOVE, 300);
        Thread.sleep(20);
        touch(gallery, MotionEvent.ACTION_MOVE, 495);
        touch(gallery, MotionEvent.ACTION_UP, 495);
        // Idling one second of main-looper time lets the gallery's animation finish before the
        // position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, first.getX(), 0.5f);
    }

    /** J17: a photo grabbed while it is still sliding stays under the finger. */
    @Test
    public void photoGrabbedWhileSlidingFollowsTheFinger()
    {
        View gallery = openVehicle(1002).findViewById(R.id.image_gallery);
        View second = ((ViewGroup) gallery).getChildAt(1);
        touch(gallery, MotionEvent.ACTION_DOWN, 500);
        // A 200 px drag to the left, released at once, starts the second photo sliding.
        touch(gallery, MotionEvent.ACTION_MOVE, 300);
        touch(gallery, MotionEvent.ACTION_UP, 300);
        // Read without idling the looper, so this is the photo's position mid-slide.
        float grabbed = second.getX();
        touch(gallery, MotionEvent.ACTION_DOWN, 200);
        // The new touch at 200 drags 50 px left; if the grab stopped the slide, the photo ends 50
        // px left of grabbed, so a grabbed value of 400 should end at 350.
        touch(gallery, MotionEvent.ACTION_MOVE, 150);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(grabbed - 50, second.getX(), 0.5f);
    }

    private static void touch(View view, int action, float x)
    {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, y is fixed at 100 and meta state
        // is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 100, 0));
    }

    /** J22: the history report opens with the VIN; Get approved opens the seller's loan page. */
    @Test
    public void historyReportAndGetApprovedOpenTheirPages()
    {
        VehicleActivity screen = openVehicle(1001); // Sunset Honda has a loan page
        tap(screen.findViewById(R.id.vehicle_history_report));
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, report.getAction());
        // The expected data is vhr_format filled with this vehicle's VIN.
        assertEquals(screen.getString(R.string.vhr_format, "19XFB2F81FE201001"), report.getDataString());
        tap(screen.findViewById(R.id.get_approved));
        // The seller's loan page is served by the local stub, so its URL carries the stub's port.
        assertEquals("http://127.0.0.1:" + sStub.port() + "/loan/11", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /** J22 rules: no loan page, the default loan URL; no VIN, no history link and VIN N/A. */
    @Test
    public void defaultLoanUrlAndNoVin()
    {
        VehicleActivity screen = openVehicle(1041); // Downtown LA Motors has none
        tap(screen.findViewById(R.id.get_approved));
        assertEquals("https://www.autocreditexpress.mobi/apply/index.php?app_aff_id=YOUR_AFFILIATE_ID",
                shadowOf(screen).getNextStartedActivity().getDataString());
        // 1023 has no VIN, so the history link is hidden and the VIN field shows not_available.
        VehicleActivity noVin = openVehicle(1023);
        assertFalse(noVin.findViewById(R.id.vehicle_history_report).isShown());
        assertEquals(noVin.getString(R.string.not_available), text(noVin, R.id.vin));
    }

    /** J15/J19/J24: after a rotation, results, favorites and a seller's list still hand their location on. */
    @Test
    public void listsHandTheirLocationOnAfterRotation()
    {
        SlimLocation here = new SlimLocation(-118.3267, 34.0983);
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        InventorySearchQuery everything = CfsApplication.getGlobalInventory().Inventory().createSearchQuery();
        everything.setPageResultSize(24);
        // Starts results for an unfiltered query of 24 per page, with the location, as a caller
        // would.
        SearchResultsActivity.startActivity(caller, everything, here);
        assertNotNull(locationAfterRotation(SearchResultsActivity.class, shadowOf(caller).getNextStartedActivity()));

        VehicleActivity vehicle = openVehicle(1016);
        // Favoriting 1016 gives the favorites list a row, which locationAfterRotation waits for.
        tap(vehicle.getActionBar().getCustomView().findViewById(R.id.action)); // a favorite
        FavoritesActivity.startActivity(caller, here);
        assertNotNull(locationAfterRotation(FavoritesActivity.class, shadowOf(caller).getNextStartedActivity()));
        tap(vehicle.findViewById(R.id.view_inventory));
        // openVehicle starts its results screen with a null location; EXTRA_LOCATION is put on the
        // inventory intent here so the rotated list has one to hand on.
        Intent inventory = shadowOf(vehicle).getNextStartedActivity().putExtra("EXTRA_LOCATION", here);
        assertNotNull(locationAfterRotation(SellerInventoryActivity.class, inventory));
    }
}
