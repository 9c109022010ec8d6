/*
 * Base for fragments that inflate their own layout and add a separately inflated toolbar as the
 * first child of the layout's root view. That toolbar becomes the activity's support action bar,
 * with a back icon and no title. The host activity becomes the auth listener when it implements
 * IAuthListener, and showMain and showNavigation forward to it. showAuthDialog hides the soft
 * keyboard, then shows an info dialog that reports back to this fragment under a request code.
 */
package ru.jalsatro.candy.ui.infrastructures.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ActivityEnum;
import ru.jalsatro.candy.core.presentation.CoreFragment;
import ru.jalsatro.candy.logic.listeners.IAuthListener;
import ru.jalsatro.candy.ui.dialogs.InfoDialog;

public abstract class FragmentWithToolbar extends CoreFragment {

    protected Toolbar activityChooseToolbar;
    protected IAuthListener mAuthListener;

    /**
     * Layout resource for the fragment body, inflated by InitView.
     */
    protected abstract @LayoutRes
    int getFragmentName();

    /**
     * Layout resource for the toolbar; its root must be a Toolbar because InitToolbar casts it.
     */
    protected abstract @LayoutRes
    int getToolbarId();

    protected void InitToolbar(LayoutInflater inflater, @Nullable ViewGroup container) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activityChooseToolbar = (Toolbar) inflater.inflate(getToolbarId(), container, false);

        // Index 0 puts the toolbar before every existing child of the container.
        container.addView(activityChooseToolbar, 0);
        if (activityChooseToolbar != null)
            activity.setSupportActionBar(activityChooseToolbar);

        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true); // show back button in Toolbar
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Set after the action bar flags so this drawable replaces the default up indicator.
        activityChooseToolbar.setNavigationIcon(ContextCompat.getDrawable(activity, R.drawable.ic_back_24));
    }

    @Override
    protected View InitView(LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentName(), container, false);
        // A freshly inflated view has no parent, so getRootView returns the view itself; the
        // toolbar therefore goes into the fragment's own root, which must be a ViewGroup.
        InitToolbar(inflater, (ViewGroup) view.getRootView());
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // showMain and showNavigation call through this field, so the host activity is expected to
        // implement IAuthListener.
        if (context instanceof IAuthListener)
            mAuthListener = (IAuthListener) context;
    }

    protected void showAuthDialog(int targetCode, String tag, String message) {
        // The keyboard is closed first so it does not cover the dialog; with no focused view there
        // is nothing to hide.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        InfoDialog infoDialog = InfoDialog.newInstance(getResources().getString(R.string.thanks),
                message);
        // The target fragment and targetCode let the dialog deliver its result back to this
        // fragment.
        infoDialog.setTargetFragment(this, targetCode);
        infoDialog.show(getFragmentManager(), tag);
    }
    @Override
    public void showMain() {
        mAuthListener.LogIn();
    }

    @Override
    public void showNavigation() {
        mAuthListener.viewNavigation(ActivityEnum.MainActivity);
    }
}
