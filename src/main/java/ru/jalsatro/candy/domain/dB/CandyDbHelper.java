/*
 * Opens the app's SQLite database through SQLiteOpenHelper. That class calls onCreate once, when
 * no database exists yet, to run each table's create statement from CandyDbShema and then seed the
 * category rows through InitDefaultValue on the same handle. Later opens reuse the stored schema
 * as it is.
 */
package ru.jalsatro.candy.domain.dB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database, creating CandyDbShema's tables and the seven seeded categories on
 * first use.
 */
public class CandyDbHelper extends SQLiteOpenHelper {
    /**
     * The file lives in the app's private databases directory; changing this name opens a new
     * empty database and leaves the old file in place.
     */
    private static final String DATABASE_NAME = "candy.db";
    /**
     * SQLiteOpenHelper stores this number in the file's user_version. A new file reads 0 and
     * triggers onCreate; a higher number here would trigger onUpgrade on existing files.
     */
    private static final int DATABASE_VERSION = 1;

    public CandyDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate inside a transaction, so if any statement throws, no
        // table is kept, the version stays 0, and onCreate runs again on the next open.
        db.execSQL(CandyDbShema.TypeDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.ColorDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.WidthDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.OvenTypeDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.RangeDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.StyleDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.HeatTypeDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.SurfaceTypeDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.GazControlDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.ZoneHeatingDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.NicheHeightDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.CapacityDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.LoadDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.DefrostDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.FreshZoneDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.ClearanceTypeDict.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.Category.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.Product.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.ProductValue.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.ProductImage.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.User.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.NextUpdate.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.Stock.SQL_CREATE_SCHEMA);
        db.execSQL(CandyDbShema.Filter.SQL_CREATE_SCHEMA);

        // Seeding comes after the create statements because it writes into the category table made
        // above; being inside onCreate, it happens only for a new database.
        new InitDefaultValue(db).initCategory();
    }

    /**
     * Called only when the stored version is below DATABASE_VERSION. A new database goes through
     * onCreate and is stamped 1, so at version 1 this does not run.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
