/*
 * Owns the app's local SQLite database. The constructor wraps the database file in one helper,
 * whose onCreate builds five tables from the statements in Tables. It gives that same helper to
 * the favorites adapter, which Favorite() returns every time.
 */
package com.allevex.android.allevex.database.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.allevex.android.allevex.database.DatabaseManager;

import javax.inject.Inject;

public class DatabaseManagerImpl implements DatabaseManager {

    private static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            // SQLiteOpenHelper calls this only when the database file has no stored version yet.
            // Each statement creates one table, so a table added to Tables also needs a line here
            // to exist on new installs.
            database.execSQL(Tables.InventoryItem.CREATE);
            database.execSQL(Tables.Vehicle.CREATE);
            database.execSQL(Tables.Image.CREATE);
            database.execSQL(Tables.User.CREATE);
            database.execSQL(Tables.UserLocation.CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

        }
    }

    private static final String FILENAME = "cfs.db";
    /**
     * SQLiteOpenHelper writes this number into the database file. Raising it makes the helper call
     * onUpgrade on existing installs instead of onCreate.
     */
    private static final int VERSION = 1;

    private final FavoriteAdapter mFavoriteAdapter;

    @Inject
    DatabaseManagerImpl(Context context) {
        // The helper is built here, but SQLiteOpenHelper opens or creates the file only when a
        // readable or writable database is first requested.
        final DatabaseHelper databaseHelper = new DatabaseHelper(context, FILENAME, VERSION);
        mFavoriteAdapter = new FavoriteAdapterImpl(databaseHelper);
    }

    @Override
    public FavoriteAdapter Favorite() {
        return mFavoriteAdapter;
    }
}
