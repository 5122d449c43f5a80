package com.allevex.android.allevex.nico;

import android.app.Activity;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.InventorySearchQuery;
import com.allevex.globalinventory.model.Vehicle;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One logged event: a short type code, a short action code, a tag, a millisecond timestamp and the
 * device's ANDROID_ID. Gson writes these fields under the one- and two-letter keys below, so
 * renaming a key changes the logged format.
 */
public class Event implements Serializable {

    private static final String TAG = Event.class.getSimpleName();
    private static final String KEY_EVENT = "e";
    private static final String KEY_ACTION = "a";
    private static final String KEY_TAG = "tg";
    private static final String KEY_TIMESTAMP = "t";
    private static final String KEY_IDENTIFIER = "i";

    @SerializedName(KEY_EVENT) private String mEvent;
    @SerializedName(KEY_ACTION) private String mAction;
    @SerializedName(KEY_TAG) private String mTag;
    @SerializedName(KEY_TIMESTAMP) private long mTimestamp;
    /**
     * Read once, when the single shared instance is created on the first buildEvent call.
     * CfsApplication.getApplication() must already return the application at that point.
     */
    @SerializedName(KEY_IDENTIFIER) private String mIdentifier =
            Settings.Secure.getString(CfsApplication.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID);

    public static class UI {
        /**
         * Call when an activity is created.
         * @param aActivity Current activity.
         */
        public static Event onCreate(Activity aActivity) {
            return buildEvent(EventType.UI, Action.Load, TagMap.from(aActivity));
        }
        /**
         * Call when fragment is attached to an activity.
         * @param aFragment Fragment that was attached.
         */
        public static Event onAttach(Fragment aFragment) {
            return buildEvent(EventType.UI, Action.Load, TagMap.from(aFragment));
        }
    }

    public static class User {

        /**
         * Call when a view item is clicked on.
         * @param aTag Name of the tagged UI item tapped.
         */
        public static Event onClick(String aTag) {
            return buildEvent(EventType.User, Action.Click, aTag);
        }

        /**
         * Call when a view item is clicked on.
         * @param aTag Resource Id of the UI item tapped.
         */
        public static Event onClick(int aTag) {
            return buildEvent(EventType.User, Action.Click, TagMap.from(aTag));
        }

        /**
         * Call when a back button is pressed.
         */
        public static Event onBackPressed() {
            return buildEvent(EventType.User, Action.Click, TagMap.BUTTON_BACK);
        }

        /**
         * Call when a vehicle is viewed.
         * @param aItem Vehicle item that was viewed.
         * @param aSnapshot True if the vehicle was viewed as a snapshot rather than in detail.
         */
        public static Event onView(InventoryItem<Vehicle> aItem, boolean aSnapshot) {
            // The tag is s for a snapshot view or d for a detail view, followed by the global
            // inventory id. For example, id 42 viewed as a snapshot gives "s42".
            String tag = String.format("%s%d", (aSnapshot ? "s" : "d"),
                    aItem.getGlobalInventoryId());
            return buildEvent(EventType.User, Action.View, tag);
        }

        /**
         * Call when a user runs a search.
         * @param aQuery Query that was searched.
         */
        public static Event onSearch(InventorySearchQuery aQuery) {
            return buildEvent(EventType.User, Action.Search, TagMap.from(aQuery));
        }
    }

    public static class Application {

        /**
         * Call when the application is launched.
         * @param aLastLaunchedTime Timestamp of the last time the application was launched.
         * @param aCurrentLaunchedTime Timestamp of the current launch time.
         */
        public static Event onStart(long aLastLaunchedTime, long aCurrentLaunchedTime) {
            // Both launch times joined by '>', for example 1000>2000.
            String tag = String.format("%d>%d", aLastLaunchedTime, aCurrentLaunchedTime);
            return buildEvent(EventType.Application, Action.Load, tag);
        }

        /**
         * Call when the application is launched and a new version number is found.
         * @param aLastVersion Last version that was seen.
         * @param aCurrentVersion Current version.
         */
        public static Event onInstall(int aLastVersion, int aCurrentVersion) {
            // Previous and current version joined by '>', for example 12>13.
            String tag = String.format("%d>%d", aLastVersion, aCurrentVersion);
            return buildEvent(EventType.Application, Action.Install, tag);
        }
    }

    /**
     * Holder class: INSTANCE is created the first time buildEvent touches it, not when Event
     * itself loads.
     */
    private static class LazyLoaderClass {
        public static final Event INSTANCE = new Event();
    }

    /**
     * Every call returns the same shared instance and overwrites its event, action, tag and
     * timestamp. An Event returned earlier therefore changes as soon as another is built, so log
     * each one before building the next. The identifier is kept from creation.
     */
    private static Event buildEvent(EventType aEvent, Action aAction, String aTag) {
        Event e = LazyLoaderClass.INSTANCE;
        e.mEvent = aEvent.toString();
        e.mAction = aAction.toString();
        e.mTag = aTag;
        e.mTimestamp = System.currentTimeMillis();
        return e;
    }

    /**
     * Short codes that are logged in place of the constant names. toString returns the code, and
     * that is what buildEvent stores.
     */
    private enum Action {
        Install("i"),
        Load("l"),
        Unload("ul"),
        Click("c"),
        LongClick("lc"),
        Scroll("s"),
        Search("se"),
        View("v");

        private final String mTag;

        Action(String aTag) {
            mTag = aTag;
        }

        public String toString() {
            return mTag;
        }
    }

    /**
     * Short type codes; toString returns the code that buildEvent stores and that gets logged.
     */
    private enum EventType {

        UI("ui"),
        Application("a"),
        User("u"),
        System("s");

        private final String mTag;

        EventType(String aTag) {
            mTag = aTag;
        }

        public String toString() {
            return mTag;
        }
    }

    /**
     * Events with a null or empty tag are dropped. That happens whenever TagMap has no entry for
     * the class or resource id.
     */
    public void log() {
        if (!TextUtils.isEmpty(mTag)) {
            CfsApplication.getNico().log(this);
        }
    }
}
