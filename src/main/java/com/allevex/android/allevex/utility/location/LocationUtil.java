package com.allevex.android.allevex.utility.location;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class LocationUtil
{
    private LocationUtil()
    {
    }

    /**
     * @return true when an enabled provider meets the criteria
     */
    public static boolean isLocationEnabled(Context context, Criteria criteria)
    {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.getBestProvider(criteria, true) != null;
    }

    /**
     * Geocodes a zip code.
     *
     * @return the first address found, or null when there is none or no lookup service answers
     */
    public static Address locationFromZipCode(Context context, String zipCode)
    {
        try
        {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(zipCode, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        }
        catch (IOException e)
        {
            return null;
        }
    }
}
