/*
 * Robolectric tests of the seller inventory screen, opened either from a vehicle screen's
 * view-inventory button or directly through SellerInventoryActivity.startActivity. Each screen is
 * built from the intent its caller queued. Its list is awaited because rows arrive asynchronously,
 * and its title is read from the action bar's custom view.
 */
package com.allevex.android.allevex.vehicle;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.activity.SellerInventoryActivity;
import com.allevex.android.allevex.activity.VehicleActivity;
import com.allevex.globalinventory.impl.GlobalUserImpl;
import com.allevex.globalinventory.model.GlobalUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SellerInventoryTest extends VehicleTestBase
{
    /** J24: View inventory lists the seller's vehicles under the seller's name; a row opens one. */
    @Test
    public void viewInventoryListsTheSellersVehicles()
    {
        VehicleActivity screen = openVehicle(1016); // Long Beach Ford: 1014, 1015, 1016, 1043
        tap(screen.findViewById(R.id.view_inventory));
        Intent next = shadowOf(screen).getNextStartedActivity();
        SellerInventoryActivity inventory = Robolectric.buildActivity(SellerInventoryActivity.class, next).setup().get();
        ListView list = inventory.findViewById(android.R.id.list);
        // Waits for the first row because the list fills in the background.
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0);
        assertEquals("Long Beach Ford", title(inventory));
        // Four, the vehicles listed in the comment on the openVehicle call.
        assertEquals(4, list.getAdapter().getCount());
        // Opening the first row checks that it leads to a vehicle of the same seller.
        assertEquals("Long Beach Ford", text(tapFirstRow(inventory), R.id.seller_name));
    }

    /** J24 rules: no seller, the unknown-dealer title and the empty view; no vehicles, no_vehicles. */
    @Test
    public void noSellerAndNoVehicles()
    {
        SellerInventoryActivity none = open(null);
        // With a null seller no wait is needed: the title and the empty view are checked straight
        // after setup.
        assertEquals(none.getString(R.string.unknown_dealer), title(none));
        assertTrue(none.findViewById(android.R.id.empty).isShown());

        // A seller built with only an id, and no name, still gets the unknown-dealer title.
        SellerInventoryActivity empty = open(new GlobalUserImpl.Builder().setId(999).build());
        // The empty view appears only after the empty result arrives, so here it is awaited.
        AppTestSupport.waitUntil(() -> empty.findViewById(android.R.id.empty).isShown());
        assertEquals(empty.getString(R.string.unknown_dealer), title(empty));
        assertEquals(empty.getString(R.string.no_vehicles), text(empty, android.R.id.empty));
    }

    private static SellerInventoryActivity open(GlobalUser seller)
    {
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        // Null is passed as the third argument; the intent lands on the caller's shadow, which
        // open then reads back.
        SellerInventoryActivity.startActivity(caller, seller, null);
        return Robolectric.buildActivity(SellerInventoryActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private static String title(Activity screen)
    {
        return ((TextView) screen.getActionBar().getCustomView().findViewById(android.R.id.title)).getText().toString();
    }
}
