/*
 * Checks the update prompts the search screen shows after comparing the app's build with the
 * version the stub server reports. A newer latest build offers an update that can be dismissed. A
 * minimum above the app's build forces a prompt that stays open and starts the store page. As the
 * tests' pairs show, setVersion takes the latest build first and the minimum second.
 */
package com.allevex.android.allevex.search;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.StubTestBase;
import com.allevex.android.allevex.activity.SearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: the search screen compares the app's build (1, from the manifest) with the server's. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest extends StubTestBase
{
    @After
    public void upToDate()
    {
        // Puts latest and minimum back to 1 after each test, so a later test does not inherit an
        // out-of-date app.
        sStub.setVersion(1, 1);
    }

    @Test
    public void newerBuildOffersTheUpdate()
    {
        // The latest build 2 is above the app's 1, while the minimum 1 is not, so only the
        // optional prompt appears.
        sStub.setVersion(2, 1);
        SearchActivity search = SearchDriver.launch();
        AppTestSupport.waitUntil(() -> SearchDriver.alert("Update Available") != null);

        // The negative button dismisses the prompt, after which the alert lookup finds no showing
        // dialog with that title.
        SearchDriver.alert("Update Available").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.settle();
        assertNull(SearchDriver.alert("Update Available"));
    }

    @Test
    public void buildAtTheLatestShowsNothingAndBelowTheMinimumIsForced()
    {
        SearchActivity current = SearchDriver.launch();
        // With latest and minimum both at 1 there is no prompt to wait for, so the screen is
        // settled and neither prompt may be showing.
        AppTestSupport.settle();
        assertNull(SearchDriver.alert("Update Available"));
        assertNull(SearchDriver.alert("Update Required"));
        current.finish();

        // The minimum 2 is above the app's build 1, so the forced prompt appears.
        sStub.setVersion(3, 2);
        SearchActivity old = SearchDriver.launch();
        AppTestSupport.waitUntil(() -> SearchDriver.alert("Update Required") != null);
        AlertDialog forced = SearchDriver.alert("Update Required");
        // Neither the positive button nor Back closes the forced dialog; the button's effect is
        // the store intent started on the screen.
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        forced.onBackPressed();
        AppTestSupport.settle();
        assertTrue(forced.isShowing());
        Intent market = shadowOf(old).getNextStartedActivity();
        assertNotNull(market);
        assertEquals("market://details?id=com.allevex.android.allevex", market.getDataString());
    }
}
