/*
 * Robolectric tests of the owner controls on the vehicle screen, run against the stub server
 * inherited as sStub. The base class's setDevice stores the device's ANDROID_ID first, then
 * ownPoster501 registers that id as a poster, so the listings tied to it open as the device's own.
 * Each test opens a vehicle through a results screen and a row tap, taps Sold or Delete, and
 * accepts the alert through confirm. It then waits for the background work and checks the stub's
 * stored vehicle and the intent the screen started.
 */
package com.allevex.android.allevex.vehicle;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.activity.SearchActivity;
import com.allevex.android.allevex.activity.SearchResultsActivity;
import com.allevex.android.allevex.activity.VehicleActivity;
import com.allevex.android.allevex.utility.PrivatePartyUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device's poster (501) owns listings 7001-7003 (vehicles 1021-1023, 1023 sold). */
@RunWith(RobolectricTestRunner.class)
public class OwnListingTest extends VehicleTestBase
{
    @Before
    public void ownPoster501()
    {
        // JUnit runs the superclass's @Before method first, so the identifier read here is the
        // ANDROID_ID that setDevice just stored.
        sStub.addPoster(PrivatePartyUtil.getDeviceIdentifier());
    }

    /** J23/J25: one's own listing shows sold/delete instead of contact; Sold, confirmed, marks it sold. */
    @Test
    public void markOwnListingSold()
    {
        VehicleActivity screen = openVehicle(1021);
        assertTrue(screen.findViewById(R.id.sold_vehicle).isShown());
        assertFalse(screen.findViewById(R.id.message_poster).isShown());
        tap(screen.findViewById(R.id.sold_vehicle));
        confirm();
        // The update runs asynchronously, so the stub is only read once the screen has begun
        // finishing.
        AppTestSupport.waitUntil(screen::isFinishing);
        assertTrue(sStub.vehicle(1021).getAsJsonObject("Detail").get("Sold").getAsBoolean());
        // getNextStartedActivity removes the intent it returns from the shadow's queue.
        assertEquals(SearchActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** J26: Delete, confirmed, removes the listing and returns to search. */
    @Test
    public void deleteOwnListing()
    {
        VehicleActivity screen = openVehicle(1022);
        tap(screen.findViewById(R.id.delete_vehicle));
        confirm();
        // peekNextStartedActivity leaves the intent queued, so the same intent is still there for
        // the final check.
        AppTestSupport.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertNull(sStub.vehicle(1022));
        assertTrue(screen.isFinishing());
        assertEquals(SearchActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** J23: rotating while the poster lookup runs leaves one spinner, the new screen's. */
    @Test
    public void rotatingDuringThePosterLookupLeavesOneSpinner()
    {
        SearchResultsActivity results = results(1021);
        tap(((ListView) results.findViewById(android.R.id.list)).getChildAt(0));
        // From here on, AsyncTasks go to an executor that never runs them, so the new screen's
        // poster lookup stays pending and its spinner stays up.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
        ActivityController<VehicleActivity> screen = Robolectric.buildActivity(VehicleActivity.class,
                shadowOf(results).getNextStartedActivity()).setup();
        Dialog first = ShadowDialog.getLatestDialog();
        // recreate destroys the first instance and builds a new one; the old spinner must be
        // dismissed and only the new one shown.
        screen.recreate();
        assertFalse(first.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** J23/J26 rules: a sold listing has no Sold control and can't be deleted; others' have no owner controls. */
    @Test
    public void soldAndOthersListings()
    {
        VehicleActivity sold = openVehicle(1023);
        assertTrue(sold.findViewById(R.id.delete_vehicle).isShown());
        assertFalse(sold.findViewById(R.id.sold_vehicle).isShown());
        // Kept so that assertSame can prove the Delete tap opened no new alert.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        tap(sold.findViewById(R.id.delete_vehicle));
        assertEquals(sold.getString(R.string.sold_auto_delete_message), ShadowToast.getTextOfLatestToast());
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog()); // no confirmation

        // 1030 is not among the device poster's listings, so it belongs to someone else.
        VehicleActivity others = openVehicle(1030);
        assertFalse(others.findViewById(R.id.edit_controls).isShown());
        assertTrue(others.findViewById(R.id.message_poster).isShown());
    }

    private static void confirm()
    {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Goes through tap, so whatever the positive button posts to the main looper runs before
        // the caller starts waiting.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
