/*
 * Checks how the search screen picks its location, either from a device fix resolved through
 * DeviceGeocoder's places or from a zip code typed into the dialog the location pin opens. Before
 * each test, places() adds three places and takes the shadow of the app's location manager. The
 * tests then launch the search screen and drive the pin dialog through pin and enter. The first
 * test shows a fix naming the nearest place and a zip code taking over from later fixes. The
 * second shows location turned off leading to the settings and refusing zip codes until one names
 * a US place.
 */
package com.allevex.android.allevex.search;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.StubTestBase;
import com.allevex.android.allevex.activity.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J10: the search location, from the device's location provider or a US zip code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class LocationTest extends StubTestBase
{
    /**
     * Shadow of the app's location manager, through which the tests give fixes and switch location
     * on or off.
     */
    private ShadowLocationManager mDevice;

    @Before
    public void places()
    {
        // The geocoder keeps places in a static list that its @Resetter clears after each test, so
        // every test starts with exactly these three.
        DeviceGeocoder.place("90028", "Hollywood", "US", 34.0983, -118.3267);
        DeviceGeocoder.place("94103", "San Francisco", "US", 37.7726, -122.4099);
        // Vancouver has the CA country code, which the second test uses to show that a matching
        // postal code alone is refused.
        DeviceGeocoder.place("V6B", "Vancouver", "CA", 49.2827, -123.1207);
        mDevice = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    @Test
    public void detectedLocationSetsThePinAndCityAndAZipCodeReplacesIt()
    {
        // Set before launch so the fix is known when the screen starts; 34.1, -118.33 lies about
        // 0.0037 degrees from Hollywood and far from the other two, so the nearest-place lookup
        // names Hollywood.
        mDevice.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(34.1, -118.33));
        SearchActivity search = SearchDriver.launch();

        AlertDialog dialog = pin(search);
        assertEquals("Hollywood", String.valueOf(shadowOf(dialog).getTitle()));
        assertEquals(search.getString(R.string.location_transfixed, "Hollywood"), String.valueOf(shadowOf(dialog).getMessage()));

        // In this dialog the negative button takes the zip code, as the manual_location message
        // below shows.
        enter(dialog, "94103", DialogInterface.BUTTON_NEGATIVE);
        // A zip code wins over later fixes.
        mDevice.simulateLocation(fix(34.1, -118.33));
        // Settling lets the simulated fix be handled before the pin is tapped, so the San
        // Francisco title shows the fix was ignored rather than not yet delivered.
        AppTestSupport.settle();
        dialog = pin(search);
        assertEquals("San Francisco", String.valueOf(shadowOf(dialog).getTitle()));
        assertEquals(search.getString(R.string.manual_location, "San Francisco"), String.valueOf(shadowOf(dialog).getMessage()));
    }

    @Test
    public void locationOffAsksForAZipCodeUntilAValidUsOneIsGiven()
    {
        // Turned off before launch so the location_off dialog shows as the screen starts.
        mDevice.setLocationEnabled(false);
        SearchActivity search = SearchDriver.launch();
        String off = search.getString(R.string.location_off);
        assertNotNull(SearchDriver.alert(off));

        // This button opens the system location settings, seen as the next activity started.
        SearchDriver.alert(off).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.settle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(search).getNextStartedActivity().getAction());
        // Back from the settings, still off: the error pin opens the dialog again.
        assertEquals(off, String.valueOf(shadowOf(pin(search)).getTitle()));

        // 12345 matches no place and V6B matches only a CA place, so each is refused with a toast
        // and the dialog stays up; the toast is reset so the latest one comes from this entry.
        for (String zip : new String[] {"12345", "V6B"})
        {
            ShadowToast.reset();
            enter(SearchDriver.alert(off), zip, DialogInterface.BUTTON_POSITIVE);
            assertEquals(search.getString(R.string.invalid_location), ShadowToast.getTextOfLatestToast());
            assertNotNull(zip, SearchDriver.alert(off));
        }

        // 90028 is a US place, so the dialog closes and the pin names Hollywood.
        enter(SearchDriver.alert(off), "90028", DialogInterface.BUTTON_POSITIVE);
        assertNull(SearchDriver.alert(off));
        assertEquals("Hollywood", String.valueOf(shadowOf(pin(search)).getTitle()));
    }

    private static Location fix(double latitude, double longitude)
    {
        // A GPS fix with 20 m accuracy, stamped with the current time.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(20);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** Taps the location pin in the action bar and returns the dialog it opens. */
    private static AlertDialog pin(SearchActivity search)
    {
        search.getActionBar().getCustomView().findViewById(R.id.action).performClick();
        AppTestSupport.settle();
        // getLatestDialog returns the most recently shown dialog, so it is read only after the
        // click has settled.
        return (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    private static void enter(AlertDialog dialog, String zip, int button)
    {
        // The zip field is found by searching the dialog's view tree rather than by id.
        field(dialog.getWindow().getDecorView()).setText(zip);
        dialog.getButton(button).performClick();
        AppTestSupport.settle();
    }

    /**
     * Depth-first search returning the first EditText in child order, or null; for a view that is
     * neither an EditText nor a group the loop ends at once.
     */
    private static EditText field(View view)
    {
        if (view instanceof EditText)
        {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }
}
