/*
 * Seeds the category table with seven fixed rows, each with an id from Constants, a Russian
 * display name and an image file name. It writes through a database the caller passes in, and the
 * category table must already exist. Nothing here opens or closes that database or wraps the
 * inserts in a transaction.
 */
package ru.jalsatro.candy.domain.dB;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import ru.jalsatro.candy.constants.Constants;

public class InitDefaultValue {
    /**
     * Owned by the caller; this class never closes it.
     */
    private SQLiteDatabase mDatabase;

    public InitDefaultValue(SQLiteDatabase mDatabase) {
        this.mDatabase = mDatabase;
    }

    /**
     * SQLiteDatabase.insert reports a failure, such as a duplicate _id, by returning -1 instead of
     * throwing. The return values are ignored here, so calling this a second time leaves the
     * existing rows unchanged and raises nothing.
     */
    public void initCategory(){
        ContentValues values = new ContentValues();
        // An explicit id works because category._id is integer PRIMARY KEY without autoincrement.
        // Rows elsewhere that store a category_id must use these same Constants values.
        values.put(CandyDbShema.Category._ID, Constants.Oven_Category_Id);
        values.put(CandyDbShema.Category.Name, "Духовые шкафы");
        values.put(CandyDbShema.Category.Image, "duh_skaf.png");
        // The null nullColumnHack argument is harmless here because every ContentValues passed has
        // three entries and is never empty.
        mDatabase.insert(CandyDbShema.Category.TABLE_NAME, null, values);

        ContentValues values1 = new ContentValues();
        values1.put(CandyDbShema.Category._ID, Constants.HeatingSurfaces_Category_Id);
        values1.put(CandyDbShema.Category.Name, "Варочные поверхности");
        values1.put(CandyDbShema.Category.Image, "var_poverh.png");
        mDatabase.insert(CandyDbShema.Category.TABLE_NAME, null, values1);

        ContentValues values2 = new ContentValues();
        values2.put(CandyDbShema.Category._ID, Constants.Exhaust_Category_Id);
        values2.put(CandyDbShema.Category.Name, "Вытяжки");
        values2.put(CandyDbShema.Category.Image, "vityajki.png");
        mDatabase.insert(CandyDbShema.Category.TABLE_NAME, null, values2);

        ContentValues values3 = new ContentValues();
        values3.put(CandyDbShema.Category._ID, Constants.Microwaves_Category_Id);
        values3.put(CandyDbShema.Category.Name, "Микроволновые печи");
        values3.put(CandyDbShema.Category.Image, "micro.png");
        mDatabase.insert(CandyDbShema.Category.TABLE_NAME, null, values3);

        ContentValues values4 = new ContentValues();
        values4.put(CandyDbShema.Category._ID, Constants.Dishwashers_Category_Id);
        values4.put(CandyDbShema.Category.Name, "Посудомоечные машины");
        values4.put(CandyDbShema.Category.Image, "posuda.png");
        mDatabase.insert(CandyDbShema.Category.TABLE_NAME, null, values4);

        ContentValues values5 = new ContentValues();
        values5.put(CandyDbShema.Category._ID, Constants.Washer_Category_Id);
        values5.put(CandyDbShema.Category.Name, "Стиральные машины");
        values5.put(CandyDbShema.Category.Image, "stiralnaya.png");
        mDatabase.insert(CandyDbShema.Category.TABLE_NAME, null, values5);

        ContentValues values6 = new ContentValues();
        values6.put(CandyDbShema.Category._ID, Constants.Fridge_Category_Id);
        values6.put(CandyDbShema.Category.Name, "Холодильники");
        values6.put(CandyDbShema.Category.Image, "holodilnik.png");
        mDatabase.insert(CandyDbShema.Category.TABLE_NAME, null, values6);
    }
}
