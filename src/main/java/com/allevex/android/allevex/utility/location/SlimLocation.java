/*
 * Keeps only a longitude and latitude pair in a serializable object, copied from raw values, a
 * Location or an Address.
 */
package com.allevex.android.allevex.utility.location;

import android.location.Address;
import android.location.Location;

import java.io.Serializable;

public class SlimLocation implements Serializable {
    private double mLongitude;
    private double mLatitude;

    public double getLongitude() {
        return mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    /**
     * Takes longitude before latitude, the reverse of the usual order, so callers must pass them
     * in that order.
     */
    public SlimLocation(double longitude, double latitude) {
        this.mLongitude = longitude;
        this.mLatitude = latitude;
    }

    public SlimLocation(Location location) {
        mLongitude = location.getLongitude();
        mLatitude = location.getLatitude();
    }

    public SlimLocation(Address address) {
        mLongitude = address.getLongitude();
        mLatitude = address.getLatitude();
    }
}
