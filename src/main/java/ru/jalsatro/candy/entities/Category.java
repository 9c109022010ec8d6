/*
 * Parcelable value object for a product category holding its id, name, image and CategoryType, so
 * it can be passed between Android components. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them: name, image, id, then type.
 */
package ru.jalsatro.candy.entities;

import android.os.Parcel;
import android.os.Parcelable;

import ru.jalsatro.candy.constants.enums.CategoryType;

public class Category implements Parcelable {

    private int mId;
    private String mCategoryName;
    private String mCategoryImage;
    private CategoryType mTypeCategory;

    public  Category(int id, String categoryName, String categoryImage, CategoryType typeCategory){
        mId = id;
        mCategoryName = categoryName;
        mCategoryImage = categoryImage;
        mTypeCategory=typeCategory;
    }

    public Category(Parcel in) {
        mCategoryName = in.readString();
        mCategoryImage = in.readString();
        mId = in.readInt();
        // The type travels as its enum name and is rebuilt with valueOf, so renaming a
        // CategoryType constant breaks reading parcels written with the old name.
        mTypeCategory=CategoryType.valueOf(in.readString());
    }

    public Category(int id, String categoryName, String categoryImage) {


        // Categories built without a type get CategoryType.Default.
        this(id, categoryName, categoryImage, CategoryType.Default);
    }

    public String getCategoryName() {
        return mCategoryName;
    }
    public String getCategoryImage() {
        return mCategoryImage;
    }
    public CategoryType getTypeCategory() {  return mTypeCategory;  }

    public int getId() {
        return mId;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCategoryName);
        dest.writeString(mCategoryImage);
        dest.writeInt(mId);
        dest.writeString(mTypeCategory.name());
    }
}
