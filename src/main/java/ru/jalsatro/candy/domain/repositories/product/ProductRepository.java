/*
 * Reads and writes products in the products table and assembles each loaded product with its
 * category, attribute values and images through three injected repositories. Queries by category,
 * by category plus filter groups, and by id all map rows through initProduct, so each returned
 * product costs extra lookups for its parts. Saving replaces any product with the same model and
 * category: the old row is deleted, a new one is inserted, and values and images are stored under
 * the new row id. Every public method returns an RxJava source that does its work only when
 * subscribed.
 */
package ru.jalsatro.candy.domain.repositories.product;

import android.content.ContentValues;
import android.database.Cursor;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.domain.dB.DbContext.IDbContext;
import ru.jalsatro.candy.domain.mapper.ProductCursorWrapper;
import ru.jalsatro.candy.domain.repositories.BaseRepositories;
import ru.jalsatro.candy.domain.repositories.category.ICategoryRepository;
import ru.jalsatro.candy.domain.repositories.productImage.IProductImageRepository;
import ru.jalsatro.candy.domain.repositories.productValue.IProductValueRepository;
import ru.jalsatro.candy.entities.Product;
import ru.jalsatro.candy.entities.filter.FilterGroup;

public class ProductRepository extends BaseRepositories<ProductCursorWrapper> implements IProductRepository {

    /**
     * Supplies the category object attached to each loaded product.
     */
    private ICategoryRepository mCatDataSource;
    /**
     * Loads and saves attribute values keyed by product row id.
     */
    private IProductValueRepository mProductValueRepository;
    /**
     * Loads and saves product images keyed by product row id.
     */
    private IProductImageRepository mProductImageRepository;

    public ProductRepository(IDbContext dbContext, ICategoryRepository catRepository, IProductValueRepository productValueRepository, IProductImageRepository productImageRepository) {
        super(dbContext);
        this.mCatDataSource = catRepository;
        mProductValueRepository = productValueRepository;
        mProductImageRepository = productImageRepository;
    }

    @Override
    public Observable<List<Product>> getProductsByCategoryObservable(int categoryId) {
        return Observable.fromCallable(() -> getProductsByCatId(categoryId));
    }

    @Override
    public Observable<List<Product>> getProductsByFilterAndCatIdObservable(int categoryId, ArrayList<FilterGroup> filterGroups) {
        return Observable.fromCallable(() -> getProductsByFilterAndCatId(categoryId, filterGroups));
    }

    @Override
    public Observable<Product> getProductByIdObservable(int productId) {
        return Observable.fromCallable(() -> getProductById(productId));
    }

    @Override
    public Completable saveProductCompletable(Product product) {
        return Completable.fromRunnable(() -> saveProduct(product));
    }

    @Override
    public Completable deleteProductCompletable(String modelFilter, int catIdFilter) {
        return Completable.fromRunnable(() -> deleteProduct(modelFilter, catIdFilter));
    }

    /**
     * Builds the SQL by hand: category_id first, then one IN clause for each filter group whose
     * text resource id is recognized. Unrecognized groups add nothing, and an empty list leaves
     * only the category condition. For example, category 3 with a colour group whose items string
     * is "1,2" gives SELECT * FROM products WHERE category_id = 3 AND color_id IN (1,2) ORDER BY
     * orderField ASC.
     */
    private List<Product> getProductsByFilterAndCatId(int categoryId, ArrayList<FilterGroup> filterGroups) {
        ArrayList<Product> products = new ArrayList<>();
        StringBuilder query = new StringBuilder("SELECT * FROM products WHERE category_id = " + categoryId);
        for (FilterGroup group : filterGroups) {
            // Each case maps a filter group's label resource to the products column it restricts.
            // A new filter field needs a case here and its column in getContentValues.
            switch (group.getText()) {
                case R.string.field_Type:
                    query.append(" AND type_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_Colour:
                    query.append(" AND color_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_Width:
                    query.append(" AND width_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_OvenType:
                    query.append(" AND ovenType_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_Range:
                    query.append(" AND range_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_Style:
                    query.append(" AND style_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_HeatType:
                    query.append(" AND heatType_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_SurfaceType:
                    query.append(" AND surfaceType_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_GazControl:
                    query.append(" AND gazControl_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_ZoneHeating:
                    query.append(" AND zoneHeating_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_NicheHeight:
                    query.append(" AND nicheHeight_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_Capacity:
                    query.append(" AND capacity_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_Load:
                    query.append(" AND load_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_Defrost:
                    query.append(" AND defrost_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_FreshZone:
                    query.append(" AND freshZone_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                case R.string.field_ClearanceType:
                    query.append(" AND clearanceType_id IN (").append(group.getFilterItemsString()).append(")");
                    break;
                default:
                    break;
            }
        }
        // Uses the same ordering as getProductsByCatId, so filtered and unfiltered lists come back
        // in the same order.
        query.append(" ORDER BY orderField ASC");

        // No bind arguments are passed, because every value is already written into the SQL text.
        Cursor cursor = mContext.getDatabase().rawQuery(query.toString(), null);
        ProductCursorWrapper productCursorWrapper = new ProductCursorWrapper(cursor);
        try {
            // An empty result leaves the cursor after its last row, so the loop is skipped and an
            // empty list is returned.
            productCursorWrapper.moveToFirst();
            while (!productCursorWrapper.isAfterLast()) {
                products.add(initProduct(productCursorWrapper));
                productCursorWrapper.moveToNext();
            }
        } finally {
            productCursorWrapper.close();
        }
        return products;
    }

    /**
     * Loads every product in a category, ordered by orderField, with each one fully assembled by
     * initProduct.
     */
    private List<Product> getProductsByCatId(int catId){
        List<Product> productList = new ArrayList<>();
        ProductCursorWrapper productCursorWrapper = query("products",
                "category_id =?",
                new String[]{Integer.toString(catId)},
                "orderField ASC");
        try {
            productCursorWrapper.moveToFirst();
            while (!productCursorWrapper.isAfterLast()){
                productList.add(initProduct(productCursorWrapper));
                productCursorWrapper.moveToNext();
            }
        }finally {
            productCursorWrapper.close();
        }

        return productList;
    }

    /**
     * Returns the matching product, or Product(0) when no row has this id, so callers can test
     * getId() for 0.
     */
    private Product getProductById(int id){
        ProductCursorWrapper productCursorWrapper = query("products",
                "_id =?",
                new String[]{Integer.toString(id)});
        Product product = new Product(0);
        try {
            if (productCursorWrapper.getCount() == 0)
                return product;
            productCursorWrapper.moveToFirst();
            product = initProduct(productCursorWrapper);
        }finally {
            productCursorWrapper.close();
        }

        return product;
    }

    /**
     * Finds the first product with this model in this category, fully assembled, or Product(0)
     * when none exists. saveProduct uses only its id.
     */
    private Product getSmallProductByModelAndCategory(String model, int categoryId){
        ProductCursorWrapper productCursorWrapper = query("products",
                "model =? AND category_id =?",
                new String[]{model, Integer.toString(categoryId)});
        Product product = new Product(0);
        try {
            if (productCursorWrapper.getCount() == 0)
                return product;
            productCursorWrapper.moveToFirst();
            product = initProduct(productCursorWrapper);
        }finally {
            productCursorWrapper.close();
        }

        return product;
    }

    /**
     * Replaces by model: a match on model and category is first deleted in its own transaction,
     * and then the product is inserted as a new row. The old row id is not reused, so values and
     * images are saved under the new id that insert returns.
     */
    private void saveProduct(Product product){
        Product findedProduct = getSmallProductByModelAndCategory(product.getModel(), product.getCategoryId());
        try {
            ContentValues contentValues = getContentValues(product);
            if (findedProduct.getId() != 0){
                deleteProduct(product.getModel(), product.getCategoryId());
            }
            mContext.getDatabase().beginTransaction();
            // insert returns the new row id, or -1 when it fails. Only a positive id leads to
            // saving values and images.
            long productId = mContext.getDatabase().insert("products", null, contentValues);
            if (productId >0){
                // These calls run while this transaction is still open, before it is marked
                // successful.
                mProductValueRepository.saveProductsValue(productId, product.getProductValues());
                mProductImageRepository.saveProductImages(productId, product.getProductImages());
            }
            mContext.getDatabase().setTransactionSuccessful();
        }finally {
            mContext.getDatabase().endTransaction();
        }
    }

    /**
     * Deletes every product row with this model and category. Nothing is removed if no row
     * matches.
     */
    private void deleteProduct(String modelFilter, int catIdFilter) {
        mContext.getDatabase().beginTransaction();

        try {
            mContext.getDatabase()
                    .delete("products",
                            "model =? AND category_id =?",
                            new String[]{modelFilter, Integer.toString(catIdFilter)});
            mContext.getDatabase().setTransactionSuccessful();
        }finally {
            mContext.getDatabase().endTransaction();
        }
    }

    /**
     * Maps the current cursor row, then attaches the category, values and images. The cursor must
     * already be positioned on a row.
     */
    private Product initProduct(ProductCursorWrapper productCursorWrapper) {
        Product product = productCursorWrapper.getProduct();
        initCategoryName(product);
        initProductValue(product);

        return product;
    }

    /**
     * The category is set inside the subscription callback. It is present when initProduct returns
     * only if that source emits during subscribe.
     */
    private void initCategoryName(Product product) {
        mCatDataSource.getObservableCatById(product.getCategoryId())
                .subscribe(category -> product.setCategory(category));
    }

    /**
     * Both lookups are keyed by the product's id as mapped from the row.
     */
    private void initProductValue(Product product) {
        product.setProductValues(mProductValueRepository.getProductsValue(product.getId()));
        product.setProductImages(mProductImageRepository.getProductImages(product.getId()));
    }

    /**
     * No _id is put, so the database assigns the row id on insert. A null price is stored as 0,
     * and longValue() drops any fractional part, so 1999.99 would be stored as 1999.
     */
    private ContentValues getContentValues(Product product) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("model", product.getModel());
        contentValues.put("orderField", product.getOrder());
        contentValues.put("manufacturerCode", product.getManufacturerCode());
        contentValues.put("price", product.getPrice() != null ? product.getPrice().longValue() : 0L);
        contentValues.put("category_id", product.getCategoryId());
        contentValues.put("type_id", product.getTypeId());
        contentValues.put("color_id", product.getColorId());
        contentValues.put("width_id", product.getWidthId());
        contentValues.put("ovenType_id", product.getOvenTypeId());
        contentValues.put("range_id", product.getRangeId());
        contentValues.put("style_id", product.getStyleId());
        contentValues.put("heatType_id", product.getHeatTypeId());
        contentValues.put("surfaceType_id", product.getSurfaceTypeId());
        contentValues.put("gazControl_id", product.getGazControlId());
        contentValues.put("zoneHeating_id", product.getZoneHeatingId());
        contentValues.put("nicheHeight_id", product.getNicheHeightId());
        contentValues.put("capacity_id", product.getCapacityId());
        contentValues.put("load_id", product.getLoadId());
        contentValues.put("defrost_id", product.getDefrostId());
        contentValues.put("freshZone_id", product.getFreshZoneId());
        contentValues.put("clearanceType_id", product.getClearanceTypeId());

        return contentValues;
    }
}
