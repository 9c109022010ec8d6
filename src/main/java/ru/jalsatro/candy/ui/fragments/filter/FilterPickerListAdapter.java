/*
 * Adapter for the filter picker's expandable list: each FilterGroup is a header row and its
 * FilterItems are checkable child rows. The group list is the one the presenter loaded, so ticking
 * a row in filterClick flips the same FilterItem objects the presenter later scans in
 * getSelectedFilter. Child rows are rebound from each item's selected flag, so recycled views show
 * the current state.
 */
package ru.jalsatro.candy.ui.fragments.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.jalsatro.candy.R;
import ru.jalsatro.candy.entities.filter.FilterGroup;
import ru.jalsatro.candy.entities.filter.FilterItem;

public class FilterPickerListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied, so changes the presenter makes to these groups show up here.
     */
    private List<FilterGroup> mFilterGroupList;
    private IFilterContract.Presenter mPresenter;

    public FilterPickerListAdapter(Context mContext, List<FilterGroup> mFilterGroupList, IFilterContract.Presenter mPresenter) {
        this.mContext = mContext;
        this.mFilterGroupList = mFilterGroupList;
        this.mPresenter = mPresenter;
    }

    @Override
    public int getGroupCount() {
        return this.mFilterGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.mFilterGroupList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.mFilterGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mFilterGroupList.get(groupPosition).getFilterItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // getText yields a number. It serves as the group id here and as a string resource id in
        // getGroupView's setText call.
        return this.mFilterGroupList.get(groupPosition).getText();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return this.mFilterGroupList.get(groupPosition).getFilterItems().get(childPosition).getId();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FilterGroup headerTitle = this.mFilterGroupList.get(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.filter_list_group, null);
        }

        TextView lblListHeader = (TextView) convertView.findViewById(R.id.filter_header);
        lblListHeader.setText(headerTitle.getText());
        return convertView;
    }

    /**
     * Called from the fragment's child-click listener. It flips the item's flag and updates only
     * the clicked row's indicator, without notifying the adapter. The next getChildView reads the
     * same flag, so the row stays consistent.
     */
    public void filterClick(View view, int groupPosition, int childPosition) {
       FilterItem item = mFilterGroupList.get(groupPosition).getFilterItems().get(childPosition);
       item.setSelected(!item.getSelected());
        ImageView indicator = (ImageView) view.findViewById(R.id.filter_item_checker_indicator);
        indicator.setVisibility(item.getSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        FilterItem item = this.mFilterGroupList.get(groupPosition).getFilterItems().get(childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.filter_list_item, null);
        }
        ImageView indicator = (ImageView) convertView.findViewById(R.id.filter_item_checker_indicator);
        // INVISIBLE rather than GONE keeps the indicator's space, so the text does not shift when
        // the row is toggled.
        indicator.setVisibility(item.getSelected() ? View.VISIBLE : View.INVISIBLE);
        TextView textListChild = (TextView) convertView.findViewById(R.id.filter_item_text);
        textListChild.setText(item.getText());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
