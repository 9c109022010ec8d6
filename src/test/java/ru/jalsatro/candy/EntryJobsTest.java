/*
 * Tests the entry screens that follow the download: the shopper path into the main screen,
 * designer sign-in and registration with their validation, the first-run tour, the sign-in deep
 * link, and the sign-in field and error rules. Every test first reaches Login through the splash
 * and its download, then drives the UI by clicks on real views. The helpers find the fragment
 * shown in the single container, fill and submit forms, read error marks from the background
 * drawable's resource id, confirm the info dialog, and collect every Snackbar text in the window.
 * Results are checked both on screen and in the user table.
 */
package ru.jalsatro.candy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

import ru.jalsatro.candy.ui.activities.checkDownload.CheckDownloadActivity;
import ru.jalsatro.candy.ui.activities.login.phone.LoginActivity;
import ru.jalsatro.candy.ui.activities.main.phone.MainActivity;
import ru.jalsatro.candy.ui.activities.navigation.phone.NavigationActivity;
import ru.jalsatro.candy.ui.dialogs.InfoDialog;
import ru.jalsatro.candy.ui.fragments.auth.AuthFragment;
import ru.jalsatro.candy.ui.fragments.login.LoginFragment;
import ru.jalsatro.candy.ui.fragments.register.RegisterFragment;
import ru.jalsatro.candy.ui.fragments.signIn.SigInFragment;

/** J4–J8: the entry screens after the start, the sign-in deep link, and the sign-in field rules. */
public class EntryJobsTest extends JobTestBase {

    /**
     * The order matters: fillRegistration writes its values by index into these ids, so both
     * arrays must stay in step.
     */
    private static final int[] REGISTER_FIELDS = {R.id.register_last_name, R.id.register_name,
            R.id.register_middle_name, R.id.register_studio_name, R.id.register_studio_address,
            R.id.register_email, R.id.register_tel, R.id.register_code, R.id.register_pass};

    @Test
    public void shopperSeesVersionAndNextUpdateThenEntersMain() {
        AppCompatActivity login = loginScreen(launcher());
        assertEquals("1.0", text(login.findViewById(R.id.versionTextView)));
        // The expected text is built from the stored next-update time with the same pattern and
        // the default zone and locale; the screen fills it asynchronously, hence the wait.
        String next = new SimpleDateFormat("dd.MM HH:mm").format(new Date(count("SELECT nextUpdateMillis FROM nextUpdate")));
        await(() -> next.equals(text(login.findViewById(R.id.nextUpdateTextView))));

        login.findViewById(R.id.login_consumer).performClick();
        Intent main = nextActivity(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Activity mainScreen = open(main);
        // The main screen must show the consumer role for this path.
        assertEquals(app().getString(R.string.consumer), text(mainScreen.findViewById(R.id.userRoleText)));
    }

    @Test
    public void designerButtonOpensSignInAndRegisterForms() {
        AppCompatActivity login = loginScreen(launcher());
        login.findViewById(R.id.login_designer).performClick();
        View signIn = shown(login, SigInFragment.class).getView();

        signIn.findViewById(R.id.sign_in_button).performClick();
        assertNotNull(shown(login, AuthFragment.class).getView().findViewById(R.id.email_edit_text));
        // Back from the sign-in form returns to the chooser, whose Register button opens the
        // registration form.
        login.onBackPressed();
        shown(login, SigInFragment.class).getView().findViewById(R.id.register_button).performClick();
        assertNotNull(shown(login, RegisterFragment.class).getView().findViewById(R.id.register_code));
    }

    @Test
    public void designerSignsInWithValidationWrongPasswordAndResetLink() {
        AppCompatActivity login = loginScreen(launcher());
        View form = signInForm(login);

        // "designer@example" has no dot after the @, so only the e-mail is marked; the 7-character
        // password passes.
        submit(form, "designer@example", "secret1");
        assertTrue(marked(form, R.id.email_edit_text));
        assertFalse(marked(form, R.id.password_edit_text));
        assertSnackbar(login, R.string.fieldsIsInvalid);
        // A rejected form must not store a user; the role is stored as 'Dezigner'.
        assertEquals(0, count("SELECT COUNT(*) FROM user WHERE role = 'Dezigner'"));

        // A well-formed e-mail with a password the stub rejects shows the password error and
        // clears the e-mail mark.
        submit(form, "designer@example.com", "wrong12");
        assertSnackbar(login, R.string.error_password_login);
        assertFalse(marked(form, R.id.email_edit_text));
        assertEquals(0, count("SELECT COUNT(*) FROM user WHERE role = 'Dezigner'"));

        submit(form, "designer@example.com", "secret1");
        assertEquals(app().getString(R.string.sign_success), confirmInfoDialog(login));
        assertEquals(1, count("SELECT COUNT(*) FROM user WHERE Email = ? AND role = 'Dezigner'", "designer@example.com"));
        Intent tour = nextActivity(login);
        assertEquals(NavigationActivity.class.getName(), tour.getComponent().getClassName());

        form.findViewById(R.id.lost_pass_text).performClick();
        Intent reset = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, reset.getAction());
        // The reset link is the API base URL switched from http to https with "password/reset/"
        // appended.
        assertEquals(Uri.parse(System.getProperty("candy.api.url").replace("http:", "https:") + "password/reset/"), reset.getData());
    }

    @Test
    public void designerRegistersThenSignsIn() {
        AppCompatActivity login = loginScreen(launcher());
        login.findViewById(R.id.login_designer).performClick();
        shown(login, SigInFragment.class).getView().findViewById(R.id.register_button).performClick();
        View form = shown(login, RegisterFragment.class).getView();

        form.findViewById(R.id.register_button).performClick();
        // An empty submit marks each of the nine fields and switches the consent checkbox to its
        // error drawable.
        for (int id : REGISTER_FIELDS) assertTrue(marked(form, id));
        assertEquals(R.drawable.checkbox_selector_error, createdFrom(((CheckBox) form.findViewById(R.id.checkBoxAff)).getButtonDrawable()));
        assertSnackbar(login, R.string.fieldsIsInvalid);

        // A fresh address per run so the stub cannot report it as already registered.
        String email = "new" + System.nanoTime() + "@example.com";
        fillRegistration(form, email, "654321");
        form.findViewById(R.id.register_button).performClick();
        // The code 654321 is rejected while 123456 is accepted, so only the code field is marked.
        assertSnackbar(login, R.string.codeIsInvalid);
        assertTrue(marked(form, R.id.register_code));

        fillRegistration(form, "designer@example.com", "123456");
        form.findViewById(R.id.register_button).performClick();
        assertSnackbar(login, R.string.emailIsAlrady);
        assertTrue(marked(form, R.id.register_email));

        fillRegistration(form, email, "123456");
        form.findViewById(R.id.register_button).performClick();
        assertEquals(app().getString(R.string.register_success), confirmInfoDialog(login));
        assertEquals(1, count("SELECT COUNT(*) FROM user WHERE Email = ? AND role = 'Dezigner'", email));
        assertEquals(NavigationActivity.class.getName(), nextActivity(login).getComponent().getClassName());

        AppCompatActivity again = open(new Intent(app(), LoginActivity.class));
        View signIn = signInForm(again);
        // The new account signs in with "secret9", the password fillRegistration writes into the
        // last field.
        submit(signIn, email, "secret9");
        assertEquals(app().getString(R.string.sign_success), confirmInfoDialog(again));
    }

    @Test
    public void tourAfterFirstSignInIsMarkedSeenAndSkippedNextTime() {
        AppCompatActivity login = loginScreen(launcher());
        submit(signInForm(login), "designer@example.com", "secret1");
        confirmInfoDialog(login);
        Activity tour = open(nextActivity(login));

        ViewPager pager = tour.findViewById(R.id.pager);
        int pages = app().getResources().getStringArray(R.array.navigation).length;
        // Three tour pages; the pager, its adapter and the dot indicator must all agree on that
        // count.
        assertEquals(3, pages);
        assertEquals(pages, pager.getAdapter().getCount());
        assertEquals(pages, ((ViewGroup) tour.findViewById(R.id.indicator)).getChildCount());
        assertNotNull(((ImageView) pager.getChildAt(0).findViewById(R.id.image)).getDrawable());

        // Jumping to the last page and dragging left by 50 pixels in total swipes past the end,
        // which closes the tour.
        pager.setCurrentItem(pages - 1, false);
        pager.beginFakeDrag();
        pager.fakeDragBy(-25);
        pager.fakeDragBy(-25);
        pager.endFakeDrag();
        // Finishing the tour records it as seen for the user.
        assertEquals(1, count("SELECT IsViewNav FROM user"));
        Intent main = nextActivity(tour);
        // Only one activity may start: a second start would mean the tour-end action fired twice.
        assertNull("the tour ends once", shadowOf(tour).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(app().getString(R.string.designer), text(open(main).findViewById(R.id.userRoleText)));

        // Since the tour is marked seen, the second sign-in goes straight to the main screen.
        AppCompatActivity again = open(new Intent(app(), LoginActivity.class));
        submit(signInForm(again), "designer@example.com", "secret1");
        confirmInfoDialog(again);
        assertEquals(MainActivity.class.getName(), nextActivity(again).getComponent().getClassName());
    }

    @Test
    public void authDeepLinkOpensSignInAndBackReturnsToLogin() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app://ru.jalsatro.candy/auth"));
        // The explicit class makes the splash receive the deep link directly.
        link.setClass(app(), CheckDownloadActivity.class);
        AppCompatActivity signIn = loginScreen(link);
        shown(signIn, AuthFragment.class);

        signIn.onBackPressed();
        // Back from the deep-linked sign-in form finishes that screen and opens Login with its
        // chooser fragment.
        assertTrue(signIn.isFinishing());
        AppCompatActivity login = open(nextActivity(signIn));
        assertEquals(LoginActivity.class, login.getClass());
        shown(login, LoginFragment.class);
    }

    /** AuthPresenter's checks: an e-mail of the pattern and a password of at least 6 characters. */
    @Test
    public void signInFieldRules() {
        View form = signInForm(open(new Intent(app(), LoginActivity.class)));
        // Each row is e-mail, password, and which field must be marked: "email", "password" or
        // "both".
        String[][] cases = {
                {"x@y", "abcdef", "email"},
                {"a b@mail.ru", "abcdef", "email"},
                {"first-last+tag@mail-host.co.uk", "abcde", "password"},
                {"ivan.petrov@mail.ru", "abcde", "password"},
                {"", "", "both"}};
        for (String[] c : cases) {
            submit(form, c[0], c[1]);
            // The e-mail is marked unless only the password is bad, the password unless only the
            // e-mail is; for {"x@y", "abcdef", "email"} that gives e-mail marked, password clear.
            assertEquals(c[0], !c[2].equals("password"), marked(form, R.id.email_edit_text));
            assertEquals(c[1], !c[2].equals("email"), marked(form, R.id.password_edit_text));
        }
    }

    /** A server status with no case of its own, such as 502, still reaches the screen as the base error. */
    @Test
    public void otherHttpStatusShowsBaseError() {
        AppCompatActivity login = open(new Intent(app(), LoginActivity.class));
        signInForm(login);
        // The error handler is called directly with a 502 to check the fallback message without
        // the network.
        shown(login, AuthFragment.class).getResolution()
                .onHttpException(new HttpException(Response.error(502, ResponseBody.create(null, ""))));
        assertSnackbar(login, R.string.error_base);
    }

    // ---- helpers ----

    private Intent launcher() {
        return new Intent(app(), CheckDownloadActivity.class);
    }

    /** The launcher with its download, then the screen it opened. */
    private AppCompatActivity loginScreen(Intent launch) {
        // The launcher's download must end on the phone Login screen, which is then opened.
        Intent next = startAndDownload(launch);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    private static <T extends Fragment> T shown(AppCompatActivity activity, Class<T> cls) {
        Fragment[] found = new Fragment[1];
        // Polls until the container holds a fragment of the wanted type whose view exists, as
        // transactions and view creation finish later.
        await(() -> {
            found[0] = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return cls.isInstance(found[0]) && found[0].getView() != null;
        });
        return cls.cast(found[0]);
    }

    /**
     * Reaches the e-mail form: the designer button opens the chooser, whose sign-in button opens
     * the form.
     */
    private static View signInForm(AppCompatActivity login) {
        login.findViewById(R.id.login_designer).performClick();
        shown(login, SigInFragment.class).getView().findViewById(R.id.sign_in_button).performClick();
        return shown(login, AuthFragment.class).getView();
    }

    private static void submit(View form, String email, String password) {
        ((TextView) form.findViewById(R.id.email_edit_text)).setText(email);
        ((TextView) form.findViewById(R.id.password_edit_text)).setText(password);
        // The form's own button submits, so validation and the server call run as for a user.
        form.findViewById(R.id.sign_in_button).performClick();
    }

    private static void fillRegistration(View form, String email, String code) {
        String[] values = {"Петров", "Пётр", "Петрович", "Кухни", "Москва", email, "+7 900 111-22-33", code, "secret9"};
        for (int i = 0; i < values.length; i++) ((TextView) form.findViewById(REGISTER_FIELDS[i])).setText(values[i]);
        ((CheckBox) form.findViewById(R.id.checkBoxAff)).setChecked(true);
    }

    private static boolean marked(View form, int id) {
        // A field counts as marked when its background was created from border_error.
        return createdFrom(form.findViewById(id).getBackground()) == R.drawable.border_error;
    }

    private static int createdFrom(android.graphics.drawable.Drawable drawable) {
        // The shadow keeps the resource id a drawable was inflated from, which lets tests compare
        // it with R.drawable ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Waits for the InfoDialog, returns its text and presses its button. */
    private static String confirmInfoDialog(AppCompatActivity activity) {
        InfoDialog[] dialog = new InfoDialog[1];
        // Polls the fragment list for an InfoDialog whose dialog is showing; if several show, the
        // last one found is kept.
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof InfoDialog && ((InfoDialog) f).getDialog() != null && ((InfoDialog) f).getDialog().isShowing()) {
                    dialog[0] = (InfoDialog) f;
                }
            }
            return dialog[0] != null;
        });
        AlertDialog alert = (AlertDialog) dialog[0].getDialog();
        // The body is read before the positive button is pressed.
        String body = text(alert.findViewById(R.id.text_body));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return body;
    }

    private void assertSnackbar(Activity activity, int text) {
        // Waits until any Snackbar in the window shows the given string; other Snackbars may be
        // present too.
        await(() -> snackbars(activity).contains(app().getString(text)));
    }

    private static List<String> snackbars(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Walks the whole decor view tree depth-first and collects the text of every Snackbar text
        // view, so none shown is missed.
        if (view.getId() == R.id.snackbar_text) texts.add(text(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
