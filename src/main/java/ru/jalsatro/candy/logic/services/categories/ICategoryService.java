/*
 * Contract for reading the category list and looking up a single category by its id.
 */
package ru.jalsatro.candy.logic.services.categories;

import io.reactivex.Observable;

import java.util.List;

import ru.jalsatro.candy.entities.Category;

public interface ICategoryService
{
    Observable <List<Category>> getCategories();
    Observable <Category> getCatById(int id);
}
