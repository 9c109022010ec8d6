/*
 * Parcelable attribute of a product: an integer key, a string value, and the product it belongs
 * to. The key doubles as an Android string resource id: getValue(Context, ProductValue) turns it
 * into a label and joins it with the value for display.
 */
package ru.jalsatro.candy.entities;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class ProductValue implements Parcelable {

    private int key;
    private int mId;
    private int productId;
    private String value;


    public ProductValue(int key, String value){

        this.key=key;
        this.value=value;
    }

    public ProductValue(int id, int key, String value){

        this(key, value);
        mId=id;
    }

    /**
     * Reads key, value, productId in the order writeToParcel writes them; mId isn't parcelled and
     * comes back as 0.
     */
    public ProductValue(Parcel in) {
        key = in.readInt();
        value = in.readString();
        productId =in.readInt();
    }

    public int getProductId() {
        return productId;
    }
    public void setProductId(int productId) {
        this.productId = productId;
    }
    public int getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }

    public static final Creator<ProductValue> CREATOR = new Creator<ProductValue>() {
        @Override
        public ProductValue createFromParcel(Parcel in) {
            return new ProductValue(in);
        }

        @Override
        public ProductValue[] newArray(int size) {
            return new ProductValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeString(value);
        dest.writeInt(productId);
    }

    public static String getValue(Context context, ProductValue productValue){

        // A null item yields an empty string; otherwise the key's resource text and the value are
        // joined, for example label "X" and value "Y" give "X: Y".
        if (productValue == null) return "";
        return context.getResources().getString(productValue.getKey()).concat(": ").concat(productValue.getValue());
    }
}
