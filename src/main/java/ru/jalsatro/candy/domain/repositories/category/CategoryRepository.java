/*
 * Reads the category table through BaseRepositories and exposes the results as RxJava Observables.
 * Each Observable defers its query until subscription via fromCallable, so the database work runs
 * on whichever scheduler the subscriber picks. Both private readers close their cursor in a
 * finally block.
 */
package ru.jalsatro.candy.domain.repositories.category;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.mapper.CategoryCursorWrapper;
import ru.jalsatro.candy.domain.repositories.BaseRepositories;
import ru.jalsatro.candy.entities.Category;

public class CategoryRepository extends BaseRepositories<CategoryCursorWrapper>
        implements ICategoryRepository {

    public CategoryRepository(IDbContext context) {
        super(context);
    }

    @Override
    public Observable<List<Category>> getObservableAllCategory() {
        return Observable.fromCallable(this::getAll);
    }

    @Override
    public Observable<Category> getObservableCatById(int id) {
        // RxJava's fromCallable rejects a null result. Subscribing for an id with no row therefore
        // ends in an error signal rather than an empty completion.
        return Observable.fromCallable(() -> getCatById(id));
    }


    private List<Category> getAll() {
        List<Category> categories = new ArrayList<>();
        CategoryCursorWrapper categoryCursor = query("category",
                null, null);
        try {
            // With no rows, isAfterLast is already true, so the loop never runs and an empty list
            // is returned.
            categoryCursor.moveToFirst();

            while (!categoryCursor.isAfterLast()) {
                categories.add(categoryCursor.getCategory());
                categoryCursor.moveToNext();
            }
        } finally {
            // Closing in finally releases the cursor even if mapping a row throws.
            categoryCursor.close();
        }

        return categories;
    }

    private Category getCatById(int id) {
        CategoryCursorWrapper categoryCursor = query("category",
                "_id=?", new String[]{Integer.toString(id)});
        try {
            // An empty result returns null before any move, and the finally still closes the
            // cursor.
            if (categoryCursor.getCount() == 0) {
                return null;
            }
            categoryCursor.moveToFirst();
            return categoryCursor.getCategory();
        } finally {
            categoryCursor.close();
        }
    }
}
