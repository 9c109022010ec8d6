/*
 * Filter picker for one category that works either embedded, inflating filter_fragment in
 * onCreateView, or as a non-cancelable dialog built with filter_dialog in onCreateDialog. Both
 * paths run initView, which reads the arguments and asks the injected presenter to load the filter
 * groups and the category title. The presenter calls back through the view methods to toggle the
 * loader, install the adapter and set the header. Apply takes the presenter's selected filters and
 * passes them to the host activity if it implements IFilterListener, otherwise to the target
 * fragment.
 */
package ru.jalsatro.candy.ui.fragments.filter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.core.di.filter.FilterModule;
import ru.jalsatro.candy.core.errorHandlers.Resolution;
import ru.jalsatro.candy.entities.Category;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.logic.listeners.filter.IFilterListener;
import ru.jalsatro.candy.ui.App;
import ru.jalsatro.candy.ui.infrastructures.base.blur.BlurDialogDragment;

/**
 * Класс для вывода фильтров в формах
 */

public class FilterPickerFragment extends BlurDialogDragment implements View.OnClickListener, IFilterContract.View {
    /**
     * Argument keys: newInstance writes them and initView reads them back.
     */
    private static final String ARGS_CAT = "_CATEGORY";
    private static final String ARGS_IS_CLOSE = "_isClose";
    public static String ARGS_SELECT_FILETR_CAT = "_SELCT_FILTER_CAT";
    public static String EXTRA_SELECT_CAT = "EXTRA_SELECT_CAT";


    @Inject
    IFilterContract.Presenter mPresenter;

    @Inject
    Resolution mResolution;


    private ExpandableListView mFilterListView;
    private ImageButton mFilterClose;
    private Button mFilterApply;
    private View mProgressBar;
    private TextView textHeader;

    private View currentView;
    /**
     * Copied from the arguments in initView. mIsClose decides whether Apply also dismisses the
     * picker.
     */
    private Integer mCatId;
    private Boolean mIsClose;


    private FilterPickerListAdapter mFilterPickerListAdapter;
    private boolean isViewLoader = false;

    /**
     * Set only when the host activity implements IFilterListener. Otherwise it stays null and
     * results go to the target fragment.
     */
    private IFilterListener mFilterListener;

    private ArrayList<FilterGroup> mSelectGroupList;

    /**
     * Создаёт фрагмент фильтров для категории
     */
    public static FilterPickerFragment newInstance(int catId, boolean isClose, ArrayList<FilterGroup> mSelectGroupList) {

        Bundle args = new Bundle();
        args.putInt(ARGS_CAT, catId);
        args.putBoolean(ARGS_IS_CLOSE, isClose);
        args.putParcelableArrayList(ARGS_SELECT_FILETR_CAT, mSelectGroupList);


        FilterPickerFragment fragment = new FilterPickerFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subcomponent receives this fragment through FilterModule. Injection must finish
        // before onCreateView or onCreateDialog reaches initView, which uses mPresenter.
        App.get(getContext()).applicationComponent().plus(new FilterModule(this)).inject(this);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IFilterListener) {
            mFilterListener = (IFilterListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When onCreateDialog has already built currentView, the superclass result is returned
        // instead of inflating a second layout and loading the filters again.
        if (this.currentView != null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        this.currentView = LayoutInflater.from(getActivity()).inflate(R.layout.filter_fragment, null);
        initView();
        return currentView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Always inflates the dialog layout and reruns initView, so each new dialog starts a fresh
        // load.
        this.currentView = LayoutInflater.from(getActivity()).inflate(R.layout.filter_dialog, null);
        initView();
        // Back presses and outside taps do not close the dialog. Only the close button, or Apply
        // with mIsClose set, dismisses it.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.dialogAlertTheme)
                .setView(currentView).setCancelable(false).create();
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    @Override
    public void onDestroy() {
        // Lets the presenter release its work, then drops the reference.
        if (this.mPresenter != null) {
            this.mPresenter.onDestroy();
        }
        this.mPresenter = null;
        super.onDestroy();
    }

    private void initView() {
        this.mCatId = getArguments().getInt(ARGS_CAT);
        this.mIsClose = getArguments().getBoolean(ARGS_IS_CLOSE);
        this.mSelectGroupList = getArguments().getParcelableArrayList(ARGS_SELECT_FILETR_CAT);
        this.mProgressBar = this.currentView.findViewById(R.id.progress_bar);
        this.mProgressBar.setVisibility(View.GONE);

        this.textHeader = (TextView) this.currentView.findViewById(R.id.filter_header_text);
        this.mFilterClose = (ImageButton) this.currentView.findViewById(R.id.filter_close);
        this.mFilterApply = (Button) this.currentView.findViewById(R.id.btn_apply);
        this.mFilterListView = (ExpandableListView) this.currentView.findViewById(R.id.filterListView);
        if (this.mFilterClose != null)
            this.mFilterClose.setOnClickListener(this);
        if (this.mFilterApply != null)
            this.mFilterApply.setOnClickListener(this);

        // Both loads run asynchronously. Their results arrive later through initAdapter and
        // initTitleFilter.
        mPresenter.initFiltersForCatId(this.mCatId);
        mPresenter.initCatById(this.mCatId);

    }

    @Override
    public void show(FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, null);
        ft.commitAllowingStateLoss();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_apply:
                // Only groups with at least one ticked item are returned, as new group objects.
                ArrayList<FilterGroup> filters = this.mPresenter.getSelectedFilter();

                if (this.mFilterListener != null) {
                    this.mFilterListener.applyFilter(filters);
                } else {
                    sendResult(Activity.RESULT_OK, filters);
                }

                if (this.mIsClose) {
                    dismiss();
                }
                break;
            case R.id.filter_close:
                dismiss();
                break;
        }
    }

    @Override
    public void setPresenter(IFilterContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showMain() {

    }

    @Override
    public void showNavigation() {

    }

    @Override
    public Resolution getResolution() {
        return this.mResolution;
    }

    @Override
    public void hideLoader() {
        this.mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void viewLoader() {
        this.mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void initAdapter(FilterPickerListAdapter adapter, ArrayList<Integer> expanded) {
        if (this.mFilterPickerListAdapter == null) {
            mFilterPickerListAdapter = adapter;
        }
        this.mFilterListView.setAdapter(this.mFilterPickerListAdapter);

        // The group indexes come from the presenter. The list always includes 0, plus each group
        // that holds a preselected item.
        for (Integer expand : expanded) {
            mFilterListView.expandGroup(expand);
        }
        this.mFilterListView.setDivider(null);
        this.mFilterListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // Returning false leaves the click unconsumed, so the list's default child-click
                // handling still runs.
                mFilterPickerListAdapter.filterClick(view, i, i1);
                return false;
            }

        });
    }

    @Override
    public void initTitleFilter(Category category) {
        // The header may be absent from the inflated layout, in which case the category title is
        // not shown.
        if (textHeader != null)
            this.textHeader.setText("Фильтр/" + category.getCategoryName());
    }

    @Override
    public ArrayList<FilterGroup> getSelectFilter() {
        return mSelectGroupList;
    }

    @Override
    public View getCurrentView() {
        return currentView;
    }


    /**
     * Отправляем выбранные фильтры целевому фрагменту
     */
    private void sendResult(int resultCode, ArrayList<FilterGroup> data) {
        // Without a target fragment the selection is dropped. Otherwise the target's
        // onActivityResult is called directly with its request code.
        if (getTargetFragment() == null) return;
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(EXTRA_SELECT_CAT, data);
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
    }
}
