/*
 * Saves preferences with apply(), which writes to disk asynchronously whatever savingSynchronously
 * says, then tells the inherited backupManager that data changed.
 */
package com.allevex.android.allevex.utility.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class GingerbreadSharedPreferenceSaver extends FroyoSharedPreferenceSaver {
    public GingerbreadSharedPreferenceSaver(Context context) {
        super(context);
    }

    @Override
    public void savePreferences(SharedPreferences.Editor editor, boolean savingSynchronously) {
        editor.apply();
        backupManager.dataChanged();
    }
}
