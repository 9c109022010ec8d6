/*
 * Robolectric tests that walk the app from its launcher into the main catalogue screen and then on
 * to promotions, the guided tour, the log-out dialog and the back-press exit. Each test reaches
 * its starting screen through one of two helpers. designerStart saves a designer in the app's
 * database before launching, so the download leads straight to Main. shopperMain goes through
 * Login's shopper button, which puts Main above Login. open then turns each captured Intent into a
 * live activity, and marks whether that activity is its task's root before any lifecycle callback
 * runs. Waiting, row lookup, started-intent capture and SQL counts are inherited from JobTestBase.
 */
package ru.jalsatro.candy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import me.relex.circleindicator.CircleIndicator;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ru.jalsatro.candy.constants.enums.Role;
import ru.jalsatro.candy.domain.dB.DbContext.CandyDbContext;
import ru.jalsatro.candy.domain.repositories.user.UserRepository;
import ru.jalsatro.candy.entities.User;
import ru.jalsatro.candy.ui.activities.checkDownload.CheckDownloadActivity;
import ru.jalsatro.candy.ui.activities.login.phone.LoginActivity;
import ru.jalsatro.candy.ui.activities.main.phone.MainActivity;
import ru.jalsatro.candy.ui.activities.navigation.phone.NavigationActivity;
import ru.jalsatro.candy.ui.activities.stock.phone.StockActivity;
import ru.jalsatro.candy.ui.dialogs.LogoutDialog;
import ru.jalsatro.candy.ui.fragments.auth.AuthFragment;
import ru.jalsatro.candy.ui.fragments.login.LoginFragment;

/** J14–J17: promotions, the toolbar and its menu, log out, and leaving with a double back. */
public class ToolbarJobsTest extends JobTestBase {

    @Test
    public void designerOpensPromotionsPagerWithHtmlTextAndDownloadedImages() {
        MainActivity main = open(designerStart(), true);
        RecyclerView categories = main.findViewById(R.id.category_recycler_view);
        await(() -> categories.getAdapter() != null);
        // A designer gets nine categories and the shopper in the next test gets eight. The extra
        // one is promotions, the last row at index 8.
        assertEquals(9, categories.getAdapter().getItemCount());
        View promotions = row(categories, 8);
        assertEquals("Рекламные акции", ((TextView) promotions.findViewById(R.id.item_category_text)).getText().toString());
        promotions.performClick();

        // The click starts another screen instead of changing this one, so the test takes the
        // started Intent and builds StockActivity from it itself.
        Intent next = nextActivity(main);
        assertEquals(StockActivity.class.getName(), next.getComponent().getClassName());
        StockActivity stock = open(next, false);
        ViewPager pager = stock.findViewById(R.id.stock_view_pager);
        // The test also waits for two children, because ViewPager attaches page views after the
        // adapter is set. With two pages and the default offscreen limit of one, both pages are
        // attached once page 0 is current, so getChildAt(0) and getChildAt(1) below are valid.
        await(() -> pager.getAdapter() != null && pager.getChildCount() == 2);
        assertEquals(2, pager.getAdapter().getCount());
        // The indicator makes one child dot per page, so its count has to match the adapter's 2.
        assertEquals(2, ((CircleIndicator) stock.findViewById(R.id.indicator_stock)).getChildCount());
        // The texts go into a set because the pager's child order need not follow page order. The
        // check therefore ignores which page holds which text.
        Set<String> texts = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            View page = pager.getChildAt(i);
            texts.add(((TextView) page.findViewById(R.id.stock_content)).getText().toString());
            ImageView image = page.findViewById(R.id.image);
            // The image is loaded asynchronously, so the test waits for it before reading the
            // drawable. The width of 40 then checks that a decoded bitmap arrived, not an empty
            // view.
            awaitBitmap(image);
            assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        }
        Set<String> expected = new HashSet<>();
        // These are the exact texts as displayed, newline included, so any change in how the
        // promotion content is turned into displayed text fails here.
        expected.add("Скидка 10% на духовые шкафы\nдо конца месяца");
        expected.add("Подарок дизайнеру за каждый пятый проект");
        assertEquals(expected, texts);
    }

    @Test
    public void shopperHasNoPromotionsCategory() {
        MainActivity main = open(shopperMain(), false);
        RecyclerView categories = main.findViewById(R.id.category_recycler_view);
        await(() -> categories.getAdapter() != null);
        // There are eight rows and the last one, at index 7, is the constructor, so promotions is
        // absent and not just moved elsewhere in the list.
        assertEquals(8, categories.getAdapter().getItemCount());
        assertEquals("Конструктор", ((TextView) row(categories, 7).findViewById(R.id.item_category_text)).getText().toString());
    }

    @Test
    public void toolbarShowsRoleAndBackIconMenuHidesLogoutForShopperTourAndHome() {
        // Main is opened as a non-root screen because shopperMain starts it above Login. The
        // navigation icon checked below depends on this: the designer's root Main in the log-out
        // test has none.
        MainActivity main = open(shopperMain(), false);
        Toolbar toolbar = main.findViewById(R.id.activity_Toolbar);
        assertEquals("Покупатель", ((TextView) toolbar.findViewById(R.id.userRoleText)).getText().toString());
        assertNotNull(toolbar.getNavigationIcon());
        // The options menu may not exist right after setup, so the test waits for it before
        // looking up items.
        await(() -> shadowOf(main).getOptionsMenu() != null);
        Menu menu = shadowOf(main).getOptionsMenu();
        assertFalse(menu.findItem(R.id.action_logout).isVisible());
        assertTrue(menu.findItem(R.id.action_nav).isVisible());

        assertTrue(shadowOf(main).clickMenuItem(R.id.action_nav));
        Intent tourIntent = nextActivity(main);
        assertEquals(NavigationActivity.class.getName(), tourIntent.getComponent().getClassName());
        NavigationActivity tour = open(tourIntent, false);
        ViewPager pages = tour.findViewById(R.id.pager);
        // The test waits for layout because the drag distance is a quarter of the pager's width.
        // With a width of 0 the drag would move nothing.
        await(() -> pages.getWidth() > 0);
        // The pager jumps straight to index 2 without animation, so the fake drag starts from that
        // page.
        pages.setCurrentItem(2, false);
        pages.beginFakeDrag();
        // A negative offset pulls the content left, toward a page after index 2. With a width of
        // 400 that is -100 pixels. The test expects this drag to close the tour, start nothing
        // new, and leave Main running.
        pages.fakeDragBy(-pages.getWidth() / 4f);
        pages.endFakeDrag();
        await(tour::isFinishing);
        assertNull(shadowOf(tour).getNextStartedActivity());
        assertFalse(main.isFinishing());

        // android.R.id.home is the id that the toolbar's back icon reports, and here handling it
        // finishes Main.
        assertTrue(shadowOf(main).clickMenuItem(android.R.id.home));
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutAsksFirstNoKeepsDesignerYesResetsToShopperAndOpensLoginInClearedTask() {
        MainActivity main = open(designerStart(), true);
        Toolbar toolbar = main.findViewById(R.id.activity_Toolbar);
        assertEquals("Дизайнер", ((TextView) toolbar.findViewById(R.id.userRoleText)).getText().toString());
        // The designer's Main is its task's root, so it has no back icon, unlike the shopper's
        // Main.
        assertNull(toolbar.getNavigationIcon());
        await(() -> shadowOf(main).getOptionsMenu() != null);
        assertTrue(shadowOf(main).getOptionsMenu().findItem(R.id.action_logout).isVisible());

        // This first round presses the negative button. logoutDialog opens a fresh dialog through
        // the menu item each time, so the second round starts clean.
        logoutDialog(main).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Waiting for the tagged fragment to disappear ensures the dismissal has finished before
        // the test checks that nothing was started.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("LOGOUT_TAG") == null);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        // Cancelling must leave exactly one stored row with role "Dezigner" and this email.
        assertEquals(1, count("SELECT COUNT(*) FROM user WHERE role = ? AND Email = ?", "Dezigner", "designer@example.com"));

        AlertDialog dialog = logoutDialog(main);
        assertEquals("Выйти из учётной записи?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Выйти", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Отмена", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent login = nextActivity(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set so that Login replaces the whole task instead of
        // stacking on Main. The mask isolates that one flag from any others.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // getNextStartedActivity takes items off the queue, so null here means Login was the only
        // screen started.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());
        // After confirming, the stored user is reset to a shopper: one "User" row with an empty
        // email, and no "Dezigner" rows left.
        assertEquals(1, count("SELECT COUNT(*) FROM user WHERE role = ? AND Email = ?", "User", ""));
        assertEquals(0, count("SELECT COUNT(*) FROM user WHERE role = ?", "Dezigner"));
    }

    @Test
    public void doubleBackLeavesRootWithinTwoSecondsAndDeepLinkBackReturnsToLogin() {
        // A view action carrying the auth URI, aimed explicitly at the launcher, reaches the app
        // the way a deep link would.
        Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse("app://ru.jalsatro.candy/auth"), app(), CheckDownloadActivity.class);
        Intent signIn = startAndDownload(deepLink);
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        LoginActivity form = open(signIn, true);
        assertTrue(form.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AuthFragment);
        // Back on the deep-linked form must finish it and start Login again, instead of leaving
        // the app.
        form.onBackPressed();
        Intent loginIntent = nextActivity(form);
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        assertTrue(form.isFinishing());

        LoginActivity login = open(loginIntent, true);
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LoginFragment);
        login.onBackPressed();
        // The first back press on the root Login only shows the exit hint toast.
        assertEquals("Нажмите ещё раз для выхода", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The looper clock moves exactly 2000 ms. The test expects the next press to count as a
        // first press again, so a press 2000 ms after the first falls outside the exit window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        login.onBackPressed();
        // The count of 2 shows that the late press produced a new hint and did not exit. The
        // following press falls inside the fresh window and finishes Login.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
        // Leaving starts nothing: the app closes instead of opening another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** A designer saved as the app's UserRepository saves one, then the launcher and its download: Main. */
    private Intent designerStart() {
        // The designer is written through the app's own repository, and blockingAwait waits for
        // the write, so the row exists before the launcher reads who is signed in.
        new UserRepository(new CandyDbContext(app()))
                .addOrUpdateCurrentUserCompletable(new User("designer@example.com", Role.Dezigner, 0)).blockingAwait();
        Intent main = startAndDownload(new Intent(app(), CheckDownloadActivity.class));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** The launcher, its download, then Login's shopper button: Main above Login. */
    private Intent shopperMain() {
        // Login is opened as root because the launcher started it. Main's Intent is taken from
        // Login, so Main is later opened as non-root.
        LoginActivity login = open(startAndDownload(new Intent(app(), CheckDownloadActivity.class)), true);
        login.findViewById(R.id.login_consumer).performClick();
        Intent main = nextActivity(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** Builds the started screen as the system would; root is whether it is the bottom of its task. */
    private static <T extends Activity> T open(Intent intent, boolean root) {
        // The root flag is set on the shadow before setup, so it already holds while onCreate and
        // the later callbacks run. Setting it afterwards would be too late for checks made there.
        ActivityController<T> controller = controller(intent);
        shadowOf(controller.get()).setIsTaskRoot(root);
        return controller.setup().get();
    }

    private static AlertDialog logoutDialog(MainActivity main) {
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_logout));
        // A one-element array lets the lambda keep the fragment it finds, because locals captured
        // by a lambda must be effectively final.
        LogoutDialog[] dialog = new LogoutDialog[1];
        // The wait lasts until the tagged LogoutDialog exists and its Dialog is showing, so the
        // buttons the tests press are in place.
        await(() -> (dialog[0] = (LogoutDialog) main.getSupportFragmentManager().findFragmentByTag("LOGOUT_TAG")) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
        // The cast expects LogoutDialog to build a support AlertDialog, since getButton is what
        // the tests press.
        return (AlertDialog) dialog[0].getDialog();
    }
}
