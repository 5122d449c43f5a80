/*
 * Checks that the launcher hands off to the search screen and closes itself, then that the search
 * screen shows its make selection view and its action bar.
 */
package com.allevex.android.allevex;

import android.content.Intent;

import com.allevex.android.allevex.activity.LaunchActivity;
import com.allevex.android.allevex.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends StubTestBase
{
    @Test
    public void launcherOpensTheSearchScreen()
    {
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Robolectric records the started activity without running it, so the test reads that
        // intent and builds the activity itself.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        // finish() in onCreate leaves the launcher finishing once setup returns.
        assertTrue(launcher.isFinishing());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        assertTrue(search.findViewById(R.id.make_selection).isShown());
        assertTrue(search.getActionBar().isShowing());
    }
}
