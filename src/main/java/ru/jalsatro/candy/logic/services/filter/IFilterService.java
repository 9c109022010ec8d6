/*
 * Declares how filters are used: a reactive stream of titled groups for a category, plus deleting
 * all stored filters and saving one.
 */
package ru.jalsatro.candy.logic.services.filter;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.entities.filter.FilterModel;

public interface IFilterService {
    Observable<List<FilterGroup>> getFiltersForCatId(int categoryId);

    Completable deleteAllFilterCompletable();

    Completable saveFilterCompletable(FilterModel filterModel);
}
