package com.allevex.android.allevex.utility;

import android.content.Context;

import com.allevex.android.allevex.utility.location.ILastLocationFinder;
import com.allevex.android.allevex.utility.location.LastLocationFinder;

/**
 * Hands out the implementations that suit the platform the app runs on.
 */
public final class PlatformSpecificImplementationFactory
{
    private PlatformSpecificImplementationFactory()
    {
    }

    public static ILastLocationFinder getLastLocationFinder(Context context)
    {
        return new LastLocationFinder(context);
    }
}
