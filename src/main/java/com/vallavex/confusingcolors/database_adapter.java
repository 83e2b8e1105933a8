/*
 * Stores game results in one SQLite table of twelve integer columns and reads back one aggregate
 * value per column. A nested SQLiteOpenHelper creates the table when the database file is first
 * made and rebuilds it when the version number rises. Callers must call open() to fill the shared
 * db handle before addscore_to_DB or any getter, and close() when done. Each insert writes a full
 * row, and each getter runs a single MIN or MAX over all stored rows of its column and returns it
 * as an int.
 */
package com.vallavex.confusingcolors;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class database_adapter {
    /**
     * Name of the database file handed to the helper, so changing it starts a separate empty file
     * rather than upgrading the old one.
     */
    static final String DATABASE_NAME = "colour_colour";

    static final String DATABASE_TABLE = "scores_table";
    static final String ARCADE_20 = "arcade_20";
    static final String ARCADE_40 = "arcade_40";
    static final String ARCADE_60 = "arcade_60";
    static final String HARDMODE_ARCADE_20 = "hardmode_arcade_20";
    static final String HARDMODE_ARCADE_40 = "hardmode_arcade_40";
    static final String HARDMODE_ARCADE_60 = "hardmode_arcade_60";
    static final String SCOREMORE_10 = "scoremore_10";
    static final String SCOREMORE_25 = "scoremore_25";
    static final String SCOREMORE_50 = "scoremore_50";
    static final String HARDMODE_SCOREMORE_10 = "hardmode_scoremore_10";
    static final String HARDMODE_SCOREMORE_25 = "hardmode_scoremore_25";
    static final String HARDMODE_SCOREMORE_50 = "hardmode_scoremore_50";

    /**
     * Key column filled by AUTOINCREMENT; none of the shown methods set or read it.
     */
    static final String ROW_ID = "_id";
    /**
     * Every score column is NOT NULL, so a row can be stored only when all twelve values are
     * supplied; the column names here must match the constants above and the literal names inside
     * each getter's MIN or MAX string.
     */
    static final String DATABASE_CREATE = "CREATE TABLE scores_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "arcade_20 INTEGER NOT NULL, " +
            "arcade_40 INTEGER NOT NULL, " +
            "arcade_60 INTEGER NOT NULL, " +
            "hardmode_arcade_20 INTEGER NOT NULL, " +
            "hardmode_arcade_40 INTEGER NOT NULL, " +
            "hardmode_arcade_60 INTEGER NOT NULL, " +
            "scoremore_10 INTEGER NOT NULL, " +
            "scoremore_25 INTEGER NOT NULL, " +
            "scoremore_50 INTEGER NOT NULL, " +
            "hardmode_scoremore_10 INTEGER NOT NULL, " +
            "hardmode_scoremore_25 INTEGER NOT NULL, " +
            "hardmode_scoremore_50 INTEGER NOT NULL);";
    final Context context;

    /**
     * Raising this number makes onUpgrade run on existing databases, which drops the table and
     * every stored score.
     */
    static final int DATABASE_VERSION = 16;
    /**
     * Built in the constructor, while db stays null until open() is called.
     */
    databaseHelper DBHelper;
    SQLiteDatabase db;

    /**
     * Only builds the helper; no database file is opened or created until open().
     */
    public database_adapter(Context ctx) {
        this.context = ctx;
        DBHelper = new databaseHelper(context);
    }
private static final String LOGCAT = null;
    private static class databaseHelper extends SQLiteOpenHelper {
        databaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            Log.d("DATABASE","inside database");

        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // If creation fails the exception is only printed, the log line below still runs, and
            // later inserts and queries meet a missing table.
            try {
                db.execSQL(DATABASE_CREATE);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            Log.d(LOGCAT, "scores_table Created");

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // No migration is done: the whole table is dropped and recreated empty, so scores from
            // the old version are lost.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            onCreate(db);
            Log.d(LOGCAT, "upgraded");
        }
    }

    //---opens the database---
    public database_adapter open() throws SQLException {
        // The first call creates or upgrades the file through onCreate or onUpgrade; returning
        // this lets a caller write new database_adapter(ctx).open().
        db = DBHelper.getWritableDatabase();
        return this;
    }

    //---closes the database---
    public void close() {
        // Closes the helper's database, but the db field keeps its old reference, so open() must
        // be called again before any further insert or query.
        DBHelper.close();
    }

    //---inserts a row of scores into the database---
    public long addscore_to_DB(long arcade_20, long arcade_40, long arcade_60, long hardmode_arcade_20, long hardmode_arcade_40,
                               long hardmode_arcade_60, long scoremore_10, long scoremore_25, long scoremore_50,
                               long hardmode_scoremore_10, long hardmode_scoremore_25, long hardmode_scoremore_50) {
        // All twelve columns are put, which satisfies the NOT NULL constraints in DATABASE_CREATE.
        ContentValues cv = new ContentValues();
        cv.put(ARCADE_20, arcade_20);
        cv.put(ARCADE_40, arcade_40);
        cv.put(ARCADE_60, arcade_60);
        cv.put(HARDMODE_ARCADE_20, hardmode_arcade_20);
        cv.put(HARDMODE_ARCADE_40, hardmode_arcade_40);
        cv.put(HARDMODE_ARCADE_60, hardmode_arcade_60);
        cv.put(SCOREMORE_10, scoremore_10);
        cv.put(SCOREMORE_25, scoremore_25);
        cv.put(SCOREMORE_50, scoremore_50);
        cv.put(HARDMODE_SCOREMORE_10, hardmode_scoremore_10);
        cv.put(HARDMODE_SCOREMORE_25, hardmode_scoremore_25);
        cv.put(HARDMODE_SCOREMORE_50, hardmode_scoremore_50);

        // SQLiteDatabase.insert returns the new row id, or -1 if the row could not be inserted.
        return db.insert(DATABASE_TABLE, null, cv);
    }


    /**
     * Lowest arcade_20 over every row ever inserted; for rows holding 12 and 9 it returns 9.
     */
    public int get_min_arcade_20() {
        Log.d("request code in database", "request before executing");
        // With no selection or grouping the aggregate covers the whole table and yields exactly
        // one row, whose value is NULL when the table is empty.
        Cursor c = db.query(DATABASE_TABLE, new String[]{"MIN(arcade_20)"}, null, null, null, null, null);
        try {
            // The result of moveToFirst is not checked because an aggregate query always returns
            // that single row.
            c.moveToFirst();
            Log.d("request code in database", String.valueOf(c.getInt(0)));
            return c.getInt(0);
        } finally {
            // Runs after the return value is read, so the cursor is closed on both normal return
            // and exception.
            c.close();
        }
    }

    /**
     * Same query pattern as get_min_arcade_20, applied to arcade_40.
     */
    public int get_min_arcade_40() {
        Log.d("request code in database", "request before executing");
        Cursor c = db.query(DATABASE_TABLE, new String[]{"MIN(arcade_40)"}, null, null, null, null, null);
        try {
            c.moveToFirst();
            Log.d("request code in database", String.valueOf(c.getInt(0)));
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    /**
     * Same pattern, taking the lowest arcade_60.
     */
    public int get_min_arcade_60() {
        Log.d("request code in database", "request before executing");
        Cursor c = db.query(DATABASE_TABLE, new String[]{"MIN(arcade_60)"}, null, null, null, null, null);
        try {
            c.moveToFirst();
            Log.d("request code in database", String.valueOf(c.getInt(0)));
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    /**
     * Same pattern over the hard-mode column hardmode_arcade_20.
     */
    public int get_min_hardmode_arcade_20() {
        Log.d("request code in database", "request before executing");
        Cursor c = db.query(DATABASE_TABLE, new String[]{"MIN(hardmode_arcade_20)"}, null, null, null, null, null);
        try {
            c.moveToFirst();
            Log.d("request code in database", String.valueOf(c.getInt(0)));
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    /**
     * Same pattern, lowest hardmode_arcade_40.
     */
    public int get_min_hardmode_arcade_40() {
        Log.d("request code in database", "request before executing");
        Cursor c = db.query(DATABASE_TABLE, new String[]{"MIN(hardmode_arcade_40)"}, null, null, null, null, null);
        try {
            c.moveToFirst();
            Log.d("request code in database", String.valueOf(c.getInt(0)));
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    /**
     * Same pattern, lowest hardmode_arcade_60.
     */
    public int get_min_hardmode_arcade_60() {
        Log.d("request code in database", "request before executing");
        Cursor c = db.query(DATABASE_TABLE, new String[]{"MIN(hardmode_arcade_60)"}, null, null, null, null, null);
        try {
            c.moveToFirst();
            Log.d("request code in database", String.valueOf(c.getInt(0)));
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    /**
     * Uses MAX instead of MIN, so the highest scoremore_10 wins; for rows holding 5 and 8 it
     * returns 8.
     */
    public int get_max_scoremore_10() {
        Log.d("request code in database", "request before executing");
        Cursor c = db.query(DATABASE_TABLE, new String[]{"MAX(scoremore_10)"}, null, null, null, null, null);
        try {
            c.moveToFirst();
            Log.d("request code in database", String.valueOf(c.getInt(0)));
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    /**
     * Same MAX pattern over scoremore_25.
     */
    public int get_max_scoremore_25() {
        Log.d("request code in database", "request before executing");
        Cursor c = db.query(DATABASE_TABLE, new String[]{"MAX(scoremore_25)"}, null, null, null, null, null);
        try {
            c.moveToFirst();
            Log.d("request code in database", String.valueOf(c.getInt(0)));
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    /**
     * Same MAX pattern over scoremore_50.
     */
    public int get_max_scoremore_50() {
        Log.d("request code in database", "request before executing");
        Cursor c = db.query(DATABASE_TABLE, new String[]{"MAX(scoremore_50)"}, null, null, null, null, null);
        try {
            c.moveToFirst();
            Log.d("request code in database", String.valueOf(c.getInt(0)));
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    /**
     * Same MAX pattern over hardmode_scoremore_10.
     */
    public int get_max_hardmode_scoremore_10() {
        Log.d("request code in database", "request before executing");
        Cursor c = db.query(DATABASE_TABLE, new String[]{"MAX(hardmode_scoremore_10)"}, null, null, null, null, null);
        try {
            c.moveToFirst();
            Log.d("request code in database", String.valueOf(c.getInt(0)));
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    /**
     * Same MAX pattern over hardmode_scoremore_25.
     */
    public int get_max_hardmode_scoremore_25() {
        Log.d("request code in database", "request before executing");
        Cursor c = db.query(DATABASE_TABLE, new String[]{"MAX(hardmode_scoremore_25)"}, null, null, null, null, null);
        try {
            c.moveToFirst();
            Log.d("request code in database", String.valueOf(c.getInt(0)));
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    /**
     * Same MAX pattern over hardmode_scoremore_50; like every getter it needs open() to have been
     * called first.
     */
    public int get_max_hardmode_scoremore_50() {
        Log.d("request code in database", "request before executing");
        Cursor c = db.query(DATABASE_TABLE, new String[]{"MAX(hardmode_scoremore_50)"}, null, null, null, null, null);
        try {
            c.moveToFirst();
            Log.d("request code in database", String.valueOf(c.getInt(0)));
            return c.getInt(0);
        } finally {
            c.close();
        }
    }
}
