/*
 * Tablet-package subclass that adds nothing to BaseCategoryActivity.
 */
package ru.jalsatro.candy.ui.activities.category.tablet;

import ru.jalsatro.candy.ui.activities.category.BaseCategoryActivity;

public class CategoryActivity extends BaseCategoryActivity {
}
