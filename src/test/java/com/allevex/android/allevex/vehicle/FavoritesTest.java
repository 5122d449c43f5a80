/*
 * Checks favorites. Starring from the vehicle screen's action bar and from a results row adds
 * vehicles to the favorites screen. The database adapter's insert, check and remove keep the data
 * those rows need. The last test queues the favorites screen's background work, destroys the
 * screen, and only then runs the work, so the work meets a destroyed screen.
 */
package com.allevex.android.allevex.vehicle;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.activity.FavoritesActivity;
import com.allevex.android.allevex.activity.SearchActivity;
import com.allevex.android.allevex.activity.SearchResultsActivity;
import com.allevex.android.allevex.activity.VehicleActivity;
import com.allevex.android.allevex.database.DatabaseManager;
import com.allevex.globalinventory.GlobalInventory;
import com.allevex.globalinventory.impl.InventoryItemImpl;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.Vehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends VehicleTestBase
{
    /** J18/J19/J29: stars on the vehicle screen and on a results row fill the favorites screen. */
    @Test
    public void starredVehiclesAreListedAndOpenFromFavorites()
    {
        VehicleActivity civic = openVehicle(1001);
        // The action bar's custom action view is the star for the vehicle being shown.
        tap(civic.getActionBar().getCustomView().findViewById(R.id.action));
        SearchResultsActivity results = results(1007);
        // The favorite view inside a results row stars that row's vehicle without opening it.
        tap(((ListView) results.findViewById(android.R.id.list)).getChildAt(0).findViewById(R.id.favorite));

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The back view in the search screen's action bar starts the favorites screen, which is
        // checked through the started component.
        tap(search.getActionBar().getCustomView().findViewById(R.id.back));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(FavoritesActivity.class.getName(), next.getComponent().getClassName());
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class, next).setup().get();
        ListView list = favorites.findViewById(android.R.id.list);
        // Two starred vehicles give two rows once the favorites query has filled the list.
        AppTestSupport.waitUntil(() -> list.getChildCount() == 2);

        VehicleActivity opened = tapFirstRow(favorites);
        InventoryItem<?> passed = (InventoryItem<?>) opened.getIntent().getSerializableExtra("EXTRA_INVENTORY_ITEM");
        // The item handed to the vehicle screen carries an image url, so the favorite kept its
        // images along with the vehicle.
        assertNotNull(passed.getInventoryImages().get(0).getImageUrl());
        String title = text(opened, R.id.title);
        // This test does not fix the row order, so the first row may be either starred vehicle.
        assertTrue(title, title.equals("2015 Honda Civic") || title.equals("2019 Toyota Corolla"));
        tap(opened.getActionBar().getCustomView().findViewById(R.id.action)); // star off
        // Unstarring on the vehicle screen removes its row from the favorites list that is still
        // open.
        AppTestSupport.waitUntil(() -> list.getChildCount() == 1);
    }

    /** J18/J19 rules: a listing with no user is saved; removing one of a seller's favorites keeps the other's seller. */
    @Test
    @SuppressWarnings("unchecked")
    public void favoritesKeepWhatTheyNeed()
    {
        DatabaseManager.FavoriteAdapter favorites = CfsApplication.getDatabaseManager().Favorite();
        GlobalInventory.InventoryAdapter inventory = CfsApplication.getGlobalInventory().Inventory();
        // The item is built with only an id and a detail and no seller, showing that a listing
        // with no user can still be saved.
        favorites.insertFavorite(new InventoryItemImpl.Builder<Vehicle>().setGlobalInventoryId(1001L)
                .setInventoryDetail(inventory.getVehicle(1001).getInventoryDetail()).build());
        assertTrue(favorites.isFavorite(1001));

        favorites.insertFavorite(inventory.getVehicle(1014));
        favorites.insertFavorite(inventory.getVehicle(1015));
        // 1014 and 1015 share a seller, so after 1014 is removed the joined query for 1015 must
        // still return that seller's display name.
        favorites.removeFavorite(1014L);
        Cursor left = favorites.query("item._id=?", new String[]{"1015"}, null);
        assertTrue(left.moveToFirst());
        assertEquals("Long Beach Ford", left.getString(left.getColumnIndex("userloc_DisplayName")));
    }

    /** J19: leaving the favorites screen before its query runs is no crash when it does run. */
    @Test
    public void leavingBeforeTheQueryRuns()
    {
        List<Runnable> queued = new ArrayList<>();
        // AsyncTasks are added to the list instead of running, so none of them runs while the
        // activity is alive.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        Robolectric.buildActivity(FavoritesActivity.class).setup().pause().stop().destroy();
        // Running the queued tasks after destroy is the case under test, and any exception they
        // throw fails it.
        queued.forEach(Runnable::run);
    }
}
