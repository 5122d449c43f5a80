/*
 * Checks the vehicle-style pane of the advanced search. Each test opens the pane from a fixed
 * location fix, toggles style buttons and picks rows in the pane's dialogs. It then runs the
 * search and compares the result ids in order. search taps the pane's search button and reads the
 * new results screen, so whatever is set on the pane carries into every later search in the same
 * test.
 */
package com.allevex.android.allevex.search;

import com.allevex.android.allevex.R;
import com.allevex.android.allevex.StubTestBase;
import com.allevex.android.allevex.activity.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** J13: the advanced search's vehicle-style pane, searched from Hollywood (default radius 50 miles). */
@RunWith(RobolectricTestRunner.class)
public class VehicleStyleSearchTest extends StubTestBase
{
    /**
     * The ids, in result order, of the search with no style touched; the classic tap alone gives
     * back the same list.
     */
    private static final List<Long> SEDANS = List.of(1001L, 1003L, 1044L, 1019L, 1041L, 1021L, 1023L, 1011L, 1012L, 1042L, 1006L, 1007L);

    private SearchActivity mSearch;

    @Before
    public void openVehicleStylePane()
    {
        // The location is set before launch, so the search is made from this fix.
        SearchDriver.deviceAt(34.0983, -118.3267);
        mSearch = SearchDriver.launch();
        SearchDriver.tap(mSearch, R.id.top_advanced_search);
        SearchDriver.tap(mSearch, R.id.more_options);
        SearchDriver.tap(mSearch, R.id.search_type_vehicle_style);
    }

    @Test
    public void sedanPresetAndMakesByStyleNarrowTheResults()
    {
        // With no style button touched, the first search already returns SEDANS.
        assertEquals(SEDANS, search());
        SearchDriver.tap(mSearch, R.id.vehicle_style_make);
        // The make dialog groups makes by style, so the row is named as "Group/Row".
        SearchDriver.pick(mSearch, "GROUPED_MAKE_DIALOG", "Sedan/Toyota");
        assertEquals(List.of(1041L, 1021L, 1006L, 1007L), search());
    }

    @Test
    public void classicAloneCapsTheYearAndOtherTypesComeFromTheirGroup()
    {
        // Tapping classic leaves the results as they were; the following sedan tap changes the
        // search to the single vehicle 1018.
        SearchDriver.tap(mSearch, R.id.vehicle_style_classic);
        assertEquals(SEDANS, search());
        SearchDriver.tap(mSearch, R.id.vehicle_style_sedan);
        assertEquals(List.of(1018L), search());

        // Classic is tapped again before a body type is chosen from the other-type group dialog.
        SearchDriver.tap(mSearch, R.id.vehicle_style_classic);
        SearchDriver.tap(mSearch, R.id.other_vehicle_type);
        SearchDriver.pick(mSearch, "BODY_STYLE_GROUP_DIALOG", "Truck");
        // Choosing the truck group gives three vehicles, and narrowing by a make within that group
        // then drops one of them.
        assertEquals(List.of(1010L, 1015L, 1043L), search());
        SearchDriver.tap(mSearch, R.id.vehicle_style_make);
        SearchDriver.pick(mSearch, "GROUPED_MAKE_DIALOG", "Truck/Ford");
        assertEquals(List.of(1015L, 1043L), search());
    }

    @Test
    public void aStyleAndAnOtherTypeFindVehiclesOfEither()
    {
        SearchDriver.tap(mSearch, R.id.vehicle_style_sedan);
        SearchDriver.tap(mSearch, R.id.vehicle_style_pickup);
        SearchDriver.tap(mSearch, R.id.other_vehicle_type);
        SearchDriver.pick(mSearch, "BODY_STYLE_GROUP_DIALOG", "Van");
        // A style button and an other-type group together return vehicles of either kind, so the
        // list is wider than either choice alone.
        assertEquals(List.of(1005L, 1010L, 1015L, 1016L, 1043L), search());
    }

    private List<Long> search()
    {
        SearchDriver.tap(mSearch, R.id.bottom_vehicle_style_search);
        return SearchDriver.ids(SearchDriver.results(mSearch));
    }
}
