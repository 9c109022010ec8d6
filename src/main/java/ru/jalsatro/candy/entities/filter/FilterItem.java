/*
 * A single filter option made of a numeric id, display text and a selection flag. It is parcelable
 * so that lists of options can pass through a Parcel, and new items start unselected.
 */
package ru.jalsatro.candy.entities.filter;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterItem implements Parcelable {
    /*
    • Идентификатор пункта фильтра
    • Текст, отображающийся для пользователя
    • Признак, что пункт выбран
     */

    private int mId;

    private String mText;

    /**
     * Boxed Boolean; both constructors set it to true or false.
     */
    private Boolean mIsSelected;

    public FilterItem(int id, String text) {
        mId = id;
        mText = text;
        mIsSelected = false;
    }

    public FilterItem(Parcel in) {
        mId = in.readInt();
        mText = in.readString();
        // The reads must follow the order used in writeToParcel, and any non-zero byte counts as
        // selected.
        mIsSelected = in.readByte() != 0;
    }

    public static final Creator<FilterItem> CREATOR = new Creator<FilterItem>() {
        @Override
        public FilterItem createFromParcel(Parcel in) {
            return new FilterItem(in);
        }

        @Override
        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    };

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public Boolean getSelected() {
        return mIsSelected;
    }

    public void setSelected(Boolean selected) {
        mIsSelected = selected;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mText);
        // The flag is unboxed and stored as one byte, 1 for selected and 0 otherwise, after the id
        // and the text.
        dest.writeByte((byte) (mIsSelected ? 1 : 0));
    }
}
