/*
 * Adds options-menu and toolbar setup on top of CoreActivity, both driven by the role that the
 * injected auth service reports. The menu hides logout for Role.User, the toolbar shows a back
 * arrow only when there is somewhere to go back to, and the role label picks one of two strings.
 */
package ru.jalsatro.candy.core.presentation;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.Role;

public abstract class BaseActivityWithToolBar extends CoreActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_candy, menu);
        MenuItem mi = menu.findItem(R.id.action_logout);
        if (mAuthService.getRole() == Role.User)
            mi.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void initToolbarComponent(Toolbar toolbar) {
        TextView textView = toolbar.findViewById(R.id.userRoleText);

        // With an empty fragment back stack and this activity at the root of its task, back leads
        // nowhere, so the arrow is removed and the title area gets a left padding instead.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0 && isTaskRoot()) {
            toolbar.setNavigationIcon(null);
            RelativeLayout ll = toolbar.findViewById(R.id.toolbar_blue_wrap);
            ll.setPadding(25,0,0,0);
            ll.invalidate();
        }
        else
            toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_24_white));

        toolbar.invalidate();

        if (mAuthService.getRole() == Role.User)
            textView.setText(R.string.consumer);
        else
            textView.setText(R.string.designer);
    }
}
