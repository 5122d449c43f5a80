/*
 * Wraps rows of an Android Cursor as inventory, vehicle, user and image objects, and formats a
 * vehicle's title line. inventoryItemFromCursor captures the cursor's current row and returns an
 * item whose getters move the cursor back to that row and read a column on every call. Its detail,
 * image list and user come from vehicleFromCursor, imageFromCursor and userFromCursor over the
 * same row, each reading its own column prefix ("vehicle_", "image_", "user_"). The wrappers share
 * the caller's cursor and cache nothing, so they are readable only while it stays open with the
 * same rows. serializableItemFromCursorBackedItem reads every value once through the builders,
 * giving an item that can outlive the cursor.
 */
package com.allevex.android.allevex.utility;

import android.database.Cursor;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.R;
import com.allevex.datacompendium.impl.BodyStyleImpl;
import com.allevex.datacompendium.model.BodyStyle;
import com.allevex.globalinventory.impl.GlobalUserImpl;
import com.allevex.globalinventory.impl.InventoryImageImpl;
import com.allevex.globalinventory.impl.InventoryItemImpl;
import com.allevex.globalinventory.impl.UserLocationImpl;
import com.allevex.globalinventory.impl.VehicleImpl;
import com.allevex.globalinventory.model.GlobalUser;
import com.allevex.globalinventory.model.InventoryImage;
import com.allevex.globalinventory.model.InventoryItem;
import com.allevex.globalinventory.model.UserLocation;
import com.allevex.globalinventory.model.Vehicle;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VehicleUtil {

    /**
     * Builds the title from the vehicle's year, make and model, passed as the three arguments of
     * the vehicle_title_format string resource. A null year and a null or empty make or model each
     * become "", so the format never gets a null. trim() removes any whitespace the format leaves
     * at either end when an outer part is blank. Example: year 2015, make "", model "Model" passes
     * "2015", "", "Model". With a cursor-backed vehicle, each of the three getters also moves the
     * shared cursor to that vehicle's row.
     */
    public static String buildTitle(Vehicle vehicle) {
        return CfsApplication.getApplication().getString(R.string.vehicle_title_format,
                (vehicle.getModelYear() != null) ? String.valueOf(vehicle.getModelYear()) : "",
                TextUtils.isEmpty(vehicle.getMake()) ? "" : vehicle.getMake(),
                TextUtils.isEmpty(vehicle.getModel()) ? "" : vehicle.getModel()).trim();
    }

    /**
     * Same formatting as the Vehicle overload, but from loose values; the two overloads apply the
     * same blank rules and should change together. Example: (null, "Make", "Model") passes "",
     * "Make", "Model", and trim() removes whatever the empty first argument leaves at the start.
     */
    public static String buildTitle(Integer modelYear, String make, String model) {
        return CfsApplication.getApplication().getString(R.string.vehicle_title_format,
                (modelYear != null) ? String.valueOf(modelYear) : "",
                TextUtils.isEmpty(make) ? "" : make,
                TextUtils.isEmpty(model) ? "" : model).trim();
    }


    /**
     * Builds a BodyStyle holding only the given id and a name that may be null; no other builder
     * fields are set.
     */
    public static BodyStyle bodyStyleWithId(long id, @Nullable String name) {
        return new BodyStyleImpl.Builder().setId(id).setName(name).build();
    }

    /**
     * Returns an item whose getters read lazily from the cursor row it was created at.
     */
    public static InventoryItem<Vehicle> inventoryItemFromCursor(Cursor cursor) {

        // The row index is read once, here. The cursor must already be on a valid row when this is
        // called. Every getter below moves back to this index, so the item stays bound to this row
        // after the caller moves the cursor on. That only holds while the cursor is open and its
        // rows are not replaced; none of the getters closes it.
        final int position = cursor.getPosition();

        // The anonymous item keeps nothing but the captured cursor and index; each getter reads
        // its column again on every call. A side effect: each call leaves the shared cursor on
        // this item's row. A loop driving the cursor with moveToNext that reads an item from
        // another row must move back before continuing.
        return new InventoryItem<Vehicle>() {
            @Override
            public Long getGlobalInventoryId() {
                // Repositioning first is what binds the value to this item's row rather than to
                // wherever other code left the cursor.
                cursor.moveToPosition(position);
                // The item id lives in the unprefixed "_id" column, unlike the "item_"-prefixed
                // fields. getColumnIndex returns -1 when the row has no column of that name.
                final int columnIndex = cursor.getColumnIndex("_id");
                // isNull is checked first so SQL NULL maps to a null Long, not to a number from
                // getLong.
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Override
            public Date getDateCreated() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("item_DateCreated");
                // Dates are stored as long epoch milliseconds, and new Date(long) reads them that
                // way. Example: 86400000 gives one day after the epoch. NULL gives a null Date,
                // and each call makes a new Date object.
                return cursor.isNull(columnIndex) ? null : new Date(cursor.getLong(columnIndex));
            }

            @Override
            public Date getDateUpdated() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("item_DateUpdated");
                return cursor.isNull(columnIndex) ? null : new Date(cursor.getLong(columnIndex));
            }

            @Override
            public Integer getGlobalUserLocationId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("item_GlobalUserLocationId");
                // Read as an int to match the Integer return type; the source ids below follow the
                // same NULL-to-null pattern.
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public Integer getSourceId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("item_SourceId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public Long getSourceExternalId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("item_SourceExternalId");
                // The source external id is read as a long here, as it is for images, while the
                // user wrapper reads its own as an int.
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Override
            public Double getLatitude() {
                cursor.moveToPosition(position);
                // Like the Integer and Long getters, a NULL column reads as null. The same holds
                // for getLongitude below.
                final int columnIndex = cursor.getColumnIndex("item_Latitude");
                return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
            }

            @Override
            public Double getLongitude() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("item_Longitude");
                return cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex);
            }

            @Override
            public Boolean getActive() {
                cursor.moveToPosition(position);
                // No NULL check here, so the result is never null. Only a stored value of exactly
                // 1 gives true; 0, 2 or -1 all give false.
                return (cursor.getInt(cursor.getColumnIndex("item_Active")) == 1);
            }

            @Override
            public Vehicle getInventoryDetail() {
                // The cursor is moved before vehicleFromCursor so that call captures this item's
                // row. Without the move, the vehicle would bind to whatever row the cursor was on.
                // Each call returns a new wrapper.
                cursor.moveToPosition(position);
                return vehicleFromCursor(cursor);
            }

            @Override
            public List<InventoryImage> getInventoryImages() {
                cursor.moveToPosition(position);
                // The row holds the columns of only one image, so the list always has exactly one
                // element, built from the same row's "image_" columns. Each call returns a new
                // mutable list.
                return Lists.newArrayList(imageFromCursor(cursor));
            }

            @Override
            public GlobalUser getUser() {
                // Positioned for the same reason as getInventoryDetail: userFromCursor binds to
                // the cursor's current row.
                cursor.moveToPosition(position);
                return userFromCursor(cursor);
            }
        };
    }

    public static Vehicle vehicleFromCursor(Cursor cursor) {

        // Same capture rule as the item: the cursor must be on the intended row now, and each
        // getter moves back to it. Vehicle columns carry the "vehicle_" prefix, so one row can
        // also hold item, user and image columns.
        final int position = cursor.getPosition();

        return new Vehicle() {
            @Override
            public String getVIN() {
                cursor.moveToPosition(position);
                // String getters return getString directly, with no isNull check. Whatever the
                // cursor gives for a NULL column is returned as is.
                return cursor.getString(cursor.getColumnIndex("vehicle_VIN"));
            }

            @Override
            public String getStockNumber() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_StockNumber"));
            }

            @Override
            public Integer getSearchPrice() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_SearchPrice");
                // Numeric getters follow the Integer pattern: NULL becomes null; otherwise the
                // column is read with getInt.
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public Integer getPrice() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_Price");
                // Prices are stored and returned as whole ints.
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public Integer getSpecialPrice() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_SpecialPrice");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public Integer getPriceRangeId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_PriceRangeId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getPriceRange() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_PriceRange"));
            }

            @Override
            public Integer getMileage() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_Mileage");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public Integer getFuelEconomyCity() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_FuelEconomyCity");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public Integer getFuelEconomyHighway() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_FuelEconomyHighway");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getFeatureText() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_FeatureText"));
            }

            @Override
            public String getDescription() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_Description"));
            }

            @Override
            public String getVideoUrl() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_VideoUrl"));
            }

            @Override
            public Integer getBodyStyleGroupId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_BodyStyleGroupId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getBodyStyleGroup() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_BodyStyleGroup"));
            }

            @Override
            public Integer getBodyStyleId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_BodyStyleId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getBodyStyle() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_BodyStyle"));
            }

            @Override
            public Integer getBodyStyleSubTypeId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_BodyStyleSubTypeId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getBodyStyleSubType() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_BodyStyleSubType"));
            }

            @Override
            public Integer getModelYear() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_ModelYear");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public Integer getMakeId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_MakeId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getMake() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_Make"));
            }

            @Override
            public Integer getModelId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_ModelId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getModel() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_Model"));
            }

            @Override
            public Integer getPackageId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_PackageId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getPackage() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_Package"));
            }

            @Override
            public String getTrim() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_Trim"));
            }

            @Override
            public String getStyle() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_Style"));
            }

            @Override
            public Integer getEngineSizeId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_EngineSizeId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getEngineSize() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_EngineSize"));
            }

            @Override
            public Integer getEngineCylinderId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_EngineCylinderId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getEngineCylinder() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_EngineCylinder"));
            }

            @Override
            public Integer getEngineAspirationId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_EngineAspirationId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getEngineAspiration() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_EngineAspiration"));
            }

            @Override
            public String getEngineText() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_EngineText"));
            }

            @Override
            public Integer getTransmissionId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_TransmissionId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getTransmission() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_Transmission"));
            }

            @Override
            public Integer getFuelTypeId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_FuelTypeId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getFuelType() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_FuelType"));
            }

            @Override
            public Integer getTonnageId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_TonnageId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getTonnage() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_Tonnage"));
            }

            @Override
            public Integer getExteriorColorGroupId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_ExteriorColorGroupId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getExteriorColorGroup() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_ExteriorColorGroup"));
            }

            @Override
            public Integer getExteriorColorId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_ExteriorColorId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getExteriorColor() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_ExteriorColor"));
            }

            @Override
            public Integer getInteriorColorId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_InteriorColorId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getInteriorColor() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_InteriorColor"));
            }

            @Override
            public Integer getInteriorFabricId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_InteriorFabricId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getInteriorFabric() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_InteriorFabric"));
            }

            @Override
            public Integer getTitleStatusId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_TitleStatusId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getTitleStatus() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_TitleStatus"));
            }

            @Override
            public Integer getWarrantyId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_WarrantyId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getWarranty() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_Warranty"));
            }

            @Override
            public Integer getConditionId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_ConditionId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getCondition() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_Condition"));
            }

            @Override
            public Integer getDriveTrainId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("vehicle_DriveTrainId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public String getDriveTrain() {
                cursor.moveToPosition(position);
                return cursor.getString(cursor.getColumnIndex("vehicle_DriveTrain"));
            }

            @Override
            public Boolean getSold() {
                cursor.moveToPosition(position);
                // Same rule as the item's active flag: only exactly 1 is true, and NULL is not
                // told apart from false.
                return (cursor.getInt(cursor.getColumnIndex("vehicle_Sold")) == 1);
            }

            @Override
            public Boolean getWebsiteOnly() {
                cursor.moveToPosition(position);
                // Also decided by the == 1 test, so the result is never null.
                return (cursor.getInt(cursor.getColumnIndex("vehicle_WebsiteOnly")) == 1);
            }

            @Override
            public String getDisplayTitle() {
                cursor.moveToPosition(position);
                // The display title is read as stored in the row; it is not built by buildTitle.
                return cursor.getString(cursor.getColumnIndex("vehicle_DisplayTitle"));
            }

            @Override
            public Long getGlobalInventoryId() {
                cursor.moveToPosition(position);
                // The vehicle's id column is "vehicle__id" (the "vehicle_" prefix plus "_id"),
                // separate from the item's unprefixed "_id".
                final int columnIndex = cursor.getColumnIndex("vehicle__id");
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
        };
    }

    public static GlobalUser userFromCursor(Cursor cursor) {

        // User wrappers read "user_"-prefixed columns of the captured row and follow the same
        // reposition-then-read pattern.
        final int position = cursor.getPosition();

        return new GlobalUser() {
            @Override
            public Integer getId() {
                cursor.moveToPosition(position);
                // "user__id" is the "user_" prefix plus "_id"; NULL gives a null id.
                final int columnIndex = cursor.getColumnIndex("user__id");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public Date getDateCreated() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("user_DateCreated");
                // Same epoch-millisecond rule as the item dates.
                return cursor.isNull(columnIndex) ? null : new Date(cursor.getLong(columnIndex));
            }

            @Override
            public Date getDateUpdated() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("user_DateUpdated");
                return cursor.isNull(columnIndex) ? null : new Date(cursor.getLong(columnIndex));
            }

            @Override
            public Integer getSourceId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("user_SourceId");
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public Integer getSourceExternalId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("user_SourceExternalId");
                // Read with getInt to fit the Integer return type, while the item and image source
                // external ids use getLong.
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }

            @Override
            public Boolean getActive() {
                cursor.moveToPosition(position);
                // Only exactly 1 counts as active; the result is never null.
                return (cursor.getInt(cursor.getColumnIndex("user_Active")) == 1);
            }

            @Override
            public UserLocation getLocation() {
                // No location is read from the row; this getter always returns null. As a result,
                // the copy method's location branch never runs for a cursor-backed user.
                cursor.moveToPosition(position);
                return null;
            }
        };
    }

    public static InventoryImage imageFromCursor(Cursor cursor) {

        // Image wrappers read "image_"-prefixed columns; inventoryItemFromCursor calls this after
        // moving to the item's row, so the image shares that row.
        final int position = cursor.getPosition();

        return new InventoryImage() {
            @Override
            public Long getGlobalInventoryId() {
                cursor.moveToPosition(position);
                // "image__id" is the "image_" prefix plus "_id".
                final int columnIndex = cursor.getColumnIndex("image__id");
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }
            @Override
            public Integer getImageOrder() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("image_ImageOrder");
                // Image order is read as an int; NULL gives null.
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
            }
            @Override
            public Long getSourceExternalId() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("image_SourceExternalId");
                return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
            }

            @Override
            public Boolean getActive() {
                cursor.moveToPosition(position);
                final int columnIndex = cursor.getColumnIndex("image_Active");
                // Unlike the other Boolean getters here, a NULL column returns null. That gives
                // three outcomes: null, true for exactly 1, and false for any other number.
                return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex) == 1;
            }

            @Override
            public String getImageUrl() {
                cursor.moveToPosition(position);
                // Returned straight from getString, with no NULL check.
                return cursor.getString(cursor.getColumnIndex("image_ImageUrl"));
            }
        };
    }

    /**
     * Copies a cursor-backed item into builder-made objects that no longer depend on the cursor.
     */
    public static InventoryItem<Vehicle> serializableItemFromCursorBackedItem(InventoryItem<Vehicle> item) {
        // Every getter on a cursor-backed source reads the cursor, so this whole method must run
        // while the cursor is open and the row still exists. Only the values read now end up in
        // the result. Each item.getInventoryDetail() call below makes a fresh wrapper and
        // repositions the cursor, but all of them read the same row.
        VehicleImpl.Builder vehicleBuilder = new VehicleImpl.Builder();

        // For items from inventoryItemFromCursor the detail is never null, so this block always
        // runs for them. For any other source that returns null, the vehicle builder stays unset
        // and is still built below.
        if (item.getInventoryDetail() != null) {
            vehicleBuilder.setGlobalInventoryId(item.getInventoryDetail().getGlobalInventoryId());
            vehicleBuilder.setVIN(item.getInventoryDetail().getVIN());
            vehicleBuilder.setStockNumber(item.getInventoryDetail().getStockNumber());
            vehicleBuilder.setSearchPrice(item.getInventoryDetail().getSearchPrice());
            vehicleBuilder.setPrice(item.getInventoryDetail().getPrice());
            vehicleBuilder.setSpecialPrice(item.getInventoryDetail().getSpecialPrice());
            vehicleBuilder.setPriceRangeId(item.getInventoryDetail().getPriceRangeId());
            vehicleBuilder.setPriceRange(item.getInventoryDetail().getPriceRange());
            vehicleBuilder.setMileage(item.getInventoryDetail().getMileage());
            vehicleBuilder.setFuelEconomyCity(item.getInventoryDetail().getFuelEconomyCity());
            vehicleBuilder.setFuelEconomyHighway(item.getInventoryDetail().getFuelEconomyHighway());
            vehicleBuilder.setFeatureText(item.getInventoryDetail().getFeatureText());
            vehicleBuilder.setDescription(item.getInventoryDetail().getDescription());
            vehicleBuilder.setVideoUrl(item.getInventoryDetail().getVideoUrl());
            vehicleBuilder.setBodyStyleGroupId(item.getInventoryDetail().getBodyStyleGroupId());
            vehicleBuilder.setBodyStyleGroup(item.getInventoryDetail().getBodyStyleGroup());
            vehicleBuilder.setBodyStyleId(item.getInventoryDetail().getBodyStyleId());
            vehicleBuilder.setBodyStyle(item.getInventoryDetail().getBodyStyle());
            vehicleBuilder.setBodyStyleSubTypeId(item.getInventoryDetail().getBodyStyleSubTypeId());
            vehicleBuilder.setBodyStyleSubType(item.getInventoryDetail().getBodyStyleSubType());
            vehicleBuilder.setModelYear(item.getInventoryDetail().getModelYear());
            vehicleBuilder.setMakeId(item.getInventoryDetail().getMakeId());
            vehicleBuilder.setMake(item.getInventoryDetail().getMake());
            vehicleBuilder.setModelId(item.getInventoryDetail().getModelId());
            vehicleBuilder.setModel(item.getInventoryDetail().getModel());
            vehicleBuilder.setPackageId(item.getInventoryDetail().getPackageId());
            vehicleBuilder.setPackage(item.getInventoryDetail().getPackage());
            vehicleBuilder.setTrim(item.getInventoryDetail().getTrim());
            vehicleBuilder.setStyle(item.getInventoryDetail().getStyle());
            vehicleBuilder.setEngineSizeId(item.getInventoryDetail().getEngineSizeId());
            vehicleBuilder.setEngineSize(item.getInventoryDetail().getEngineSize());
            vehicleBuilder.setEngineCylinderId(item.getInventoryDetail().getEngineCylinderId());
            vehicleBuilder.setEngineCylinder(item.getInventoryDetail().getEngineCylinder());
            vehicleBuilder.setEngineAspirationId(item.getInventoryDetail().getEngineAspirationId());
            vehicleBuilder.setEngineAspiration(item.getInventoryDetail().getEngineAspiration());
            vehicleBuilder.setEngineText(item.getInventoryDetail().getEngineText());
            vehicleBuilder.setTransmissionId(item.getInventoryDetail().getTransmissionId());
            vehicleBuilder.setTransmission(item.getInventoryDetail().getTransmission());
            vehicleBuilder.setFuelTypeId(item.getInventoryDetail().getFuelTypeId());
            vehicleBuilder.setFuelType(item.getInventoryDetail().getFuelType());
            vehicleBuilder.setTonnageId(item.getInventoryDetail().getTonnageId());
            vehicleBuilder.setTonnage(item.getInventoryDetail().getTonnage());
            vehicleBuilder.setExteriorColorGroupId(item.getInventoryDetail().getExteriorColorGroupId());
            vehicleBuilder.setExteriorColorGroup(item.getInventoryDetail().getExteriorColorGroup());
            vehicleBuilder.setExteriorColorId(item.getInventoryDetail().getExteriorColorId());
            vehicleBuilder.setExteriorColor(item.getInventoryDetail().getExteriorColor());
            vehicleBuilder.setInteriorColorId(item.getInventoryDetail().getInteriorColorId());
            vehicleBuilder.setInteriorColor(item.getInventoryDetail().getInteriorColor());
            vehicleBuilder.setInteriorFabricId(item.getInventoryDetail().getInteriorFabricId());
            vehicleBuilder.setInteriorFabric(item.getInventoryDetail().getInteriorFabric());
            vehicleBuilder.setTitleStatusId(item.getInventoryDetail().getTitleStatusId());
            vehicleBuilder.setTitleStatus(item.getInventoryDetail().getTitleStatus());
            vehicleBuilder.setWarrantyId(item.getInventoryDetail().getWarrantyId());
            vehicleBuilder.setWarranty(item.getInventoryDetail().getWarranty());
            vehicleBuilder.setConditionId(item.getInventoryDetail().getConditionId());
            vehicleBuilder.setCondition(item.getInventoryDetail().getCondition());
            vehicleBuilder.setDriveTrainId(item.getInventoryDetail().getDriveTrainId());
            vehicleBuilder.setDriveTrain(item.getInventoryDetail().getDriveTrain());
            vehicleBuilder.setSold(item.getInventoryDetail().getSold());
            // Both flags are copied from the == 1 checks, so a cursor-backed source gives true or
            // false here, never null.
            vehicleBuilder.setWebsiteOnly(item.getInventoryDetail().getWebsiteOnly());
        }

        // The location builder is made even when there is no user, because the user branch below
        // builds it unconditionally.
        UserLocationImpl.Builder userLocationBuilder = new UserLocationImpl.Builder();
        // Both parts are checked because getLocation is reached through getUser. For a
        // cursor-backed user, getLocation returns null, so this block is skipped and the builder
        // keeps no copied values.
        if (item.getUser() != null && item.getUser().getLocation() != null) {
            userLocationBuilder.setId(item.getUser().getLocation().getId());
            userLocationBuilder.setDateCreated(item.getUser().getLocation().getDateCreated());
            userLocationBuilder.setDateUpdated(item.getUser().getLocation().getDateUpdated());
            userLocationBuilder.setGlobalUserId(item.getUser().getLocation().getGlobalUserId());
            userLocationBuilder.setSourceExternalId(item.getUser().getLocation().getSourceExternalId());
            userLocationBuilder.setIsPrimary(item.getUser().getLocation().getIsPrimary());
            userLocationBuilder.setDisplayName(item.getUser().getLocation().getDisplayName());
            userLocationBuilder.setEmailAddress(item.getUser().getLocation().getEmailAddress());
            userLocationBuilder.setAddress1(item.getUser().getLocation().getAddress1());
            userLocationBuilder.setAddress2(item.getUser().getLocation().getAddress2());
            userLocationBuilder.setCity(item.getUser().getLocation().getCity());
            userLocationBuilder.setLocationAbbr(item.getUser().getLocation().getLocationAbbr());
            userLocationBuilder.setZipCode(item.getUser().getLocation().getZipCode());
            userLocationBuilder.setPhone(item.getUser().getLocation().getPhone());
            userLocationBuilder.setPhoneAlternate(item.getUser().getLocation().getPhoneAlternate());
            userLocationBuilder.setWebsiteUrl(item.getUser().getLocation().getWebsiteUrl());
            userLocationBuilder.setLoanAppUrl(item.getUser().getLocation().getLoanAppUrl());
            userLocationBuilder.setLatitude(item.getUser().getLocation().getLatitude());
            userLocationBuilder.setLongitude(item.getUser().getLocation().getLongitude());
            userLocationBuilder.setActive(item.getUser().getLocation().getActive());
        }

        // A user builder is always made, so the result gets a built user even when the source has
        // none.
        GlobalUserImpl.Builder userBuilder = new GlobalUserImpl.Builder();
        if (item.getUser() != null) {
            userBuilder.setId(item.getUser().getId());
            userBuilder.setDateCreated(item.getUser().getDateCreated());
            userBuilder.setDateUpdated(item.getUser().getDateUpdated());
            userBuilder.setSourceId(item.getUser().getSourceId());
            userBuilder.setSourceExternalId(item.getUser().getSourceExternalId());
            userBuilder.setActive(item.getUser().getActive());
            // The location set here comes from the builder above. It is built whether or not any
            // location fields were copied, so a cursor-backed user gets whatever an untouched
            // builder produces.
            userBuilder.setLocation(userLocationBuilder.build());
        }

        // The item's own fields are copied one by one; each getter on a cursor-backed item moves
        // to its row and reads the column once.
        InventoryItemImpl.Builder<Vehicle> itemBuilder = new InventoryItemImpl.Builder<>();
        // For a cursor-backed item this is never null, because its getActive uses the == 1 test.
        itemBuilder.setActive(item.getActive());
        itemBuilder.setDateCreated(item.getDateCreated());
        itemBuilder.setDateUpdated(item.getDateUpdated());
        itemBuilder.setGlobalInventoryId(item.getGlobalInventoryId());
        itemBuilder.setGlobalUserLocationId(item.getGlobalUserLocationId());
        itemBuilder.setLatitude(item.getLatitude());
        itemBuilder.setLongitude(item.getLongitude());
        itemBuilder.setSourceExternalId(item.getSourceExternalId());
        itemBuilder.setSourceId(item.getSourceId());

        // The list starts empty, so the result's image list is never null. If the source returns
        // null, the result simply has no images.
        List<InventoryImageImpl> images = new ArrayList<>();
        // On a cursor-backed item, getInventoryImages is called twice, once for this check and
        // once for the loop. Each call makes its own one-element list, and the loop walks the
        // second.
        if (item.getInventoryImages() != null) {
            for (InventoryImage image : item.getInventoryImages()) {
                // Each image is rebuilt field by field. For a cursor-backed image, getActive may
                // pass null through when the column is NULL.
                images.add((InventoryImageImpl) new InventoryImageImpl.Builder()
                        .setGlobalInventoryId(image.getGlobalInventoryId())
                        .setImageOrder(image.getImageOrder())
                        .setSourceExternalId(image.getSourceExternalId())
                        .setActive(image.getActive())
                        .setImageUrl(image.getImageUrl())
                        .build());
            }
        }

        // The copied list is set on the item. Detail and user are then built from their builders
        // whether or not the source had them, so the result holds built objects rather than null
        // there.
        itemBuilder.setInventoryImages(images);
        itemBuilder.setInventoryDetail(vehicleBuilder.build());
        itemBuilder.setUser(userBuilder.build());

        return itemBuilder.build();
    }
}
