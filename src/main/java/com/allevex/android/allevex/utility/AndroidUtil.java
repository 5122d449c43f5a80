package com.allevex.android.allevex.utility;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;

import java.io.Serializable;
import java.util.List;

/**
 * Helpers that read facts about the app and the device.
 */
public final class AndroidUtil
{
    private AndroidUtil()
    {
    }

    /**
     * @return the app's versionCode, or 0 (a new install) when the package can't be read
     */
    public static int getVersionCode(Context context)
    {
        try
        {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return 0;
        }
    }

    /**
     * Large screens and up count as tablets.
     */
    public static boolean isTablet(Context context)
    {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * @return the device's ANDROID_ID, or "" when it has none; never null
     */
    public static String getUniqueIdentifier(Context context)
    {
        String identifier = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return identifier == null ? "" : identifier;
    }

    /**
     * @return the activities that answer the action; empty when none does
     */
    public static List<ResolveInfo> respondsToAction(Context context, String action)
    {
        return context.getPackageManager().queryIntentActivities(new Intent(action), 0);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T restoreSerializable(Bundle bundle, String key, T defaultValue)
    {
        return bundle != null && bundle.containsKey(key) ? (T) bundle.getSerializable(key) : defaultValue;
    }
}
