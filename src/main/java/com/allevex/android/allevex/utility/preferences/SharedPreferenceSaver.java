package com.allevex.android.allevex.utility.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Saves preference edits in the way the platform allows.
 */
public abstract class SharedPreferenceSaver
{
    protected SharedPreferenceSaver(Context context)
    {
    }

    public abstract void savePreferences(SharedPreferences.Editor editor, boolean savingSynchronously);
}
