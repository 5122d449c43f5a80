/*
 * Turns UI objects, view resource ids and search queries into the short string tags that Event
 * stores in its tag field before logging. Two static lookup tables map view resource ids and exact
 * runtime classes to tag constants. Both are filled in static initializers when the class loads.
 * The overloads for views, ids, activities and fragments are plain lookups into those tables and
 * return null when nothing matches. The query overload instead gathers the query's non-null fields
 * under abbreviated keys and serializes them to JSON. Event.log drops any event whose tag is null
 * or empty, so an unmapped id or class yields an event that is never passed on.
 */
package com.allevex.android.allevex.nico;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.allevex.android.allevex.R;
import com.allevex.android.allevex.activity.DashboardActivity;
import com.allevex.android.allevex.activity.DealersActivity;
import com.allevex.android.allevex.activity.FavoritesActivity;
import com.allevex.android.allevex.activity.LaunchActivity;
import com.allevex.android.allevex.activity.PastSearchesActivity;
import com.allevex.android.allevex.activity.SearchActivity;
import com.allevex.android.allevex.activity.SearchResultsActivity;
import com.allevex.android.allevex.activity.SellerInventoryActivity;
import com.allevex.android.allevex.activity.TrendingActivity;
import com.allevex.android.allevex.activity.VehicleActivity;
import com.allevex.android.allevex.dialog.ContactSellerDialogFragment;
import com.allevex.android.allevex.fragment.VehicleDetailFragment;
import com.allevex.android.allevex.fragment.VehicleListFragment;
import com.allevex.globalinventory.model.InventorySearchQuery;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static and the class keeps no per-instance state; it is used only through its
 * from overloads and the two public tag constants.
 */
public class TagMap {

    /*
       Short tags used when logging events, mapped from UI classes and view resource ids.
     */
    // Different UI framework constants
    // Activities
    private static final String ACTIVITY_SEARCH = "as";
    /**
     * The leading letter of each tag marks its kind: a for activities, f for fragments, d for
     * dialogs, b for buttons. This keeps the kinds apart once they are reduced to a bare string in
     * an event.
     */
    private static final String ACTIVITY_DASHBOARD = "adb";
    private static final String ACTIVITY_DEALERS = "ad";
    private static final String ACTIVITY_FAVORITES = "af";
    private static final String ACTIVITY_LAUNCH = "al";
    private static final String ACTIVITY_PAST_SEARCHES = "aps";
    private static final String ACTIVITY_SEARCH_RESULTS = "asr";
    private static final String ACTIVITY_SELLER_INVENTORY = "asi";
    private static final String ACTIVITY_TRENDING = "at";
    private static final String ACTIVITY_VEHICLE = "av";
    private static final String ACTIVITY_NEW_LISTINGS = "anl";
    private static final String ACTIVITY_VIEW_MY_LISTINGS = "avl";
    // Fragments
    private static final String FRAGMENT_VEHICLE_DETAIL = "fvd";
    private static final String FRAGMENT_VEHICLE_LIST = "fvl";
    // Dialogs
    private static final String DIALOG_CONTACT_SELLER = "dcs";
    // Buttons
    private static final String BUTTON_TOP_SEARCH = "bts";
    private static final String BUTTON_SORT_LIST = "bsl";
    private static final String BUTTON_VIEW_LIST = "bvl";
    private static final String BUTTON_MAKE_MODEL_SEARCH = "bmms";
    private static final String BUTTON_VEHICLE_STYLE_SEARCH = "bvss";
    private static final String BUTTON_VEHICLE_STYLE_SEARCH_PANE = "bvssp";
    private static final String BUTTON_MAKE_MODEL_MAKE = "bmmm";
    private static final String BUTTON_VEHICLE_STYLE_MAKE = "bvsm";
    private static final String BUTTON_YEAR = "by";
    private static final String BUTTON_MODEL = "bm";
    private static final String BUTTON_TRIM = "bt";
    private static final String BUTTON_MAKE_MODEL_DISTANCE = "bmmd";
    private static final String BUTTON_VEHICLE_STYLE_DISTANCE = "bvsd";
    private static final String BUTTON_MAKE_MODEL_FUEL_TYPE = "bmmft";
    private static final String BUTTON_VEHICLE_STYLE_FUEL_TYPE = "bvsft";
    private static final String BUTTON_OTHER_VEHICLE_TYPE = "bovt";
    private static final String BUTTON_CALL_DEALER = "bcd";
    private static final String BUTTON_MESSAGE_DEALER = "bmd";
    private static final String BUTTON_VEHICLE_HISTORY_REPORT = "bvhr";
    private static final String BUTTON_SEND_MESSAGE = "bsm";
    private static final String BUTTON_SHOW_ADVANCED_SEARCH = "bsas";
    private static final String BUTTON_GET_APPROVED = "bga";
    private static final String BUTTON_MORE_OPTIONS = "bmo";
    private static final String BUTTON_VIEW_SELLER_INVENTORY = "bvsi";
    private static final String BUTTON_MAKE_MODEL_PANE = "bmmp";
    /**
     * These two are public because callers use them directly as tags without any lookup; for
     * example, Event.User.onBackPressed passes BUTTON_BACK straight into its event.
     */
    public static final String BUTTON_HIDE_ADVANCED_SEARCH = "bhas";
    public static final String BUTTON_BACK = "bb";

    /**
     * A single Gson is reused for every query conversion instead of being built on each call.
     */
    private static Gson sGson = new Gson();

    /**
     * Keys are R.id ints autoboxed to Integer, and from(int) boxes its argument the same way, so
     * Integer equality decides a match.
     */
    private static Map<Integer, String> sResourceIdMap;
    static {
        // The table is built in a static initializer, so it is complete before any from call can
        // read it; nothing in this class changes it afterwards.
        sResourceIdMap = new HashMap<>();
        sResourceIdMap.put(R.id.get_approved, BUTTON_GET_APPROVED);
        sResourceIdMap.put(R.id.bottom_make_model_search, BUTTON_MAKE_MODEL_SEARCH);
        sResourceIdMap.put(R.id.bottom_vehicle_style_search, BUTTON_VEHICLE_STYLE_SEARCH);
        sResourceIdMap.put(R.id.vehicle_history_report, BUTTON_VEHICLE_HISTORY_REPORT);
        sResourceIdMap.put(R.id.message_dealer, BUTTON_MESSAGE_DEALER);
        sResourceIdMap.put(R.id.send_message, BUTTON_SEND_MESSAGE);
        sResourceIdMap.put(R.id.top_advanced_search, BUTTON_SHOW_ADVANCED_SEARCH);
        sResourceIdMap.put(R.id.more_options, BUTTON_MORE_OPTIONS);
        sResourceIdMap.put(R.id.view_inventory, BUTTON_VIEW_SELLER_INVENTORY);
        sResourceIdMap.put(R.id.sort, BUTTON_SORT_LIST);
        sResourceIdMap.put(R.id.view, BUTTON_VIEW_LIST);
        sResourceIdMap.put(R.id.search_type_make_model, BUTTON_MAKE_MODEL_PANE);
        sResourceIdMap.put(R.id.search_type_vehicle_style, BUTTON_VEHICLE_STYLE_SEARCH_PANE);
        sResourceIdMap.put(R.id.make_model_make, BUTTON_MAKE_MODEL_MAKE);
        sResourceIdMap.put(R.id.vehicle_style_make, BUTTON_VEHICLE_STYLE_MAKE);
        sResourceIdMap.put(R.id.model, BUTTON_MODEL);
        sResourceIdMap.put(R.id.trim, BUTTON_TRIM);
        sResourceIdMap.put(R.id.year, BUTTON_YEAR);
        sResourceIdMap.put(R.id.make_model_distance, BUTTON_MAKE_MODEL_DISTANCE);
        sResourceIdMap.put(R.id.vehicle_style_distance, BUTTON_VEHICLE_STYLE_DISTANCE);
        sResourceIdMap.put(R.id.make_model_fuel_type, BUTTON_MAKE_MODEL_FUEL_TYPE);
        sResourceIdMap.put(R.id.vehicle_style_fuel_type, BUTTON_VEHICLE_STYLE_FUEL_TYPE);
        sResourceIdMap.put(R.id.other_vehicle_type, BUTTON_OTHER_VEHICLE_TYPE);
        sResourceIdMap.put(R.id.call_dealer, BUTTON_CALL_DEALER);
    }
    /**
     * Keyed by exact runtime class. fromObject looks up getClass(), so a subclass of a listed
     * activity or fragment finds no entry and yields null.
     */
    private static Map<Class<?>, String> sClassMap = new HashMap<>();
    static {
        sClassMap.put(SearchActivity.class, ACTIVITY_SEARCH);
        sClassMap.put(DashboardActivity.class, ACTIVITY_DASHBOARD);
        sClassMap.put(DealersActivity.class, ACTIVITY_DEALERS);
        sClassMap.put(FavoritesActivity.class, ACTIVITY_FAVORITES);
        sClassMap.put(LaunchActivity.class, ACTIVITY_LAUNCH);
        sClassMap.put(PastSearchesActivity.class, ACTIVITY_PAST_SEARCHES);
        sClassMap.put(SearchResultsActivity.class, ACTIVITY_SEARCH_RESULTS);
        sClassMap.put(SellerInventoryActivity.class, ACTIVITY_SELLER_INVENTORY);
        sClassMap.put(TrendingActivity.class, ACTIVITY_TRENDING);
        sClassMap.put(VehicleActivity.class, ACTIVITY_VEHICLE);
        sClassMap.put(VehicleDetailFragment.class, FRAGMENT_VEHICLE_DETAIL);
        sClassMap.put(VehicleListFragment.class, FRAGMENT_VEHICLE_LIST);
        sClassMap.put(ContactSellerDialogFragment.class, DIALOG_CONTACT_SELLER);
    }

    /**
     * Delegates to the id lookup. A view without an id, or with an id not in the table, gives
     * null, and a null view throws NullPointerException.
     */
    public static String from(View aView) {
        return TagMap.from(aView.getId());
    }

    /**
     * Returns the mapped tag or null. Event.User.onClick(int) puts this result straight into its
     * event, where a null tag makes log() do nothing.
     */
    public static String from(int aId) {
        return sResourceIdMap.get(aId);
    }

    /**
     * Resolves by the activity's exact class. For example, a SearchActivity instance yields "as",
     * while an activity class missing from sClassMap yields null.
     */
    public static String from(Activity aActivity) {
       return fromObject(aActivity);
    }

    /**
     * Uses the same exact-class lookup as the activity overload, so only the fragment and dialog
     * classes listed in sClassMap produce a tag.
     */
    public static String from(Fragment aFragment) {
        return fromObject(aFragment);
    }

    /**
     * Copies each non-null query field into a map under a short key and returns the map as a JSON
     * object string, so unset fields are left out entirely. For example, if only the make id and
     * page number are set, the result holds just the mkid and pn keys, in whatever order the
     * HashMap iterates. A query with nothing set yields "{}", which is not empty, so Event.log
     * still passes that search event on. A null query throws NullPointerException on the first
     * getter.
     */
    public static String from(InventorySearchQuery aQuery) {
        Map<String, Object> map = new HashMap<>();

        // Each check below guards one getter. Every key must stay distinct, because a repeated key
        // would silently replace the value stored earlier under it.
        if (aQuery.getGlobalInventoryId() != null) {
            map.put("gid", aQuery.getGlobalInventoryId());
        }

        if (aQuery.getGlobalUserId() != null) {
            map.put("guid", aQuery.getGlobalUserId());
        }

        if (aQuery.getSourceId() != null) {
            map.put("sid", aQuery.getSourceId());
        }

        if (aQuery.getSourceExternalUserId() != null) {
            map.put("seuid", aQuery.getSourceExternalUserId());
        }

        if (aQuery.getSourceExternalLocationId() != null) {
            map.put("selid", aQuery.getSourceExternalLocationId());
        }

        if (aQuery.getSourceExternalInventoryId() != null) {
            map.put("seiid", aQuery.getSourceExternalInventoryId());
        }

        if (aQuery.getPageNumber() != null) {
            map.put("pn", aQuery.getPageNumber());
        }

        if (aQuery.getPageResultSize() != null) {
            map.put("prs", aQuery.getPageResultSize());
        }

        if (aQuery.getOrderBy() != null) {
            map.put("ob", aQuery.getOrderBy());
        }

        if (aQuery.getOrderDirection() != null) {
            map.put("od", aQuery.getOrderDirection());
        }

        if (aQuery.getTags() != null) {
            map.put("t", aQuery.getTags());
        }

        // Lower and upper bounds are recorded independently, so an open-ended range works: a query
        // with only a minimum price writes fp and no tp.
        if (aQuery.getFromModelYear() != null) {
            map.put("fmy", aQuery.getFromModelYear());
        }

        if (aQuery.getToModelYear() != null) {
            map.put("tmy", aQuery.getToModelYear());
        }

        if (aQuery.getFromPrice() != null) {
            map.put("fp", aQuery.getFromPrice());
        }

        if (aQuery.getToPrice() != null) {
            map.put("tp", aQuery.getToPrice());
        }

        if (aQuery.getFromMileage() != null) {
            map.put("fm", aQuery.getFromMileage());
        }

        if (aQuery.getToMileage() != null) {
            map.put("tm", aQuery.getToMileage());
        }

        if (aQuery.getPricedInventory() != null) {
            map.put("pi", aQuery.getPricedInventory());
        }

        if (aQuery.getNewInventory() != null) {
            map.put("ni", aQuery.getNewInventory());
        }

        if (aQuery.getBodyStyleGroupId() != null) {
            map.put("bsgid", aQuery.getBodyStyleGroupId());
        }

        if (aQuery.getBodyStyleId() != null) {
            map.put("bsid", aQuery.getBodyStyleId());
        }

        if (aQuery.getBodyStyleSubTypeId() != null) {
            map.put("bsstid", aQuery.getBodyStyleSubTypeId());
        }

        if (aQuery.getMakeId() != null) {
            map.put("mkid", aQuery.getMakeId());
        }

        if (aQuery.getModelId() != null) {
            map.put("mdid", aQuery.getModelId());
        }

        if (aQuery.getConditionId() != null) {
            map.put("cid", aQuery.getConditionId());
        }

        if (aQuery.getDriveTrainId() != null) {
            map.put("dtid", aQuery.getDriveTrainId());
        }

        if (aQuery.getEngineAspirationId() != null) {
            map.put("eaid", aQuery.getEngineAspirationId());
        }

        if (aQuery.getEngineCylinderId() != null) {
            map.put("ecid", aQuery.getEngineCylinderId());
        }

        if (aQuery.getExteriorColorGroupId() != null) {
            map.put("ecogid", aQuery.getExteriorColorGroupId());
        }

        if (aQuery.getExteriorColorId() != null) {
            map.put("ecoid", aQuery.getExteriorColorId());
        }

        if (aQuery.getFuelTypeId() != null) {
            map.put("ftid", aQuery.getFuelTypeId());
        }

        if (aQuery.getInteriorColorId() != null) {
            map.put("icoid", aQuery.getInteriorColorId());
        }

        if (aQuery.getInteriorFabricId() != null) {
            map.put("ifid", aQuery.getInteriorFabricId());
        }

        if (aQuery.getTitleStatusId() != null) {
            map.put("tsid", aQuery.getTitleStatusId());
        }

        if (aQuery.getTransmissionId() != null) {
            map.put("tid", aQuery.getTransmissionId());
        }

        if (aQuery.getWarrantyId() != null) {
            map.put("wid", aQuery.getWarrantyId());
        }

        // From here the attributes come from the getters without the Id suffix. Their keys are
        // mostly the id key with its "id" ending dropped (bsgid to bsg, mkid to mk), and a query
        // holding both an id and its counterpart records both.
        if (aQuery.getBodyStyleGroup() != null) {
            map.put("bsg", aQuery.getBodyStyleGroup());
        }

        if (aQuery.getBodyStyle() != null) {
            map.put("bs", aQuery.getBodyStyle());
        }

        if (aQuery.getBodyStyleSubType() != null) {
            map.put("bsst", aQuery.getBodyStyleSubType());
        }

        if (aQuery.getMake() != null) {
            map.put("mk", aQuery.getMake());
        }

        if (aQuery.getModel() != null) {
            map.put("md", aQuery.getModel());
        }

        if (aQuery.getModelYear() != null) {
            map.put("ModelYear", aQuery.getModelYear());
        }

        if (aQuery.getTrim() != null) {
            map.put("trim", aQuery.getTrim());
        }

        if (aQuery.getCondition() != null) {
            map.put("co", aQuery.getCondition());
        }

        if (aQuery.getDriveTrain() != null) {
            map.put("dt", aQuery.getDriveTrain());
        }

        if (aQuery.getEngineAspiration() != null) {
            map.put("ea", aQuery.getEngineAspiration());
        }

        if (aQuery.getEngineCylinder() != null) {
            map.put("ec", aQuery.getEngineCylinder());
        }

        if (aQuery.getExteriorColorGroup() != null) {
            map.put("ecog", aQuery.getExteriorColorGroup());
        }

        if (aQuery.getExteriorColor() != null) {
            map.put("eco", aQuery.getExteriorColor());
        }

        if (aQuery.getFuelType() != null) {
            map.put("gt", aQuery.getFuelType());
        }

        if (aQuery.getInteriorColor() != null) {
            map.put("ico", aQuery.getInteriorColor());
        }

        if (aQuery.getInteriorFabric() != null) {
            map.put("if", aQuery.getInteriorFabric());
        }

        if (aQuery.getTitleStatus() != null) {
            map.put("ts", aQuery.getTitleStatus());
        }

        if (aQuery.getTransmission() != null) {
            map.put("tr", aQuery.getTransmission());
        }

        if (aQuery.getWarranty() != null) {
            map.put("w", aQuery.getWarranty());
        }

        if (aQuery.getKeywords() != null) {
            map.put("kw", aQuery.getKeywords());
        }

        if (aQuery.getOptionalTags() != null) {
            map.put("ot", aQuery.getOptionalTags());
        }

        if (aQuery.getRequiredTags() != null) {
            map.put("rt", aQuery.getRequiredTags());
        }

        if (aQuery.getExcludedTags() != null) {
            map.put("et", aQuery.getExcludedTags());
        }

        if (aQuery.getRequiredKeywords() != null) {
            map.put("rkw", aQuery.getRequiredKeywords());
        }

        if (aQuery.getFilterWebsiteOnly() != null) {
            map.put("fwo", aQuery.getFilterWebsiteOnly());
        }

        // With the raw HashMap type and Object values, Gson writes each value according to its own
        // runtime class. The string keys become the JSON property names.
        return sGson.toJson(map, HashMap.class);
    }

    /**
     * Shared by the activity and fragment overloads. getClass() gives the concrete class, so
     * superclasses are never consulted, and a null argument throws NullPointerException.
     */
    private static String fromObject(Object aObject) {
        return sClassMap.get(aObject.getClass());
    }
}
