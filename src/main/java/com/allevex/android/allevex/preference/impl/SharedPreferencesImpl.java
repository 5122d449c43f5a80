/*
 * Backs the settings contract with the application's default Android preferences file, one key per
 * setting. Every call goes through a lazily created preferences handle. Getters supply the
 * interface's defaults when a key is absent, and setters write with apply() and hand back the
 * value they wrote. The list view mode is saved as its enum ordinal, and toggling reads the
 * current mode and then writes the other one.
 */
package com.allevex.android.allevex.preference.impl;

import android.preference.PreferenceManager;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.preference.ListViewMode;
import com.allevex.android.allevex.preference.SharedPreferences;

public class SharedPreferencesImpl implements SharedPreferences
{
    private static final String KEY_LAST_START_TIME = "KEY_LAST_START_TIME";

    private static final String KEY_LAST_VERSION_CODE = "KEY_LAST_VERSION_CODE";

    private static final String KEY_LIST_VIEW_MODE = "KEY_LIST_VIEW_MODE";

    private static final String KEY_FIRST_NAME = "KEY_FIRST_NAME";

    private static final String KEY_LAST_NAME = "KEY_LAST_NAME";

    private static final String KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER";

    private static final String KEY_EMAIL_ADDRESS = "KEY_EMAIL_ADDRESS";

    private static final String KEY_LAST_NICO_UPLOAD = "KEY_LAST_NICO_UPLOAD";

    private android.content.SharedPreferences mSharedPreferences;

    /**
     * Creates the handle on first use, checking for null again inside a lock on this instance so
     * that concurrent first callers share one handle; later calls skip the lock because the field
     * is already set.
     */
    private android.content.SharedPreferences getSharedPreferences()
    {
        if (mSharedPreferences == null)
        {
            synchronized (SharedPreferencesImpl.this)
            {
                if (mSharedPreferences == null)
                {
                    mSharedPreferences =
                            PreferenceManager.getDefaultSharedPreferences(CfsApplication.getApplication());
                }
            }
        }
        return mSharedPreferences;
    }

    @Override
    public long getLastStartTime()
    {
        // Returns NEVER (0) when no start time has been stored yet.
        return getSharedPreferences().getLong(KEY_LAST_START_TIME, NEVER);
    }

    @Override
    public long setLastStartTime(long time)
    {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value even before it is saved.
        getSharedPreferences().edit().putLong(KEY_LAST_START_TIME, time).apply();
        return time;
    }

    @Override
    public int getLastVersionCode()
    {
        // With no stored code the result is NEW_INSTALL (0).
        return getSharedPreferences().getInt(KEY_LAST_VERSION_CODE, NEW_INSTALL);
    }

    @Override
    public int setLastVersionCode(int versionCode)
    {
        getSharedPreferences().edit().putInt(KEY_LAST_VERSION_CODE, versionCode).apply();
        return versionCode;
    }

    @Override
    public ListViewMode getListViewMode()
    {
        // The stored int is an index into values(), and with nothing stored it is Hero's ordinal,
        // so Hero is the default. Example: Snapshot is saved as 1 and read back as values()[1].
        return ListViewMode.values()[getSharedPreferences().getInt(KEY_LIST_VIEW_MODE, ListViewMode.Hero.ordinal())];
    }

    @Override
    public ListViewMode setListViewMode(ListViewMode listViewMode)
    {
        // A null argument is stored and returned as Hero.
        listViewMode = listViewMode != null ? listViewMode : ListViewMode.Hero;
        getSharedPreferences().edit().putInt(KEY_LIST_VIEW_MODE, listViewMode.ordinal()).apply();
        return listViewMode;
    }

    @Override
    public ListViewMode toggleListViewMode()
    {
        ListViewMode lvm = getListViewMode();
        // Hero becomes Snapshot and any other mode becomes Hero; the returned mode is the one just
        // written.
        return setListViewMode(lvm == ListViewMode.Hero ? ListViewMode.Snapshot : ListViewMode.Hero);
    }

    @Override
    public String getFirstName()
    {
        // An unset field reads as an empty string rather than null.
        return getSharedPreferences().getString(KEY_FIRST_NAME, "");
    }

    @Override
    public String getLastName()
    {
        return getSharedPreferences().getString(KEY_LAST_NAME, "");
    }

    @Override
    public String getPhoneNumber()
    {
        return getSharedPreferences().getString(KEY_PHONE_NUMBER, "");
    }

    @Override
    public String getEmailAddress()
    {
        return getSharedPreferences().getString(KEY_EMAIL_ADDRESS, "");
    }

    @Override
    public String setFirstName(String firstName)
    {
        getSharedPreferences().edit().putString(KEY_FIRST_NAME, firstName).apply();
        return firstName;
    }

    @Override
    public String setLastName(String lastName)
    {
        getSharedPreferences().edit().putString(KEY_LAST_NAME, lastName).apply();
        return lastName;
    }

    @Override
    public String setPhoneNumber(String phoneNumber)
    {
        getSharedPreferences().edit().putString(KEY_PHONE_NUMBER, phoneNumber).apply();
        return phoneNumber;
    }

    @Override
    public String setEmailAddress(String emailAddress)
    {
        getSharedPreferences().edit().putString(KEY_EMAIL_ADDRESS, emailAddress).apply();
        return emailAddress;
    }

    @Override
    public long getLastNicoUpload()
    {
        // NEVER_UPLOADED_TO_NICO equals NEVER, so an absent upload time also reads as 0.
        return getSharedPreferences().getLong(KEY_LAST_NICO_UPLOAD, NEVER_UPLOADED_TO_NICO);
    }

    @Override
    public long setLastNicoUpload(long time)
    {
        getSharedPreferences().edit().putLong(KEY_LAST_NICO_UPLOAD, time).apply();
        return time;
    }
}
