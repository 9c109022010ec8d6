/*
 * Defines the SQLite schema of the catalogue database as nested classes, one per table, each
 * holding a table name, its column names and a CREATE TABLE string built from them. The column
 * constants serve both these CREATE strings and ContentValues keys, as in InitDefaultValue.
 * Products are at the centre. Their value and image rows cascade from them, and each product row
 * points at a category and at sixteen dictionary tables by id. Filter rows repeat the product's
 * attribute columns as text, and every dictionary table gets its SQL from DbHelpers.
 */
package ru.jalsatro.candy.domain.dB;

import android.provider.BaseColumns;

import ru.jalsatro.candy.core.helpers.DbHelpers;

public class CandyDbShema {

    /**
     * Key/value rows attached to one product. The key column has INTEGER affinity and the value
     * column TEXT, so a number written to value is stored as text.
     */
    public static final class ProductValue implements BaseColumns {
        public static final String TABLE_NAME = "product_values";

        public static final String Value = "value";
        public static final String Key = "key";
        public static final String ProductId = "product_id";

        public static final String SQL_CREATE_SCHEMA = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " integer PRIMARY KEY autoincrement NOT NULL," +
                Key + " INTEGER," +
                Value + " TEXT," +
                ProductId + " INTEGER," +
                "CONSTRAINT fk_value_product FOREIGN KEY(" +
                ProductId + ") REFERENCES " + Product.TABLE_NAME + "(" +
                Product._ID + ") ON DELETE CASCADE  )";

    }

    /**
     * Image paths per product. Nothing is unique apart from _id, so one product_id may appear in
     * many rows and a product can have many images.
     */
    public static final class ProductImage implements BaseColumns {
        public static final String TABLE_NAME = "product_images";

        public static final String Path = "image_path";
        public static final String ProductId = "product_id";

        /**
         * Same cascade rule as ProductValue: with enforcement on, deleting a product deletes its
         * image rows. Only the stored path text is removed, not any file it names.
         */
        public static final String SQL_CREATE_SCHEMA = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " integer PRIMARY KEY autoincrement NOT NULL," +
                Path + " TEXT," +
                ProductId + " INTEGER," +
                "CONSTRAINT fk_image_product FOREIGN KEY(" +
                ProductId + ") REFERENCES " + Product.TABLE_NAME + "(" +
                Product._ID + ") ON DELETE CASCADE )";
    }

    /**
     * One row per catalogue item. Besides model, manufacturer code, price and sort order, it has
     * one INTEGER id per classifying attribute, pointing at Category or a dictionary table. A
     * product without some attribute can leave that column NULL, which a foreign key permits.
     */
    public static final class Product implements BaseColumns {
        public static final String TABLE_NAME = "products";

        public static final String ManufacturerCode = "manufacturerCode";
        public static final String Price = "price";
        /**
         * The stored name is orderField because ORDER is an SQL keyword and a bare column named
         * order would need quoting. NUMERIC affinity keeps integers and reals as numbers, so this
         * column sorts numerically.
         */
        public static final String Order = "orderField";
        public static final String Model = "model";

        /**
         * Each *Id column below pairs with one FOREIGN KEY clause in SQL_CREATE_SCHEMA and with a
         * plural *Ids column in Filter. Adding an attribute means changing all three places and
         * adding a dictionary class.
         */
        public static final String CategoryId = "category_id";
        public static final String TypeId = "type_id";
        public static final String ColorId = "color_id";
        public static final String WidthId = "width_id";
        public static final String OvenTypeId = "ovenType_id";
        public static final String RangeId = "range_id";
        public static final String StyleId = "style_id";
        public static final String HeatTypeId = "heatType_id";
        public static final String SurfaceTypeId = "surfaceType_id";
        public static final String GazControlId = "gazControl_id";
        public static final String ZoneHeatingId = "zoneHeating_id";
        public static final String NicheHeightId = "nicheHeight_id";
        public static final String CapacityId = "capacity_id";
        public static final String LoadId = "load_id";
        public static final String DefrostId = "defrost_id";
        public static final String FreshZoneId = "freshZone_id";
        public static final String ClearanceTypeId = "clearanceType_id";


        /**
         * These foreign keys declare no ON DELETE action. So with enforcement on, deleting a
         * category or dictionary row that a product still references fails instead of cascading.
         * The final ") )" closes the column list.
         */
        public static final String SQL_CREATE_SCHEMA = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " integer PRIMARY KEY autoincrement NOT NULL," +
                Model + " TEXT," +
                Order + " NUMERIC," +
                ManufacturerCode + " TEXT," +
                Price + " NUMERIC," +
                CategoryId + " INTEGER," +
                TypeId + " INTEGER," +
                ColorId + " INTEGER," +
                WidthId + " INTEGER," +
                OvenTypeId + " INTEGER," +
                RangeId + " INTEGER," +
                StyleId + " INTEGER," +
                HeatTypeId + " INTEGER," +
                SurfaceTypeId + " INTEGER," +
                GazControlId + " INTEGER," +
                ZoneHeatingId + " INTEGER," +
                NicheHeightId + " INTEGER," +
                CapacityId + " INTEGER," +
                LoadId + " INTEGER," +
                DefrostId + " INTEGER," +
                FreshZoneId + " INTEGER," +
                ClearanceTypeId + " INTEGER," +

                "FOREIGN KEY(" + CategoryId + ") REFERENCES " + Category.TABLE_NAME + "(" + Category._ID + ")," +
                "FOREIGN KEY(" + TypeId + ") REFERENCES " + TypeDict.TABLE_NAME + "(" + TypeDict._ID + ")," +
                "FOREIGN KEY(" + ColorId + ") REFERENCES " + ColorDict.TABLE_NAME + "(" + ColorDict._ID + ")," +
                "FOREIGN KEY(" + WidthId + ") REFERENCES " + WidthDict.TABLE_NAME + "(" + WidthDict._ID + ")," +
                "FOREIGN KEY(" + OvenTypeId + ") REFERENCES " + OvenTypeDict.TABLE_NAME + "(" + OvenTypeDict._ID + ")," +
                "FOREIGN KEY(" + RangeId + ") REFERENCES " + RangeDict.TABLE_NAME + "(" + RangeDict._ID + ")," +
                "FOREIGN KEY(" + StyleId + ") REFERENCES " + StyleDict.TABLE_NAME + "(" + StyleDict._ID + ")," +
                "FOREIGN KEY(" + HeatTypeId + ") REFERENCES " + HeatTypeDict.TABLE_NAME + "(" + HeatTypeDict._ID + ")," +
                "FOREIGN KEY(" + SurfaceTypeId + ") REFERENCES " + SurfaceTypeDict.TABLE_NAME + "(" + SurfaceTypeDict._ID + ")," +
                "FOREIGN KEY(" + GazControlId + ") REFERENCES " + GazControlDict.TABLE_NAME + "(" + GazControlDict._ID + ")," +
                "FOREIGN KEY(" + ZoneHeatingId + ") REFERENCES " + ZoneHeatingDict.TABLE_NAME + "(" + ZoneHeatingDict._ID + ")," +
                "FOREIGN KEY(" + NicheHeightId + ") REFERENCES " + NicheHeightDict.TABLE_NAME + "(" + NicheHeightDict._ID + ")," +
                "FOREIGN KEY(" + CapacityId + ") REFERENCES " + CapacityDict.TABLE_NAME + "(" + CapacityDict._ID + ")," +
                "FOREIGN KEY(" + LoadId + ") REFERENCES " + LoadDict.TABLE_NAME + "(" + LoadDict._ID + ")," +
                "FOREIGN KEY(" + DefrostId + ") REFERENCES " + DefrostDict.TABLE_NAME + "(" + DefrostDict._ID + ")," +
                "FOREIGN KEY(" + FreshZoneId + ") REFERENCES " + FreshZoneDict.TABLE_NAME + "(" + FreshZoneDict._ID + ")," +
                "FOREIGN KEY(" + ClearanceTypeId + ") REFERENCES " + ClearanceTypeDict.TABLE_NAME + "(" + ClearanceTypeDict._ID + ") )";
    }

    /**
     * Local user record with an email, a navigation field and a role name. SQLite matches
     * identifiers case-insensitively, so the capitalised names Email and IsViewNav also match
     * lower-case spellings in queries.
     */
    public static final class User implements BaseColumns {
        public static final String TABLE_NAME = "user";

        public static final String Email = "Email";
        /**
         * Stored as INTEGER because SQLite has no separate boolean column type.
         */
        public static final String IsViewNav = "IsViewNav";
        public static final String Role = "role";

        public static final String SQL_CREATE_SCHEMA = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " integer PRIMARY KEY autoincrement NOT NULL," +
                Email + " TEXT," +
                IsViewNav + " INTEGER," +
                Role + " TEXT )";
    }

    /**
     * Top-level product groups, each with a display name and an image file name.
     * Product.category_id and Filter.category_id both reference its _id.
     */
    public static final class Category implements BaseColumns {
        public static final String TABLE_NAME = "category";

        public static final String Name = "name";
        public static final String Image = "image";

        /**
         * A plain integer PRIMARY KEY without autoincrement lets InitDefaultValue insert fixed ids
         * taken from Constants. An insert that leaves out _id gets the next rowid instead.
         */
        public static final String SQL_CREATE_SCHEMA = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " integer PRIMARY KEY," +
                Name + " TEXT," +
                Image + " TEXT )";

    }

    /**
     * Holds one NUMERIC value in the column nextUpdateMillis. No _id column is declared, so even
     * though the class implements BaseColumns, rows have only SQLite's implicit rowid, and nothing
     * here limits the table to one row.
     */
    public static final class NextUpdate implements BaseColumns {
        public static final String TABLE_NAME = "nextUpdate";

        public static final String NextDateTimeUpdate = "nextUpdateMillis";

        public static final String SQL_CREATE_SCHEMA = "CREATE TABLE " + TABLE_NAME + " (" +
                NextDateTimeUpdate + " NUMERIC )";
    }

    /**
     * First of sixteen dictionary tables. Each implements DictionaryColumns instead of
     * BaseColumns, so its value column is named _value. Product's foreign key clauses read
     * TypeDict._ID, which comes from DictionaryColumns.
     */
    public static final class TypeDict implements DictionaryColumns {
        public static final String TABLE_NAME = "typeDict";

        /**
         * Unlike the handwritten statements, this value comes from a method call during class
         * initialisation. It is therefore not a compile-time constant and is not inlined into
         * classes that read it.
         */
        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    public static final class ColorDict implements DictionaryColumns {
        public static final String TABLE_NAME = "colorDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    public static final class WidthDict implements DictionaryColumns {
        public static final String TABLE_NAME = "widthDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    public static final class OvenTypeDict implements DictionaryColumns {
        public static final String TABLE_NAME = "ovenTypeDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    public static final class RangeDict implements DictionaryColumns {
        public static final String TABLE_NAME = "rangeDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    public static final class StyleDict implements DictionaryColumns {
        public static final String TABLE_NAME = "styleDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    public static final class HeatTypeDict implements DictionaryColumns {
        public static final String TABLE_NAME = "heatTypeDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    public static final class SurfaceTypeDict implements DictionaryColumns {
        public static final String TABLE_NAME = "surfaceTypeDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    public static final class GazControlDict implements DictionaryColumns {
        public static final String TABLE_NAME = "gazControlDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    public static final class ZoneHeatingDict implements DictionaryColumns {
        public static final String TABLE_NAME = "zoneHeatingDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    public static final class NicheHeightDict implements DictionaryColumns {
        public static final String TABLE_NAME = "nicheHeightDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    public static final class CapacityDict implements DictionaryColumns {
        public static final String TABLE_NAME = "capacityDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    public static final class LoadDict implements DictionaryColumns {
        public static final String TABLE_NAME = "loadDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    public static final class DefrostDict implements DictionaryColumns {
        public static final String TABLE_NAME = "defrostDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    public static final class FreshZoneDict implements DictionaryColumns {
        public static final String TABLE_NAME = "freshZoneDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    /**
     * Last dictionary, with the same pattern as the others. Product.ClearanceTypeId and
     * Filter.ClearanceTypeIds refer to it.
     */
    public static final class ClearanceTypeDict implements DictionaryColumns {
        public static final String TABLE_NAME = "clearanceTypeDict";

        public static final String SQL_CREATE_SCHEMA = DbHelpers.createDefoultDictionary(TABLE_NAME);
    }

    /**
     * Standalone table with an image path and text content, with no foreign key to products or
     * categories. Its path column reuses the name image_path from ProductImage.
     */
    public static final class Stock implements BaseColumns {
        public static final String TABLE_NAME = "stock";

        public static final String Path = "image_path";
        public static final String Content = "content";

        public static final String SQL_CREATE_SCHEMA = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " integer PRIMARY KEY autoincrement NOT NULL," +
                Path + " TEXT," +
                Content + " TEXT)";
    }

    /**
     * Filter rows tied to one category. category_id is INTEGER and constrained by a foreign key.
     * Each attribute column is TEXT with a plural name, unlike Product's INTEGER ids, so one
     * string can carry several dictionary ids, in whatever format the writing code uses.
     */
    public static final class Filter implements BaseColumns {
        public static final String TABLE_NAME = "filters";

        public static final String CategoryId = "category_id";
        public static final String TypeIds = "type_ids";
        public static final String ColorIds = "color_ids";
        public static final String WidthIds = "width_ids";
        public static final String OvenTypeIds = "ovenType_ids";
        public static final String RangeIds = "range_ids";
        public static final String StyleIds = "style_ids";
        public static final String HeatTypeIds = "heatType_ids";
        public static final String SurfaceTypeIds = "surfaceType_ids";
        public static final String GazControlIds = "gazControl_ids";
        public static final String ZoneHeatingIds = "zoneHeating_ids";
        public static final String NicheHeightIds = "nicheHeight_ids";
        public static final String CapacityIds = "capacity_ids";
        public static final String LoadIds = "load_ids";
        public static final String DefrostIds = "defrost_ids";
        public static final String FreshZoneIds = "freshZone_ids";
        public static final String ClearanceTypeIds = "clearanceType_ids";


        /**
         * The category foreign key has no ON DELETE action, so with enforcement on a category
         * cannot be deleted while a filter row names it. The attribute id strings get no check
         * against their dictionary tables.
         */
        public static final String SQL_CREATE_SCHEMA = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " integer PRIMARY KEY autoincrement NOT NULL," +
                CategoryId + " INTEGER," +
                TypeIds + " TEXT," +
                ColorIds + " TEXT," +
                WidthIds + " TEXT," +
                OvenTypeIds + " TEXT," +
                RangeIds + " TEXT," +
                StyleIds + " TEXT," +
                HeatTypeIds + " TEXT," +
                SurfaceTypeIds + " TEXT," +
                GazControlIds + " TEXT," +
                ZoneHeatingIds + " TEXT," +
                NicheHeightIds + " TEXT," +
                CapacityIds + " TEXT," +
                LoadIds + " TEXT," +
                DefrostIds + " TEXT," +
                FreshZoneIds + " TEXT," +
                ClearanceTypeIds + " TEXT, " +
                "FOREIGN KEY(" + CategoryId + ") REFERENCES " + Category.TABLE_NAME + "(" + Category._ID + "))";
    }
}
