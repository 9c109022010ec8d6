/*
 * Supplies the category list for display by taking the repository's categories and appending
 * built-in entries, one of which depends on the user's role from the auth service. Single lookups
 * go straight to the repository.
 */
package ru.jalsatro.candy.logic.services.categories;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.jalsatro.candy.constants.enums.CategoryType;
import ru.jalsatro.candy.constants.enums.Role;
import ru.jalsatro.candy.domain.repositories.category.ICategoryRepository;
import ru.jalsatro.candy.entities.Category;
import ru.jalsatro.candy.logic.services.auth.IAuthService;
import ru.jalsatro.candy.logic.services.files.IImgService;

public class CategoryService implements ICategoryService
{
    //region Поля класса

    private final Context               mContext;
    /**
     * Consulted on every list emission to decide whether the promotions entry is shown.
     */
    private final IAuthService          mAuthService;
    private final ICategoryRepository   mCategoryRepository;
    private final IImgService           mFileService;

    //endregion

    //region Конструкторы

    @Inject
    public CategoryService(final Context context,
                           IAuthService authService,
                           IImgService imgService,
                           ICategoryRepository categoryRepository)
    {
        this.mAuthService = authService;
        this.mFileService = imgService;
        this.mContext = context;
        this.mCategoryRepository = categoryRepository;
    }

    //endregion

    //region Методы класса

    @Override
    public Observable<List<Category>> getCategories()
    {
        return mCategoryRepository.getObservableAllCategory()
                .map(value -> {
                    // Both built-in entries use id 0 and are added to the list the repository
                    // emitted, so that list must accept additions; they go at the end, constructor
                    // entry first.
                    value.add(new Category(0, "Конструктор", "konstructor.png", CategoryType.Ctor));
                    // The role is read on each emission, so an emission after a role change
                    // reflects the new role.
                    if(mAuthService.getRole() == Role.Dezigner)
                    {
                        value.add(new Category(0, "Рекламные акции", "akcii.png", CategoryType.Shares));
                    }
                    return value;
                });
    }

    @Override
    public Observable<Category> getCatById(int id)
    {
        return mCategoryRepository.getObservableCatById(id);
    }

    //endregion

}
