/*
 * Serves content URIs under one authority, mapping each to a numbered case with a static
 * UriMatcher and answering only two of them. Favorite list queries and inserts go to the database
 * manager's favorites adapter, while seller queries call the mobile web API for a poster and its
 * listings and wrap both in a PrivatePartyListingCursor. Every other matched or unmatched URI gets
 * null from query and insert, getType returns null, and delete and update report zero rows. The
 * nested Vehicle class holds the path segments the matcher is built from, table-prefixed column
 * names, and builders for URIs that fit those patterns.
 */
package com.allevex.android.allevex.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.database.impl.PrivatePartyListingCursor;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.model.privateParty.Listing;
import com.allevex.mobileWebApi.model.privateParty.Poster;

import java.util.List;

/**
 * Keeps no instance fields; each call fetches the database manager or web API from CfsApplication.
 */
public class InventoryProvider extends ContentProvider {

    private static final String TAG = InventoryProvider.class.getSimpleName();

    /**
     * Host part of every URI this class matches and builds; a URI with any other authority falls
     * to UriMatcher.NO_MATCH and gets null from query and insert.
     */
    private static final String AUTHORITY = "com.allevex.provider";
    /**
     * Match codes returned by sUriMatcher; they only need to differ from each other and from
     * NO_MATCH, which is -1.
     */
    private static final int LIST_VEHICLE = 1;
    private static final int ITEM_VEHICLE = 2;
    private static final int LIST_FAVORITE = 3;
    private static final int ITEM_FAVORITE = 4;
    private static final int LIST_SELLER = 5;
    private static final int ITEM_SELLER = 6;

    /**
     * Built once in the static block and afterwards only read, by match().
     */
    private static UriMatcher sUriMatcher;

    static {
        // NO_MATCH as the root code means a URI fitting no pattern returns -1, which hits no case
        // in the switches below.
        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        sUriMatcher.addURI(AUTHORITY, Vehicle.BASE_PATH, LIST_VEHICLE);
        // In UriMatcher, # stands for a segment of digits, so vehicle/12 matches ITEM_VEHICLE
        // while vehicle/abc matches nothing.
        sUriMatcher.addURI(AUTHORITY, Vehicle.BASE_PATH + "/#", ITEM_VEHICLE);
        sUriMatcher.addURI(AUTHORITY, Vehicle.FAVORITES_PATH, LIST_FAVORITE);
        sUriMatcher.addURI(AUTHORITY, Vehicle.FAVORITES_PATH + "/#", ITEM_FAVORITE);
        // The seller list is keyed by a poster id in the path, so seller alone, with no id, does
        // not match; seller/7 is LIST_SELLER and seller/7/3 is ITEM_SELLER.
        sUriMatcher.addURI(AUTHORITY, Vehicle.SELLER_PATH + "/#", LIST_SELLER);
        sUriMatcher.addURI(AUTHORITY, Vehicle.SELLER_PATH + "/#/#", ITEM_SELLER);
    }

    /**
     * Does no setup; the database manager and web API are fetched from CfsApplication inside each
     * call instead of being held here.
     */
    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor outputCursor = null;
        // Fetched before the switch, even for codes that never use it.
        DatabaseManager databaseManager = CfsApplication.getDatabaseManager();
        switch (match(uri)) {
            case LIST_VEHICLE:
                break;
            case ITEM_VEHICLE:
                break;
            case LIST_FAVORITE:
                outputCursor =
                        databaseManager.Favorite().query(selection, selectionArgs, sortOrder);
                outputCursor.setNotificationUri(getContext().getContentResolver(), Vehicle.getContentUri());
                break;
            case ITEM_FAVORITE:
                break;
            case LIST_SELLER:
                // Boxed Integer so that null can mark an id that failed to parse.
                Integer posterId = null;
                try {
                    // The # pattern guarantees digits but not a value that fits an int:
                    // seller/3000000000 matches LIST_SELLER, parseInt throws, the warning is
                    // logged and query returns null.
                    posterId = Integer.parseInt(uri.getLastPathSegment());
                } catch (NumberFormatException e) {
                    Log.w(TAG, e);
                }
                if (posterId != null) {
                    List<Listing> listings = null;
                    Poster poster = null;
                    try {
                        // Listings are fetched before the poster; if either call throws, poster is
                        // still null at the check below and no cursor is returned, even when the
                        // listings arrived.
                        listings = CfsApplication.getMobileWebApi().PrivateParty().Poster().Listings(posterId);
                        poster = CfsApplication.getMobileWebApi().PrivateParty().Poster().Select(posterId);
                    } catch (MobileWebApi.ApiException e) {
                        Log.w(TAG, e);
                    }
                    // Only the poster is checked; listings go to the cursor as the API returned
                    // them.
                    if (poster != null) {
                        outputCursor = new PrivatePartyListingCursor(poster, listings);
                        // Same vehicle base notification URI as the favorites branch, so one
                        // notification on that URI reaches both kinds of cursor.
                        outputCursor.setNotificationUri(getContext().getContentResolver(), Vehicle.getContentUri());
                    } else {
                        Log.w(TAG, "Unable to query a valid poster.");
                    }
                }
                break;
            case ITEM_SELLER:
                break;
        }
        // Null here covers unmatched URIs, unhandled codes, a bad poster id and a failed poster
        // lookup alike, so callers cannot tell these cases apart from the result.
        return outputCursor;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        Uri outputUri = null;
        DatabaseManager databaseManager = CfsApplication.getDatabaseManager();
        switch(match(uri)) {
            case LIST_VEHICLE:
                break;
            case ITEM_VEHICLE:
                break;
            case LIST_FAVORITE:
                outputUri = Vehicle.getFavoriteContentUri(databaseManager.Favorite().insertFavorite(contentValues));
                break;
            case ITEM_FAVORITE:
                break;
            case LIST_SELLER:
                break;
            case ITEM_SELLER:
                break;
        }
        return outputUri;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Returns one of the six codes above, or UriMatcher.NO_MATCH (-1) when nothing fits.
     */
    private int match(Uri uri) {
        return sUriMatcher.match(uri);
    }

    /**
     * Constants and URI builders for this provider; its private path segments are readable from
     * the enclosing class's static block because nested and enclosing classes share private
     * access.
     */
    public static class Vehicle {
        /**
         * These three segments feed both sUriMatcher and the builders below, so changing one here
         * keeps the two sides in step.
         */
        private static final String BASE_PATH = "vehicle";
        private static final String FAVORITES_PATH = "favorite";
        private static final String SELLER_PATH = "seller";

        /**
         * Table prefixes that give each table's columns a distinct name: the plain _id becomes
         * vehicle__id, user__id, userloc__id or image__id.
         */
        private static final String VEHICLE_TABLE_IDENTIFIER = "vehicle_";
        private static final String USER_TABLE_IDENTIFIER = "user_";
        private static final String USERLOC_TABLE_IDENTIFIER = "userloc_";
        private static final String ITEM_TABLE_IDENTIFIER = "item_";
        private static final String IMAGE_TABLE_IDENTIFIER = "image_";

        /**
         * The item id keeps the plain _id name rather than item__id, so it is the column a
         * CursorAdapter finds as the row id.
         */
        public static final String COLUMN_ITEM_ID = "_id";
        public static final String COLUMN_ITEM_USER = ITEM_TABLE_IDENTIFIER + "User";
        public static final String COLUMN_ITEM_GLOBAL_USER_LOCATION_ID = ITEM_TABLE_IDENTIFIER + "GlobalUserLocationId";
        public static final String COLUMN_ITEM_INVENTORY_DETAIL = ITEM_TABLE_IDENTIFIER + "InventoryDetail";
        public static final String COLUMN_ITEM_SOURCE_ID = ITEM_TABLE_IDENTIFIER + "SourceId";
        public static final String COLUMN_ITEM_SOURCE_EXTERNAL_ID = ITEM_TABLE_IDENTIFIER + "SourceExternalId";
        public static final String COLUMN_ITEM_ACTIVE = ITEM_TABLE_IDENTIFIER + "Active";
        public static final String COLUMN_ITEM_LATITUDE = ITEM_TABLE_IDENTIFIER + "Latitude";
        public static final String COLUMN_ITEM_LONGITUDE = ITEM_TABLE_IDENTIFIER + "Longitude";
        public static final String COLUMN_ITEM_DATE_CREATED = ITEM_TABLE_IDENTIFIER + "DateCreated";
        public static final String COLUMN_ITEM_DATE_UPDATED = ITEM_TABLE_IDENTIFIER + "DateUpdated";
        /**
         * Prefix plus _id yields a double underscore: userloc__id.
         */
        public static final String COLUMN_USERLOC_ID = USERLOC_TABLE_IDENTIFIER + "_id";
        public static final String COLUMN_USERLOC_GLOBAL_USER_ID = USERLOC_TABLE_IDENTIFIER + "GlobalUserId";
        public static final String COLUMN_USERLOC_SOURCE_EXTERNAL_ID = USERLOC_TABLE_IDENTIFIER + "SourceExternalId";
        public static final String COLUMN_USERLOC_ACTIVE = USERLOC_TABLE_IDENTIFIER + "Active";
        public static final String COLUMN_USERLOC_IS_PRIMARY = USERLOC_TABLE_IDENTIFIER + "IsPrimary";
        public static final String COLUMN_USERLOC_LOCATION_ABBR = USERLOC_TABLE_IDENTIFIER + "LocationAbbr";
        public static final String COLUMN_USERLOC_DISPLAY_NAME = USERLOC_TABLE_IDENTIFIER + "DisplayName";
        public static final String COLUMN_USERLOC_ADDRESS1 = USERLOC_TABLE_IDENTIFIER + "Address1";
        public static final String COLUMN_USERLOC_ADDRESS2 = USERLOC_TABLE_IDENTIFIER + "Address2";
        public static final String COLUMN_USERLOC_CITY = USERLOC_TABLE_IDENTIFIER + "City";
        public static final String COLUMN_USERLOC_ZIP_CODE = USERLOC_TABLE_IDENTIFIER + "ZipCode";
        public static final String COLUMN_USERLOC_PHONE = USERLOC_TABLE_IDENTIFIER + "Phone";
        public static final String COLUMN_USERLOC_PHONE_ALTERNATE = USERLOC_TABLE_IDENTIFIER + "PhoneAlternate";
        public static final String COLUMN_USERLOC_EMAIL_ADDRESS = USERLOC_TABLE_IDENTIFIER + "EmailAddress";
        public static final String COLUMN_USERLOC_WEBSITE_URL = USERLOC_TABLE_IDENTIFIER + "WebsiteUrl";
        public static final String COLUMN_USERLOC_LOAN_APP_URL = USERLOC_TABLE_IDENTIFIER + "LoanAppUrl";
        public static final String COLUMN_USERLOC_LATITUDE = USERLOC_TABLE_IDENTIFIER + "Latitude";
        public static final String COLUMN_USERLOC_LONGITUDE = USERLOC_TABLE_IDENTIFIER + "Longitude";
        public static final String COLUMN_USERLOC_DATE_CREATED = USERLOC_TABLE_IDENTIFIER + "DateCreated";
        public static final String COLUMN_USERLOC_DATE_UPDATED = USERLOC_TABLE_IDENTIFIER + "DateUpdated";
        public static final String COLUMN_USER_ID = USER_TABLE_IDENTIFIER + "_id";
        public static final String COLUMN_USER_SOURCE_ID = USER_TABLE_IDENTIFIER + "SourceId";
        public static final String COLUMN_USER_SOURCE_EXTERNAL_ID = USER_TABLE_IDENTIFIER + "SourceExternalId";
        public static final String COLUMN_USER_ACTIVE = USER_TABLE_IDENTIFIER + "Active";
        public static final String COLUMN_USER_LOCATION = USER_TABLE_IDENTIFIER + "Location";
        public static final String COLUMN_USER_DATE_CREATED = USER_TABLE_IDENTIFIER + "DateCreated";
        public static final String COLUMN_USER_DATE_UPDATED = USER_TABLE_IDENTIFIER + "DateUpdated";
        public static final String COLUMN_VEHICLE_ID = VEHICLE_TABLE_IDENTIFIER + "_id";
        public static final String COLUMN_VEHICLE_MAKE = VEHICLE_TABLE_IDENTIFIER + "Make";
        public static final String COLUMN_VEHICLE_MAKE_ID = VEHICLE_TABLE_IDENTIFIER + "MakeId";
        public static final String COLUMN_VEHICLE_MODEL = VEHICLE_TABLE_IDENTIFIER + "Model";
        public static final String COLUMN_VEHICLE_MODEL_ID = VEHICLE_TABLE_IDENTIFIER + "ModelId";
        public static final String COLUMN_VEHICLE_STYLE = VEHICLE_TABLE_IDENTIFIER + "Style";
        public static final String COLUMN_VEHICLE_TRIM = VEHICLE_TABLE_IDENTIFIER + "Trim";
        public static final String COLUMN_VEHICLE_PACKAGE = VEHICLE_TABLE_IDENTIFIER + "Package";
        public static final String COLUMN_VEHICLE_PACKAGE_ID = VEHICLE_TABLE_IDENTIFIER + "PackageId";
        public static final String COLUMN_VEHICLE_MODEL_YEAR = VEHICLE_TABLE_IDENTIFIER + "ModelYear";
        public static final String COLUMN_VEHICLE_BODY_STYLE = VEHICLE_TABLE_IDENTIFIER + "BodyStyle";
        public static final String COLUMN_VEHICLE_BODY_STYLE_ID = VEHICLE_TABLE_IDENTIFIER + "BodyStyleId";
        public static final String COLUMN_VEHICLE_BODY_STYLE_GROUP = VEHICLE_TABLE_IDENTIFIER + "BodyStyleGroup";
        public static final String COLUMN_VEHICLE_BODY_STYLE_GROUP_ID = VEHICLE_TABLE_IDENTIFIER + "BodyStyleGroupId";
        public static final String COLUMN_VEHICLE_BODY_STYLE_SUB_TYPE = VEHICLE_TABLE_IDENTIFIER + "BodyStyleSubType";
        public static final String COLUMN_VEHICLE_BODY_STYLE_SUB_TYPE_ID = VEHICLE_TABLE_IDENTIFIER + "BodyStyleSubTypeId";
        public static final String COLUMN_VEHICLE_FUEL_TYPE = VEHICLE_TABLE_IDENTIFIER + "FuelType";
        public static final String COLUMN_VEHICLE_FUEL_TYPE_ID = VEHICLE_TABLE_IDENTIFIER + "FuelTypeId";
        public static final String COLUMN_VEHICLE_TRANSMISSION = VEHICLE_TABLE_IDENTIFIER + "Transmission";
        public static final String COLUMN_VEHICLE_TRANSMISSION_ID = VEHICLE_TABLE_IDENTIFIER + "TransmissionId";
        public static final String COLUMN_VEHICLE_DRIVE_TRAIN = VEHICLE_TABLE_IDENTIFIER + "DriveTrain";
        public static final String COLUMN_VEHICLE_DRIVE_TRAIN_ID = VEHICLE_TABLE_IDENTIFIER + "DriveTrainId";
        public static final String COLUMN_VEHICLE_TITLE_STATUS = VEHICLE_TABLE_IDENTIFIER + "TitleStatus";
        public static final String COLUMN_VEHICLE_TITLE_STATUS_ID = VEHICLE_TABLE_IDENTIFIER + "TitleStatusId";
        public static final String COLUMN_VEHICLE_CONDITION = VEHICLE_TABLE_IDENTIFIER + "Condition";
        public static final String COLUMN_VEHICLE_CONDITION_ID = VEHICLE_TABLE_IDENTIFIER + "ConditionId";
        public static final String COLUMN_VEHICLE_WARRANTY = VEHICLE_TABLE_IDENTIFIER + "Warranty";
        public static final String COLUMN_VEHICLE_WARRANTY_ID = VEHICLE_TABLE_IDENTIFIER + "WarrantyId";
        public static final String COLUMN_VEHICLE_EXTERIOR_COLOR = VEHICLE_TABLE_IDENTIFIER + "ExteriorColor";
        public static final String COLUMN_VEHICLE_EXTERIOR_COLOR_ID = VEHICLE_TABLE_IDENTIFIER + "ExteriorColorId";
        public static final String COLUMN_VEHICLE_EXTERIOR_COLOR_GROUP = VEHICLE_TABLE_IDENTIFIER + "ExteriorColorGroup";
        public static final String COLUMN_VEHICLE_EXTERIOR_COLOR_GROUP_ID = VEHICLE_TABLE_IDENTIFIER + "ExteriorColorGroupId";
        public static final String COLUMN_VEHICLE_INTERIOR_COLOR = VEHICLE_TABLE_IDENTIFIER + "InteriorColor";
        public static final String COLUMN_VEHICLE_INTERIOR_COLOR_ID = VEHICLE_TABLE_IDENTIFIER + "InteriorColorId";
        public static final String COLUMN_VEHICLE_INTERIOR_FABRIC = VEHICLE_TABLE_IDENTIFIER + "InteriorFabric";
        public static final String COLUMN_VEHICLE_INTERIOR_FABRIC_ID = VEHICLE_TABLE_IDENTIFIER + "InteriorFabricId";
        public static final String COLUMN_VEHICLE_ENGINE_SIZE = VEHICLE_TABLE_IDENTIFIER + "EngineSize";
        public static final String COLUMN_VEHICLE_ENGINE_SIZE_ID = VEHICLE_TABLE_IDENTIFIER + "EngineSizeId";
        public static final String COLUMN_VEHICLE_ENGINE_CYLINDER = VEHICLE_TABLE_IDENTIFIER + "EngineCylinder";
        public static final String COLUMN_VEHICLE_ENGINE_CYLINDER_ID = VEHICLE_TABLE_IDENTIFIER + "EngineCylinderId";
        public static final String COLUMN_VEHICLE_ENGINE_ASPIRATION = VEHICLE_TABLE_IDENTIFIER + "EngineAspiration";
        public static final String COLUMN_VEHICLE_ENGINE_ASPIRATION_ID = VEHICLE_TABLE_IDENTIFIER + "EngineAspirationId";
        public static final String COLUMN_VEHICLE_ENGINE_TEXT = VEHICLE_TABLE_IDENTIFIER + "EngineText";
        public static final String COLUMN_VEHICLE_MILEAGE = VEHICLE_TABLE_IDENTIFIER + "Mileage";
        public static final String COLUMN_VEHICLE_STOCK_NUMBER = VEHICLE_TABLE_IDENTIFIER + "StockNumber";
        public static final String COLUMN_VEHICLE_FUEL_ECONOMY_CITY = VEHICLE_TABLE_IDENTIFIER + "FuelEconomyCity";
        public static final String COLUMN_VEHICLE_FUEL_ECONOMY_HIGHWAY = VEHICLE_TABLE_IDENTIFIER + "FuelEconomyHighway";
        public static final String COLUMN_VEHICLE_TONNAGE = VEHICLE_TABLE_IDENTIFIER + "Tonnage";
        public static final String COLUMN_VEHICLE_TONNAGE_ID = VEHICLE_TABLE_IDENTIFIER + "TonnageId";
        public static final String COLUMN_VEHICLE_PRICE_RANGE = VEHICLE_TABLE_IDENTIFIER + "PriceRange";
        public static final String COLUMN_VEHICLE_PRICE_RANGE_ID = VEHICLE_TABLE_IDENTIFIER + "PriceRangeId";
        public static final String COLUMN_VEHICLE_DISPLAY_TITLE = VEHICLE_TABLE_IDENTIFIER + "DisplayTitle";
        public static final String COLUMN_VEHICLE_PRICE = VEHICLE_TABLE_IDENTIFIER + "Price";
        public static final String COLUMN_VEHICLE_FEATURE_TEXT = VEHICLE_TABLE_IDENTIFIER + "FeatureText";
        public static final String COLUMN_VEHICLE_DESCRIPTION = VEHICLE_TABLE_IDENTIFIER + "Description";
        public static final String COLUMN_VEHICLE_SPECIAL_PRICE = VEHICLE_TABLE_IDENTIFIER + "SpecialPrice";
        public static final String COLUMN_VEHICLE_VIN = VEHICLE_TABLE_IDENTIFIER + "VIN";
        public static final String COLUMN_VEHICLE_SEARCH_PRICE = VEHICLE_TABLE_IDENTIFIER + "SearchPrice";
        public static final String COLUMN_VEHICLE_SOLD = VEHICLE_TABLE_IDENTIFIER + "Sold";
        public static final String COLUMN_VEHICLE_VIDEO_URL = VEHICLE_TABLE_IDENTIFIER + "VideoUrl";
        public static final String COLUMN_VEHICLE_WEBSITE_ONLY = VEHICLE_TABLE_IDENTIFIER + "WebsiteOnly";
        public static final String COLUMN_IMAGE_ID = IMAGE_TABLE_IDENTIFIER + "_id";
        public static final String COLUMN_IMAGE_INVENTORY_ITEM_ID = IMAGE_TABLE_IDENTIFIER + "InventoryItemId";
        public static final String COLUMN_IMAGE_IMAGE_ORDER = IMAGE_TABLE_IDENTIFIER + "ImageOrder";
        public static final String COLUMN_IMAGE_SOURCE_EXTERNAL_ID = IMAGE_TABLE_IDENTIFIER + "SourceExternalId";
        public static final String COLUMN_IMAGE_IMAGE_URL = IMAGE_TABLE_IDENTIFIER + "ImageUrl";
        public static final String COLUMN_IMAGE_ACTIVE = IMAGE_TABLE_IDENTIFIER + "Active";

        public static Uri getContentUri() {
            return Uri.parse("content://" + AUTHORITY + "/" + BASE_PATH);
        }

        /**
         * Appends the id, so 12 gives vehicle/12, the ITEM_VEHICLE pattern.
         */
        public static Uri getContentUri(long id) {
            return Uri.parse("content://" + AUTHORITY + "/" + BASE_PATH + "/" + id);
        }

        /**
         * Matches LIST_FAVORITE, the one URI that query and insert both handle.
         */
        public static Uri getFavoriteContentUri() {
            return Uri.parse("content://" + AUTHORITY + "/" + FAVORITES_PATH);
        }

        /**
         * Used by insert to build its result; the id is written in decimal, which the # pattern
         * accepts unless it is negative, since a leading minus sign is not a digit.
         */
        public static Uri getFavoriteContentUri(long id) {
            return Uri.parse("content://" + AUTHORITY + "/" + FAVORITES_PATH + "/" + id);
        }

        /**
         * Takes a long, but query parses the segment with Integer.parseInt, so only ids up to
         * 2147483647 produce a seller cursor; larger ones match LIST_SELLER and then get null.
         */
        public static Uri getSellerContentUri(long posterId) {
            return Uri.parse("content://" + AUTHORITY + "/" + SELLER_PATH + "/" + posterId);
        }

        /**
         * Two numeric segments, e.g. (7, 3) gives seller/7/3, matching ITEM_SELLER, for which
         * query returns null.
         */
        public static Uri getSellerContentUri(long posterId, long id) {
            return Uri.parse("content://" + AUTHORITY + "/" + SELLER_PATH + "/" + posterId + "/" + id);
        }

    }
}
