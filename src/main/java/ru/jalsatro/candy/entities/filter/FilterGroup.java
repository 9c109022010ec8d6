/*
 * Groups filter items under a title given as a string resource id, and passes the group between
 * Android components as a Parcelable. Items are added one at a time with putFilterItem.
 * writeToParcel writes the title id first and then the item list, and the Parcel constructor reads
 * them back in that same order.
 */
package ru.jalsatro.candy.entities.filter;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

public class FilterGroup implements Parcelable {

    @StringRes private int mTextId;

    private List<FilterItem> mFilterItems;


    public FilterGroup(@StringRes int textId) {
        mTextId = textId;
        mFilterItems = new ArrayList<>();
    }

    public FilterGroup(Parcel in) {
        mTextId = in.readInt();
        mFilterItems = new ArrayList<>();
        // Reading must mirror writeToParcel: the int first, then the list. FilterItem's class
        // loader is used so the elements come back as FilterItem.
        in.readList(mFilterItems, FilterItem.class.getClassLoader());
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public FilterGroup createFromParcel(Parcel in) {
            return new FilterGroup(in);
        }

        @Override
        public FilterGroup[] newArray(int size) {
            return new FilterGroup[size];
        }
    };

    @StringRes
    public int getText() {
        return mTextId;
    }

    /**
     * Returns the backing list itself, so changes made through it alter the group.
     */
    public List<FilterItem> getFilterItems() {
        return mFilterItems;
    }

    /**
     * Joins every item's id with commas, whether or not the item is selected. For example, ids 3,
     * 7 and 12 give "3,7,12", and an empty group gives "". FilterModel's getSplitArray parses this
     * same format.
     */
    public String getFilterItemsString() {
        StringBuilder v = new StringBuilder();
        for(int i=0;i < mFilterItems.size(); i++){
            v.append(mFilterItems.get(i).getId());
            if (i < mFilterItems.size() - 1){
                v.append(",");
            }
        }

        return v.toString();
    }

    public void putFilterItem(FilterItem filterItems) {
        mFilterItems.add(filterItems);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mTextId);
        dest.writeList(mFilterItems);
    }

    public int size() {
        return mFilterItems.size();
    }
}
