/*
 * Shows a screen with two buttons and passes navigation to the hosting activity: the register
 * button opens RegisterFragment and the sign-in button opens AuthFragment created with false.
 * onAttach casts the context to INavigateListener, and onDestroy clears that reference again. The
 * layout and toolbar ids are given to the base class through getFragmentName and getToolbarId.
 */
package ru.jalsatro.candy.ui.fragments.signIn;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.logic.listeners.INavigateListener;
import ru.jalsatro.candy.ui.fragments.auth.AuthFragment;
import ru.jalsatro.candy.ui.fragments.register.RegisterFragment;
import ru.jalsatro.candy.ui.infrastructures.base.FragmentWithToolbar;

public class SigInFragment extends FragmentWithToolbar implements View.OnClickListener{
    private INavigateListener mNextListener;

    public static SigInFragment newInstance() {
        return new SigInFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement INavigateListener,
        // so the failure shows up at attach time rather than on the first click.
        mNextListener = (INavigateListener)context;
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so the fragment keeps no reference to the activity once
        // it is destroyed.
        mNextListener = null;
        super.onDestroy();
    }

    @Override
    protected void InitControls() {
        // currentView comes from the base class and must already be inflated here, or both lookups
        // fail.
        Button register = currentView.findViewById(R.id.register_button);
        Button signIn = currentView.findViewById(R.id.sign_in_button);

        register.setOnClickListener(this);
        signIn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.register_button:
                mNextListener.NavigateToFragment(RegisterFragment.newInstance());
                break;
            case R.id.sign_in_button:
                mNextListener.NavigateToFragment(AuthFragment.newInstance(false));
                break;

        }
    }

    @Override
    protected int getFragmentName() {
        return R.layout.sig_in_fragment;
    }

    @Override
    protected int getToolbarId() {
        return R.layout.toolbar_gray;
    }
}
