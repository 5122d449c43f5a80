package com.allevex.android.allevex.utility.location;

import android.location.Location;
import android.location.LocationListener;

/**
 * Looks up the most recent location and can report later location changes to a listener.
 */
public interface ILastLocationFinder {
    /**
     * Get the last location that was detected.
     *
     * @return The last location that was found
     */
    public Location getLastBestLocation(int minDistance, long minTime);

    /**
     * Receives location updates found after the lookup.
     */
    void setChangedLocationListener(LocationListener listener);

    /**
     * Stops any pending updates started by the lookup.
     */
    void cancel();
}
