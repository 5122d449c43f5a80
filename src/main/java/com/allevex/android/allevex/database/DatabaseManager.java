/*
 * Declares the contract for the app's local database: a favorites adapter reached through
 * Favorite(), plus nested holders of plain column-name constants for vehicle, inventory item,
 * user, user location and image rows. InventoryProvider gets an implementation from CfsApplication
 * and routes favorite queries and inserts through the adapter, so the return types here shape the
 * URIs and cursors it hands back. The column strings are the bare forms of names that
 * InventoryProvider.Vehicle builds by adding a table prefix, so renaming one side without the
 * other breaks that match.
 */
package com.allevex.android.allevex.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.Vehicle;

/**
 * Callers reach the favorites store through Favorite() each time they need it; InventoryProvider
 * does so in both query and insert.
 */
public interface DatabaseManager
{
    /**
     * Returns the adapter for favorite rows; InventoryProvider calls it once per query or insert
     * and does not keep the result.
     */
    FavoriteAdapter Favorite();

    /**
     * Operations on stored favorites, keyed by a numeric item id.
     */
    interface FavoriteAdapter
    {
        long insertFavorite(ContentValues inputValues);

        /**
         * The Vehicle type here is the imported model class, not the nested
         * InventoryProvider.Vehicle helper in the same package, so keep the two apart when editing
         * imports.
         */
        void insertFavorite(InventoryItem<Vehicle> vehicleItem);

        /**
         * Takes no projection: InventoryProvider passes through only the selection, its arguments
         * and the sort order it received, so the adapter alone decides which columns the cursor
         * has.
         */
        Cursor query(String selection, String[] args, String sortOrder);

        /**
         * Overloaded with removeFavorite(int) below; Java picks by argument type, so a long
         * argument calls this version, which returns an int, while an int such as 5 selects the
         * boolean version.
         */
        int removeFavorite(long itemId);

        /**
         * Keyed by a long item id, like removeFavorite(long).
         */
        boolean isFavorite(long itemId);

        /**
         * Because this parameter is an int, a call with an int variable binds here even when the
         * long item-id version was meant; cast the argument to long to reach that one.
         */
        boolean removeFavorite(int localVehicle);
    }

    /**
     * Bare column names for vehicle rows; each string with vehicle_ in front equals the matching
     * COLUMN_VEHICLE_ constant in InventoryProvider.Vehicle, for example Make becoming
     * vehicle_Make.
     */
    class VehicleColumns {
        /**
         * _id is the row-id column name Android's CursorAdapter requires, and it recurs in every
         * column holder here.
         */
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_MAKE = "Make";
        public static final String COLUMN_MAKE_ID = "MakeId";
        public static final String COLUMN_MODEL = "Model";
        public static final String COLUMN_MODEL_ID = "ModelId";
        public static final String COLUMN_STYLE = "Style";
        public static final String COLUMN_TRIM = "Trim";
        public static final String COLUMN_PACKAGE = "Package";
        public static final String COLUMN_PACKAGE_ID = "PackageId";
        public static final String COLUMN_MODEL_YEAR = "ModelYear";
        public static final String COLUMN_BODY_STYLE = "BodyStyle";
        public static final String COLUMN_BODY_STYLE_ID = "BodyStyleId";
        public static final String COLUMN_BODY_STYLE_GROUP = "BodyStyleGroup";
        public static final String COLUMN_BODY_STYLE_GROUP_ID = "BodyStyleGroupId";
        public static final String COLUMN_BODY_STYLE_SUB_TYPE = "BodyStyleSubType";
        public static final String COLUMN_BODY_STYLE_SUB_TYPE_ID = "BodyStyleSubTypeId";
        public static final String COLUMN_FUEL_TYPE = "FuelType";
        public static final String COLUMN_FUEL_TYPE_ID = "FuelTypeId";
        public static final String COLUMN_TRANSMISSION = "Transmission";
        public static final String COLUMN_TRANSMISSION_ID = "TransmissionId";
        public static final String COLUMN_DRIVE_TRAIN = "DriveTrain";
        public static final String COLUMN_DRIVE_TRAIN_ID = "DriveTrainId";
        public static final String COLUMN_TITLE_STATUS = "TitleStatus";
        public static final String COLUMN_TITLE_STATUS_ID = "TitleStatusId";
        public static final String COLUMN_CONDITION = "Condition";
        public static final String COLUMN_CONDITION_ID = "ConditionId";
        public static final String COLUMN_WARRANTY = "Warranty";
        public static final String COLUMN_WARRANTY_ID = "WarrantyId";
        public static final String COLUMN_EXTERIOR_COLOR = "ExteriorColor";
        public static final String COLUMN_EXTERIOR_COLOR_ID = "ExteriorColorId";
        public static final String COLUMN_EXTERIOR_COLOR_GROUP = "ExteriorColorGroup";
        public static final String COLUMN_EXTERIOR_COLOR_GROUP_ID = "ExteriorColorGroupId";
        public static final String COLUMN_INTERIOR_COLOR = "InteriorColor";
        public static final String COLUMN_INTERIOR_COLOR_ID = "InteriorColorId";
        public static final String COLUMN_INTERIOR_FABRIC = "InteriorFabric";
        public static final String COLUMN_INTERIOR_FABRIC_ID = "InteriorFabricId";
        public static final String COLUMN_ENGINE_SIZE = "EngineSize";
        public static final String COLUMN_ENGINE_SIZE_ID = "EngineSizeId";
        public static final String COLUMN_ENGINE_CYLINDER = "EngineCylinder";
        public static final String COLUMN_ENGINE_CYLINDER_ID = "EngineCylinderId";
        public static final String COLUMN_ENGINE_ASPIRATION = "EngineAspiration";
        public static final String COLUMN_ENGINE_ASPIRATION_ID = "EngineAspirationId";
        public static final String COLUMN_ENGINE_TEXT = "EngineText";
        public static final String COLUMN_MILEAGE = "Mileage";
        public static final String COLUMN_STOCK_NUMBER = "StockNumber";
        public static final String COLUMN_FUEL_ECONOMY_CITY = "FuelEconomyCity";
        public static final String COLUMN_FUEL_ECONOMY_HIGHWAY = "FuelEconomyHighway";
        public static final String COLUMN_TONNAGE = "Tonnage";
        public static final String COLUMN_TONNAGE_ID = "TonnageId";
        public static final String COLUMN_PRICE_RANGE = "PriceRange";
        public static final String COLUMN_PRICE_RANGE_ID = "PriceRangeId";
        public static final String COLUMN_DISPLAY_TITLE = "DisplayTitle";
        public static final String COLUMN_PRICE = "Price";
        public static final String COLUMN_FEATURE_TEXT = "FeatureText";
        public static final String COLUMN_DESCRIPTION = "Description";
        public static final String COLUMN_SPECIAL_PRICE = "SpecialPrice";
        public static final String COLUMN_VIN = "VIN";
        public static final String COLUMN_SEARCH_PRICE = "SearchPrice";
        public static final String COLUMN_SOLD = "Sold";
        public static final String COLUMN_VIDEO_URL = "VideoUrl";
        public static final String COLUMN_WEBSITE_ONLY = "WebsiteOnly";
    }

    /**
     * Inventory item columns; InventoryProvider.Vehicle puts item_ in front of each, e.g. User
     * becoming item_User, but keeps _id itself unprefixed.
     */
    class InventoryItemColumns {
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_USER = "User";
        public static final String COLUMN_GLOBAL_USER_LOCATION_ID = "GlobalUserLocationId";
        public static final String COLUMN_INVENTORY_DETAIL = "InventoryDetail";
        public static final String COLUMN_SOURCE_ID = "SourceId";
        public static final String COLUMN_SOURCE_EXTERNAL_ID = "SourceExternalId";
        public static final String COLUMN_ACTIVE = "Active";
        public static final String COLUMN_LATITUDE = "Latitude";
        public static final String COLUMN_LONGITUDE = "Longitude";
        public static final String COLUMN_DATE_CREATED = "DateCreated";
        public static final String COLUMN_DATE_UPDATED = "DateUpdated";
    }

    /**
     * User columns; the prefixed forms use user_, so COLUMN_ID becomes user__id with two
     * underscores.
     */
    class UserColumns {
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_SOURCE_ID = "SourceId";
        public static final String COLUMN_SOURCE_EXTERNAL_ID = "SourceExternalId";
        public static final String COLUMN_ACTIVE = "Active";
        public static final String COLUMN_LOCATION = "Location";
        public static final String COLUMN_DATE_CREATED = "DateCreated";
        public static final String COLUMN_DATE_UPDATED = "DateUpdated";
    }

    /**
     * User location columns, paired with the userloc_ constants, e.g. ZipCode and userloc_ZipCode.
     */
    class UserLocationColumns {
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_GLOBAL_USER_ID = "GlobalUserId";
        public static final String COLUMN_SOURCE_EXTERNAL_ID = "SourceExternalId";
        public static final String COLUMN_ACTIVE = "Active";
        public static final String COLUMN_IS_PRIMARY = "IsPrimary";
        public static final String COLUMN_LOCATION_ABBR = "LocationAbbr";
        public static final String COLUMN_DISPLAY_NAME = "DisplayName";
        public static final String COLUMN_ADDRESS1 = "Address1";
        public static final String COLUMN_ADDRESS2 = "Address2";
        public static final String COLUMN_CITY = "City";
        public static final String COLUMN_ZIP_CODE = "ZipCode";
        public static final String COLUMN_PHONE = "Phone";
        public static final String COLUMN_PHONE_ALTERNATE = "PhoneAlternate";
        public static final String COLUMN_EMAIL_ADDRESS = "EmailAddress";
        public static final String COLUMN_WEBSITE_URL = "WebsiteUrl";
        public static final String COLUMN_LOAN_APP_URL = "LoanAppUrl";
        public static final String COLUMN_LATITUDE = "Latitude";
        public static final String COLUMN_LONGITUDE = "Longitude";
        public static final String COLUMN_DATE_CREATED = "DateCreated";
        public static final String COLUMN_DATE_UPDATED = "DateUpdated";
    }

    /**
     * Image columns; with the image_ prefix, COLUMN_IMAGE_URL becomes image_ImageUrl, the doubled
     * word coming from prefix plus column name.
     */
    class ImageColumns {
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_INVENTORY_ITEM_ID = "InventoryItemId";
        public static final String COLUMN_IMAGE_ORDER = "ImageOrder";
        public static final String COLUMN_SOURCE_EXTERNAL_ID = "SourceExternalId";
        public static final String COLUMN_IMAGE_URL = "ImageUrl";
        public static final String COLUMN_ACTIVE = "Active";
    }

}
