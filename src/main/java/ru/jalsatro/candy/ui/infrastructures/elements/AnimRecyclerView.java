/*
 * RecyclerView that slides and fades its children in on the first layout that has items, and
 * swallows touch events until a delayed runnable marks it scrollable. onLayout drives both steps:
 * it hands each child to animate, which does nothing once mIsAnimateItem is cleared, and it posts
 * the flag change with a delay of 100 ms times the last child's index.
 */
package ru.jalsatro.candy.ui.infrastructures.elements;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AnimRecyclerView extends RecyclerView {
    private boolean mIsAnimateItem;

    /**
     * Until true, dispatchTouchEvent consumes every event; only the runnable posted in onLayout
     * sets it, and nothing clears it again.
     */
    private boolean mScrollable = false;

    public AnimRecyclerView(Context context) {
        this(context, null);
        mIsAnimateItem = true;
    }

    public AnimRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mIsAnimateItem = true;
    }

    public AnimRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mIsAnimateItem = true;
    }

    /**
     * Setting true after the first populated layout makes the next layout replay the entrance for
     * its children.
     */
    public void setAnimateItem(boolean animateItem) {
        mIsAnimateItem = animateItem;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While not scrollable, each event is reported as handled, so nothing reaches the list or
        // its items.
        return !mScrollable || super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        for (int index = 0; index < getChildCount(); index++) {
            final View childView = getChildAt(index);
            animate(childView, index);

            // With 4 children the last index is 3, so touch is unlocked after 300 ms; with one
            // child the delay is 0.
            if (index == getChildCount() - 1) {
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mScrollable = true;
                    }
                }, index * 100);
            }
        }
        // The entrance plays once, on the first layout that has items; later layouts keep them as
        // they are.
        if (getChildCount() > 0)
            mIsAnimateItem = false;
    }

    /**
     * Cancelling first restarts an entrance already running from its offset; item 2 waits 600 ms,
     * then slides 100 px and fades in over 500 ms.
     */
    private void animate(View view, int position) {
        if (!mIsAnimateItem) return;
        view.animate().cancel();
        view.setTranslationX(-100);

        view.setAlpha(0);

        view.animate()
                .alpha(1f)
                .translationX(0)
                .setDuration(500)
                .setStartDelay(position * 300);
    }
}
