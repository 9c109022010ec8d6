/*
 * Empty subclass that inherits every behavior of BaseNavigationActivity unchanged.
 */
package ru.jalsatro.candy.ui.activities.navigation.phone;

import ru.jalsatro.candy.ui.activities.navigation.BaseNavigationActivity;

public class NavigationActivity extends BaseNavigationActivity {
}
