/*
 * Drives the catalogue screens on phone and tablet configurations. Each UI test runs the download
 * flow, enters the main list as a designer or a shopper, taps into a category, and reads rows back
 * through the adapters. The last four tests call repositories and services, or build Intents,
 * directly. Designers and shoppers differ in price visibility and the promotions entry, while the
 * sw600dp qualifier switches to the tablet activity classes, a three-column grid and an embedded
 * filter. A category at list position p has id p + 1, which openCategory checks on every tap.
 */
package ru.jalsatro.candy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import ru.jalsatro.candy.constants.enums.Role;
import ru.jalsatro.candy.domain.dB.DbContext.CandyDbContext;
import ru.jalsatro.candy.domain.repositories.category.CategoryRepository;
import ru.jalsatro.candy.domain.repositories.dictionary.DictionaryRepository;
import ru.jalsatro.candy.domain.repositories.filter.FilterRepository;
import ru.jalsatro.candy.domain.repositories.product.ProductRepository;
import ru.jalsatro.candy.domain.repositories.productImage.ProductImageRepository;
import ru.jalsatro.candy.domain.repositories.productValue.ProductValueRepository;
import ru.jalsatro.candy.domain.repositories.user.UserRepository;
import ru.jalsatro.candy.entities.Category;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.ProductValue;
import ru.jalsatro.candy.entities.User;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.entities.filter.FilterItem;
import ru.jalsatro.candy.entities.filter.FilterModel;
import ru.jalsatro.candy.logic.services.dictionary.DictionaryService;
import ru.jalsatro.candy.logic.services.filter.FilterService;
import ru.jalsatro.candy.ui.activities.category.phone.CategoryActivity;
import ru.jalsatro.candy.ui.activities.checkDownload.CheckDownloadActivity;
import ru.jalsatro.candy.ui.activities.constructor.phone.CtorActivity;
import ru.jalsatro.candy.ui.activities.main.phone.MainActivity;
import ru.jalsatro.candy.ui.activities.product.phone.ProductActivity;
import ru.jalsatro.candy.ui.fragments.category.ProductAdapter;
import ru.jalsatro.candy.ui.fragments.category.ProductHolder;
import ru.jalsatro.candy.ui.fragments.filter.FilterPickerFragment;

/** J9–J11: the categories, a category's products, and filtering them; then the rules under them. */
public class CatalogueJobsTest extends JobTestBase {
    /**
     * These are the categories in seed order, which the main list shows first. Since openCategory
     * expects id position + 1, index 0 is the ovens category with id 1 and index 3 is the
     * microwaves with id 4.
     */
    private static final List<String> SEEDED = Arrays.asList("Духовые шкафы", "Варочные поверхности", "Вытяжки",
            "Микроволновые печи", "Посудомоечные машины", "Стиральные машины", "Холодильники");
    /**
     * These are the ovens category's filter group titles in display order. check and itemNames
     * address groups by index, so group 0 is Тип and group 1 is Цвет.
     */
    private static final List<String> OVEN_GROUPS = Arrays.asList("Тип", "Цвет", "Тип духового шкафа", "Серия",
            "Стиль", "Тип нагрева", "Тип очистки");

    @Test
    public void mainListsCategoriesWithImagesConstructorAndPromotionsForDesigner() {
        // A designer lands on the phone MainActivity straight after the download, with no login
        // screen.
        Activity main = openMain(true);
        assertEquals(MainActivity.class, main.getClass());
        RecyclerView list = main.findViewById(R.id.category_recycler_view);
        // The phone list is linear; only the tablet layout uses a grid, three columns wide.
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);

        List<String> expected = new ArrayList<>(SEEDED);
        expected.add("Конструктор");
        expected.add("Рекламные акции");
        assertEquals(expected, categoryNames(list));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletMainIsThreeColumnGridWithoutPromotionsForShopper() {
        // A shopper goes through the login screen first, and with sw600dp the tablet MainActivity
        // class is used.
        Activity main = openMain(false);
        assertEquals(ru.jalsatro.candy.ui.activities.main.tablet.MainActivity.class, main.getClass());
        RecyclerView list = main.findViewById(R.id.category_recycler_view);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // A shopper gets no promotions entry, only the constructor after the seeded categories.
        List<String> expected = new ArrayList<>(SEEDED);
        expected.add("Конструктор");
        assertEquals(expected, categoryNames(list));
    }

    @Test
    public void categoryListsProductsInOrderWithPriceForDesignerAndOpensThem() {
        Activity main = openMain(true);
        // the stored order, reversed, so that it differs from the order the rows were written in
        db().execSQL("UPDATE products SET orderField = ? - orderField WHERE category_id = ?", new Object[]{4, 1});
        // OV 602 B loses every picture, so a row bound to it must fall back to the no_image
        // drawable, which the rebind further down checks.
        db().execSQL("DELETE FROM product_images WHERE product_id = (SELECT _id FROM products WHERE model = ?)", new Object[]{"OV 602 B"});
        Activity ovens = openCategory(main, 0);
        assertEquals(CategoryActivity.class, ovens.getClass());
        assertEquals("Духовые шкафы", text(ovens, R.id.undertoolbar_category_textView));
        RecyclerView products = ovens.findViewById(R.id.category_products_recycler_view);
        // Products load asynchronously, so rows are read only after the list has an adapter.
        await(() -> products.getAdapter() != null);
        // With orderField values 1, 2 and 3, the update gives 4 - 1 = 3 and 4 - 3 = 1, so this is
        // the SQL test's stored order reversed.
        assertEquals(Arrays.asList("OV 503 W", "OV 602 B", "OV 601 X"), productModels(products));

        View first = row(products, 0);
        // values reads the four field views in a fixed id order, and the labels they show need not
        // match the ids: TypeHeatingTextView holds the Тип line.
        assertEquals(Arrays.asList("Тип: Отдельностоящая техника", "Тип нагрева: Газовый",
                "Тип духового шкафа: Газовый духовой шкаф", "Цвет: Белый"), values(first));
        // OV 503 W still has pictures, so the first row's image view must end up holding a loaded
        // bitmap.
        awaitBitmap(first.findViewById(R.id.product_image));
        assertEquals(View.VISIBLE, first.findViewById(R.id.product_price_wrap).getVisibility());
        // The price uses the default locale's grouping, so 18990 is compared as that locale
        // formats it, for example 18,990 under an English locale.
        assertEquals(NumberFormat.getNumberInstance().format(18990), text(first, R.id.product_price));

        first.findViewById(R.id.product_image).performClick();
        Intent product = nextActivity(ovens);
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        // The tapped row's product travels in the _PRODUCT extra as a Parcelable.
        assertEquals("OV 503 W", ((Product) product.getParcelableExtra("_PRODUCT")).getModel());
        // the row that showed a picture, bound again to a product without images as on a scroll
        RecyclerView.ViewHolder holder = products.getChildViewHolder(first);
        ((ProductAdapter) products.getAdapter()).onBindViewHolder((ProductHolder) holder, 1);
        // After position 1 is rebound into the same view, the row shows OV 602 B, and its image
        // must reset to the placeholder instead of keeping the previous bitmap.
        assertEquals("OV 602 B", text(first, R.id.product_name));
        assertEquals(R.drawable.no_image, shadowOf(((ImageView) first.findViewById(R.id.product_image)).getDrawable()).getCreatedFromResId());

        // categories 1 to 3 link to the constructor, the others do not
        View link = ovens.findViewById(R.id.undertoolbar_textView);
        // The ovens category (id 1) shows the link, and clicking it opens the phone constructor.
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        assertEquals(CtorActivity.class.getName(), nextActivity(ovens).getComponent().getClassName());
        // Position 3 opens the microwaves (id 4), where the link is gone.
        Activity microwaves = openCategory(main, 3);
        assertEquals("Микроволновые печи", text(microwaves, R.id.undertoolbar_category_textView));
        assertEquals(View.GONE, microwaves.findViewById(R.id.undertoolbar_textView).getVisibility());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletCategoryHidesPriceFromShopperAndShowsConstructorButton() {
        // Position 2 is the hoods category (id 3), opened by a shopper on a tablet.
        Activity main = openMain(false);
        Activity hoods = openCategory(main, 2);
        assertEquals(ru.jalsatro.candy.ui.activities.category.tablet.CategoryActivity.class, hoods.getClass());
        // On a tablet the constructor link is a separate button, and it is shown for this
        // category.
        assertEquals(View.VISIBLE, hoods.findViewById(R.id.undertoolbar_ctor_button).getVisibility());
        RecyclerView products = hoods.findViewById(R.id.category_products_recycler_view);
        await(() -> products.getAdapter() != null);
        assertEquals(Arrays.asList("HD 60 X", "HD 90 B", "HD 50 W"), productModels(products));
        View first = row(products, 0);
        // A shopper never sees the price block: its wrapper is GONE, not merely empty.
        assertEquals(View.GONE, first.findViewById(R.id.product_price_wrap).getVisibility());
        awaitBitmap(first.findViewById(R.id.product_image));

        first.findViewById(R.id.product_image).performClick();
        Intent product = nextActivity(hoods);
        // The tablet opens the tablet ProductActivity class with the same _PRODUCT extra.
        assertEquals(ru.jalsatro.candy.ui.activities.product.tablet.ProductActivity.class.getName(),
                product.getComponent().getClassName());
        assertEquals("HD 60 X", ((Product) product.getParcelableExtra("_PRODUCT")).getModel());

        // Position 4, the dishwashers with id 5, has no constructor button.
        Activity dishwashers = openCategory(main, 4);
        assertEquals(View.GONE, dishwashers.findViewById(R.id.undertoolbar_ctor_button).getVisibility());
    }

    @Test
    public void filterDialogNarrowsProductsOnPhone() {
        // A shopper on the phone, with position 0 being the ovens.
        Activity ovens = openCategory(openMain(false), 0);
        RecyclerView products = ovens.findViewById(R.id.category_products_recycler_view);
        FilterPickerFragment picker = filterDialog((FragmentActivity) ovens);
        ExpandableListView groups = picker.getCurrentView().findViewById(R.id.filterListView);
        assertEquals(OVEN_GROUPS, groupNames(groups));
        assertEquals(Arrays.asList("Белый", "Чёрный", "Нержавеющая сталь"), itemNames(groups, 1));
        // White and stainless steel (indexes 0 and 2) sit in one group and are ORed. OV 503 W
        // (colour 1) and OV 601 X (colour 3) stay, and OV 602 B (colour 2) goes.
        check(groups, 1, 0);
        check(groups, 1, 2);
        picker.getCurrentView().findViewById(R.id.btn_apply).performClick();

        // The list refreshes asynchronously, and the result keeps the stored order, with OV 601 X
        // before OV 503 W.
        await(() -> products.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("OV 601 X", "OV 503 W"), productModels(products));
        // Applying closes the dialog; the condition accepts either a dropped dialog or one that is
        // no longer showing.
        await(() -> picker.getDialog() == null || !picker.getDialog().isShowing());
    }

    @Test
    public void filterDialogBlursItsScreenOnceAndItsChoiceOutlivesRotation() {
        Activity main = openMain(false);
        RecyclerView categories = main.findViewById(R.id.category_recycler_view);
        // The category is opened by tapping its row, so its Intent can be run under a controller
        // the test drives through pause, resume and recreate.
        await(() -> categories.getAdapter() != null);
        row(categories, 0).performClick();
        ActivityController<FragmentActivity> ovens = controller(nextActivity(main));
        // Replacing the AsyncTask executor queues background tasks instead of running them, so the
        // test decides when each one runs.
        PausedExecutorService blurs = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(blurs);
        FilterPickerFragment picker = filterDialog(ovens.setup().get());
        // the screen paused and resumed before its blur is shown still gets one blurred backdrop
        blurs.runNext();
        ovens.pause().resume();
        blurs.runAll();
        // Wait for a backdrop, then require exactly one, because a second would mean the pause and
        // resume stacked another blurred image.
        await(() -> backdrops(ovens.get()) > 0);
        assertEquals(1, backdrops(ovens.get()));

        ExpandableListView groups = picker.getCurrentView().findViewById(R.id.filterListView);
        // The same two colours as in the phone test are chosen and applied.
        check(groups, 1, 0);
        check(groups, 1, 2);
        picker.getCurrentView().findViewById(R.id.btn_apply).performClick();
        await(() -> picker.getDialog() == null || !picker.getDialog().isShowing());

        // Recreating the activity, as a rotation does, must keep the chosen filter.
        FragmentActivity rotated = ovens.recreate().get();
        RecyclerView products = rotated.findViewById(R.id.category_products_recycler_view);
        FilterPickerFragment again = filterDialog(rotated);
        ExpandableListView regrouped = again.getCurrentView().findViewById(R.id.filterListView);
        // A freshly inflated child view for group 1, item 0 (white) must show the checked
        // indicator restored after recreation.
        View white = regrouped.getExpandableListAdapter().getChildView(1, 0, false, null, regrouped);
        assertEquals(View.VISIBLE, white.findViewById(R.id.filter_item_checker_indicator).getVisibility());
        // Applying the restored choice gives the same two ovens as before.
        again.getCurrentView().findViewById(R.id.btn_apply).performClick();
        await(() -> products.getAdapter().getItemCount() == 2);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void embeddedFilterNarrowsProductsOnTablet() {
        Activity ovens = openCategory(openMain(false), 0);
        RecyclerView products = ovens.findViewById(R.id.category_products_recycler_view);
        await(() -> products.getAdapter() != null);
        // On sw600dp the picker is an embedded fragment inside fragment_filter_container, not a
        // dialog.
        FilterPickerFragment picker = picker((FragmentActivity) ovens);
        assertFalse(picker.getShowsDialog());
        assertEquals(ovens.findViewById(R.id.fragment_filter_container), picker.getView().getParent());

        ExpandableListView groups = picker.getView().findViewById(R.id.filterListView);
        // The groups fill in asynchronously, after the fragment's view exists.
        await(() -> groups.getExpandableListAdapter() != null);
        assertEquals(OVEN_GROUPS, groupNames(groups));
        assertEquals(Arrays.asList("Встраиваемая техника", "Отдельностоящая техника"), itemNames(groups, 0));
        // Only free-standing (group 0, index 1) is chosen, and only OV 503 W has it, as its Тип
        // line in the phone test shows.
        check(groups, 0, 1);
        picker.getView().findViewById(R.id.btn_apply).performClick();

        await(() -> products.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("OV 503 W"), productModels(products));
        // Applying keeps the embedded picker in place; it is the dialog form that closes.
        assertTrue(picker.isAdded());
    }

    @Test
    public void filterSqlOrsItemsWithinAGroupAndAndsTheGroups() {
        // The download fills the database from the stub API before the repository is queried.
        startAndDownload(new Intent(app(), CheckDownloadActivity.class));
        CandyDbContext context = new CandyDbContext(app());
        ProductRepository repository = new ProductRepository(context, new CategoryRepository(context),
                new ProductValueRepository(context), new ProductImageRepository(context));

        // stub ovens: OV 601 X (Colour 3, Range 2), OV 602 B (Colour 2, Range 3), OV 503 W (Colour 1, Range 1)
        ArrayList<FilterGroup> filter = new ArrayList<>();
        // Groups are ANDed and items ORed. Range 1 or 2 keeps OV 601 X and OV 503 W, colour 2 or 3
        // keeps OV 601 X and OV 602 B, and only OV 601 X is in both.
        filter.add(group(R.string.field_Range, 1, 2));
        filter.add(group(R.string.field_Colour, 2, 3));
        // blockingFirst waits for the first list the query emits.
        assertEquals(Arrays.asList("OV 601 X"), models(repository.getProductsByFilterAndCatIdObservable(1, filter).blockingFirst()));
        // nothing chosen: the whole category, in its order
        assertEquals(Arrays.asList("OV 601 X", "OV 602 B", "OV 503 W"),
                models(repository.getProductsByFilterAndCatIdObservable(1, new ArrayList<>()).blockingFirst()));
    }

    @Test
    public void filterGroupsComeFromStoredIdsNamedByDictionaries() {
        startAndDownload(new Intent(app(), CheckDownloadActivity.class));
        CandyDbContext context = new CandyDbContext(app());
        FilterService service = new FilterService(app(), new FilterRepository(context),
                new DictionaryService(new DictionaryRepository(context)));

        // stub microwaves: Type [1, 2], Colour [1, 2, 4], NicheHeight [1, 2], Capacity [1, 2, 3]
        List<FilterGroup> groups = service.getFiltersForCatId(4).blockingFirst();
        // Group titles are string resource ids, compared in the order the service builds them.
        List<Integer> titles = new ArrayList<>();
        for (FilterGroup group : groups) titles.add(group.getText());
        assertEquals(Arrays.asList(R.string.field_Type, R.string.field_Colour, R.string.field_NicheHeight,
                R.string.field_Capacity), titles);
        List<String> colours = new ArrayList<>();
        // Each item pairs its stored id with its dictionary name. Id 3 is absent because no stub
        // microwave stores that colour.
        for (FilterItem item : groups.get(1).getFilterItems()) colours.add(item.getId() + " " + item.getText());
        assertEquals(Arrays.asList("1 Белый", "2 Чёрный", "4 Бежевый"), colours);
    }

    /** With foreign keys on, a filter is stored for its category though no filter row has that id. */
    @Test
    public void filterIsStoredForItsCategoryWithForeignKeysOn() {
        CandyDbContext context = new CandyDbContext(app());
        // SQLite leaves foreign-key checks off unless a connection turns them on, and this turns
        // them on for this handle only.
        context.getDatabase().execSQL("PRAGMA foreign_keys = ON");
        // blockingAwait rethrows any error from the save, so a rejected insert fails the test at
        // this line.
        new FilterRepository(context).saveFilterCompletable(new FilterModel(3)).blockingAwait();
        // Exactly one row is expected: the save neither fails nor writes twice.
        assertEquals(1, count("SELECT COUNT(*) FROM filters WHERE category_id = 3"));
    }

    /** Items with odd ids in an Intent claim no file descriptors, so the system takes the Intent. */
    @Test
    public void catalogueItemsInIntentsClaimNoFileDescriptors() {
        // Each single item here has id 1, an odd id.
        assertFalse(new Intent().putExtra("c", new Category(1, "Духовые шкафы", "")).hasFileDescriptors());
        assertFalse(new Intent().putExtra("p", new Product(1)).hasFileDescriptors());
        assertFalse(new Intent().putExtra("v", new ProductValue(1, R.string.colour_key, "Белый")).hasFileDescriptors());
        assertFalse(new Intent().putExtra("i", new FilterItem(1, "Белый")).hasFileDescriptors());
        // consecutive ids, so one of them is odd
        ArrayList<FilterGroup> groups = new ArrayList<>(Arrays.asList(group(R.string.field_Type), group(R.string.field_Colour)));
        assertFalse(new Intent().putParcelableArrayListExtra("g", groups).hasFileDescriptors());
    }

    private Activity openMain(boolean designer) {
        // With a stored designer user, the download flow goes straight to main; without one, it
        // stops at the login screen.
        if (designer) {
            new UserRepository(new CandyDbContext(app()))
                    .addOrUpdateCurrentUserCompletable(new User("designer@example.com", Role.Dezigner, 0))
                    .blockingAwait();
        }
        Intent next = startAndDownload(new Intent(app(), CheckDownloadActivity.class));
        if (!designer) {
            Activity login = open(next);
            // Continue as a shopper through the login_consumer button.
            login.findViewById(R.id.login_consumer).performClick();
            next = nextActivity(login);
        }
        return open(next);
    }

    private static Activity openCategory(Activity main, int position) {
        RecyclerView list = main.findViewById(R.id.category_recycler_view);
        await(() -> list.getAdapter() != null);
        row(list, position).performClick();
        Intent category = nextActivity(main);
        // The Intent must carry the category for the tapped position, whose id is position + 1;
        // for example, position 3 gives id 4.
        assertEquals(position + 1, ((Category) category.getParcelableExtra("_CATEGORY")).getId());
        return open(category);
    }

    /** Every row's name, each row checked for its loaded asset image. */
    private static List<String> categoryNames(RecyclerView list) {
        await(() -> list.getAdapter() != null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // Each category row must show a loaded picture before its name is read.
            awaitBitmap(row.findViewById(R.id.item_category_image));
            names.add(text(row, R.id.item_category_text));
        }
        return names;
    }

    private static List<String> productModels(RecyclerView list) {
        List<String> models = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            models.add(text(row(list, i), R.id.product_name));
        }
        return models;
    }

    private static List<String> values(View row) {
        List<String> values = new ArrayList<>();
        // The four field views are read in this fixed order, each through its expandable_text
        // child.
        for (int id : new int[]{R.id.TypeHeatingTextView, R.id.TypeOvenTextView, R.id.ColorTextView, R.id.FunctionTextView}) {
            values.add(text(row.findViewById(id), R.id.expandable_text));
        }
        return values;
    }

    private static String text(Object parent, int id) {
        // parent must be an Activity or a View; anything else throws ClassCastException.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The full-window blurred images laid over the screen's content. */
    private static int backdrops(Activity activity) {
        // Searches the whole window from the decor view down, not just the content view.
        return backdrops(activity.getWindow().getDecorView());
    }

    private static int backdrops(View view) {
        // An ImageView counts when its scale type is CENTER_CROP and its layout height is
        // MATCH_PARENT; any other view that is not a ViewGroup counts 0.
        if (view instanceof ImageView) {
            ImageView image = (ImageView) view;
            return image.getScaleType() == ImageView.ScaleType.CENTER_CROP
                    && image.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT ? 1 : 0;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            // Children are summed recursively, so a backdrop nested at any depth is found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count += backdrops(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    /** The category's products loaded, the filter dialog opened with its groups. */
    private static FilterPickerFragment filterDialog(FragmentActivity category) {
        RecyclerView products = category.findViewById(R.id.category_products_recycler_view);
        await(() -> products.getAdapter() != null);
        // undertoolbar_image opens the filter as a dialog on the phone.
        category.findViewById(R.id.undertoolbar_image).performClick();
        FilterPickerFragment picker = picker(category);
        assertTrue(picker.getShowsDialog());
        // Wait until the dialog is on screen, then until its list has groups.
        await(() -> picker.getDialog() != null && picker.getDialog().isShowing());
        ExpandableListView groups = picker.getCurrentView().findViewById(R.id.filterListView);
        await(() -> groups.getExpandableListAdapter() != null);
        return picker;
    }

    private static FilterPickerFragment picker(FragmentActivity activity) {
        // A one-element array lets the lambda store the result; if several pickers exist, the last
        // one in the fragment list wins.
        FilterPickerFragment[] found = new FilterPickerFragment[1];
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof FilterPickerFragment) found[0] = (FilterPickerFragment) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static List<String> groupNames(ExpandableListView list) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> names = new ArrayList<>();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            // A fresh group view, built with a null convertView, is a TextView holding the group
            // title.
            names.add(((TextView) adapter.getGroupView(g, false, null, list)).getText().toString());
        }
        return names;
    }

    private static List<String> itemNames(ExpandableListView list, int group) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> names = new ArrayList<>();
        for (int c = 0; c < adapter.getChildrenCount(group); c++) {
            // Child rows are inflated fresh, and each name is read from its filter_item_text.
            names.add(text(adapter.getChildView(group, c, false, null, list), R.id.filter_item_text));
        }
        return names;
    }

    /** Taps an item as the list does, opening its group first. */
    private static void check(ExpandableListView list, int group, int child) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Tapping an expanded group would collapse it, so the group is tapped only while closed.
        if (!list.isGroupExpanded(group)) {
            int at = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
            list.performItemClick(adapter.getGroupView(group, false, null, list), at, adapter.getGroupId(group));
        }
        assertTrue(list.isGroupExpanded(group));
        View item = adapter.getChildView(group, child, false, null, list);
        int at = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.performItemClick(item, at, adapter.getChildId(group, child));
        // The indicator is checked on the same view that was passed to the click, so the click
        // handling must update that view.
        assertEquals(View.VISIBLE, item.findViewById(R.id.filter_item_checker_indicator).getVisibility());
    }

    private static FilterGroup group(int title, int... ids) {
        FilterGroup group = new FilterGroup(title);
        // Item texts stay empty because these tests use only the ids.
        for (int id : ids) group.putFilterItem(new FilterItem(id, ""));
        return group;
    }

    private static List<String> models(List<Product> products) {
        List<String> models = new ArrayList<>();
        // Models are returned in the order the repository emitted the products.
        for (Product product : products) models.add(product.getModel());
        return models;
    }
}
