/*
 * Contract for reading categories as Observables: the whole list as one emission, or the single
 * category for a given id.
 */
package ru.jalsatro.candy.domain.repositories.category;

import io.reactivex.Observable;

import java.util.List;

import ru.jalsatro.candy.entities.Category;

public interface ICategoryRepository {
    Observable<List<Category>> getObservableAllCategory();
    Observable<Category> getObservableCatById(int id);
}
