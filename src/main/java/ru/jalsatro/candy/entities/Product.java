/*
 * Parcelable product model: an id, model name, order, manufacturer code, price and a set of
 * integer ids, plus its Category, image names and ProductValue attributes attached after
 * construction through setters. Only part of the object survives parcelling: writeToParcel and the
 * Parcel constructor carry the id, model, category id, category, values and images, in that order,
 * so the other fields come back as 0 or null after a round trip.
 */
package ru.jalsatro.candy.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Product implements Parcelable {

    private int mId;
    private String model;
    private long order;
    private String manufacturerCode;
    private BigDecimal price;

    /**
     * Integer ids set only by the full constructor; the id-only constructor leaves them at 0, and
     * the Parcel constructor restores only categoryId.
     */
    private int categoryId;
    private int typeId;
    private int colorId;
    private int widthId;
    private int ovenTypeId;
    private int rangeId;
    private int styleId;
    private int heatTypeId;
    private int surfaceTypeId;
    private int gazControlId;
    private int zoneHeatingId;
    private int nicheHeightId;
    private int capacityId;
    private int loadId;
    private int defrostId;
    private int freshZoneId;
    private int clearanceTypeId;

    private Category mCategory;

    /**
     * Start as empty lists, so products from either plain constructor return empty lists until a
     * setter replaces them.
     */
    private List<String> productImages = new ArrayList<>();
    private List<ProductValue> productValues = new ArrayList<>();


    /**
     * Builds a product that carries only its id; all other scalar fields stay 0 or null.
     */
    public Product(int id){
        mId=id;
    }

    public Product(int id,
                   String model,
                   long order,
                   String manufacturerCode,
                   BigDecimal price,
                   int categoryId,
                   int typeId,
                   int colorId,
                   int widthId,
                   int ovenTypeId,
                   int rangeId,
                   int styleId,
                   int heatTypeId,
                   int surfaceTypeId,
                   int gazControlId,
                   int zoneHeatingId,
                   int nicheHeightId,
                   int capacityId,
                   int loadId,
                   int defrostId,
                   int freshZoneId,
                   int clearanceTypeId) {

        mId=id;
        this.model = model;
        this.order = order;
        this.manufacturerCode = manufacturerCode;
        this.price = price;
        this.categoryId = categoryId;
        this.typeId = typeId;
        this.colorId = colorId;
        this.widthId = widthId;
        this.ovenTypeId = ovenTypeId;
        this.rangeId = rangeId;
        this.styleId = styleId;
        this.heatTypeId = heatTypeId;
        this.surfaceTypeId = surfaceTypeId;
        this.gazControlId = gazControlId;
        this.zoneHeatingId = zoneHeatingId;
        this.nicheHeightId = nicheHeightId;
        this.capacityId = capacityId;
        this.loadId = loadId;
        this.defrostId = defrostId;
        this.freshZoneId = freshZoneId;
        this.clearanceTypeId = clearanceTypeId;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getProductImages.
     */
    public void setProductImages(List<String> productImages) {
        this.productImages = productImages;
    }

    public void setProductValues(List<ProductValue> productValues) {
        this.productValues = productValues;
    }

    public void setCategory(Category category) {
        mCategory = category;
    }

    /**
     * Reads fields in the order writeToParcel writes them; order, manufacturerCode, price and
     * every id except categoryId are not in the parcel and stay at their defaults.
     */
    public Product(Parcel in) {

        mId = in.readInt();
        model = in.readString();
        categoryId=in.readInt();

        // The category's own class loader is given so its CREATOR can be found.
        mCategory = in.readParcelable(Category.class.getClassLoader());
        productValues = new ArrayList();
        // readArrayList returns a fresh list built with the ProductValue class loader, replacing
        // the empty list assigned just above.
        productValues = in.readArrayList(ProductValue.class.getClassLoader());
        productImages = new ArrayList<>();
        // The image names are plain strings, so no custom class loader is needed when filling the
        // new list.
        in.readList(productImages, null);

    }

    public int getId() {
        return mId;
    }
    public String getModel() {
        return model;
    }
    public long getOrder() {
        return order;
    }
    public String getManufacturerCode() {
        return manufacturerCode;
    }
    public BigDecimal getPrice() {
        return price;
    }
    public int getCategoryId() { return categoryId; }
    public int getTypeId() { return typeId; }
    public int getColorId() { return colorId; }
    public int getWidthId() { return widthId; }
    public int getOvenTypeId() {
        return ovenTypeId;
    }
    public int getRangeId() {
        return rangeId;
    }
    public int getStyleId() {
        return styleId;
    }
    public int getHeatTypeId() {
        return heatTypeId;
    }
    public int getSurfaceTypeId() {
        return surfaceTypeId;
    }
    public int getGazControlId() {
        return gazControlId;
    }
    public int getZoneHeatingId() { return zoneHeatingId; }
    public int getNicheHeightId() {
        return nicheHeightId;
    }
    public int getCapacityId() { return capacityId; }
    public int getLoadId() {
        return loadId;
    }
    public int getDefrostId() {
        return defrostId;
    }
    public int getFreshZoneId() {
        return freshZoneId;
    }
    public int getClearanceTypeId() {
        return clearanceTypeId;
    }
    public List<String> getProductImages() {
        return productImages;
    }
    public List<ProductValue> getProductValues() { return productValues; }
    public Category getCategory() { return mCategory; }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(model);
        dest.writeInt(categoryId);
        // writeParcelable also handles a null category, which readParcelable then returns as null.
        dest.writeParcelable(mCategory, flags);
        // writeList writes each ProductValue through its own writeToParcel, so changing
        // ProductValue's parcel layout changes this product's parcel too.
        dest.writeList(productValues);
        dest.writeList(productImages);
    }
}
