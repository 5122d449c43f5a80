package com.allevex.android.allevex.vehicle;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.activity.VehicleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VehicleScreenTest extends VehicleTestBase
{
    /** J17: a results row opens the full vehicle: specs with N/A fallbacks, photos, seller, options. */
    @Test
    public void resultsRowShowsTheFullVehicle()
    {
        VehicleActivity screen = openVehicle(1018); // a 1957 classic: no MPG figures
        assertEquals("1957 Chevrolet Bel Air", text(screen, R.id.title));
        assertEquals("$64,900", text(screen, R.id.price));
        assertEquals("87,000 mi", text(screen, R.id.mileage));
        assertEquals(screen.getString(R.string.not_available_shortened), text(screen, R.id.mpg_city));
        assertEquals("Frame-off restoration, Powerglide, continental kit.", text(screen, R.id.description));
        assertEquals("Downtown LA Motors", text(screen, R.id.seller_name));
        assertTrue(screen.findViewById(R.id.image_gallery).isShown());
        assertTrue(screen.findViewById(R.id.get_approved).isEnabled());

        tap(screen.findViewById(R.id.options_section));
        AppTestSupport.settle();
        Fragment detail = screen.getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment options = detail.getChildFragmentManager().findFragmentByTag("OPTIONS_DIALOG");
        ListAdapter rows = ((ListView) options.getView().findViewById(android.R.id.list)).getAdapter();
        assertEquals(4, rows.getCount());
        View first = rows.getView(0, null, null);
        assertEquals("Power Top", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
    }
}
