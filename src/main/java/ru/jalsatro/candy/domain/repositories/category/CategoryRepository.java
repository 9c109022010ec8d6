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
        // fromCallable defers the query until subscription, so the read runs on whichever
        // scheduler the subscriber picks.
        return Observable.fromCallable(CategoryRepository.this::getAll);
    }

    @Override
    public Observable<Category> getObservableCatById(int id) {
        return Observable.fromCallable(() -> CategoryRepository.this.getCatById(id));
    }


    /**
     * Collects every row in the order the query returns them; an empty table yields an empty list.
     */
    private List<Category> getAll() {
        List<Category> yps = new ArrayList<>();
        CategoryCursorWrapper products = query("category",
                null, null);
        try {
            products.moveToFirst();

            while (!products.isAfterLast()) {
                yps.add(products.getCategory());
                products.moveToNext();
            }
        } finally {
            // Closing in finally releases the cursor even if mapping a row throws.
            products.close();
        }

        return yps;
    }

    private Category getCatById(int id) {
        CategoryCursorWrapper products = query("category",
                "_id=?", new String[]{Integer.toString(id)});
        try {
            // An unknown id returns null instead of reading from an empty cursor.
            if (products.getCount() == 0) {
                return null;
            }
            products.moveToFirst();
            return products.getCategory();
        } finally {
            products.close();
        }
    }
}
