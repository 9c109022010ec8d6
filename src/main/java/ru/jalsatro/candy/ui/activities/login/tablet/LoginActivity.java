/*
 * Tablet login screen; all of its behaviour comes from BaseLoginActivity.
 */
package ru.jalsatro.candy.ui.activities.login.tablet;

import ru.jalsatro.candy.ui.activities.login.BaseLoginActivity;

public class LoginActivity extends BaseLoginActivity {
}
