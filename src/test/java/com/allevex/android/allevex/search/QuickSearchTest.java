/*
 * Runs the home screen's quick search: a year, make and model picked from their dialogs, then the
 * search button, whose results screen is checked for its title and vehicle ids. A second test
 * shows the model picker refusing to open before a make is chosen.
 */
package com.allevex.android.allevex.search;

import com.allevex.android.allevex.R;
import com.allevex.android.allevex.StubTestBase;
import com.allevex.android.allevex.activity.SearchActivity;
import com.allevex.android.allevex.activity.SearchResultsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J11: one year, make and model picked on the home screen. No location is known here. */
@RunWith(RobolectricTestRunner.class)
public class QuickSearchTest extends StubTestBase
{
    @Test
    public void yearMakeAndModelFindTheMatchingVehicles()
    {
        SearchActivity search = SearchDriver.launch();
        SearchDriver.tap(search, R.id.year_selection);
        SearchDriver.pick(search, "YEAR_DIALOG", "2016");
        SearchDriver.tap(search, R.id.make_selection);
        SearchDriver.pick(search, "MAKE_DIALOG", "BMW");
        SearchDriver.tap(search, R.id.model_selection);
        SearchDriver.pick(search, "MODEL_DIALOG", "3 Series");
        SearchDriver.tap(search, R.id.top_search_button);

       // The title counts the vehicles found, here the two ids asserted next in result order.
       SearchResultsActivity results = SearchDriver.results(search);
       assertEquals("2 vehicles", results.getTitle().toString());
        assertEquals(List.of(1035L, 1042L), SearchDriver.ids(results));
    }

    @Test
    public void modelBeforeMakeAsksForTheMake()
    {
        SearchActivity search = SearchDriver.launch();
        SearchDriver.tap(search, R.id.model_selection);
        // The toast text is compared as a literal, so any change to its wording breaks this test.
        assertEquals("Select Make First.", ShadowToast.getTextOfLatestToast());
        // No model dialog is added when the make is missing.
        assertNull(search.getSupportFragmentManager().findFragmentByTag("MODEL_DIALOG"));
    }
}
