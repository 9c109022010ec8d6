/*
 * Reads and writes dictionary entries, picking the table for each call from a DictionaryType
 * through EnumHelpers.getTableName. Single lookups and saves are wrapped in RxJava sources that
 * run only on subscription, while getArray queries at once on the caller's thread. A lookup that
 * finds nothing yields a Dictionary with id 0, and saveOrUpdate relies on that id to choose
 * between update and insert.
 */
package ru.jalsatro.candy.domain.repositories.dictionary;

import android.content.ContentValues;
import android.database.Cursor;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.jalsatro.candy.constants.enums.DictionaryType;
import ru.jalsatro.candy.core.helpers.EnumHelpers;
import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.mapper.DictionaryCursorWrapper;
import ru.jalsatro.candy.domain.repositories.BaseRepositories;
import ru.jalsatro.candy.entities.Dictionary;

public class DictionaryRepository extends BaseRepositories<DictionaryCursorWrapper> implements IDictionaryRepository {

    public DictionaryRepository(IDbContext dbContext) {
        super(dbContext);
    }

    @Override
    public Observable<Dictionary> getObservable(int id, DictionaryType type) {
        return Observable.fromCallable(() -> get(id, type));
    }

    @Override
    public List<Dictionary> getArray(int[] ids, DictionaryType type) {
        List<Dictionary> dictionaries = new ArrayList<>();
        // Null or empty ids return an empty list before any query is built.
        if (ids == null || ids.length == 0)
            return dictionaries;

        String query = "SELECT * FROM " + EnumHelpers.getTableName(type) + " WHERE _id IN (" + makePlaceholders(ids.length) + ")";
        // "[1, 2, 3]" -> {"1", "2", "3"}
        String[] stringArray = Arrays.toString(ids).split("[\\[\\]]");
        // Splitting on the brackets leaves an empty string before the opening bracket, so index 1
        // holds "1, 2, 3". The args made from it must match in count the placeholders made from
        // ids.length.
        String[] args = stringArray[1].split(", ");
        Cursor cursor = mContext.getDatabase().rawQuery(query, args);
        DictionaryCursorWrapper dictionaryCursorWrapper = new DictionaryCursorWrapper(cursor);
        try {
            // On an empty cursor isAfterLast is already true, so the loop is skipped and the list
            // comes back empty.
            dictionaryCursorWrapper.moveToFirst();
            while (!dictionaryCursorWrapper.isAfterLast()){
                dictionaries.add(dictionaryCursorWrapper.getDictionary(type));
                dictionaryCursorWrapper.moveToNext();
            }
        }
        finally {
            dictionaryCursorWrapper.close();
        }

        return dictionaries;
    }

    @Override
    public Completable saveObservable(Dictionary dictionary) {
        return Completable.fromRunnable(() -> saveOrUpdate(dictionary));
    }

    /**
     * Returns the first row with this _id, or Dictionary(0, null, null) when the table has none.
     */
    private Dictionary get(int id, DictionaryType type) {
        DictionaryCursorWrapper dictionaryCursorWrapper = query(EnumHelpers.getTableName(type),
                "_id=?",
                new String[]{String.valueOf(id)});
        try {
            if (dictionaryCursorWrapper.getCount()==0)
                return new Dictionary(0,null,null);
            dictionaryCursorWrapper.moveToFirst();

            return dictionaryCursorWrapper.getDictionary(type);
        }finally {
            dictionaryCursorWrapper.close();
        }
    }

    private void saveOrUpdate(Dictionary dictionary) {
        DictionaryType dictionaryType = dictionary.getDictionaryType();
        // Looked up before the transaction opens. When a row is found, its id equals the
        // argument's id.
        Dictionary findDictionary = get(dictionary.getId(), dictionaryType);

        mContext.getDatabase().beginTransaction();
        try {
            ContentValues contentValues = getContentValues(dictionary);

            // Id 0 means no row was found, so the entry is inserted with its own _id. For example,
            // saving id 5 twice inserts once, then updates.
            if (findDictionary.getId() != 0){
                mContext.getDatabase().update(EnumHelpers.getTableName(dictionaryType),
                        contentValues,
                        "_id=?",
                        new String[]{String.valueOf(findDictionary.getId())});
            }else {
                mContext.getDatabase().insert(EnumHelpers.getTableName(dictionaryType), null, contentValues);
            }
            mContext.getDatabase().setTransactionSuccessful();
        }finally {
            mContext.getDatabase().endTransaction();
        }
    }

    /**
     * Only _id and _value are stored; the type selects the table rather than being a column.
     */
    private ContentValues getContentValues(Dictionary dictionary) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", dictionary.getId());
        contentValues.put("_value", dictionary.getValue());

        return contentValues;
    }
}
