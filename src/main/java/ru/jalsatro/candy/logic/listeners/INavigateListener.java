/*
 * Navigation contract that opens an activity from either an ActivityEnum or a prepared Intent, or
 * switches to a fragment, optionally with a BaseAnimation.
 */
package ru.jalsatro.candy.logic.listeners;

import android.content.Intent;
import android.support.v4.app.Fragment;

import ru.jalsatro.candy.constants.enums.ActivityEnum;
import ru.jalsatro.candy.constants.enums.BaseAnimation;

public interface INavigateListener {
    void NavigateToActivity(ActivityEnum activity);
    void NavigateToActivity(Intent intent);
    void NavigateToFragment(Fragment newFragment, BaseAnimation animation);
    void NavigateToFragment(Fragment newFragment);
}
