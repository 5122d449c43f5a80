/*
 * Reruns CfsApplication's start logic with startApp on the same context to check what each start
 * logs, when it uploads and the alarm it arms. Results are read back from three places: the
 * default preferences, the log file through events, and the batches the stub server received.
 * Logging and uploads finish off the test thread, so checks first wait through
 * AppTestSupport.waitUntil. Tests set LAST_UPLOAD before a start to choose its path: stamped now
 * means no upload, a day and a second ago means one.
 */
package com.allevex.android.allevex.nico;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.allevex.android.allevex.AppTestSupport;
import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.android.allevex.StubTestBase;
import com.allevex.android.allevex.activity.LaunchActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPendingIntent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * App start (J1), usage events (J4) and their upload at start (J2) and by alarm (J3). Events are
 * read from the app's nico.log as type/action/tag, e.g. "ui/l/as".
 */
@RunWith(RobolectricTestRunner.class)
public class NicoTest extends StubTestBase
{
    /**
     * Preference keys the tests read and write straight through the default SharedPreferences to
     * set up and check a start.
     */
    private static final String LAST_UPLOAD = "KEY_LAST_NICO_UPLOAD";
    private static final String LAST_START = "KEY_LAST_START_TIME";
    private static final String LAST_VERSION = "KEY_LAST_VERSION_CODE";
    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = 24 * 3600_000L;

    private Application mApp;
    private SharedPreferences mPrefs;
    private File mLog;

    @Before
    public void waitForFirstStartUpload()
    {
        // Robolectric creates a new application for each test, and its first start uploads;
        // waiting for that stamp keeps the upload out of this test's batch counts and log reads.
        mApp = RuntimeEnvironment.getApplication();
        mPrefs = PreferenceManager.getDefaultSharedPreferences(mApp);
        // The log in the app's private files directory, one JSON event per line.
        mLog = mApp.getFileStreamPath("nico.log");
        // A fresh install has never uploaded, so its start uploads at once.
        AppTestSupport.waitUntil(() -> mPrefs.getLong(LAST_UPLOAD, 0) != 0);
    }

    @Test
    public void startLogsStartAndInstallEventsAndArmsTheUploadAlarm()
    {
        long now = System.currentTimeMillis();
        // A previous start at 1000 ms, a previous version of 0 and an upload stamped now: this
        // start should log start and install events but upload nothing.
        mPrefs.edit().putLong(LAST_START, 1000).putInt(LAST_VERSION, 0).putLong(LAST_UPLOAD, now).commit();
        // Removes the log so only this start's events are counted.
        mLog.delete();
        startApp();

        long start = mPrefs.getLong(LAST_START, 0);
        assertTrue(start >= now);
        assertEquals(1, mPrefs.getInt(LAST_VERSION, 0));
        AppTestSupport.waitUntil(() -> events().size() == 2);
        // The start event carries the previous and new start times, 1000>start; the install event
        // carries the old and new version codes, 0>1.
        assertEquals(List.of("a/l/1000>" + start, "a/i/0>1"), events());

        ShadowAlarmManager.ScheduledAlarm alarm = uploadAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        // Due four hours after the start, which lies between the clock read before the start and
        // the start time it stamped.
        assertTrue(alarm.getTriggerAtMs() >= now + 4 * 3600_000L && alarm.getTriggerAtMs() <= start + 4 * 3600_000L);
        ShadowPendingIntent operation = shadowOf(alarm.operation);
        assertTrue(operation.isService());
        // The request code must equal the app's alarm_nico_upload integer resource.
        assertEquals(mApp.getResources().getInteger(R.integer.alarm_nico_upload), operation.getRequestCode());
        // The alarm's PendingIntent must start UploadService.
        assertEquals(UploadService.class.getName(), operation.getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void screensClicksSearchesAndViewsAreLogged()
    {
        Activity launcher = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Follows the launcher to the search screen; open runs the main looper so the screen's
        // posted work runs.
        Activity search = open(shadowOf(launcher).getNextStartedActivity());
        click(search, R.id.top_advanced_search);
        click(search, R.id.search_type_vehicle_style);
        click(search, R.id.bottom_vehicle_style_search);
        // The clicks leave a started activity on the search screen, which is opened here.
        open(shadowOf(search).getNextStartedActivity());
        // Waits until a u/v/ event reaches the log, the last kind this flow produces.
        AppTestSupport.waitUntil(() -> events().stream().anyMatch(e -> e.startsWith("u/v/")));

        List<String> events = events();
        // The first start's own events may come first; this test's start with the launch screen.
        events = events.subList(events.indexOf("ui/l/al"), events.size());
        // Checks the events and their order; the query and view events follow from index 5.
        assertEquals(List.of("ui/l/al", "ui/l/as", "u/c/bvssp", "ui/l/asr", "ui/l/fvl"), events.subList(0, 5));
        // the query under TagMap's short keys (sedan = body style 2)
        assertTrue(events.get(5), events.get(5).matches("u/se/\\{.*\"bsid\":\\[2\\].*}"));
        // then each result row shown: a snapshot view of its vehicle
        assertTrue(events.subList(6, events.size()).stream().allMatch(e -> e.matches("u/v/s10\\d\\d")));
    }

    @Test
    public void startAfterADayUploadsTheLogAndEmptiesIt()
    {
        // Gives a start event known to be in the log before the upload.
        String logged = startWithinTheDay();

        // One second more than a day since the last upload makes the next start upload.
        mPrefs.edit().putLong(LAST_UPLOAD, System.currentTimeMillis() - DAY - 1000).commit();
        int batches = sStub.nicoBatches().size();
        long before = System.currentTimeMillis();
        startApp();
        // The upload is done once LAST_UPLOAD is stamped at or after the clock read before the
        // start.
        AppTestSupport.waitUntil(() -> mPrefs.getLong(LAST_UPLOAD, 0) >= before);

        assertEquals(batches + 1, sStub.nicoBatches().size());
        assertTrue(tags(sStub.nicoBatches().get(batches)).contains(logged));
        // After a good upload the sent event is gone from the log.
        assertFalse(events().contains(logged));
    }

    @Test
    public void uploadAlarmStartsUploadServiceWhichUploadsTheLog()
    {
        String logged = startWithinTheDay();
        int batches = sStub.nicoBatches().size();
        long before = System.currentTimeMillis();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE));
        // Firing the alarm only records the service start; the next lines run the service by hand.
        alarms.fireAlarm(uploadAlarm());
        Intent started = shadowOf(mApp).getNextStartedService();
        // Resolving the intent checks that the manifest declares the service.
        assertNotNull(mApp.getPackageManager().resolveService(started, 0));
        // create and startCommand hand the intent to IntentService, which queues it on its worker
        // looper.
        Robolectric.buildService(UploadService.class, started).create().startCommand(0, 1);
        // Running that looper runs onHandleIntent on this thread, so the upload and the stamp are
        // done when idle returns.
        shadowOf(workerLooper()).idle();

        assertEquals(batches + 1, sStub.nicoBatches().size());
        assertTrue(tags(sStub.nicoBatches().get(batches)).contains(logged));
        assertFalse(events().contains(logged));
        assertTrue(mPrefs.getLong(LAST_UPLOAD, 0) >= before);
    }

    /** Within the day nothing is sent; the same version logs no install event. */
    @Test
    public void startWithinTheDayOfTheSameVersionSendsNothingAndLogsNoInstall()
    {
        // Storing version 1 as the last version makes this start's version the same, so it logs no
        // install event.
        mPrefs.edit().putInt(LAST_VERSION, 1).commit();
        int batches = sStub.nicoBatches().size();
        String logged = startWithinTheDay();
        long stamp = mPrefs.getLong(LAST_UPLOAD, 0);
        // A back press logged after the start marks the end of the tail checked below.
        Event.User.onBackPressed().log();
        AppTestSupport.waitUntil(() -> events().contains("u/c/bb"));

        List<String> events = events();
        // Only the start event and the marker: no install event between them.
        assertEquals(List.of(logged, "u/c/bb"), events.subList(events.indexOf(logged), events.size()));
        // No new batch and an unchanged stamp show the start skipped the upload.
        assertEquals(batches, sStub.nicoBatches().size());
        assertEquals(stamp, mPrefs.getLong(LAST_UPLOAD, 0));
    }

    /** A failed send keeps the log for the next day, unless it has grown past 25 MB. */
    @Test
    public void failedUploadKeepsTheLogUnlessItIsTooBig() throws IOException
    {
        String logged = startWithinTheDay();
        // Points the upload URL at a path the stub doesn't serve, so uploads fail; the finally
        // block restores the stub's properties for later tests.
        System.setProperty("nico_api_url", sStub.url("nico") + "/gone");
        try
        {
            // The upload fails, yet the log keeps the event.
            uploadAtStart();
            assertTrue(events().contains(logged));

            try (FileOutputStream out = new FileOutputStream(mLog, true))
            {
                // A 25,000,000-character tag makes the log over 25 MB by itself.
                char[] tag = new char[25_000_000];
                Arrays.fill(tag, 'x');
                out.write(("{\"e\":\"u\",\"a\":\"c\",\"tg\":\"" + new String(tag) + "\"}\n").getBytes());
            }
            uploadAtStart();
            // After the next failed upload the log is under 1000 bytes, so the oversized content
            // is gone.
            assertTrue(mLog.length() < 1000);
        }
        finally
        {
            sStub.setProperties();
        }
    }

    /** A click on a view that TagMap doesn't map logs nothing. */
    @Test
    public void unmappedTagWritesNothing()
    {
        // View.NO_ID has no mapping, so this click should log nothing.
        Event.User.onClick(View.NO_ID).log();
        Event.User.onBackPressed().log();
        AppTestSupport.waitUntil(() -> events().contains("u/c/bb"));

        // Only user events, those starting u/, are compared, since the start may have logged app
        // events.
        assertEquals(List.of("u/c/bb"), events().stream().filter(e -> e.startsWith("u/")).toList());
    }

    /** Starts the app within the day of the last upload and waits until its start event is logged. */
    private String startWithinTheDay()
    {
        // Stamping the upload now keeps this start from uploading.
        mPrefs.edit().putLong(LAST_UPLOAD, System.currentTimeMillis()).commit();
        long last = mPrefs.getLong(LAST_START, 0);
        startApp();
        // The start event names the previous start time and the one this start stamped.
        String logged = "a/l/" + last + ">" + mPrefs.getLong(LAST_START, 0);
        AppTestSupport.waitUntil(() -> events().contains(logged));
        return logged;
    }

    /** Starts the app a day after the last upload and waits until the upload is stamped. */
    private void uploadAtStart()
    {
        // One second past a day since the last upload, so the start uploads.
        mPrefs.edit().putLong(LAST_UPLOAD, System.currentTimeMillis() - DAY - 1000).commit();
        long before = System.currentTimeMillis();
        startApp();
        AppTestSupport.waitUntil(() -> mPrefs.getLong(LAST_UPLOAD, 0) >= before);
    }

    /** Starts the app again as Android does: a new Application on the same context, then onCreate. */
    private static void startApp()
    {
        try
        {
            // newApplication builds a new CfsApplication attached to the running app's base
            // context, and onCreate runs its start logic again without restarting Robolectric.
            Context base = RuntimeEnvironment.getApplication().getBaseContext();
            Instrumentation.newApplication(CfsApplication.class, base).onCreate();
        }
        catch (ReflectiveOperationException e)
        {
            // Failing to build the application fails the test.
            throw new AssertionError(e);
        }
    }

    private ShadowAlarmManager.ScheduledAlarm uploadAlarm()
    {
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf((AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // Fails unless exactly one alarm is scheduled, even after several starts in one test.
        assertEquals(1, alarms.size());
        return alarms.get(0);
    }

    private static Looper workerLooper()
    {
        // IntentService names its worker thread IntentService[name], and UploadService passes its
        // simple class name.
        return ShadowLooper.getAllLoopers().stream()
                .filter(l -> l.getThread().getName().equals("IntentService[UploadService]")).findFirst().get();
    }

    private static Activity open(Intent intent)
    {
        try
        {
            // Builds the activity named in the intent, then runs the main looper so work it posts
            // is done before returning.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        }
        catch (ClassNotFoundException e)
        {
            throw new AssertionError(e);
        }
    }

    private static void click(Activity activity, int id)
    {
        activity.findViewById(id).performClick();
        // ButterKnife re-enables clicks from a posted task.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String tag(JsonElement event)
    {
        JsonObject e = event.getAsJsonObject();
        // Joins the e, a and tg fields with slashes, the form every check compares.
        return e.get("e").getAsString() + "/" + e.get("a").getAsString() + "/" + e.get("tg").getAsString();
    }

    private static List<String> tags(JsonObject batch)
    {
        List<String> tags = new ArrayList<>();
        // A batch carries its events in its data array.
        batch.getAsJsonArray("data").forEach(e -> tags.add(tag(e)));
        return tags;
    }

    /** The events in the app's log file. */
    private List<String> events()
    {
        List<String> events = new ArrayList<>();
        try
        {
            // A log file that doesn't exist reads as no events.
            for (String line : mLog.exists() ? Files.readAllLines(mLog.toPath()) : List.<String>of())
            {
                events.add(tag(JsonParser.parseString(line)));
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        return events;
    }
}
