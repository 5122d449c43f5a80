/*
 * Keeps the LocationManager for subclasses, which implement requestPassiveLocationUpdates so that
 * passive updates, limited by interval and distance, are delivered through the given
 * PendingIntent.
 */
package com.allevex.android.allevex.utility.location;

import android.app.PendingIntent;
import android.location.LocationManager;

/**
 * Requests location updates in the way the platform allows.
 */
public abstract class LocationUpdateRequester
{
    protected LocationManager locationManager;

    protected LocationUpdateRequester(LocationManager locationManager)
    {
        this.locationManager = locationManager;
    }

    public abstract void requestPassiveLocationUpdates(long intervalMillis, long minDistance, PendingIntent pendingIntent);
}
