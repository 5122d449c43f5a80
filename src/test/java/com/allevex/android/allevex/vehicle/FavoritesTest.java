package com.allevex.android.allevex.vehicle;

import android.content.Intent;
import android.widget.ListView;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.activity.FavoritesActivity;
import com.allevex.android.allevex.activity.SearchActivity;
import com.allevex.android.allevex.activity.SearchResultsActivity;
import com.allevex.android.allevex.activity.VehicleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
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
        tap(civic.getActionBar().getCustomView().findViewById(R.id.action));
        SearchResultsActivity results = results(1007);
        tap(((ListView) results.findViewById(android.R.id.list)).getChildAt(0).findViewById(R.id.favorite));

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        tap(search.getActionBar().getCustomView().findViewById(R.id.back));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(FavoritesActivity.class.getName(), next.getComponent().getClassName());
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class, next).setup().get();
        ListView list = favorites.findViewById(android.R.id.list);
        AppTestSupport.waitUntil(() -> list.getChildCount() == 2);

        VehicleActivity opened = tapFirstRow(favorites);
        String title = text(opened, R.id.title);
        assertTrue(title, title.equals("2015 Honda Civic") || title.equals("2019 Toyota Corolla"));
        tap(opened.getActionBar().getCustomView().findViewById(R.id.action)); // star off
        AppTestSupport.waitUntil(() -> list.getChildCount() == 1);
    }

    /** J19: leaving the favorites screen before its query runs is no crash when it does run. */
    @Test
    public void leavingBeforeTheQueryRuns()
    {
        List<Runnable> queued = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        Robolectric.buildActivity(FavoritesActivity.class).setup().pause().stop().destroy();
        queued.forEach(Runnable::run);
    }
}
