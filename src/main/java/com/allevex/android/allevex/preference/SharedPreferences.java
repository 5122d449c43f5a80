/*
 * Declares the app's persisted settings: last start time, version code, list view mode, contact
 * fields and the last Nico upload time; each setter returns the value it stored.
 */
package com.allevex.android.allevex.preference;

public interface SharedPreferences
{

    /**
     * A time of zero is what readers get before any time was stored.
     */
    long NEVER = 0;

    long NEVER_UPLOADED_TO_NICO = NEVER;

    int NEW_INSTALL = 0;

    long getLastStartTime();

    long setLastStartTime(long time);

    int getLastVersionCode();

    int setLastVersionCode(int versionCode);

    ListViewMode getListViewMode();

    ListViewMode setListViewMode(ListViewMode listViewMode);

    ListViewMode toggleListViewMode();

    String getFirstName();

    String getLastName();

    String getPhoneNumber();

    String getEmailAddress();

    String setFirstName(String value);

    String setLastName(String value);

    String setPhoneNumber(String value);

    String setEmailAddress(String value);

    long getLastNicoUpload();

    long setLastNicoUpload(long time);

}
