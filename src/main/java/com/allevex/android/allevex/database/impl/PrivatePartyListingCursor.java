/*
 * Presents an in-memory list of private-party listings as an Android Cursor, one row per listing,
 * so code written against cursors can consume them. Column names and positions come from sCOLUMNS
 * and the COLUMN_INDEX constants. AbstractCursor keeps the current row, and each typed getter
 * reads the listing at getPosition() and switches on the column index. Only some columns are
 * backed by listing data. The poster's location fills every latitude and longitude column, both
 * source id columns get a fixed constant, and other columns yield null, 0 or false. isNull marks
 * which vehicle columns have no data.
 */
package com.allevex.android.allevex.database.impl;

import android.database.AbstractCursor;

import com.allevex.android.allevex.Constants;
import com.allevex.android.allevex.utility.VehicleUtil;
import com.allevex.mobileWebApi.model.privateParty.Listing;
import com.allevex.mobileWebApi.model.privateParty.Poster;

import java.util.LinkedList;
import java.util.List;

public class PrivatePartyListingCursor extends AbstractCursor {

    /**
     * Column names in index order. "_id" comes first because Android's CursorAdapter needs a
     * column with that name. The vehicle_ names follow the Vehicle table's columns in the same
     * order with a prefix added. The remaining names carry item_, image_, user_ and userloc_
     * prefixes.
     */
    private static final String[] sCOLUMNS = new String[]{
            /*vehicles*/
            "_id",
            "vehicle__id",
            "vehicle_VIN",
            "vehicle_StockNumber",
            "vehicle_SearchPrice",
            "vehicle_Price",
            "vehicle_SpecialPrice",
            "vehicle_PriceRangeId",
            "vehicle_PriceRange",
            "vehicle_Mileage",
            "vehicle_FuelEconomyCity",
            "vehicle_FuelEconomyHighway",
            "vehicle_FeatureText",
            "vehicle_Description",
            "vehicle_VideoUrl",
            "vehicle_BodyStyleGroupId",
            "vehicle_BodyStyleGroup",
            "vehicle_BodyStyleId",
            "vehicle_BodyStyle",
            "vehicle_BodyStyleSubTypeId",
            "vehicle_BodyStyleSubType",
            "vehicle_ModelYear",
            "vehicle_MakeId",
            "vehicle_Make",
            "vehicle_ModelId",
            "vehicle_Model",
            "vehicle_PackageId",
            "vehicle_Package",
            "vehicle_Trim",
            "vehicle_Style",
            "vehicle_EngineSizeId",
            "vehicle_EngineSize",
            "vehicle_EngineCylinderId",
            "vehicle_EngineCylinder",
            "vehicle_EngineAspirationId",
            "vehicle_EngineAspiration",
            "vehicle_EngineText",
            "vehicle_TransmissionId",
            "vehicle_Transmission",
            "vehicle_FuelTypeId",
            "vehicle_FuelType",
            "vehicle_TonnageId",
            "vehicle_Tonnage",
            "vehicle_ExteriorColorGroupId",
            "vehicle_ExteriorColorGroup",
            "vehicle_ExteriorColorId",
            "vehicle_ExteriorColor",
            "vehicle_InteriorColorId",
            "vehicle_InteriorColor",
            "vehicle_InteriorFabricId",
            "vehicle_InteriorFabric",
            "vehicle_TitleStatusId",
            "vehicle_TitleStatus",
            "vehicle_WarrantyId",
            "vehicle_Warranty",
            "vehicle_ConditionId",
            "vehicle_Condition",
            "vehicle_DriveTrainId",
            "vehicle_DriveTrain",
            "vehicle_Sold",
            "vehicle_WebsiteOnly",
            "vehicle_DisplayTitle",
            /*others*/
            "user__id",
            "image_ImageUrl",
            "item_SourceId",
            "item_SourceExternalId",
            "user_SourceId",
            "user_SourceExternalId",
            "item_DateCreated",
            "item_DateUpdated",
            "item_Latitude",
            "userloc_Latitude",
            "item_Longitude",
            "userloc_Longitude",
    };

    /**
     * =======================
     * Indexes
     * =======================
     */

    private static final int COLUMN_INDEX_ID = 0;
    /**
     * Each index equals the zero-based position of its name in sCOLUMNS. For example,
     * "vehicle_Mileage" is the tenth entry, so COLUMN_INDEX_VEHICLE_MILEAGE is 9. Inserting or
     * removing a name shifts every later position, so these constants and the getter switches must
     * change with it.
     */
    private static final int COLUMN_INDEX_VEHICLE_ID = 1;
    private static final int COLUMN_INDEX_VEHICLE_VIN = 2;
    private static final int COLUMN_INDEX_VEHICLE_STOCK_NUMBER = 3;
    private static final int COLUMN_INDEX_VEHICLE_SEARCH_PRICE = 4;
    private static final int COLUMN_INDEX_VEHICLE_PRICE = 5;
    private static final int COLUMN_INDEX_VEHICLE_SPECIAL_PRICE = 6;
    private static final int COLUMN_INDEX_VEHICLE_PRICE_RANGE_ID = 7;
    private static final int COLUMN_INDEX_VEHICLE_PRICE_RANGE = 8;
    private static final int COLUMN_INDEX_VEHICLE_MILEAGE = 9;
    private static final int COLUMN_INDEX_VEHICLE_FUEL_ECONOMY_CITY = 10;
    private static final int COLUMN_INDEX_VEHICLE_FUEL_ECONOMY_HIGHWAY = 11;
    private static final int COLUMN_INDEX_VEHICLE_FEATURE_TEXT = 12;
    private static final int COLUMN_INDEX_VEHICLE_DESCRIPTION = 13;
    private static final int COLUMN_INDEX_VEHICLE_VIDEO_URL = 14;
    private static final int COLUMN_INDEX_VEHICLE_BODY_STYLE_GROUP_ID = 15;
    private static final int COLUMN_INDEX_VEHICLE_BODY_STYLE_GROUP = 16;
    private static final int COLUMN_INDEX_VEHICLE_BODY_STYLE_ID = 17;
    private static final int COLUMN_INDEX_VEHICLE_BODY_STYLE = 18;
    private static final int COLUMN_INDEX_VEHICLE_BODY_STYLE_SUB_TYPE_ID = 19;
    private static final int COLUMN_INDEX_VEHICLE_BODY_STYLE_SUB_TYPE = 20;
    private static final int COLUMN_INDEX_VEHICLE_MODEL_YEAR = 21;
    private static final int COLUMN_INDEX_VEHICLE_MAKE_ID = 22;
    private static final int COLUMN_INDEX_VEHICLE_MAKE = 23;
    private static final int COLUMN_INDEX_VEHICLE_MODEL_ID = 24;
    private static final int COLUMN_INDEX_VEHICLE_MODEL = 25;
    private static final int COLUMN_INDEX_VEHICLE_PACKAGE_ID = 26;
    private static final int COLUMN_INDEX_VEHICLE_PACKAGE = 27;
    private static final int COLUMN_INDEX_VEHICLE_TRIM = 28;
    private static final int COLUMN_INDEX_VEHICLE_STYLE = 29;
    private static final int COLUMN_INDEX_VEHICLE_ENGINE_SIZE_ID = 30;
    private static final int COLUMN_INDEX_VEHICLE_ENGINE_SIZE = 31;
    private static final int COLUMN_INDEX_VEHICLE_ENGINE_CYLINDER_ID = 32;
    private static final int COLUMN_INDEX_VEHICLE_ENGINE_CYLINDER = 33;
    private static final int COLUMN_INDEX_VEHICLE_ENGINE_ASPIRATION_ID = 34;
    private static final int COLUMN_INDEX_VEHICLE_ENGINE_ASPIRATION = 35;
    private static final int COLUMN_INDEX_VEHICLE_ENGINE_TEXT = 36;
    private static final int COLUMN_INDEX_VEHICLE_TRANSMISSION_ID = 37;
    private static final int COLUMN_INDEX_VEHICLE_TRANSMISSION = 38;
    private static final int COLUMN_INDEX_VEHICLE_FUEL_TYPE_ID = 39;
    private static final int COLUMN_INDEX_VEHICLE_FUEL_TYPE = 40;
    private static final int COLUMN_INDEX_VEHICLE_TONNAGE_ID = 41;
    private static final int COLUMN_INDEX_VEHICLE_TONNAGE = 42;
    private static final int COLUMN_INDEX_VEHICLE_EXTERIOR_COLOR_GROUP_ID = 43;
    private static final int COLUMN_INDEX_VEHICLE_EXTERIOR_COLOR_GROUP = 44;
    private static final int COLUMN_INDEX_VEHICLE_EXTERIOR_COLOR_ID = 45;
    private static final int COLUMN_INDEX_VEHICLE_EXTERIOR_COLOR = 46;
    private static final int COLUMN_INDEX_VEHICLE_INTERIOR_COLOR_ID = 47;
    private static final int COLUMN_INDEX_VEHICLE_INTERIOR_COLOR = 48;
    private static final int COLUMN_INDEX_VEHICLE_INTERIOR_FABRIC_ID = 49;
    private static final int COLUMN_INDEX_VEHICLE_INTERIOR_FABRIC = 50;
    private static final int COLUMN_INDEX_VEHICLE_TITLE_STATUS_ID = 51;
    private static final int COLUMN_INDEX_VEHICLE_TITLE_STATUS = 52;
    private static final int COLUMN_INDEX_VEHICLE_WARRANTY_ID = 53;
    private static final int COLUMN_INDEX_VEHICLE_WARRANTY = 54;
    private static final int COLUMN_INDEX_VEHICLE_CONDITION_ID = 55;
    private static final int COLUMN_INDEX_VEHICLE_CONDITION = 56;
    private static final int COLUMN_INDEX_VEHICLE_DRIVE_TRAIN_ID = 57;
    private static final int COLUMN_INDEX_VEHICLE_DRIVE_TRAIN = 58;
    private static final int COLUMN_INDEX_VEHICLE_SOLD = 59;
    private static final int COLUMN_INDEX_VEHICLE_WEBSITE_ONLY = 60;
    private static final int COLUMN_INDEX_VEHICLE_DISPLAY_TITLE = 61;
    private static final int COLUMN_INDEX_USER_ID = 62;
    private static final int COLUMN_INDEX_IMAGE_IMAGE_URL = 63;
    private static final int COLUMN_INDEX_ITEM_SOURCE_ID = 64;
    private static final int COLUMN_INDEX_ITEM_SOURCE_EXTERNAL_ID = 65;
    private static final int COLUMN_INDEX_USER_SOURCE_ID = 66;
    private static final int COLUMN_INDEX_USER_SOURCE_EXTERNAL_ID = 67;
    private static final int COLUMN_INDEX_ITEM_DATE_CREATED = 68;
    private static final int COLUMN_INDEX_ITEM_DATE_UPDATED = 69;
    private static final int COLUMN_INDEX_ITEM_LATITUDE = 70;
    private static final int COLUMN_INDEX_USERLOC_LATITUDE = 71;
    private static final int COLUMN_INDEX_ITEM_LONGITUDE = 72;
    private static final int COLUMN_INDEX_USERLOC_LONGITUDE = 73;

    /*Name of the "id" column.*/
    private static final String ID_COLUMN = "_id";

    /**
     * ==================
     * FIELDS
     * ==================
     */
    private final List<Listing> mListings;
    /**
     * One poster is shared by every row and supplies the values for all latitude and longitude
     * columns.
     */
    private final Poster mPoster;

    /**
     * ==================
     * CONSTRUCTOR
     * ==================
     *
     * @param listings Listings of the poster; an empty list is used when null.
     * @param poster   The poster whose location fills the latitude and longitude columns.
     */
    public PrivatePartyListingCursor(Poster poster, List<Listing> listings) {
        // A null list becomes an empty one, so getCount() returns 0 and the cursor has no rows to
        // move to.
        this.mListings = listings == null ? new LinkedList<Listing>() : listings;
        // This value is not checked, so the poster must be non-null whenever getDouble reads a
        // latitude or longitude column.
        this.mPoster = poster;

    }

    /**
     * AbstractCursor bounds moveToPosition and the other move methods by this count, so valid
     * positions run from 0 to size minus 1.
     */
    @Override
    public int getCount() {
        /*return real cursor size*/
        return mListings.size();
    }

    /**
     * The static array is returned directly rather than copied. AbstractCursor resolves
     * getColumnIndex and getColumnName against it, so changes to it affect every instance.
     */
    @Override
    public String[] getColumnNames() {
        /*return static list of cursor columns*/
        return sCOLUMNS;
    }

    /**
     * Returns text for five columns of the listing at getPosition(). The cursor must sit on a row,
     * because before the first move the position is -1 and the list lookup throws.
     */
    @Override
    public String getString(int column) {
        /*support implementation for below columns. TODO: extend*/
        switch (column) {
            case COLUMN_INDEX_IMAGE_IMAGE_URL:
                // A missing or empty primary image both map to an empty string rather than null,
                // so a listing with no image yields "". Any other value is returned unchanged.
                return mListings.get(getPosition()).getPrimaryImage() != null && !mListings.get(getPosition()).getPrimaryImage().isEmpty() ? mListings.get(getPosition()).getPrimaryImage() : "";
            case COLUMN_INDEX_VEHICLE_DISPLAY_TITLE:
                // The display title is not stored on the listing; it is assembled from the model
                // year, make and model through VehicleUtil.buildTitle.
                return VehicleUtil.buildTitle(mListings.get(getPosition()).getModelYear(),
                        mListings.get(getPosition()).getMake(), mListings.get(getPosition()).getModel());
            case COLUMN_INDEX_VEHICLE_MAKE:
                return mListings.get(getPosition()).getMake();
            case COLUMN_INDEX_VEHICLE_MODEL:
                return mListings.get(getPosition()).getModel();
            case COLUMN_INDEX_VEHICLE_EXTERIOR_COLOR:
                return mListings.get(getPosition()).getExteriorColor();
            // Every other column, including the VIN and the other text columns, returns null.
            default:
                return null;
        }
    }

    /**
     * Only the sold column is backed. A listing whose getSold() is true gives 1, and false gives
     * 0; every other column gives 0.
     */
    @Override
    public short getShort(int column) {
        /*support implementation for below columns. TODO: extend*/
        switch (column) {
            case COLUMN_INDEX_VEHICLE_SOLD:
                // The boolean is narrowed to the same 1 or 0 that getInt returns for this column,
                // so either getter reads the flag the same way.
                return (short) (mListings.get(getPosition()).getSold() ? 1 : 0);
            default:
                return 0;
        }
    }

    /**
     * Serves the numeric vehicle fields, the poster id and the fixed source id for the current
     * listing. Every unbacked column falls through to 0, so a caller cannot tell a real 0 from
     * missing data without isNull.
     */
    @Override
    public int getInt(int column) {
        /*support implementation for below columns. TODO: extend*/
        switch (column) {
            case COLUMN_INDEX_VEHICLE_SOLD:
                return mListings.get(getPosition()).getSold() ? 1 : 0;
            case COLUMN_INDEX_VEHICLE_PRICE:
                return mListings.get(getPosition()).getPrice();
            case COLUMN_INDEX_VEHICLE_MILEAGE:
                return mListings.get(getPosition()).getMileage();
            case COLUMN_INDEX_VEHICLE_MAKE_ID:
                return mListings.get(getPosition()).getMakeId();
            case COLUMN_INDEX_VEHICLE_MODEL_ID:
                return mListings.get(getPosition()).getModelId();
            case COLUMN_INDEX_VEHICLE_MODEL_YEAR:
                return mListings.get(getPosition()).getModelYear();
            case COLUMN_INDEX_VEHICLE_EXTERIOR_COLOR_ID:
                return mListings.get(getPosition()).getExteriorColorId();
            // The user source external id and the user id both return the listing's poster id, so
            // the two columns always hold the same value on a row.
            case COLUMN_INDEX_USER_SOURCE_EXTERNAL_ID:
                return mListings.get(getPosition()).getPosterId();
            case COLUMN_INDEX_USER_ID:
                return mListings.get(getPosition()).getPosterId();
            // Both source id columns are the private party source for every row.
            case COLUMN_INDEX_USER_SOURCE_ID:
            case COLUMN_INDEX_ITEM_SOURCE_ID:
                return Constants.PRIVATE_PARTY_SOURCE_ID;

            // These columns share the default path and return 0. isNull reports each listed column
            // as null, so callers that check isNull first never act on this 0.
            case COLUMN_INDEX_VEHICLE_PACKAGE_ID:
            case COLUMN_INDEX_VEHICLE_DRIVE_TRAIN_ID:
            case COLUMN_INDEX_VEHICLE_STOCK_NUMBER:
            case COLUMN_INDEX_VEHICLE_SEARCH_PRICE:
            case COLUMN_INDEX_VEHICLE_SPECIAL_PRICE:
            case COLUMN_INDEX_VEHICLE_PRICE_RANGE_ID:
            case COLUMN_INDEX_VEHICLE_FUEL_ECONOMY_CITY:
            case COLUMN_INDEX_VEHICLE_FUEL_ECONOMY_HIGHWAY:
            case COLUMN_INDEX_VEHICLE_FEATURE_TEXT:
            case COLUMN_INDEX_VEHICLE_DESCRIPTION:
            case COLUMN_INDEX_VEHICLE_VIDEO_URL:
            case COLUMN_INDEX_VEHICLE_BODY_STYLE_GROUP_ID:
            case COLUMN_INDEX_VEHICLE_BODY_STYLE_GROUP:
            case COLUMN_INDEX_VEHICLE_BODY_STYLE_ID:
            case COLUMN_INDEX_VEHICLE_BODY_STYLE:
            case COLUMN_INDEX_VEHICLE_BODY_STYLE_SUB_TYPE_ID:
            case COLUMN_INDEX_VEHICLE_BODY_STYLE_SUB_TYPE:
            case COLUMN_INDEX_VEHICLE_PACKAGE:
            case COLUMN_INDEX_VEHICLE_TRIM:
            case COLUMN_INDEX_VEHICLE_STYLE:
            case COLUMN_INDEX_VEHICLE_ENGINE_SIZE_ID:
            case COLUMN_INDEX_VEHICLE_ENGINE_SIZE:
            case COLUMN_INDEX_VEHICLE_ENGINE_CYLINDER_ID:
            case COLUMN_INDEX_VEHICLE_ENGINE_CYLINDER:
            case COLUMN_INDEX_VEHICLE_ENGINE_ASPIRATION_ID:
            case COLUMN_INDEX_VEHICLE_ENGINE_ASPIRATION:
            case COLUMN_INDEX_VEHICLE_ENGINE_TEXT:
            case COLUMN_INDEX_VEHICLE_TRANSMISSION_ID:
            case COLUMN_INDEX_VEHICLE_TRANSMISSION:
            case COLUMN_INDEX_VEHICLE_FUEL_TYPE_ID:
            case COLUMN_INDEX_VEHICLE_FUEL_TYPE:
            case COLUMN_INDEX_VEHICLE_TONNAGE_ID:
            case COLUMN_INDEX_VEHICLE_TONNAGE:
            case COLUMN_INDEX_VEHICLE_EXTERIOR_COLOR_GROUP_ID:
            case COLUMN_INDEX_VEHICLE_EXTERIOR_COLOR_GROUP:
            case COLUMN_INDEX_VEHICLE_INTERIOR_COLOR_ID:
            case COLUMN_INDEX_VEHICLE_INTERIOR_COLOR:
            case COLUMN_INDEX_VEHICLE_INTERIOR_FABRIC_ID:
            case COLUMN_INDEX_VEHICLE_INTERIOR_FABRIC:
            case COLUMN_INDEX_VEHICLE_TITLE_STATUS_ID:
            case COLUMN_INDEX_VEHICLE_TITLE_STATUS:
            case COLUMN_INDEX_VEHICLE_WARRANTY_ID:
            case COLUMN_INDEX_VEHICLE_WARRANTY:
            case COLUMN_INDEX_VEHICLE_CONDITION_ID:
            case COLUMN_INDEX_VEHICLE_CONDITION:
            case COLUMN_INDEX_VEHICLE_DRIVE_TRAIN:
            case COLUMN_INDEX_VEHICLE_WEBSITE_ONLY:
            default:
                return 0;
        }
    }

    /**
     * The row id, the vehicle id and the item source external id all return the listing's id. For
     * example, a listing with id 42 reads 42 from columns 0, 1 and 65.
     */
    @Override
    public long getLong(int column) {
        /*support implementation for below columns. TODO: extend*/
        switch (column) {
            case COLUMN_INDEX_VEHICLE_ID:
            case COLUMN_INDEX_ITEM_SOURCE_EXTERNAL_ID:
            case COLUMN_INDEX_ID:
                return mListings.get(getPosition()).getId();
            case COLUMN_INDEX_ITEM_DATE_CREATED:
                // A date column returns the value of getTime() on the listing's date, or 0 when
                // that date is absent. A 0 here therefore stands for a missing date on both the
                // created and updated columns.
                return mListings.get(getPosition()).getDateCreated() != null ? mListings.get(getPosition()).getDateCreated().getTime() : 0;
            case COLUMN_INDEX_ITEM_DATE_UPDATED:
                return mListings.get(getPosition()).getDateUpdated() != null ? mListings.get(getPosition()).getDateUpdated().getTime() : 0;
            default:
                return 0;
        }
    }

    /**
     * No column is backed as a float, so this returns 0 for every index.
     */
    @Override
    public float getFloat(int column) {
        return 0;
    }

    /**
     * Only the four location columns are backed; every other column returns 0.0.
     */
    @Override
    public double getDouble(int column) {
        /*support implementation for below columns. TODO: extend*/
        switch (column) {
            case COLUMN_INDEX_USERLOC_LATITUDE:
            case COLUMN_INDEX_ITEM_LATITUDE:
                // The item and user location columns share the poster's coordinates, so every row
                // of one cursor reports the same latitude and longitude.
                return mPoster.getLatitude();
            case COLUMN_INDEX_USERLOC_LONGITUDE:
            case COLUMN_INDEX_ITEM_LONGITUDE:
                return mPoster.getLongitude();
            default:
                return 0;
        }
    }

    /**
     * Reports null only for the listed vehicle columns, which have no listing data behind them.
     * The switch has no default case, so any column not listed reaches the final return.
     */
    @Override
    public boolean isNull(int column) {
        /*support implementation for below columns. TODO: extend*/
        switch (column) {
            case COLUMN_INDEX_VEHICLE_VIN:
            case COLUMN_INDEX_VEHICLE_STOCK_NUMBER:
            case COLUMN_INDEX_VEHICLE_PRICE_RANGE:
            case COLUMN_INDEX_VEHICLE_PRICE_RANGE_ID:
            case COLUMN_INDEX_VEHICLE_SEARCH_PRICE:
            case COLUMN_INDEX_VEHICLE_SPECIAL_PRICE:
            case COLUMN_INDEX_VEHICLE_FUEL_ECONOMY_CITY:
            case COLUMN_INDEX_VEHICLE_FUEL_ECONOMY_HIGHWAY:
            case COLUMN_INDEX_VEHICLE_FEATURE_TEXT:
            case COLUMN_INDEX_VEHICLE_DESCRIPTION:
            case COLUMN_INDEX_VEHICLE_VIDEO_URL:
            case COLUMN_INDEX_VEHICLE_BODY_STYLE_GROUP_ID:
            case COLUMN_INDEX_VEHICLE_BODY_STYLE_GROUP:
            case COLUMN_INDEX_VEHICLE_BODY_STYLE_ID:
            case COLUMN_INDEX_VEHICLE_BODY_STYLE:
            case COLUMN_INDEX_VEHICLE_BODY_STYLE_SUB_TYPE_ID:
            case COLUMN_INDEX_VEHICLE_BODY_STYLE_SUB_TYPE:
            case COLUMN_INDEX_VEHICLE_PACKAGE_ID:
            case COLUMN_INDEX_VEHICLE_PACKAGE:
            case COLUMN_INDEX_VEHICLE_TRIM:
            case COLUMN_INDEX_VEHICLE_STYLE:
            case COLUMN_INDEX_VEHICLE_ENGINE_SIZE_ID:
            case COLUMN_INDEX_VEHICLE_ENGINE_SIZE:
            case COLUMN_INDEX_VEHICLE_ENGINE_CYLINDER_ID:
            case COLUMN_INDEX_VEHICLE_ENGINE_CYLINDER:
            case COLUMN_INDEX_VEHICLE_ENGINE_ASPIRATION_ID:
            case COLUMN_INDEX_VEHICLE_ENGINE_ASPIRATION:
            case COLUMN_INDEX_VEHICLE_ENGINE_TEXT:
            case COLUMN_INDEX_VEHICLE_TRANSMISSION_ID:
            case COLUMN_INDEX_VEHICLE_TRANSMISSION:
            case COLUMN_INDEX_VEHICLE_FUEL_TYPE_ID:
            case COLUMN_INDEX_VEHICLE_FUEL_TYPE:
            case COLUMN_INDEX_VEHICLE_TONNAGE_ID:
            case COLUMN_INDEX_VEHICLE_TONNAGE:
            case COLUMN_INDEX_VEHICLE_EXTERIOR_COLOR_GROUP_ID:
            case COLUMN_INDEX_VEHICLE_EXTERIOR_COLOR_GROUP:
            case COLUMN_INDEX_VEHICLE_INTERIOR_COLOR_ID:
            case COLUMN_INDEX_VEHICLE_INTERIOR_COLOR:
            case COLUMN_INDEX_VEHICLE_INTERIOR_FABRIC_ID:
            case COLUMN_INDEX_VEHICLE_INTERIOR_FABRIC:
            case COLUMN_INDEX_VEHICLE_TITLE_STATUS_ID:
            case COLUMN_INDEX_VEHICLE_TITLE_STATUS:
            case COLUMN_INDEX_VEHICLE_WARRANTY_ID:
            case COLUMN_INDEX_VEHICLE_WARRANTY:
            case COLUMN_INDEX_VEHICLE_CONDITION_ID:
            case COLUMN_INDEX_VEHICLE_CONDITION:
            case COLUMN_INDEX_VEHICLE_DRIVE_TRAIN_ID:
            case COLUMN_INDEX_VEHICLE_DRIVE_TRAIN:
            case COLUMN_INDEX_VEHICLE_WEBSITE_ONLY:
                return true;
        }
        // All other columns report not null, including ones whose getters return a default 0 or
        // null.
        return false;
    }
}
