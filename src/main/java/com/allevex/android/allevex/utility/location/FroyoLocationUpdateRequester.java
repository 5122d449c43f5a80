/*
 * Requests passive location updates delivered to a PendingIntent, using the LocationManager held
 * by the LocationUpdateRequester base class.
 */
package com.allevex.android.allevex.utility.location;

import android.app.PendingIntent;
import android.location.LocationManager;

public class FroyoLocationUpdateRequester extends LocationUpdateRequester {
    public FroyoLocationUpdateRequester(LocationManager locationManager) {
        super(locationManager);
    }

    @Override
    public void requestPassiveLocationUpdates(long intervalMillis, long minDistance, PendingIntent pendingIntent) {
        //TODO: Can't this be hardcoded to this?
        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER,
                LocationConstants.MAX_TIME, LocationConstants.MAX_DISTANCE, pendingIntent);
    }
}
