/*
 * Phone main screen; all of its behaviour comes from BaseMainActivity.
 */
package ru.jalsatro.candy.ui.activities.main.phone;

import ru.jalsatro.candy.ui.activities.main.BaseMainActivity;

public class MainActivity
        extends BaseMainActivity
{
}
