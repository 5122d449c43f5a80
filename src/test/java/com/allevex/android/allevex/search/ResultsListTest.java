/*
 * Drives the search and results screens through SearchDriver against the stub server in sStub. It
 * checks the results count, page loading as the list scrolls, the retry of a failed page, the
 * order each sort option gives, and that the chosen row layout survives a new search. Each test
 * taps the top search button on a fresh search screen and then opens the results screen from the
 * intent that search screen started. Taps and results calls have to alternate, because every
 * results call takes the most recently started intent.
 */
package com.allevex.android.allevex.search;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.StubTestBase;
import com.allevex.android.allevex.activity.SearchActivity;
import com.allevex.android.allevex.activity.SearchResultsActivity;
import com.allevex.android.allevex.fragment.adapter.VehicleSearchResultAdapter;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.SearchResult;
import com.allevex.globalinventory.model.Vehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J14-J16: the results list: count, paging, sorting and the row layout. */
@RunWith(RobolectricTestRunner.class)
public class ResultsListTest extends StubTestBase
{
    @Test
    public void scrollingToTheEndLoadsEveryPage()
    {
        // No location known: every vehicle matches, 24 a page.
        SearchActivity search = SearchDriver.launch();
        // With no location fix, the first page holds 24 of the 47 vehicles, so the title reports
        // the total while the adapter holds only the first page.
        SearchDriver.tap(search, R.id.top_search_button);
        SearchResultsActivity results = SearchDriver.results(search);
        assertEquals("47 vehicles", results.getTitle().toString());
        assertEquals(24, SearchDriver.ids(results).size());

        ListView list = SearchDriver.list(results);
        // Selecting the last loaded row (index 23 of rows 0..23) is what asks for the next page;
        // the wait condition holds once both pages, 24 + 23 = 47 rows, are in the list.
        list.setSelection(23);
        AppTestSupport.waitUntil(() -> list.getCount() == 47);
        // Selecting the last row of the total must not add rows: the count stays 47, and index 46
        // holds the last vehicle.
        list.setSelection(46);
        AppTestSupport.settle();
        assertEquals(47, list.getCount());
        assertEquals(1047L, (long) SearchDriver.ids(results).get(46));
        assertTrue(SearchDriver.texts(list.getAdapter().getView(46, null, list)).contains("Prius"));
    }

    /** A loaded page of 24 out of 47 moves only over its own 24 vehicles. */
    @Test
    public void aPageMovesOnlyOverTheVehiclesItHolds()
    {
        SearchActivity search = SearchDriver.launch();
        SearchDriver.tap(search, R.id.top_search_button);
        SearchResultsActivity results = SearchDriver.results(search);
        // The adapter keeps one SearchResult per loaded page, so get(0) is the first page of 24
        // rows, even though its total count is 47.
        SearchResult<Vehicle> page = ((VehicleSearchResultAdapter) SearchDriver.list(results).getAdapter()).getSearchResult().get(0);
        assertEquals(47, page.getTotalCount());
        // moveTo(23) reaches the page's last row, so moveToNext fails rather than stepping into
        // the unloaded second page, and moveTo(30) is refused although 30 is below the total of
        // 47.
        assertTrue(page.moveTo(23));
        assertFalse(page.moveToNext());
        assertFalse(page.moveTo(30));
        // The two refused moves leave the cursor on row 23, so its id matches the list's 24th id.
        assertEquals(SearchDriver.ids(results).get(23), page.getCurrentItem().getGlobalInventoryId());
    }

    @Test
    public void aPageThatFailsIsAskedForAgain() throws IOException
    {
        SearchActivity search = SearchDriver.launch();
        SearchDriver.tap(search, R.id.top_search_button);
        SearchResultsActivity results = SearchDriver.results(search);
        ListView list = SearchDriver.list(results);
        View loading = results.findViewById(R.id.loading_indicator);

        // The port is kept so that a new stub can later be started on the same address the app
        // already calls.
        int port = sStub.port();
        sStub.stop(); // page 2 fails
        // Selecting row 23 asks for page 2 while no server answers; the wait condition turns true
        // once the loading indicator is hidden after the failure.
        list.setSelection(23);
        AppTestSupport.waitUntil(() -> loading.getVisibility() == View.GONE);
        sStub = StubServer.start(port);
        // Going to row 0 and back to row 23 is a fresh move onto the last loaded row, which is
        // what asks for page 2 again from the restarted stub.
        list.setSelection(0);
        list.setSelection(23);
        AppTestSupport.waitUntil(() -> list.getCount() == 47);
        // Index 24 is the first row of page 2, so id 1025 there shows that the retried page
        // arrived.
        assertEquals(1025L, (long) SearchDriver.ids(results).get(24));
    }

    @Test
    public void eachSortOptionOrdersByItsFieldAndTheRowLayoutIsKept()
    {
        // With a fix set before launch, the first order the results come in is kept, to be
        // compared against the Distance sort later.
        SearchDriver.deviceAt(34.0983, -118.3267);
        SearchActivity search = SearchDriver.launch();
        SearchDriver.tap(search, R.id.top_search_button);
        SearchResultsActivity results = SearchDriver.results(search);
        // This initial order is the one that picking Distance again must restore.
        List<Long> byDistance = SearchDriver.ids(results);

        // Both price sorts use nullsLast, so vehicles without a search price must come after the
        // priced ones in either direction.
        sortBy(results, "Price: low to high");
        assertSorted(results, Comparator.comparing(Vehicle::getSearchPrice, Comparator.nullsLast(Comparator.naturalOrder())));
        sortBy(results, "Price: high to low");
        assertSorted(results, Comparator.comparing(Vehicle::getSearchPrice, Comparator.nullsLast(Comparator.reverseOrder())));
        sortBy(results, "Mileage: low to high");
        assertSorted(results, Comparator.comparing(Vehicle::getMileage));
        sortBy(results, "Year: newest first");
        assertSorted(results, Comparator.comparing(Vehicle::getModelYear).reversed());
        sortBy(results, "Distance");
        // Choosing Distance must give back exactly the first order, not just some order sorted by
        // one field.
        assertEquals(byDistance, SearchDriver.ids(results));

        // Rows start in the stacked, vertical layout, and a tap on the view toggle switches them
        // to side by side.
        assertEquals(LinearLayout.VERTICAL, rowMode(results));
        SearchDriver.tap(results, R.id.view);
        assertEquals(LinearLayout.HORIZONTAL, rowMode(results));
        // A new search from the same search screen opens a new results screen, and that screen
        // must also show horizontal rows, so the choice outlives the results screen.
        SearchDriver.tap(search, R.id.top_search_button);
        assertEquals(LinearLayout.HORIZONTAL, rowMode(SearchDriver.results(search)));
    }

    /**
     * The sort dialog lives in the child fragment manager of the results screen's first fragment,
     * so its tag is looked up there rather than on the activity. The wait condition then requires
     * the re-sorted list to have rows.
     */
    private static void sortBy(SearchResultsActivity results, String option)
    {
        SearchDriver.tap(results, R.id.sort);
        FragmentManager fragments = results.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        SearchDriver.pick(fragments, "SORT_OPTION_DIALOG", option);
        AppTestSupport.waitUntil(() -> SearchDriver.list(results).getCount() > 0);
    }

    /**
     * Reads every row's vehicle and compares the list with a copy sorted by the comparator.
     * List.sort is stable, so ties keep their shown order and only rows that are out of order make
     * the lists differ.
     */
    @SuppressWarnings("unchecked")
    private static void assertSorted(SearchResultsActivity results, Comparator<Vehicle> order)
    {
        ListView list = SearchDriver.list(results);
        List<Vehicle> shown = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++)
        {
            shown.add(((InventoryItem<Vehicle>) list.getAdapter().getItem(i)).getInventoryDetail());
        }
        List<Vehicle> sorted = new ArrayList<>(shown);
        sorted.sort(order);
        assertEquals(sorted, shown);
    }

    /** Hero rows stack the photo over the text; snapshot rows put them side by side. */
    private static int rowMode(SearchResultsActivity results)
    {
        // Reads the first child of the list, so the list must already be laid out with at least
        // one row.
        return ((LinearLayout) SearchDriver.list(results).getChildAt(0)).getOrientation();
    }
}
