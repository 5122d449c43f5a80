/*
 * Presents a geocoded Address as a Location. Latitude and longitude come from the address, the
 * time fields report the moment they are read, and altitude, speed and bearing are zero.
 */
package com.allevex.android.allevex.utility.location;

import android.location.Address;
import android.location.Location;
import android.os.SystemClock;

import java.io.Serializable;
import java.util.Date;

public class LocationWrapper extends Location implements Serializable {

    private final Address mAddress;

    public LocationWrapper(Address address) {
        super((String)null);
        this.mAddress = address;
    }

    @Override
    public String getProvider() {
        return null;
    }

    @Override
    public long getTime() {
        return new Date().getTime();
    }

    @Override
    public long getElapsedRealtimeNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }

    @Override
    public double getLatitude() {
        return mAddress.getLatitude();
    }

    @Override
    public double getLongitude() {
        return mAddress.getLongitude();
    }

    @Override
    public double getAltitude() {
        return 0;
    }

    @Override
    public float getSpeed() {
        return 0;
    }

    @Override
    public float getBearing() {
        return 0;
    }

    @Override
    public float getAccuracy() {
        return 1;
    }
}
