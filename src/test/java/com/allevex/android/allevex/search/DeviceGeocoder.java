package com.allevex.android.allevex.search;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The device's geocoder for the tests. Robolectric's ShadowGeocoder keeps its results per
 * instance (the app makes a new Geocoder for every lookup) and leaves the blocking name lookup of
 * SDK 33+ waiting for a minute, so this one answers both lookups from the places put here: a
 * position gives the nearest place, a zip code the places with that postal code.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder
{
    private static final List<Address> sPlaces = new ArrayList<>();

    public static Address place(String zip, String city, String countryCode, double latitude, double longitude)
    {
        Address address = new Address(Locale.US);
        address.setPostalCode(zip);
        address.setLocality(city);
        address.setCountryCode(countryCode);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        sPlaces.add(address);
        return address;
    }

    @Resetter
    public static void reset()
    {
        sPlaces.clear();
    }

    @Implementation
    protected static boolean isPresent()
    {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults)
    {
        List<Address> found = new ArrayList<>();
        for (Address a : sPlaces)
        {
            if (found.isEmpty() || distance(a, latitude, longitude) < distance(found.get(0), latitude, longitude))
            {
                found = new ArrayList<>(List.of(a));
            }
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults)
    {
        List<Address> found = new ArrayList<>();
        for (Address a : sPlaces)
        {
            if (a.getPostalCode().equals(locationName) && found.size() < maxResults)
            {
                found.add(a);
            }
        }
        return found;
    }

    private static double distance(Address a, double latitude, double longitude)
    {
        return Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude);
    }
}
