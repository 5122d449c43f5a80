/*
 * Holds the table names and CREATE TABLE statements for the local SQLite schema, with one nested
 * class per table. DatabaseManagerImpl's helper runs these statements when it first creates the
 * database file. Rows link through foreign keys: User to UserLocation, InventoryItem to User and
 * Vehicle, and Image to InventoryItem. SQLite enforces these links only while its foreign_keys
 * setting is on for the connection.
 */
package com.allevex.android.allevex.database.impl;

class Tables {

    /**
     * Its Location column holds the _id of a UserLocation row. The statement writes both table
     * names as literals instead of using TABLE_NAME, so renaming a table means editing both.
     */
    public static final class User {
        public static final String TABLE_NAME = "User";
        public static final String CREATE =
                "CREATE TABLE User ("
                        + "_id INTEGER PRIMARY KEY, "
                        + "DateCreated INTEGER, "
                        + "DateUpdated INTEGER, "
                        + "SourceId INTEGER, "
                        + "SourceExternalId INTEGER, "
                        + "Active INTEGER, "
                        + "Location INTEGER,"
                        + "FOREIGN KEY (Location) REFERENCES UserLocation(_id)"
                        + ");";

    }

    /**
     * Latitude and Longitude are REAL, which matches the doubles the listing cursor serves for its
     * userloc_ columns. IsPrimary and Active are stored as INTEGER because SQLite has no boolean
     * type.
     */
    public static final class UserLocation {
        public static final String TABLE_NAME = "UserLocation";
        public static final String CREATE =
                "CREATE TABLE UserLocation ("
                        + "_id INTEGER PRIMARY KEY, "
                        + "DateCreated INTEGER, "
                        + "DateUpdated INTEGER, "
                        + "GlobalUserId INTEGER, "
                        + "SourceExternalId INTEGER, "
                        + "IsPrimary INTEGER, "
                        + "DisplayName TEXT, "
                        + "EmailAddress TEXT, "
                        + "Address1 TEXT, "
                        + "Address2 TEXT, "
                        + "City TEXT, "
                        + "LocationAbbr TEXT, "
                        + "ZipCode TEXT, "
                        + "Phone TEXT, "
                        + "PhoneAlternate TEXT, "
                        + "WebsiteUrl TEXT, "
                        + "LoanAppUrl TEXT, "
                        + "Latitude REAL, "
                        + "Longitude REAL, "
                        + "Active INTEGER"
                        + ");";
    }

    /**
     * InventoryDetail holds a Vehicle _id and User holds a User _id. DateCreated and DateUpdated
     * are INTEGER, which fits the millisecond longs the listing cursor returns for its item date
     * columns.
     */
    public static class InventoryItem {
        public static final String TABLE_NAME = "InventoryItem";
        public static final String CREATE =
                "CREATE TABLE InventoryItem ("
                        + "_id INTEGER PRIMARY KEY, "
                        + "DateCreated INTEGER, "
                        + "DateUpdated INTEGER, "
                        + "GlobalUserLocationId INTEGER, "
                        + "SourceId INTEGER, "
                        + "SourceExternalId INTEGER, "
                        + "Latitude REAL, "
                        + "Longitude REAL, "
                        + "Active INTEGER, "
                        + "InventoryDetail INTEGER, "
                        + "User INTEGER,"
                        + "FOREIGN KEY (User) REFERENCES User(_id),"
                        + "FOREIGN KEY (InventoryDetail) REFERENCES Vehicle(_id)"
                        + ");";
    }

    /**
     * The columns appear in the same order as the vehicle_ names in PrivatePartyListingCursor,
     * without the prefix. For example, Mileage here lines up with vehicle_Mileage at cursor index
     * 9, so a column added to one list belongs at the same place in the other. Unlike User, this
     * statement builds its name from TABLE_NAME.
     */
    public static class Vehicle {
        public static final String TABLE_NAME = "Vehicle";
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                //Vehicle fields
                "_id INTEGER PRIMARY KEY, " +
                "VIN TEXT, " +
                "StockNumber TEXT, " +
                "SearchPrice REAL, " +
                "Price REAL, " +
                "SpecialPrice REAL, " +
                "PriceRangeId INTEGER, " +
                "PriceRange TEXT, " +
                "Mileage INTEGER, " +
                "FuelEconomyCity INTEGER, " +
                "FuelEconomyHighway INTEGER, " +
                "FeatureText TEXT, " +
                "Description TEXT, " +
                "VideoUrl TEXT, " +
                "BodyStyleGroupId INTEGER, " +
                "BodyStyleGroup TEXT, " +
                "BodyStyleId INTEGER, " +
                "BodyStyle TEXT, " +
                "BodyStyleSubTypeId INTEGER, " +
                "BodyStyleSubType TEXT, " +
                "ModelYear INTEGER, " +
                "MakeId INTEGER, " +
                "Make TEXT, " +
                "ModelId INTEGER, " +
                "Model TEXT, " +
                "PackageId INTEGER, " +
                "Package TEXT, " +
                "Trim TEXT, " +
                "Style TEXT, " +
                "EngineSizeId INTEGER, " +
                "EngineSize TEXT, " +
                "EngineCylinderId INTEGER, " +
                "EngineCylinder TEXT, " +
                "EngineAspirationId INTEGER, " +
                "EngineAspiration TEXT, " +
                "EngineText TEXT, " +
                "TransmissionId INTEGER, " +
                "Transmission TEXT, " +
                "FuelTypeId INTEGER, " +
                "FuelType TEXT, " +
                "TonnageId INTEGER, " +
                "Tonnage TEXT, " +
                "ExteriorColorGroupId INTEGER, " +
                "ExteriorColorGroup TEXT, " +
                "ExteriorColorId INTEGER, " +
                "ExteriorColor TEXT, " +
                "InteriorColorId INTEGER, " +
                "InteriorColor TEXT, " +
                "InteriorFabricId INTEGER, " +
                "InteriorFabric TEXT, " +
                "TitleStatusId INTEGER, " +
                "TitleStatus TEXT, " +
                "WarrantyId INTEGER, " +
                "Warranty TEXT, " +
                "ConditionId INTEGER, " +
                "Condition TEXT, " +
                "DriveTrainId INTEGER, " +
                "DriveTrain TEXT, " +
                "Sold INTEGER, " +
                "WebsiteOnly INTEGER, " +
                "DisplayTitle TEXT" +
                ")";
    }

    /**
     * AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the highest row is
     * deleted; the other tables' plain INTEGER PRIMARY KEY can reuse such ids. The reference to
     * InventoryItem is built from InventoryItem.TABLE_NAME, so it follows a change to that
     * constant.
     */
    public static final class Image {
        public static final String TABLE_NAME = "Image";
        public static final String CREATE = "CREATE TABLE " + TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "InventoryItemId INTEGER, " +
                "ImageOrder INTEGER, " +
                "SourceExternalId INTEGER, " +
                "Active INTEGER, " +
                "ImageUrl TEXT," +
                "FOREIGN KEY (InventoryItemId) REFERENCES " + InventoryItem.TABLE_NAME + "(_id)" +
                ");";
    }
}
