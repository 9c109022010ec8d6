/*
 * Start screen with two buttons. Consumer opens the main activity and Designer opens the sign-in
 * fragment, and either one first clears the signed-in principal. On creation it injects a
 * next-update service and retains its instance. When the view is built it shows the app version
 * and formats the next update time from the service into a text view on the main thread. The host
 * context supplies navigation and auth callbacks.
 */
package ru.jalsatro.candy.ui.fragments.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.constants.enums.ActivityEnum;
import ru.jalsatro.candy.logic.listeners.IAuthListener;
import ru.jalsatro.candy.logic.listeners.INavigateListener;
import ru.jalsatro.candy.logic.services.nextUpdate.INextUpdateService;
import ru.jalsatro.candy.ui.App;
import ru.jalsatro.candy.ui.fragments.signIn.SigInFragment;

public class LoginFragment extends Fragment implements View.OnClickListener {
    @Inject
    protected INextUpdateService mNextUpdateService;
    private View view;
    private Button mButtonLoginConsumer;
    private Button mButtonLoginDesigner;
    private INavigateListener mNavigateListener;
    private IAuthListener mIAuthListener;
    private TextView mVersionTextView;
    private TextView mNextUpdateTextView;

    public LoginFragment() {
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both INavigateListener and IAuthListener, or these casts throw
        // ClassCastException.
        mNavigateListener = (INavigateListener) context;
        mIAuthListener = (IAuthListener) context;
    }

    @Override
    public void onDestroy() {
        mNavigateListener = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onCreateView, because initView reads mNextUpdateService.
        App.get(getContext()).applicationComponent().inject(this);
        // A retained instance skips onCreate when its activity is recreated, so injection runs
        // once per fragment instance.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.login_fragment, container, false);
        initView();
        return view;
    }

    private void initView() {
        mButtonLoginConsumer = (Button) view.findViewById(R.id.login_consumer);
        mButtonLoginConsumer.setOnClickListener(this);
        mButtonLoginDesigner = (Button) view.findViewById(R.id.login_designer);
        mButtonLoginDesigner.setOnClickListener(this);
        mVersionTextView = (TextView) view.findViewById(R.id.versionTextView);
        mVersionTextView.setText(App.getVersionNumber(getContext()));
        mNextUpdateTextView = (TextView) view.findViewById(R.id.nextUpdateTextView);
        // The service call runs on the single-thread scheduler, and the result is delivered on the
        // main thread because the callback writes to a TextView.
        mNextUpdateService.getNextUpdateMillis()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.single())
                .subscribe(millis -> {
                    Date date = new Date(millis);
                    // The pattern gives day and month, then hours on the 24-hour clock and
                    // minutes; the year and seconds are dropped.
                    String DATE_FORMAT_NOW = "dd.MM HH:mm";
                    SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
                    mNextUpdateTextView.setText(sdf.format(date));
                }, Throwable::printStackTrace);
    }

    @Override
    public void onClick(View view) {
        // Runs before the switch, so the principal is cleared on any click, including ids that
        // match neither case.
        mIAuthListener.clearPrincipal();
        switch (view.getId()) {
            case R.id.login_consumer: {
                mNavigateListener.NavigateToActivity(ActivityEnum.MainActivity);
                break;
            }
            case R.id.login_designer: {
                mNavigateListener.NavigateToFragment(SigInFragment.newInstance());
                break;
            }
        }
    }
}
