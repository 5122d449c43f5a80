/*
 * Keeps favorited vehicle listings in a local SQLite database and reads them back as one joined
 * cursor. insertFavorite splits an InventoryItem<Vehicle> across the InventoryItem, Vehicle,
 * Image, User and UserLocation tables, linking the rows by id. removeFavorite deletes those rows
 * again, keeping a user while another favorite still points at it. query runs one fixed join over
 * all five tables with an optional filter and sort, and isFavorite checks whether an item row with
 * a given id exists. Every method reaches the database through the SQLiteOpenHelper passed to the
 * constructor, and both write paths notify observers of the Vehicle content URI.
 */
package com.allevex.android.allevex.database.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.database.DatabaseManager;
import com.allevex.android.allevex.database.InventoryProvider;
import com.allevex.android.allevex.utility.IoUtil;
import com.allevex.globalinventory.model.InventoryImage;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.Vehicle;

/**
 * Implements the favorites contract of DatabaseManager over a SQLite database opened through the
 * given helper; apart from that helper it keeps no state between calls.
 */
public class FavoriteAdapterImpl implements DatabaseManager.FavoriteAdapter {

    /**
     * Each call opens its own readable or writable database through this helper rather than
     * caching a SQLiteDatabase.
     */
    private final SQLiteOpenHelper mHelper;
    /**
     * Aliases every column with its table prefix (item_, vehicle_, user_, userloc_, image_) so a
     * cursor can tell apart same-named columns such as _id, DateCreated and Active. item._id keeps
     * the bare name _id, which Android's CursorAdapter requires. All joins are LEFT JOINs, so an
     * item row is still returned when its vehicle, user, location or image is missing; those
     * columns then read as null.
     */
    private static final String SELECT_VEHICLE_QUERY = "select item._id as _id, " +
            // ITEM
            "item.DateCreated as item_DateCreated, item.DateUpdated as item_DateUpdated, "
            + "item.GlobalUserLocationId as item_GlobalUserLocationId, item.SourceId as item_SourceId, "
            + "item.SourceExternalId as item_SourceExternalId, item.Latitude as item_Latitude, "
            + "item.Longitude as item_Longitude, item.Active as item_Active, "
            + "item.InventoryDetail as item_InventoryDetail, item.User as item_User, "
            // VEHICLE
            + "vehicle._id as vehicle__id, vehicle.VIN as vehicle_VIN, vehicle.StockNumber as vehicle_StockNumber, "
            + "vehicle.SearchPrice as vehicle_SearchPrice, vehicle.Price as vehicle_Price, "
            + "vehicle.SpecialPrice as vehicle_SpecialPrice, vehicle.PriceRangeId as vehicle_PriceRangeId, "
            + "vehicle.PriceRange as vehicle_PriceRange, vehicle.Mileage as vehicle_Mileage, "
            + "vehicle.FuelEconomyCity as vehicle_FuelEconomyCity, "
            + "vehicle.FuelEconomyHighway as vehicle_FuelEconomyHighway, "
            + "vehicle.FeatureText as vehicle_FeatureText, vehicle.Description as vehicle_Description, "
            + "vehicle.VideoUrl as vehicle_VideoUrl, vehicle.BodyStyleGroupId as vehicle_BodyStyleGroupId, "
            + "vehicle.BodyStyleGroup as vehicle_BodyStyleGroup, vehicle.BodyStyleId as vehicle_BodyStyleId, "
            + "vehicle.BodyStyle as vehicle_BodyStyle, "
            + "vehicle.BodyStyleSubTypeId as vehicle_BodyStyleSubTypeId, "
            + "vehicle.BodyStyleSubType as vehicle_BodyStyleSubType, vehicle.ModelYear as vehicle_ModelYear, "
            + "vehicle.MakeId as vehicle_MakeId, vehicle.Make as vehicle_Make, vehicle.ModelId as vehicle_ModelId, "
            + "vehicle.Model as vehicle_Model, vehicle.PackageId as vehicle_PackageId, vehicle.Package as vehicle_Package, "
            + "vehicle.Trim as vehicle_Trim, vehicle.Style as vehicle_Style, vehicle.EngineSizeId as vehicle_EngineSizeId, "
            + "vehicle.EngineSize as vehicle_EngineSize, vehicle.EngineCylinderId as vehicle_EngineCylinderId, "
            + "vehicle.EngineCylinder as vehicle_EngineCylinder, vehicle.EngineAspirationId as vehicle_EngineAspirationId, "
            + "vehicle.EngineAspiration as vehicle_EngineAspiration, vehicle.EngineText as vehicle_EngineText, "
            + "vehicle.TransmissionId as vehicle_TransmissionId, vehicle.Transmission as vehicle_Transmission, "
            + "vehicle.FuelTypeId as vehicle_FuelTypeId, vehicle.FuelType as vehicle_FuelType, "
            + "vehicle.TonnageId as vehicle_TonnageId, vehicle.Tonnage as vehicle_Tonnage, "
            + "vehicle.ExteriorColorGroupId as vehicle_ExteriorColorGroupId, vehicle.ExteriorColorGroup as vehicle_ExteriorColorGroup, "
            + "vehicle.ExteriorColorId as vehicle_ExteriorColorId, vehicle.ExteriorColor as vehicle_ExteriorColor, "
            + "vehicle.InteriorColorId as vehicle_InteriorColorId, vehicle.InteriorColor as vehicle_InteriorColor, "
            + "vehicle.InteriorFabricId as vehicle_InteriorFabricId, vehicle.InteriorFabric as vehicle_InteriorFabric, "
            + "vehicle.TitleStatusId as vehicle_TitleStatusId, vehicle.TitleStatus as vehicle_TitleStatus, "
            + "vehicle.WarrantyId as vehicle_WarrantyId, vehicle.Warranty as vehicle_Warranty, "
            + "vehicle.ConditionId as vehicle_ConditionId, vehicle.Condition as vehicle_Condition, "
            + "vehicle.DriveTrainId as vehicle_DriveTrainId, vehicle.DriveTrain as vehicle_DriveTrain, "
            + "vehicle.Sold as vehicle_Sold, vehicle.WebsiteOnly as vehicle_WebsiteOnly, "
            + "vehicle.DisplayTitle as vehicle_DisplayTitle, "
            // USER
            + "user._id as user__id, user.DateCreated as user_DateCreated, user.DateUpdated as user_DateUpdated, "
            + "user.SourceId as user_SourceId, user.SourceExternalId as user_SourceExternalId, "
            + "user.Active as user_Active, user.Location as user_Location, "
            // USER LOCATION
            + "userloc._id as userloc__id, userloc.DateCreated as userloc_DateCreated, userloc.DateUpdated as userloc_DateUpdated, userloc.GlobalUserId as userloc_GlobalUserId, "
            + "userloc.SourceExternalId as userloc_SourceExternalId, userloc.IsPrimary as userloc_IsPrimary, "
            + "userloc.DisplayName as userloc_DisplayName, userloc.EmailAddress as userloc_EmailAddress, "
            + "userloc.Address1 as userloc_Address1, userloc.Address2 as userloc_Address2, "
            + "userloc.City as userloc_City, userloc.LocationAbbr as userloc_LocationAbbr, "
            + "userloc.ZipCode as userloc_ZipCode, userloc.Phone as userloc_Phone, "
            + "userloc.PhoneAlternate as userloc_PhoneAlternate, userloc.WebsiteUrl as userloc_WebsiteUrl, "
            + "userloc.LoanAppUrl as userloc_LoanAppUrl, userloc.Latitude as userloc_Latitude, "
            + "userloc.Longitude as userloc_Longitude, userloc.Active as userloc_Active, "
            // IMAGE
            // final grouping statement is to only return the most recent image per item
            + "image._id as image__id, image.InventoryItemId as image_InventoryItemId, "
            + "image.ImageOrder as image_ImageOrder, image.SourceExternalId as image_SourceExternalId, "
            + "image.Active as image_Active, image.ImageUrl as image_ImageUrl "
            // FROM ITEM
            + "from InventoryItem as item "
            // LEFT JOIN VEHICLE
            + "LEFT JOIN Vehicle as vehicle ON item.InventoryDetail = vehicle._id "
            // LEFT JOIN USER
            + "LEFT JOIN User as user ON item.User = user._id "
            // LEFT JOIN LOCATION
            + "LEFT JOIN UserLocation as userloc ON user.Location = userloc._id "
            // LEFT JOIN IMAGE
            + "LEFT JOIN (SELECT * FROM (SELECT * FROM Image ORDER BY ROWID DESC) GROUP BY InventoryItemId) as image ON item._id = image.InventoryItemId";

    /**
     * Holds -1, the same value SQLiteDatabase.insert returns on failure, so a caller of
     * insertVehicle or insertUser cannot tell "nothing to insert" apart from "insert failed".
     */
    private static final int INVALID_ID = -1;

    /**
     * The helper must be non-null, because every public method dereferences it on its first line.
     */
    public FavoriteAdapterImpl(SQLiteOpenHelper helper) {
        mHelper = helper;
    }

    @Override
    public Cursor query(String selection, String[] args, String sortOrder) {
        // Reading only needs a readable database; the join itself is built as a raw string because
        // SQLiteDatabase.query cannot express it.
        SQLiteDatabase db = mHelper.getReadableDatabase();
        // The clauses are appended after the whole join, including the image subquery, so they
        // filter and sort the joined rows rather than any single table.
        StringBuilder raw = new StringBuilder(SELECT_VEHICLE_QUERY);
        // selection is inserted verbatim, so its column names need the table aliases (item,
        // vehicle, user, userloc, image); bare names such as _id occur in several joined tables.
        // For example, selection "item._id=?" with args {"42"} gives "... WHERE item._id=?" bound
        // to 42.
        if (selection != null) {
            raw.append(" WHERE ").append(selection);
        }
        // A null sortOrder leaves the row order to SQLite; a non-null value such as "vehicle.Price
        // DESC" is appended as written.
        if (sortOrder != null) {
            raw.append(" ORDER BY ").append(sortOrder);
        }
        // args bind in order to the ? placeholders in selection; the base query itself has none,
        // so null is fine when selection has no placeholders.
        return db.rawQuery(raw.toString(), args);
    }

    @Override
    public long insertFavorite(ContentValues values) {
        return INVALID_ID;
    }

    @Override
    public void insertFavorite(InventoryItem<Vehicle> item) {
        // The existence check and all writes below share this one writable database handle.
        SQLiteDatabase db = mHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            // Looks up the item by its global inventory id, the same value insertInventoryItem
            // writes into InventoryItem._id, so calling this twice for the same item stores it
            // once.
            cursor = db.query(
                    "InventoryItem",
                    new String[]{"_id"},
                    "_id=?",
                    new String[]{String.valueOf(item.getGlobalInventoryId())},
                    null,
                    null,
                    null);

            // already a favorite
            if (cursor != null && cursor.moveToFirst()) {
                // Returning here skips every insert and the change notification; the finally block
                // still closes the cursor.
                return;
            }
            // The cursor is closed before the writes begin; the finally block closes it again on
            // every exit path.
            IoUtil.close(cursor);
            // The vehicle goes first because the item row stores the vehicle's row id in its
            // InventoryDetail column. With no vehicle detail this is -1, and no vehicle row is
            // joined for the item.
            final long vehicleId = insertVehicle(item, db);
            // The item row comes next because each image row needs its row id in
            // Image.InventoryItemId.
            final long inventoryId = insertInventoryItem(item, db, vehicleId);
            // Any InventoryItemId read back from the item insert goes straight into the image
            // rows; if that insert returned -1, the images are stored under -1 and the join cannot
            // attach them to the item.
            insertImages(item, db, inventoryId);
            // The returned user id is not used; the item's User column was already filled from
            // item.getUser().getId() in insertInventoryItem.
            insertUser(item, db);

            // notify the world
            CfsApplication.getApplication().getContentResolver()
                    .notifyChange(InventoryProvider.Vehicle.getContentUri(), null);
        } finally {
            // Runs on the early return, on normal completion and when any insert throws.
            IoUtil.close(cursor);
        }
    }

    /**
     * Matches InventoryItem._id, the global inventory id that insertFavorite stores.
     */
    @Override
    public boolean isFavorite(long itemId) {
        // Only a readable database is needed because this method only checks for a matching row.
        SQLiteDatabase db = mHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(
                    "InventoryItem",
                    new String[]{"_id"},
                    "_id=?",
                    new String[]{String.valueOf(itemId)},
                    null,
                    null,
                    null);

            // Any row counts; the method returns true without reading the cursor's values.
            if (cursor != null && cursor.moveToFirst()) {
                return true;
            }
        } finally {
            IoUtil.close(cursor);
        }
        return false;
    }

    /**
     * Removes the item together with its images, vehicle, and its user and that user's locations
     * when no other favorite has that user. Returns 0 when no item has this id.
     */
    @Override
    public int removeFavorite(long id) {
        // Stays 0 unless the final delete removes the item row, so callers can use 0 to mean "not
        // a favorite".
        int result = 0;
        SQLiteDatabase db = mHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            // Passing null for the columns returns every column, which the getColumnIndex calls
            // below need to find InventoryDetail and User.
            cursor = db.query(
                    "InventoryItem",
                    null,
                    "_id=?",
                    new String[]{String.valueOf(id)},
                    null,
                    null,
                    null);

            // get a handle on only the row that's the item if it exists
            if (cursor != null && cursor.moveToNext()) {

                // get the vehicle id and person id so we can nuke them as well
                final long vehicleId = cursor.getLong(cursor.getColumnIndex("InventoryDetail"));
                // Both ids are read before any delete, while the item row that holds them still
                // exists.
                final long userId = cursor.getLong(cursor.getColumnIndex("User"));

                // delete image rows
                String where = "InventoryItemId=?";
                // Image rows are matched by the item id passed in, not by the vehicle id, because
                // insertImages keyed them by the item's row id.
                db.delete("Image", where, new String[]{String.valueOf(id)});

                // delete the vehicle
                where = "_id=?";
                // Deletes the vehicle whose _id equals the item's InventoryDetail value; with -1
                // stored there, no row matches and nothing is deleted.
                db.delete("Vehicle", where, new String[]{String.valueOf(vehicleId)});

                // The user and its locations stay while another favorite of the same user
                // needs them.
                if (DatabaseUtils.queryNumEntries(db, "InventoryItem", "User=? AND _id<>?",
                        new String[]{String.valueOf(userId), String.valueOf(id)}) == 0) {
                    // delete the user location
                    where = "GlobalUserId=?";
                    // Location rows are matched by their GlobalUserId column against the item's
                    // User value, not by User.Location.
                    db.delete("UserLocation", where, new String[]{String.valueOf(userId)});

                    // delete the user
                    where = "_id=?";
                    // The user row goes only after the count showed no other item referring to it.
                    // For example, with items 10 and 11 both pointing at user 7, removing 10
                    // counts 1 and keeps user 7; removing 11 later counts 0 and deletes user 7.
                    db.delete("User", where, new String[]{String.valueOf(userId)});
                }

                // finally delete the item
                where = "_id=?";
                // The item row is deleted last; result counts only this delete, so it is 1 when
                // the favorite existed and 0 otherwise.
                result = db.delete("InventoryItem", where, new String[]{String.valueOf(id)});

                // notify the world
                if (result > 0) {
                    // Observers are told only when an item row was really removed, so an unknown
                    // id causes no re-query.
                    CfsApplication.getApplication().getContentResolver()
                            .notifyChange(InventoryProvider.Vehicle.getContentUri(), null);
                }
            }
        } finally {
            IoUtil.close(cursor);
        }
        return result;
    }

    @Override
    public boolean removeFavorite(int vehicleId) {
        return false;
    }

    /**
     * Builds the InventoryItem row, using the global inventory id as _id so that isFavorite,
     * insertFavorite and removeFavorite can all find it by that id.
     */
    private long insertInventoryItem(InventoryItem<Vehicle> item, SQLiteDatabase db, long vehicleId) {
        ContentValues values = new ContentValues();
        values.put("_id", item.getGlobalInventoryId());
        if (item.getDateCreated() != null) {
            // Dates are stored as epoch milliseconds; a null date leaves the column out of the
            // insert, so it takes whatever default the table defines.
            values.put("DateCreated", item.getDateCreated().getTime());
        }
        if (item.getDateUpdated() != null) {
            values.put("DateUpdated", item.getDateUpdated().getTime());
        }
        values.put("GlobalUserLocationId", item.getGlobalUserLocationId());
        values.put("SourceId", item.getSourceId());
        values.put("SourceExternalId", item.getSourceExternalId());
        values.put("Latitude", item.getLatitude());
        values.put("Longitude", item.getLongitude());
        values.put("Active", item.getActive());
        values.put("InventoryDetail", vehicleId);
        // A listing without a user stores null here, so the join returns no user or location for
        // it.
        values.put("User", item.getUser() != null ? item.getUser().getId() : null);

        // Returns the new row id, or -1 if SQLite rejects the row.
        return db.insert("InventoryItem", null, values);
    }

    /**
     * A null item or a null image list inserts nothing, and so does an empty list.
     */
    private void insertImages(InventoryItem<Vehicle> item, SQLiteDatabase db, long inventoryId) {
        if (item == null || item.getInventoryImages() == null) {
            return;
        }

        // One ContentValues is reused for every image to avoid a new object per row.
        ContentValues values = new ContentValues();
        for (InventoryImage image : item.getInventoryImages()) {
            // Clearing first keeps a value from the previous image from leaking into this row.
            values.clear();
            values.put("_id", image.getGlobalInventoryId());
            values.put("InventoryItemId", inventoryId);
            values.put("ImageOrder", image.getImageOrder());
            values.put("SourceExternalId", image.getSourceExternalId());
            values.put("Active", image.getActive());
            values.put("ImageUrl", image.getImageUrl());
            db.insert("Image", null, values);
        }
    }

    /**
     * Inserts the location before the user because the user row stores the location's row id in
     * its Location column. Returns -1 when the item has no user.
     */
    private long insertUser(InventoryItem<Vehicle> item, SQLiteDatabase db) {
        long userId = INVALID_ID;
        // Stays null when the user has no location, so the User.Location column is stored as null
        // and the join finds no userloc row.
        Long userLocationId = null;

        ContentValues values = new ContentValues();
        if (item.getUser() != null) {
            if(item.getUser().getLocation() != null) {
                values.put("_id", item.getUser().getLocation().getId());
                if(item.getUser().getLocation().getDateCreated() != null) {
                    values.put("DateCreated", item.getUser().getLocation().getDateCreated().getTime());
                }
                if(item.getUser().getLocation().getDateUpdated() != null) {
                    values.put("DateUpdated", item.getUser().getLocation().getDateUpdated().getTime());
                }
                values.put("GlobalUserId", item.getUser().getLocation().getGlobalUserId());
                values.put("SourceExternalId", item.getUser().getLocation().getSourceExternalId());
                values.put("IsPrimary", item.getUser().getLocation().getIsPrimary());
                values.put("DisplayName", item.getUser().getLocation().getDisplayName());
                values.put("EmailAddress", item.getUser().getLocation().getEmailAddress());
                values.put("Address1", item.getUser().getLocation().getAddress1());
                values.put("Address2", item.getUser().getLocation().getAddress2());
                values.put("City", item.getUser().getLocation().getCity());
                values.put("LocationAbbr", item.getUser().getLocation().getLocationAbbr());
                values.put("ZipCode", item.getUser().getLocation().getZipCode());
                values.put("Phone", item.getUser().getLocation().getPhone());
                values.put("PhoneAlternate", item.getUser().getLocation().getPhoneAlternate());
                values.put("WebsiteUrl", item.getUser().getLocation().getWebsiteUrl());
                values.put("LoanAppUrl", item.getUser().getLocation().getLoanAppUrl());
                values.put("Latitude", item.getUser().getLocation().getLatitude());
                values.put("Longitude", item.getUser().getLocation().getLongitude());
                values.put("Active", item.getUser().getLocation().getActive());

                // db.insert gives the location's row id, or -1 if the insert fails; that value
                // goes into User.Location below.
                userLocationId = db.insert("UserLocation", null, values);
            }
            // Clears the location columns so none of them are written into the User row.
            values.clear();
            values.put("_id", item.getUser().getId());
            if(item.getUser().getDateCreated() != null) {
                values.put("DateCreated", item.getUser().getDateCreated().getTime());
            }
            if(item.getUser().getDateUpdated() != null) {
                values.put("DateUpdated", item.getUser().getDateUpdated().getTime());
            }
            values.put("SourceId", item.getUser().getSourceId());
            values.put("SourceExternalId", item.getUser().getSourceExternalId());
            values.put("Active", item.getUser().getActive());
            // Links the user to the location row inserted above, or stores null when there was
            // none.
            values.put("Location", userLocationId);
            
            // The user's _id is the model's id, which matches the User column written in
            // insertInventoryItem and the key checked in removeFavorite.
            userId = db.insert("User", null, values);
        }
        return userId;
    }

    /**
     * Copies every vehicle field into one Vehicle row. Returns -1 when the item has no vehicle
     * detail, and that -1 is stored as the item's InventoryDetail.
     */
    private long insertVehicle(InventoryItem<Vehicle> item, SQLiteDatabase db) {
        long vehicleId = INVALID_ID;
        ContentValues values = new ContentValues();
        if(item.getInventoryDetail() != null) {
            // The vehicle's _id is the detail's own global inventory id, which is separate from
            // the item's id used in InventoryItem._id.
            values.put("_id", item.getInventoryDetail().getGlobalInventoryId());
            values.put("VIN", item.getInventoryDetail().getVIN());
            values.put("StockNumber", item.getInventoryDetail().getStockNumber());
            values.put("SearchPrice", item.getInventoryDetail().getSearchPrice());
            values.put("Price", item.getInventoryDetail().getPrice());
            values.put("SpecialPrice", item.getInventoryDetail().getSpecialPrice());
            values.put("PriceRangeId", item.getInventoryDetail().getPriceRangeId());
            values.put("PriceRange", item.getInventoryDetail().getPriceRange());
            values.put("Mileage", item.getInventoryDetail().getMileage());
            values.put("FuelEconomyCity", item.getInventoryDetail().getFuelEconomyCity());
            values.put("FuelEconomyHighway", item.getInventoryDetail().getFuelEconomyHighway());
            values.put("FeatureText", item.getInventoryDetail().getFeatureText());
            values.put("Description", item.getInventoryDetail().getDescription());
            values.put("VideoUrl", item.getInventoryDetail().getVideoUrl());
            values.put("BodyStyleGroupId", item.getInventoryDetail().getBodyStyleGroupId());
            values.put("BodyStyleGroup", item.getInventoryDetail().getBodyStyleGroup());
            values.put("BodyStyleId", item.getInventoryDetail().getBodyStyleId());
            values.put("BodyStyle", item.getInventoryDetail().getBodyStyle());
            values.put("BodyStyleSubTypeId", item.getInventoryDetail().getBodyStyleSubTypeId());
            values.put("BodyStyleSubType", item.getInventoryDetail().getBodyStyleSubType());
            values.put("ModelYear", item.getInventoryDetail().getModelYear());
            values.put("MakeId", item.getInventoryDetail().getMakeId());
            values.put("Make", item.getInventoryDetail().getMake());
            values.put("ModelId", item.getInventoryDetail().getModelId());
            values.put("Model", item.getInventoryDetail().getModel());
            values.put("PackageId", item.getInventoryDetail().getPackageId());
            values.put("Package", item.getInventoryDetail().getPackage());
            values.put("Trim", item.getInventoryDetail().getTrim());
            values.put("Style", item.getInventoryDetail().getStyle());
            values.put("EngineSizeId", item.getInventoryDetail().getEngineSizeId());
            values.put("EngineSize", item.getInventoryDetail().getEngineSize());
            values.put("EngineCylinderId", item.getInventoryDetail().getEngineCylinderId());
            values.put("EngineCylinder", item.getInventoryDetail().getEngineCylinder());
            values.put("EngineAspirationId", item.getInventoryDetail().getEngineAspirationId());
            values.put("EngineAspiration", item.getInventoryDetail().getEngineAspiration());
            values.put("EngineText", item.getInventoryDetail().getEngineText());
            values.put("TransmissionId", item.getInventoryDetail().getTransmissionId());
            values.put("Transmission", item.getInventoryDetail().getTransmission());
            values.put("FuelTypeId", item.getInventoryDetail().getFuelTypeId());
            values.put("FuelType", item.getInventoryDetail().getFuelType());
            values.put("TonnageId", item.getInventoryDetail().getTonnageId());
            values.put("Tonnage", item.getInventoryDetail().getTonnage());
            values.put("ExteriorColorGroupId", item.getInventoryDetail().getExteriorColorGroupId());
            values.put("ExteriorColorGroup", item.getInventoryDetail().getExteriorColorGroup());
            values.put("ExteriorColorId", item.getInventoryDetail().getExteriorColorId());
            values.put("ExteriorColor", item.getInventoryDetail().getExteriorColor());
            values.put("InteriorColorId", item.getInventoryDetail().getInteriorColorId());
            values.put("InteriorColor", item.getInventoryDetail().getInteriorColor());
            values.put("InteriorFabricId", item.getInventoryDetail().getInteriorFabricId());
            values.put("InteriorFabric", item.getInventoryDetail().getInteriorFabric());
            values.put("TitleStatusId", item.getInventoryDetail().getTitleStatusId());
            values.put("TitleStatus", item.getInventoryDetail().getTitleStatus());
            values.put("WarrantyId", item.getInventoryDetail().getWarrantyId());
            values.put("Warranty", item.getInventoryDetail().getWarranty());
            values.put("ConditionId", item.getInventoryDetail().getConditionId());
            values.put("Condition", item.getInventoryDetail().getCondition());
            values.put("DriveTrainId", item.getInventoryDetail().getDriveTrainId());
            values.put("DriveTrain", item.getInventoryDetail().getDriveTrain());
            values.put("Sold", item.getInventoryDetail().getSold());
            values.put("WebsiteOnly", item.getInventoryDetail().getWebsiteOnly());
            values.put("DisplayTitle", item.getInventoryDetail().getDisplayTitle());

            // The row id returned here becomes InventoryItem.InventoryDetail, the key that
            // removeFavorite later uses to delete this vehicle.
            vehicleId = db.insert("Vehicle", null, values);
        }
        return vehicleId;
    }
}
