/*
 * Drives the advanced search's make/model pane, each test starting with the device at Hollywood
 * and the pane opened through advanced search and more options. Filters are chosen in the tagged
 * list dialogs with SearchDriver.pick, and search() runs the pane's search and returns the result
 * ids in order, so each assertion shows what one more filter leaves. Further tests cover pickers
 * that need an earlier choice, back navigation, a grouped dialog in single choice, the colour
 * dialog across recreation, and two data compendium queries.
 */
package com.allevex.android.allevex.search;

import android.os.Looper;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.StubTestBase;
import com.allevex.android.allevex.activity.SearchActivity;
import com.allevex.android.allevex.dialog.AbstractListDialogFragment;
import com.allevex.android.allevex.dialog.GroupListDialogFragment;
import com.allevex.android.allevex.view.IntegerRangeSeekBar;
import com.allevex.datacompendium.DataCompendium;
import com.allevex.datacompendium.model.Make;
import com.allevex.datacompendium.model.Model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: the advanced search's make/model pane, searched from Hollywood (default radius 50 miles). */
@RunWith(RobolectricTestRunner.class)
public class MakeModelSearchTest extends StubTestBase
{
    /**
     * The screen opened in openAdvancedSearch; only the recreation test builds its own.
     */
    private SearchActivity mSearch;

    @Before
    public void openAdvancedSearch()
    {
        // Set before launch so the distance filter later measures from Hollywood.
        SearchDriver.deviceAt(34.0983, -118.3267);
        mSearch = SearchDriver.launch();
        SearchDriver.tap(mSearch, R.id.top_advanced_search);
        SearchDriver.tap(mSearch, R.id.more_options);
    }

    @Test
    public void makesModelsYearsAndTrimsNarrowTheResults()
    {
        SearchDriver.tap(mSearch, R.id.make_model_make);
        // Each label after the tag picks one row, so several labels pick several rows.
        SearchDriver.pick(mSearch, "MAKE_DIALOG", "Honda", "Toyota");
        SearchDriver.tap(mSearch, R.id.model);
        // Rows in the model dialog are named make/model, as it groups models by make.
        SearchDriver.pick(mSearch, "MODEL_DIALOG", "Honda/Civic", "Toyota/Corolla");
        // List equality checks order as well, so expected ids are written in the order the results
        // give them.
        assertEquals(List.of(1001L, 1002L, 1019L, 1021L, 1007L), search());
        SearchDriver.tap(mSearch, R.id.year);
        SearchDriver.pick(mSearch, "YEAR_DIALOG", "2013", "2019");
        assertEquals(List.of(1019L, 1007L), search());
        SearchDriver.tap(mSearch, R.id.trim);
        // The trim picker opens its dialog under the MAKE_DIALOG tag, with rows named model/trim.
        SearchDriver.pick(mSearch, "MAKE_DIALOG", "Civic/LX");
        assertEquals(List.of(1019L), search());
    }

    @Test
    public void priceMileageDistanceColourAndFuelNarrowTheResults()
    {
        IntegerRangeSeekBar price = (IntegerRangeSeekBar) mSearch.findViewById(R.id.price);
        // Values are in the seek bar's own units.
        price.setSelectedMinValue(20);
        price.setSelectedMaxValue(50);
        assertEquals(List.of(1001L, 1002L, 1003L, 1004L, 1017L, 1041L, 1022L, 1042L, 1006L, 1007L, 1008L, 1009L, 1014L), search());
        ((SeekBar) mSearch.findViewById(R.id.mileage)).setProgress(40000);
        assertEquals(List.of(1002L, 1003L, 1017L, 1007L, 1008L, 1014L), search());
        SearchDriver.tap(mSearch, R.id.make_model_distance);
        // Ten miles from Hollywood drops 1007, 1008 and 1014 from the six left by mileage.
        SearchDriver.pick(mSearch, "DISTANCE_DIALOG", "10 miles");
        assertEquals(List.of(1002L, 1003L, 1017L), search());
        SearchDriver.tap(mSearch, R.id.make_model_exterior_color);
        SearchDriver.pick(mSearch, "EXTERIOR_COLOR_DIALOG", "White", "Blue", "Orange");
        assertEquals(List.of(1002L, 1017L), search());
        SearchDriver.tap(mSearch, R.id.make_model_fuel_type);
        SearchDriver.pick(mSearch, "FUEL_TYPE_DIALOG", "Gasoline");
        assertEquals(List.of(1002L), search());
    }

    @Test
    public void modelAndTrimNeedWhatTheyAreFetchedByAndBackLeavesAdvancedSearch()
    {
        TextView model = (TextView) mSearch.findViewById(R.id.model_text);
        assertShakes(R.id.model, model);
        // The field's text also changes to the select_make_first prompt.
        assertEquals(mSearch.getString(R.string.select_make_first), model.getText().toString());

        SearchDriver.tap(mSearch, R.id.make_model_make);
        SearchDriver.pick(mSearch, "MAKE_DIALOG", "Honda");
        SearchDriver.tap(mSearch, R.id.model);
        SearchDriver.pick(mSearch, "MODEL_DIALOG", "Civic");
        // With make and model picked, the trim picker still shakes its field and opens no dialog.
        assertShakes(R.id.trim, (TextView) mSearch.findViewById(R.id.make_model_package_text));

        // Back leaves the pane for the top controls instead of finishing the screen, and the make
        // shows Any again.
        mSearch.onBackPressed();
        assertFalse(mSearch.isFinishing());
        assertTrue(mSearch.findViewById(R.id.top_controls).isShown());
        assertEquals("Any", ((TextView) mSearch.findViewById(R.id.make_model_make_text)).getText().toString());
    }

    /** A grouped dialog in single choice mode returns the row tapped, not also the one checked before. */
    @Test
    public void singleChoiceGroupedDialogReturnsOnlyTheTappedRow()
    {
        // get() throws if the makes hold no Honda, failing the test early.
        Make honda = CfsApplication.getDataCompendium().Get().Makes().stream()
                .filter(make -> make.getName().equals("Honda")).findFirst().get();
        List<Model> models = CfsApplication.getDataCompendium().Select().ModelsByMake(honda.getId(), null);
        GroupListDialogFragment<Make, Model> dialog = GroupListDialogFragment.newInstance(Map.of(honda, models));
        List<String> picked = new ArrayList<>();
        // The listener ignores the result and reads every selected item, so a row still checked
        // from before would show as an extra name.
        dialog.setDialogListener((d, result) ->
                dialog.getSelectedItems().values().forEach(group -> group.forEach(model -> picked.add(model.getName()))));
        // Row 0 is checked before the switch to single choice; tapping row 1 must then give only
        // row 1, which needs Honda to have at least two models.
        dialog.setItemChecked(0, 0, true);
        dialog.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        dialog.show(mSearch.getSupportFragmentManager(), "MODEL_DIALOG");
        SearchDriver.pick(mSearch, "MODEL_DIALOG", "Honda/" + models.get(1).getName());
        assertEquals(List.of(models.get(1).getName()), picked);
    }

    /** The colour dialog keeps its title and multiple choice when the screen is recreated. */
    @Test
    public void colourDialogKeepsTitleAndMultipleChoiceWhenRecreated()
    {
        // Built with its own controller so the screen can be recreated with the dialog open.
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchDriver.tap(controller.get(), R.id.top_advanced_search);
        SearchDriver.tap(controller.get(), R.id.more_options);
        SearchDriver.tap(controller.get(), R.id.make_model_exterior_color);
        // After recreation the dialog is found again by its tag in the new screen's fragment
        // manager.
        controller.recreate();
        AppTestSupport.settle();
        SearchActivity search = controller.get();
        AbstractListDialogFragment<?> colours =
                (AbstractListDialogFragment<?>) search.getSupportFragmentManager().findFragmentByTag("EXTERIOR_COLOR_DIALOG");
        assertEquals(search.getString(R.string.colors), ((TextView) colours.getView().findViewById(android.R.id.title)).getText().toString());
        SearchDriver.pick(search, "EXTERIOR_COLOR_DIALOG", "White", "Blue");
        // Two selected rows show multiple choice survived; single choice would leave one.
        assertEquals(2, colours.getSelectedItems().size());
    }

    /** The full model list is made of models (with their make), fetched once. */
    @Test
    public void allModelsAreModelsAndKept()
    {
        DataCompendium.GetAdapter get = CfsApplication.getDataCompendium().Get();
        List<Model> models = get.Models();
        Model accord = models.get(0);
        assertEquals("Accord", accord.getName());
        // Make id 1 is the make whose models the next test lists as Accord and Civic.
        assertEquals(Integer.valueOf(1), accord.getMakeId());
        // assertSame shows a second call returns the same list, not a new fetch.
        assertSame(models, get.Models());
    }

    /** A make's models asked for with another body style come for that style. */
    @Test
    public void modelsByMakeFollowTheBodyStyle()
    {
        DataCompendium.SelectAdapter select = CfsApplication.getDataCompendium().Select();
        // The second argument changes the result: 2 gives Accord and Civic, 1 only Civic.
        assertEquals(List.of("Accord", "Civic"), names(select.ModelsByMake(1, 2L)));
        assertEquals(List.of("Civic"), names(select.ModelsByMake(1, 1L)));
    }

    private static List<String> names(List<Model> models)
    {
        List<String> names = new ArrayList<>();
        for (Model model : models)
        {
            names.add(model.getName());
        }
        return names;
    }

    /** Tapping the picker shakes its field (colour and position change), and no dialog opens. */
    private void assertShakes(int picker, TextView field)
    {
        // The colour before the tap, compared once the animation has run partway.
        int colour = field.getCurrentTextColor();
        // With the choreographer paused, six 50 ms looper steps (300 ms in all) advance the shake
        // partway so the field is checked while still changed.
        ShadowChoreographer.setPaused(true);
        mSearch.findViewById(picker).performClick();
        assertNull(mSearch.getSupportFragmentManager().findFragmentByTag("MODEL_DIALOG"));
        assertNull(mSearch.getSupportFragmentManager().findFragmentByTag("MAKE_DIALOG"));
        for (int frame = 0; frame < 6; frame++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotEquals(colour, field.getCurrentTextColor());
        // An x past the layout's left edge means the field is shifted right of its place.
        assertTrue(field.getX() > field.getLeft());
        // Unpaused and idled for a second so the shake finishes before the test goes on.
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private List<Long> search()
    {
        // Runs the pane's search and reads the vehicle ids from the results screen it opens.
        SearchDriver.tap(mSearch, R.id.bottom_make_model_search);
        return SearchDriver.ids(SearchDriver.results(mSearch));
    }
}
