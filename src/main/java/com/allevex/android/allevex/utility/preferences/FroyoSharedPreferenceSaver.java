/*
 * Commits each edit synchronously, whatever savingSynchronously says, then tells the BackupManager
 * the data changed so the platform's backup can schedule a backup of the preferences.
 */
package com.allevex.android.allevex.utility.preferences;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;

public class FroyoSharedPreferenceSaver extends SharedPreferenceSaver
{
    protected BackupManager backupManager;

    public FroyoSharedPreferenceSaver(Context context)
    {
        super(context);
        backupManager = new BackupManager(context);
    }

    @Override
    public void savePreferences(SharedPreferences.Editor editor, boolean savingSynchronously)
    {
        editor.commit();
        backupManager.dataChanged();
    }
}
