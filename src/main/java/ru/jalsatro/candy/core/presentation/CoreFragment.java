/*
 * Base fragment that builds its view through the InitView and InitControls hooks and keeps a
 * progress loader in step with the isViewLoader flag across state saving and resume. It forwards
 * sign-in and navigation requests to the hosting activity. onAttach stores the host as
 * IAuthListener and INavigateListener only when it implements them, so these fields stay null for
 * other hosts.
 */
package ru.jalsatro.candy.core.presentation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.jalsatro.candy.constants.enums.ActivityEnum;
import ru.jalsatro.candy.logic.listeners.IAuthListener;
import ru.jalsatro.candy.logic.listeners.INavigateListener;

public abstract class CoreFragment extends Fragment {

    //                                            ***
    //region [ ==================== Final Constants ==================== ]
    //                                            ***

    private final static String SAVED_VIEW_STATE_LOADER = "VIEW_STATE_LOADER";
    //endregion

    //region [ Injection ]
    protected IAuthListener mAuthListener;
    protected INavigateListener mNavigateListener;

    //endregion

    //                                          ***
    //region [ ==================== Properties ==================== ]
    //                                          ***

    protected View currentView;
    /**
     * True while this fragment has the shared Progress loader shown; saved in onSaveInstanceState
     * and restored in onCreateView.
     */
    protected boolean isViewLoader = false;

    //endregion

    /**
     * Прятаем загрузчик прогресса
     */
    public void hideLoader() {

        // Needs a created view and a shown loader, so a second call in a row does nothing.
        if (null != currentView && isViewLoader) {
            this.isViewLoader = false;
            Progress.getInstance().hideProgress();
        }
    }

    /**
     * Показываем загрузчик прогресса
     */
    public void viewLoader() {
        // The view's context is passed to the loader, so nothing is shown before onCreateView has
        // run.
        if (null != currentView && !isViewLoader) {
            this.isViewLoader = true;
            Progress.getInstance().showProgress(currentView.getContext());
        }
    }

    /**
     * Текущий вид.
     */
    public View getCurrentView() {
        return this.currentView;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Restores only the flag; the loader itself is shown again in onResume.
        if(savedInstanceState != null)
            isViewLoader = savedInstanceState.getBoolean(SAVED_VIEW_STATE_LOADER);

        // InitControls runs after currentView is assigned, so it can look up views through it.
        currentView = InitView(inflater, container, savedInstanceState);

        InitControls();

        return currentView;
    }

    protected abstract View InitView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
    protected abstract void InitControls();


    @Override
    public void onResume() {

        super.onResume();

        // A flag restored as shown is cleared first, so viewLoader shows the loader again.
        if(isViewLoader) {
            isViewLoader = false;
            viewLoader();
        } else
            hideLoader();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(context instanceof IAuthListener)
            mAuthListener = (IAuthListener) context;

        if (context instanceof INavigateListener)
            mNavigateListener = (INavigateListener) context;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(SAVED_VIEW_STATE_LOADER, isViewLoader);

        super.onSaveInstanceState(outState);
    }



    //                                        ***
    //region [ ==================== AUTH Methods ==================== ]
    //                                        ***


    public void showMain() {
        // Relies on onAttach having found an IAuthListener host; otherwise mAuthListener is null
        // here.
        mAuthListener.LogIn();
    }

    public void showNavigation() {
        // Passes MainActivity as the screen the navigation starts from.
        mAuthListener.viewNavigation(ActivityEnum.MainActivity);
    }

    //endregion
}
