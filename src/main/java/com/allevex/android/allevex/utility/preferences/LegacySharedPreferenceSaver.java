/*
 * Saves preferences with commit(), which writes synchronously whatever savingSynchronously says,
 * without notifying any backup manager.
 */
package com.allevex.android.allevex.utility.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class LegacySharedPreferenceSaver extends SharedPreferenceSaver {
    public LegacySharedPreferenceSaver(Context context) {
        super(context);
    }

    @Override
    public void savePreferences(SharedPreferences.Editor editor, boolean savingSynchronously) {
        editor.commit();
    }
}
