/*
 * Horizontal LinearLayout with a text and a rotating button that switches the text between a few
 * collapsed lines and its full length, resizing itself and its siblings. Every measure pass first
 * measures the text with no line limit. If the text fits, the button stays hidden; otherwise the
 * pass records the tallest full height and the parent's height, reapplies the collapsed limit and
 * shows the button. onClick toggles the state, sets weights on this view and its siblings, then
 * either switches the text into scrolling or sets an explicit height, relayouts, and notifies any
 * listener.
 */
package ru.jalsatro.candy.ui.infrastructures.elements;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.jalsatro.candy.R;

/**
 * A view to display expandable TextView with button
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private Drawable mExpandDrawable;
    private Drawable mCollapseDrawable;

    private TextView mTv;
    private ImageButton mImageButton;
    /**
     * Weight given to this view when expanded, from the maxWeightSum attribute, default 1;
     * collapsed it uses 1 like its siblings.
     */
    private int maxWeightSum;

    private boolean mCollapsed = true;
    private OnExpandStateChangeListener mListener;

    private int mMaxCollapsedLines;
    /**
     * When true, expanding makes the text scroll within its space instead of setting an explicit
     * height.
     */
    private boolean isViewScrol;
    private int mExpandalbeBackground;
    /**
     * Tallest height measured with the text unlimited, kept across passes; the expanded height
     * unless the parent is taller.
     */
    private int maxHeight;
    private int mCollapsedHeight;
    /**
     * Parent's measured height, taken the first time it is positive.
     */
    private int maxHeighParent;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }


    public ExpandableTextView(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, 0, 0);

        mExpandDrawable = getResources().getDrawable(R.drawable.ic_expand_less);
        mCollapseDrawable = getResources().getDrawable(R.drawable.ic_expand_more);
        mCollapseDrawable = getResources().getDrawable(R.drawable.ic_expand_more);
        maxWeightSum = ta.getInteger(R.styleable.ExpandableTextView_maxWeightSum, 1);
        isViewScrol = ta.getBoolean(R.styleable.ExpandableTextView_isViewScroll, false);
        mMaxCollapsedLines = ta.getInteger(R.styleable.ExpandableTextView_maxCollapsedLines, 1);
        mExpandalbeBackground = ta.getColor(R.styleable.ExpandableTextView_expandableBackground, getResources().getColor(R.color.colorPrimaryDarkF));
        ta.recycle();

        initFragment();
    }

    public void setOnExpandStateChangeListener(@Nullable OnExpandStateChangeListener listener) {
        this.mListener = listener;
    }


    /**
     * Null or empty text hides the whole view, so onMeasure skips the collapse setup.
     */
    public void setText(@Nullable CharSequence text) {
        mTv.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Setup with optimistic case
        // i.e. Everything fits. No button needed
        mImageButton.setVisibility(GONE);
        setBackgroundColor(Color.TRANSPARENT);
        // Lifting the limit makes getLineCount report the full text even while collapsed, so the
        // check below holds on every pass.
        mTv.setMaxLines(Integer.MAX_VALUE);

        // Measure
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // If the text fits in collapsed mode, we are done.
        if (mTv.getLineCount() <= mMaxCollapsedLines) {
            return;
        }

        // Keeps the largest positive height: with 240 recorded, a pass measuring 180 leaves 240
        // and one measuring 260 stores 260.
        if (getMeasuredHeight() > maxHeight && maxHeight != 0 || getMeasuredHeight() > 0 && maxHeight == 0)
            maxHeight = getMeasuredHeight();
        // Needs a parent; a later change of the parent's height is not picked up.
        if (((View) getParent()).getMeasuredHeight() > 0 && maxHeighParent == 0)
            maxHeighParent = ((View) getParent()).getMeasuredHeight();

        // Doesn't fit in collapsed mode. Collapse text view as needed. Show
        // button.
        if (mCollapsed) {
            mTv.setMaxLines(mMaxCollapsedLines);
        }
        setBackgroundColor(mExpandalbeBackground);

        mImageButton.setVisibility(View.VISIBLE);
        // Re-measure with new setup
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Remember the measured height in collapsed mode
        if (mCollapsed) {
            mCollapsedHeight = getMeasuredHeight();
        }
    }

    private void initFragment() {
        this.setOrientation(HORIZONTAL);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_expandable_text, this);

        initControls();
    }

    private void initControls() {
        mTv = (TextView) findViewById(R.id.expandable_text);
        mImageButton = (ImageButton) findViewById(R.id.expandable_button);
        mImageButton.setImageDrawable(mCollapsed ? mCollapseDrawable : mExpandDrawable);
        mImageButton.setOnClickListener(this);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The button is visible only when the last measure found more lines than the collapsed
        // limit, so clicks on short text do nothing.
        if (mImageButton.getVisibility() != VISIBLE) {
            return;
        }
        mCollapsed = !mCollapsed;

        // Collapsing in scroll mode returns the text to one ellipsized line scrolled to the top.
        if (mCollapsed && isViewScrol) {
            mTv.setMovementMethod(null);
            mTv.setOnTouchListener(null);
            mTv.setEllipsize(TextUtils.TruncateAt.END);
            mTv.setSingleLine(true);
            mTv.setHorizontallyScrolling(false);
            mTv.setVerticalScrollBarEnabled(false);
            mTv.scrollTo(0, 0);
        } else if (isViewScrol) {
            mTv.setMovementMethod(ScrollingMovementMethod.getInstance());
            // Asking the parent not to intercept lets the text scroll instead of an enclosing
            // scroll container; returning false leaves the event to the movement method.
            mTv.setOnTouchListener((v, event) -> {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });
            mTv.setSingleLine(false);
            mTv.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
            mTv.setVerticalScrollBarEnabled(true);
            mTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        }
        // Siblings get weight 1 collapsed and 0 expanded, while this view gets 1 or maxWeightSum,
        // so expanded it takes the parent's free space.
        showOrHideParentElement(mCollapsed);
        ((LinearLayout.LayoutParams) this.getLayoutParams()).weight = mCollapsed ? 1 : maxWeightSum;
        if (!isViewScrol) {
            // Collapsed height 0 leaves the size to the weight; expanded takes the larger of
            // parent and text height, e.g. parent 300 with text 450 gives 450 and a WRAP_CONTENT
            // parent, while text 200 gives 300 and MATCH_PARENT.
            getLayoutParams().height = (mCollapsed) ? 0 : maxHeighParent > maxHeight ? maxHeighParent : maxHeight;
            if(getLayoutParams().height == maxHeight)
                ((View)getParent()).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            else
                ((View)getParent()).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        }
        // The requestLayout below reruns onMeasure, which reapplies the collapsed limit after
        // collapsing.
        mTv.setMaxLines(Integer.MAX_VALUE);
        animateRotateButton();
        mTv.setGravity(!mCollapsed ? Gravity.TOP : Gravity.CENTER_VERTICAL);
        requestLayout();
        if (mListener != null) {
            mListener.onExpandStateChanged(mTv, !mCollapsed);
        }

    }

    private void animateRotateButton() {
        // Rotation goes to an absolute angle, 0 collapsed and -180 expanded, so the single icon
        // flips and repeated clicks never accumulate.
        final float fromDegree = mCollapsed ? 0.0f : -180.0f;

        mImageButton.clearAnimation();
        mImageButton.animate()
                .rotation(fromDegree)
                .setDuration(150)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mImageButton.clearAnimation();
                    }
                });
    }

    /**
     * Siblings whose layout params are not LinearLayout.LayoutParams fail the cast and are hidden
     * on expand and shown on collapse instead.
     */
    private void showOrHideParentElement(boolean collapse) {
        ViewGroup parent = (ViewGroup) getParent();
        int childnumber = parent.getChildCount();
        for (int i = 0; i < childnumber; i++) {
            View childview = parent.getChildAt(i);
            if (childview != this) {
                try {
                    ((LinearLayout.LayoutParams) childview.getLayoutParams()).weight = collapse ? 1f : 0f;
                } catch (Exception e) {
                    childview.setVisibility(collapse ? VISIBLE : GONE);
                }
            }
        }
    }


    public interface OnExpandStateChangeListener {
        /**
         * Called when the view has been expanded or collapsed
         *
         * @param textView   - TextView being expanded/collapsed
         * @param isExpanded - true if the TextView has been expanded
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

}
