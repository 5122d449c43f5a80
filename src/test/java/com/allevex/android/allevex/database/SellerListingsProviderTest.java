/*
 * Queries InventoryProvider through the application's content resolver, as app code would, with
 * the seller id as the last path segment, and compares the rows with the stub server's listings.
 */
package com.allevex.android.allevex.database;

import android.database.Cursor;
import android.net.Uri;

import com.allevex.android.allevex.StubTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** InventoryProvider's seller query (J29): a poster's listings from MobileWebApi as cursor rows. */
@RunWith(RobolectricTestRunner.class)
public class SellerListingsProviderTest extends StubTestBase
{
    @Test
    public void sellerQueryReturnsThePostersListings()
    {
        Cursor cursor = query("content://com.allevex.provider/seller/502");

        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext())
        {
            // Each row becomes one string of item id, display title, price, mileage and poster id,
            // so a single equality check covers every column and row.
            rows.add(cursor.getLong(cursor.getColumnIndex(InventoryProvider.Vehicle.COLUMN_ITEM_ID)) + " "
                    + cursor.getString(cursor.getColumnIndex(InventoryProvider.Vehicle.COLUMN_VEHICLE_DISPLAY_TITLE))
                    + " $" + cursor.getInt(cursor.getColumnIndex(InventoryProvider.Vehicle.COLUMN_VEHICLE_PRICE))
                    + " " + cursor.getInt(cursor.getColumnIndex(InventoryProvider.Vehicle.COLUMN_VEHICLE_MILEAGE)) + "mi"
                    + " poster " + cursor.getInt(cursor.getColumnIndex(InventoryProvider.Vehicle.COLUMN_USER_ID)));
        }
        cursor.close();
        // The expected rows, in the order the cursor gives them.
        assertEquals(List.of("7004 2015 Subaru Outback $13500 89000mi poster 502",
                "7005 2016 Toyota Prius $12900 71000mi poster 502"), rows);
    }

    /** A poster without listings gives no rows; an unknown poster or an unreadable id, no cursor. */
    @Test
    public void posterWithoutListingsOrUnknownGivesNoRows()
    {
        Cursor cursor = query("content://com.allevex.provider/seller/503");
        // A known poster with no listings still gets a cursor, only an empty one.
        assertEquals(0, cursor.getCount());
        cursor.close();
        assertNull(query("content://com.allevex.provider/seller/999"));
        // 99999999999 lies beyond the int range, whose top is 2147483647.
        assertNull(query("content://com.allevex.provider/seller/99999999999"));
    }

    private static Cursor query(String uri)
    {
        // Null projection, selection, arguments and sort order leave all those choices to the
        // provider.
        return RuntimeEnvironment.getApplication().getContentResolver().query(Uri.parse(uri), null, null, null, null);
    }
}
