/*
 * Contract for the filter store: load a category's filter, add one, or clear all, each as RxJava.
 */
package ru.jalsatro.candy.domain.repositories.filter;

import io.reactivex.Completable;
import io.reactivex.Observable;

import ru.jalsatro.candy.entities.filter.FilterModel;

public interface IFilterRepository {
    Observable<FilterModel> getFilterForCatIdObservable(int catId);
    Completable saveFilterCompletable(FilterModel filter);
    Completable deleteAllFilterCompletable();
}
