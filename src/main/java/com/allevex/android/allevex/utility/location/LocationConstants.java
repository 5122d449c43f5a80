package com.allevex.android.allevex.utility.location;

/**
 * Limits for passive location updates.
 */
public final class LocationConstants
{
    /** Longest wait between passive updates, in milliseconds. */
    public static final long MAX_TIME = 15 * 60 * 1000;
    /** Smallest move that counts as a new location, in metres. */
    public static final float MAX_DISTANCE = 100;

    private LocationConstants()
    {
    }
}
