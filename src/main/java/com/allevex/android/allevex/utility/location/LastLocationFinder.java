package com.allevex.android.allevex.utility.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Finds the best last known location over the enabled providers and, while a listener is set,
 * passes later fixes to it on the main thread until cancelled.
 */
public class LastLocationFinder implements ILastLocationFinder
{
    private final LocationManager mLocationManager;
    private LocationListener mListener;

    public LastLocationFinder(Context context)
    {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public Location getLastBestLocation(int minDistance, long minTime)
    {
        Location best = null;
        for (String provider : mLocationManager.getProviders(true))
        {
            Location location = mLocationManager.getLastKnownLocation(provider);
            // The most accurate fix wins; of two as accurate, the newer.
            if (location != null && (best == null || location.getAccuracy() < best.getAccuracy()
                    || (location.getAccuracy() == best.getAccuracy() && location.getTime() > best.getTime())))
            {
                best = location;
            }
            if (mListener != null)
            {
                mLocationManager.requestLocationUpdates(provider, minTime, minDistance, mListener, Looper.getMainLooper());
            }
        }
        return best;
    }

    @Override
    public void setChangedLocationListener(LocationListener listener)
    {
        cancel();
        mListener = listener;
    }

    @Override
    public void cancel()
    {
        if (mListener != null)
        {
            mLocationManager.removeUpdates(mListener);
        }
    }
}
