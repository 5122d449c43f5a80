/*
 * Application entry point that builds the dependency graph, injects its own service fields and
 * then exposes them through static getters backed by a static reference to itself. onCreate sets
 * that reference first, then creates and injects the graph. It starts a background upload when the
 * last one is more than a day old and schedules an alarm for a later upload. It also logs start
 * and version-change events. The static getters and the upload thread all rely on onCreate having
 * run.
 */
package com.allevex.android.allevex;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.allevex.android.allevex.database.DatabaseManager;
import com.allevex.android.allevex.module.ServiceModules;
import com.allevex.android.allevex.nico.Event;
import com.allevex.android.allevex.nico.UploadService;
import com.allevex.android.allevex.preference.SharedPreferences;
import com.allevex.android.allevex.utility.AndroidUtil;
import com.allevex.datacompendium.DataCompendium;
import com.allevex.globalinventory.GlobalInventory;
import com.allevex.leadconduit.LeadConduit;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.nico.Nico;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class CfsApplication extends Application
{
    /**
     * Set in onCreate; before that getApplication returns null and every service getter throws
     * NullPointerException.
     */
    private static CfsApplication sApplication;

    /**
     * Selects which module set the object graph is built from.
     */
    private static final ServiceModules sModule = ServiceModules.Prod;
    private static final String TAG = CfsApplication.class.getSimpleName();

    private static ObjectGraph sObjectGraph;

    /**
     * Package-private so the generated injection adapter in this package can assign it directly.
     */
    @Inject GlobalInventory mGlobalInventory;

    @Inject DataCompendium mDataCompendium;

    @Inject LeadConduit mLeadConduit;

    @Inject MobileWebApi mMobileWebApi;

    @Inject SharedPreferences mSharedPreferences;

    @Inject Nico mNico;

    @Inject DatabaseManager mDatabaseManager;

    public static CfsApplication getApplication()
    {
        return sApplication;
    }

    //region Getter methods
    public static GlobalInventory getGlobalInventory()
    {
        return getApplication().mGlobalInventory;
    }

    public static DataCompendium getDataCompendium()
    {
        return getApplication().mDataCompendium;
    }

    public static LeadConduit getLeadConduit()
    {
        return getApplication().mLeadConduit;
    }

    public static MobileWebApi getMobileWebApi()
    {
        return getApplication().mMobileWebApi;
    }

    public static Nico getNico()
    {
        return getApplication().mNico;
    }

    public static DatabaseManager getDatabaseManager()
    {
        return getApplication().mDatabaseManager;
    }

    public static ObjectGraph getObjectGraph()
    {
        return sObjectGraph;
    }

    public static com.allevex.android.allevex.preference.SharedPreferences getSharedPreferences()
    {
        return getApplication().mSharedPreferences;
    }
    //endregion

    @Override
    public void onCreate()
    {
        super.onCreate();

        sApplication = this;

        // The graph must exist before inject, and injection must finish before any static getter
        // is used below.
        sObjectGraph = ObjectGraph.create(sModule.getModule());
        sObjectGraph.inject(this);

        // Uploads only when the last upload is older than one day: a last upload 25 hours ago is
        // past the 24-hour window and starts the thread, one 3 hours ago does not.
        if (getSharedPreferences().getLastNicoUpload() + Constants.NICO_UPLOAD_FREQUENCY < System.currentTimeMillis())
        {
            Log.d(TAG, "Starting Nico upload");

            // Runs off the main thread so the upload does not block startup.
            new NicoUploadThread().start();
        }

        // Scheduled on every launch, whatever the upload decision above.
        setNicoUploadAlarm();

        // The previous start time is read before it is overwritten, so the event receives both the
        // old value and the value setLastStartTime returns.
        long lastStartTime = getSharedPreferences().getLastStartTime();
        long currentStartTime = getSharedPreferences().setLastStartTime(System.currentTimeMillis());

        Event.Application.onStart(lastStartTime, currentStartTime).log();

        int lastVersionCode = getSharedPreferences().getLastVersionCode();
        final int ver = AndroidUtil.getVersionCode(this);
        // Any difference, upgrade or downgrade, stores the new code and logs an install event with
        // both codes, so the event fires once per version change.
        if (ver != lastVersionCode)
        {
            getSharedPreferences().setLastVersionCode(ver);
            Event.Application.onInstall(lastVersionCode, ver).log();
        }
    }

    private void setNicoUploadAlarm()
    {
        Log.d(TAG, "Registering nico upload trigger");

        Intent intent = new Intent(this, UploadService.class);
        intent.setAction("com.allevex.android.allevex.ACTION_UPLOAD");

        // The request code comes from a resource, so each launch builds a matching PendingIntent,
        // and AlarmManager.set replaces a pending alarm for that intent instead of adding another.
        int id = getResources().getInteger(R.integer.alarm_nico_upload);
        PendingIntent pendingIntent = PendingIntent.getService(this, id, intent, 0);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC uses wall-clock time and does not wake the device; the alarm is due four hours after
        // this launch.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + Constants.NICO_UPLOAD_TRIGGER_TIME, pendingIntent);
    }

    /**
     * Static nested class, so it holds no reference to the application and reaches services
     * through the static getters.
     */
    private static class NicoUploadThread extends Thread
    {
        @Override
        public void run()
        {
            getNico().upload();

            // Stored only if upload() returns normally; an exception leaves the old timestamp, so
            // a later launch tries again.
            getSharedPreferences().setLastNicoUpload(System.currentTimeMillis());
        }
    }
}
