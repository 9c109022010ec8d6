/*
 * Drives the app through Robolectric against the stub API of the shared test base. Each screen
 * test first runs the launcher's download, enters as a shopper to Main, then clicks rows to reach
 * a product or constructor screen; the phone and sw600dp tablet variants check their own layouts
 * and activity classes. Constructor screens are recreated as on a rotation before their carousels,
 * oven filter and outgoing links are checked. The mapping test reads every catalogue from the API,
 * maps one model per category to a Product, and compares the order of its label keys and a few
 * value texts.
 */
package ru.jalsatro.candy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static ru.jalsatro.candy.R.string.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import me.relex.circleindicator.CircleIndicator;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ru.jalsatro.candy.api.data.CandyApi;
import ru.jalsatro.candy.api.entity.ValueApiModel;
import ru.jalsatro.candy.api.entity.productModels.BaseProductApiModel;
import ru.jalsatro.candy.api.entity.productModels.ProductApiMicrowavesModel;
import ru.jalsatro.candy.core.di.helpers.deserializers.ValueApiModelDeserializer;
import ru.jalsatro.candy.domain.dB.DbContext.CandyDbContext;
import ru.jalsatro.candy.domain.repositories.dictionary.DictionaryRepository;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.logic.mapper.Product.*;
import ru.jalsatro.candy.logic.services.dictionary.DictionaryService;
import ru.jalsatro.candy.logic.services.dictionary.IDictionaryService;
import ru.jalsatro.candy.ui.activities.checkDownload.CheckDownloadActivity;
import ru.jalsatro.candy.ui.fragments.constructor.CtorFragment;
import ru.jalsatro.candy.ui.fragments.constructor.CtorItem.BaseCtorItemFragment;
import ru.jalsatro.candy.ui.fragments.constructor.CtorItem.phone.CtorItemPhoneFragment;
import ru.jalsatro.candy.ui.fragments.constructor.CtorItem.tablet.CtorItemTabletFragment;
import ru.jalsatro.candy.ui.fragments.filter.FilterPickerFragment;
import ru.jalsatro.candy.ui.infrastructures.elements.ExpandableInRecyclerTextView;
import ru.jalsatro.candy.ui.infrastructures.elements.ExpandableTextView;

/** J12 the product screen, J13 the kitchen constructor, and the mapping of the API models. */
public class ProductJobsTest extends JobTestBase {
    /**
     * The hob that the product tests open and that the constructor's hob carousel and view button
     * are expected to show.
     */
    private static final String HOB = "HS 641 IN";
    /**
     * The first values row reads the same on phone, in the single list, and on tablet, in the left
     * list.
     */
    private static final String HOB_TYPE = "Тип: Встраиваемая техника";

    @Test
    public void phoneProductShowsValuesAndImagePager() {
        Activity product = openHob();

        assertEquals(ru.jalsatro.candy.ui.activities.product.phone.ProductActivity.class, product.getClass());
        assertReceivedHob(product, "Варочные поверхности\n" + HOB);
        // The phone shows all 17 value rows in one list; the tablet splits the same 17 as 8 left
        // and 9 right.
        assertEquals(17, adapterOf(product, R.id.product_values_recycler_view).getItemCount());
        assertEquals(HOB_TYPE, rowText(product, R.id.product_values_recycler_view, 0));

        ViewPager pager = product.findViewById(R.id.pager_product_images);
        // With only two images, the pager builds both pages as children, so waiting for two
        // children means both image views exist.
        await(() -> pager.getAdapter() != null && pager.getChildCount() == 2);
        // awaitBitmap moves the clock on, so Picasso's batched delivery reaches each page's image.
        awaitBitmap(pager.getChildAt(0).findViewById(R.id.image));
        awaitBitmap(pager.getChildAt(1).findViewById(R.id.image));
        assertEquals(2, pager.getAdapter().getCount());
        // The indicator has one dot per image, matching the pager's two pages.
        assertEquals(2, ((CircleIndicator) product.findViewById(R.id.indicator_product_images)).getChildCount());

        View link = product.findViewById(R.id.undertoolbar_textView);
        assertEquals(View.VISIBLE, link.getVisibility());
        // The link under the toolbar starts the phone constructor; nextActivity reads the started
        // Intent without building that screen.
        link.performClick();
        assertEquals(ru.jalsatro.candy.ui.activities.constructor.phone.CtorActivity.class.getName(),
                nextActivity(product).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletProductSplitsValuesAndShowsSnappingImageStrip() {
        // The sw600dp qualifier makes the same clicks pick the tablet layouts and tablet activity
        // classes.
        Activity product = openHob();

        assertEquals(ru.jalsatro.candy.ui.activities.product.tablet.ProductActivity.class, product.getClass());
        // The tablet header joins category and model with " - " where the phone uses a newline.
        assertReceivedHob(product, "Варочные поверхности - " + HOB);
        assertEquals(View.VISIBLE, product.findViewById(R.id.undertoolbar_ctor_button).getVisibility());
        assertEquals(8, adapterOf(product, R.id.product_values_left_part_recycler_view).getItemCount());
        assertEquals(9, adapterOf(product, R.id.product_values_right_part_recycler_view).getItemCount());
        assertEquals(HOB_TYPE, rowText(product, R.id.product_values_left_part_recycler_view, 0));
        // The right column starts with a different value from the left, so the values are split
        // between the lists, not repeated in both.
        assertEquals("Тип управления: Сенсорное", rowText(product, R.id.product_values_right_part_recycler_view, 0));

        RecyclerView strip = product.findViewById(R.id.product_images_recycler_view);
        assertEquals(2, adapterOf(product, R.id.product_images_recycler_view).getItemCount());
        // The snapping of the image strip comes from a GravitySnapHelper attached as the list's
        // fling listener.
        assertTrue(strip.getOnFlingListener() instanceof GravitySnapHelper);
        View first = row(product, R.id.product_images_recycler_view, 0);
        awaitBitmap(first.findViewById(R.id.image));
    }

    @Test
    public void phoneConstructorFromMainShowsFiltersAndOpensCarousels() {
        Activity main = openMain();
        // Category row 7 on Main opens the constructor straight away; recreated loads it and then
        // rebuilds it as a rotation would.
        row(main, R.id.category_recycler_view, 7).performClick();
        FragmentActivity ctor = recreated(nextActivity(main));

        assertEquals(ru.jalsatro.candy.ui.activities.constructor.phone.CtorActivity.class, ctor.getClass());
        constructorJob(ctor, CtorItemPhoneFragment.class, R.id.undertoolbar_textView, page ->
                ((TextView) page.findViewById(R.id.expandable_text)).getText().toString().startsWith("Тип: "));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletConstructorFromCategoryLink() {
        Activity main = openMain();
        // Row 0 opens a category screen whose toolbar button leads to the constructor.
        row(main, R.id.category_recycler_view, 0).performClick();
        Activity ovens = open(nextActivity(main));
        ovens.findViewById(R.id.undertoolbar_ctor_button).performClick();
        FragmentActivity ctor = recreated(nextActivity(ovens));
        // a page whose view is made again lists its four values once
        Fragment remade = pages(ctor).get(0);
        // Detach and then attach destroy and rebuild the page's view while keeping the fragment;
        // commitNow applies each step before the next line runs.
        remade.getFragmentManager().beginTransaction().detach(remade).commitNow();
        remade.getFragmentManager().beginTransaction().attach(remade).commitNow();

        assertEquals(ru.jalsatro.candy.ui.activities.constructor.tablet.CtorActivity.class, ctor.getClass());
        constructorJob(ctor, CtorItemTabletFragment.class, R.id.undertoolbar_ctor_button, page ->
                ((RecyclerView) page.findViewById(R.id.product_values_recycler_view)).getAdapter().getItemCount() == 4);
    }

    /**
     * The three carousels hold hoods (3), hobs (2) and ovens (1) on pages of the given class; the
     * ovens' filter reloads only that carousel; a view button opens its page's product; the
     * catalogue link closes the constructor for Main.
     */
    private void constructorJob(FragmentActivity ctor, Class<?> pageClass, int catalogueLinkId, Predicate<View> pageShows) {
        // Three carousels, each a ViewPager whose built pages are read by models().
        ViewPager hoods = ctor.findViewById(R.id.exhaust_view_pager);
        ViewPager hobs = ctor.findViewById(R.id.heating_surfaces_ctor_view_pager);
        ViewPager ovens = ctor.findViewById(R.id.oven_view_pager);
        // A pager builds only its current page and the one next to it, so each carousel first
        // shows two models even when it holds more.
        await(() -> models(hoods).size() == 2 && models(hobs).size() == 2 && models(ovens).size() == 2);
        assertEquals(set("HD 60 X", "HD 90 B"), models(hoods));
        assertEquals(set(HOB, "HS 640 GX"), models(hobs));
        assertEquals(set("OV 601 X", "OV 602 B"), models(ovens));
        // The ovens carousel holds three items before filtering, though only two of them are
        // built.
        assertEquals(3, ovens.getAdapter().getCount());
        // Three carousels with two built pages each give six page fragments.
        assertEquals(6, pages(ctor).size());
        for (Fragment page : pages(ctor)) {
            assertSame(pageClass, page.getClass());
            assertTrue(pageShows.test(page.getView()));
        }

        // The adapters are kept so identity checks can show that only the ovens carousel gets a
        // new one.
        PagerAdapter hoodsAdapter = hoods.getAdapter();
        PagerAdapter hobsAdapter = hobs.getAdapter();
        PagerAdapter ovensAdapter = ovens.getAdapter();
        ctor.findViewById(R.id.filterBtn_oven).performClick();
        FilterPickerFragment[] picker = new FilterPickerFragment[1];
        // The one-element array lets the lambda hand back the picker it found, since a lambda
        // cannot assign a local.
        await(() -> (picker[0] = picker(ctor)) != null);
        ExpandableListView groups = picker[0].getCurrentView().findViewById(R.id.filterListView);
        await(() -> groups.getExpandableListAdapter() != null);
        ExpandableListAdapter filters = groups.getExpandableListAdapter();
        // The first child of group 0 is built straight from the adapter, with no view to reuse, so
        // its text can be read and its view clicked.
        View builtIn = filters.getChildView(0, 0, false, null, groups);
        assertEquals("Встраиваемая техника", ((TextView) builtIn.findViewById(R.id.filter_item_text)).getText().toString());
        // Flat position 1 is the row just after the group 0 header, passed with the child's own
        // id.
        groups.performItemClick(builtIn, 1, filters.getChildId(0, 0));
        picker[0].getCurrentView().findViewById(R.id.btn_apply).performClick();
        // Applying the built-in filter gives ovens a new adapter with two of its three items.
        await(() -> ovens.getAdapter() != ovensAdapter && ovens.getAdapter().getCount() == 2);
        assertSame(hoodsAdapter, hoods.getAdapter());
        assertSame(hobsAdapter, hobs.getAdapter());

        // The hob carousel's view button opens the page in view; the header ending in HOB shows
        // that this page is the hob.
        ctor.findViewById(R.id.viewBtn_heating_surfaces).performClick();
        Activity product = open(nextActivity(ctor));
        assertTrue(((TextView) product.findViewById(R.id.undertoolbar_category_textView)).getText().toString().endsWith(HOB));

        // The catalogue link must both finish the constructor and start MainActivity.
        ctor.findViewById(catalogueLinkId).performClick();
        assertTrue(ctor.isFinishing());
        assertTrue(nextActivity(ctor).getComponent().getClassName().endsWith(".MainActivity"));
    }

    @Test
    public void eachApiModelMapsToProductWithLabelsAndDictionaryTexts() {
        // The launcher's download runs before the API service and the database are used.
        startAndDownload(new Intent(app(), CheckDownloadActivity.class));
        CandyApi api = app().applicationComponent().apiService();
        CandyDbContext db = new CandyDbContext(app());
        IDictionaryService dict = new DictionaryService(new DictionaryRepository(db));
        // The manufacturer code label closes the expected label list of every category.
        int code = subtitle_manufacturerCode;

        // Arguments: catalogue, mapper, model, category id, tie index (-1 for none), expected
        // label keys in order, then label/text pairs; a value with an expand reads value, blank
        // line, text, and a list adds a tab and bullet per item, each ending in a newline.
        mapping(api.catalogOven(""), new ProductApiOvenSurfacesModelMapp(dict), "OV 601 X", 1, -1,
                new int[]{products_type, heat_type_key, oven_type_key, colour_key, function_quantity_key,
                        style_key, range_key, clearance_type_key, energy_class_key, features_key, timer_key,
                        handle_key, finger_print_proof_key, cooling_key, door_close_key, window_quantity_key,
                        block_key, set_key, volume_key, code},
                colour_key, "Нержавеющая сталь",
                timer_key, "Электронный\n\nОтключает нагрев по окончании\n",
                function_quantity_key, "9\n\n\t•Гриль\n\t•Конвекция\n\t•Разморозка\n");
        mapping(api.catalogHeatingSurfaces(""), new ProductApiHeatingSurfacesModelMapp(dict), HOB, 2, -1,
                new int[]{products_type, heat_type_key, surface_type_key, colour_key, grid_type_key,
                        dish_keeper_key, heating_element_key, gaz_control_key, management_type_key,
                        features_key, timer_key, zone_heating_key, booster_key, block_key, voltage_key,
                        size_key, code},
                zone_heating_key, "4 зоны",
                booster_key, "Есть\n\nНа всех зонах\n",
                heating_element_key, "Индукционные\n\n\t•2 конфорки 1,4 кВт\n\t•2 конфорки 2,3 кВт\n");
        mapping(api.catalogExhaust(""), new ProductApiExhaustModelMapp(dict), "HD 60 X", 3, -1,
                new int[]{products_type, colour, width, management, speedTypeQuantity, timer, aspirationPower,
                        lampType, power, noizeExhaust, set, features, voltage, cordPower, coalFilter, code},
                width, "60 см",
                timer, "Есть\n\nОтключение через 15 минут\n",
                set, "Жировой фильтр\n\n\t•Алюминиевый\n\t•Можно мыть в посудомоечной машине\n");
        // Voltage and grill power share order 9, so their order is left to reflection (index 7).
        mapping(api.catalogMicrowaves(""), new ProductApiMicrowavesModelMapp(dict), "MW 25 X", 4, 7,
                new int[]{products_type, management_key, colour_key, capacity_key, fast_heat_key,
                        auto_program_key, turn_table_key, voltage_microwave_key, grill_power_key, m_w_size_key,
                        frame_size_key, niche_height_key, code},
                capacity_key, "25 л",
                auto_program_key, "10\n\nАвтоматическая разморозка по весу\n");
        mapping(api.catalogDishwashers(""), new ProductApiDishwashersModelMapp(dict), "DW 45 IN", 5, -1,
                new int[]{products_type, management, load, programQuantity, leakproof, drying, tabletUse,
                        halfLoad, alternateWasher, maxiPlate, thirdBasket, easyClick, energyClassRUS,
                        energyClassEU, washerClass, dryingClass, noize, size, code},
                load, "9 комплектов",
                alternateWasher, "Есть\n\nПопеременная мойка корзин\n",
                programQuantity, "5\n\n\t•Интенсивная\n\t•Эко\n\t•Быстрая\n");
        mapping(api.catalogWasher(""), new ProductApiWasherModelMapp(dict), "WM 106 W", 6, -1,
                new int[]{products_type, management_key, load_key, drain_key, program_quantity_key, drying_key,
                        mix_power_system_key, inverter_key, extra_functions_key, energy_class_rus_key,
                        energy_class_eu_key, washing_class_key, drain_class_key, drying_class_key, size_key,
                        code},
                load_key, "6 кг",
                mix_power_system_key, "Есть\n\nСмешивает воду и моющее средство заранее\n",
                program_quantity_key, "16\n\n\t•Хлопок\n\t•Синтетика\n\t•Шерсть\n");
        mapping(api.catalogFridge(""), new ProductApiFridgeModelMapp(dict), "FR 185 NF", 7, -1,
                new int[]{products_type, management, usefulCapacity, energyClass, climateClass, defrost,
                        warning, fan, lampType, freshZone, vegetables, bottles, cosmetics, freezerBox,
                        freezingPower, energyConsumption, tempConservation, noizeFridge, code},
                defrost, "No Frost",
                freshZone, "Есть\n\nТемпература около 0 °C\n",
                vegetables, "2 ящика\n\nС регулировкой влажности\n");
        // The database opened by CandyDbContext is closed so later tests do not find it still
        // open.
        db.getDatabase().close();
    }

    /** A value that comes without its expand list is read as the value alone. */
    @Test
    public void valueWithoutExpandIsReadAsItsValue() {
        // Only this deserializer is registered, for ValueApiModel, so AutoProgram comes from a
        // JSON object that has a value and no expand list.
        ProductApiMicrowavesModel model = new GsonBuilder().registerTypeAdapter(ValueApiModel.class, new ValueApiModelDeserializer())
                .create().fromJson("{\"Model\": \"MW 20 GX\", \"AutoProgram\": {\"value\": \"8\"}}", ProductApiMicrowavesModel.class);
        assertEquals("8", model.getAutoProgram().getValue());
        // A missing expand list becomes an empty text, not null.
        assertEquals("", model.getAutoProgram().getTextExpand());
    }

    /** One row of the mapping table: labels in order (tie: an index whose pair may swap), then label/text pairs. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void mapping(Observable<? extends List<? extends BaseProductApiModel>> catalogue, BaseProductMapper mapper,
                                String model, int categoryId, int tie, int[] labels, Object... texts) {
        // blockingFirst waits for the first list the catalogue emits; get() throws if the model is
        // not in it, which fails the test.
        BaseProductApiModel apiModel = catalogue.blockingFirst().stream()
                .filter(m -> model.equals(m.getModel())).findFirst().get();
        Product product = mapper.generateProduct(apiModel);

        assertEquals(model, product.getModel());
        assertEquals(model, categoryId, product.getCategoryId());
        // The keys are taken in the order the mapper put the values in the product.
        int[] keys = product.getProductValues().stream().mapToInt(v -> v.getKey()).toArray();
        // For the microwave, the tie index is 7: if keys[7] holds grill_power_key, which is
        // expected at 8, the pair is rewritten as voltage_microwave_key then grill_power_key, so
        // either order passes.
        if (tie >= 0 && keys.length > tie + 1 && keys[tie] == labels[tie + 1]) {
            keys[tie + 1] = keys[tie];
            keys[tie] = labels[tie];
        }
        assertArrayEquals(model, labels, keys);
        for (int i = 0; i < texts.length; i += 2) {
            // The pairs alternate label and text, so the loop steps by two and unboxes each label
            // back to an int.
            int label = (int) texts[i];
            // Each text is compared with the first value in the product that carries that label.
            assertEquals(model, texts[i + 1], product.getProductValues().stream()
                    .filter(v -> v.getKey() == label).findFirst().get().getValue());
        }
    }

    /**
     * The value texts of the product and category rows: overflow shows the button on the default
     * colour when no layout names one, and a recycled row measures each new text anew.
     */
    @Test
    public void expandableTextsMarkOverflowAndMeasureEachNewText() {
        // The colour expected as the default background when the layout names none.
        int colour = app().getResources().getColor(R.color.colorPrimaryDarkF);
        FrameLayout parent = new FrameLayout(app());
        ExpandableInRecyclerTextView row = new ExpandableInRecyclerTextView(app());
        ExpandableTextView item = new ExpandableTextView(app());
        parent.addView(row);
        parent.addView(item);
        row.setText("1\n2\n3");
        item.setText("1\n2\n3");
        // Both views are measured 480 pixels wide with free height, then laid out; the three-line
        // text counts as overflow here.
        measure(parent);
        assertEquals(colour, ((ColorDrawable) row.getBackground()).getColor());
        assertEquals(colour, ((ColorDrawable) item.getBackground()).getColor());
        assertEquals(View.VISIBLE, row.findViewById(R.id.expandable_button).getVisibility());

        // The same row, given a one-line text, must measure again rather than keep its earlier
        // overflow state.
        row.setText("1");
        measure(parent);
        // Without overflow, the button is gone and the background turns transparent.
        assertEquals(View.GONE, row.findViewById(R.id.expandable_button).getVisibility());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) row.getBackground()).getColor());
    }

    private static void measure(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Layout uses the measured height so the children get real sizes and positions.
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }

    /** The product the screen received (through the Parcel) is the hob of category 2. */
    private static void assertReceivedHob(Activity product, String underToolbar) {
        // The "_PRODUCT" extra is read from the Intent after it crossed a Parcel in controller().
        Product received = product.getIntent().getParcelableExtra("_PRODUCT");
        assertEquals(HOB, received.getModel());
        assertEquals(2, received.getCategoryId());
        // Both the category id and the nested category object must carry 2.
        assertEquals(2, received.getCategory().getId());
        assertEquals(underToolbar, ((TextView) product.findViewById(R.id.undertoolbar_category_textView)).getText().toString());
    }

    /** Main, the hobs category (2), the first product's image clicked: the product screen. */
    private Activity openHob() {
        Activity main = openMain();
        // Row 1 is the hobs category; clicking the first product's image, not the row, opens the
        // product.
        row(main, R.id.category_recycler_view, 1).performClick();
        Activity category = open(nextActivity(main));
        row(category, R.id.category_products_recycler_view, 0).findViewById(R.id.product_image).performClick();
        return open(nextActivity(category));
    }

    /** The first start with its download, then the shopper's entry: Main. */
    private Activity openMain() {
        // The screen that the launcher opens after its download is built, then waited on until its
        // consumer entry exists.
        Activity login = open(startAndDownload(new Intent(app(), CheckDownloadActivity.class)));
        await(() -> login.findViewById(R.id.login_consumer) != null);
        login.findViewById(R.id.login_consumer).performClick();
        return open(nextActivity(login));
    }

    private static RecyclerView.Adapter adapterOf(Activity activity, int listId) {
        // Both the view and its adapter are awaited, because the adapter may be set after the
        // screen's data loads.
        await(() -> activity.findViewById(listId) != null && ((RecyclerView) activity.findViewById(listId)).getAdapter() != null);
        return ((RecyclerView) activity.findViewById(listId)).getAdapter();
    }

    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        // The adapter must hold more items than the position before scrolling, otherwise no holder
        // for that position can appear.
        await(() -> adapterOf(activity, listId).getItemCount() > position);
        return row(list, position);
    }

    private static String rowText(Activity activity, int listId, int position) {
        return ((TextView) row(activity, listId, position).findViewById(R.id.expandable_text)).getText().toString();
    }

    /** The constructor with its carousels loaded, then made again as on a rotation. */
    private static FragmentActivity recreated(Intent started) {
        // The controller builds the screen from the Intent after a Parcel round trip; the hoods
        // carousel is awaited so the rebuild starts from loaded carousels.
        ActivityController<FragmentActivity> ctor = controller(started);
        ViewPager hoods = ctor.setup().get().findViewById(R.id.exhaust_view_pager);
        await(() -> models(hoods).size() == 2);
        return ctor.recreate().get();
    }

    /** The carousels' pages, which the constructor fragment holds. */
    private static List<Fragment> pages(FragmentActivity ctor) {
        List<Fragment> pages = new ArrayList<>();
        // Pages are searched only among the child fragments of CtorFragment instances.
        for (Fragment fragment : ctor.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CtorFragment) {
                for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
                    if (page instanceof BaseCtorItemFragment) pages.add(page);
                }
            }
        }
        return pages;
    }

    private static Set<String> models(ViewPager pager) {
        Set<String> models = new HashSet<>();
        // Only pages built as children are read, and the set drops repeated names.
        for (int i = 0; i < pager.getChildCount(); i++) {
            models.add(((TextView) pager.getChildAt(i).findViewById(R.id.product_name)).getText().toString());
        }
        return models;
    }

    private static FilterPickerFragment picker(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A picker whose view does not exist yet is skipped, so the caller keeps waiting.
            if (fragment instanceof FilterPickerFragment && ((FilterPickerFragment) fragment).getCurrentView() != null)
                return (FilterPickerFragment) fragment;
        }
        return null;
    }

    private static Set<String> set(String... values) {
        return new HashSet<>(java.util.Arrays.asList(values));
    }
}
