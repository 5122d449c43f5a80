/*
 * Checks that the no-network alert appears once the device reports no network, also shows on the
 * results screen, and goes away when the network returns. network() swaps the shadow connectivity
 * manager's active network and sends the connectivity broadcast, so the app hears the change the
 * way it would from the system.
 */
package com.allevex.android.allevex.search;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.StubTestBase;
import com.allevex.android.allevex.activity.SearchActivity;
import com.allevex.android.allevex.activity.SearchResultsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J8: the blocking dialog while the device has no network. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest extends StubTestBase
{
    @Test
    public void blockingDialogShowsOnEveryScreenWhileOffline()
    {
        SearchActivity search = SearchDriver.launch();
        String offline = search.getString(R.string.no_network_connection);
        // At launch the network counts as connected, so there is no alert.
        assertNull(SearchDriver.alert(offline));

        network(NetworkInfo.State.DISCONNECTED);
        assertNotNull(SearchDriver.alert(offline));
        SearchDriver.tap(search, R.id.top_search_button);
        // The results screen is built from the intent the search button started, so it opens while
        // still offline.
        Robolectric.buildActivity(SearchResultsActivity.class, shadowOf(search).getNextStartedActivity()).setup();
        assertNotNull(SearchDriver.alert(offline));

        network(NetworkInfo.State.CONNECTED);
        assertNull(SearchDriver.alert(offline));
    }

    /** The device's network goes to this state and the system says so. */
    private static void network(NetworkInfo.State state)
    {
        Context app = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager device = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // A Wi-Fi network marked available, in the given state.
        device.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Settled so the broadcast's receivers run before the caller asserts.
        AppTestSupport.settle();
    }
}
