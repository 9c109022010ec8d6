/*
 * Tablet main screen; all of its behaviour comes from BaseMainActivity.
 */
package ru.jalsatro.candy.ui.activities.main.tablet;

import ru.jalsatro.candy.ui.activities.main.BaseMainActivity;

public class MainActivity extends BaseMainActivity {
}
