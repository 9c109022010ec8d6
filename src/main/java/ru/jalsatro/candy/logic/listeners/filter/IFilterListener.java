/*
 * Callback that receives the list of filter groups to apply.
 */
package ru.jalsatro.candy.logic.listeners.filter;

import java.util.ArrayList;

import ru.jalsatro.candy.entities.filter.FilterGroup;

public interface IFilterListener {
    void applyFilter(ArrayList<FilterGroup> groups);
}
