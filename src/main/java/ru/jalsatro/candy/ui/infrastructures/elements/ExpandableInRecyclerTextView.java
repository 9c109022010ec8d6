package ru.jalsatro.candy.ui.infrastructures.elements;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.jalsatro.candy.R;

/**
 * A view to display expandable TextView with button in recyclerView.
 */
public class ExpandableInRecyclerTextView extends RelativeLayout implements View.OnClickListener {

    private static final int DEFAULT_ANIM_DURATION = 100;
    private static final float DEFAULT_ANIM_ALPHA_START = 0.7f;

    private Drawable mExpandDrawable;
    private Drawable mCollapseDrawable;

    private TextView mTv;
    private ImageButton mImageButton;
    private int mMaxCollapsedLines;
    private int mExpandalbeBackground;
    private int mCollapsedHeight;
    private int mTextHeightWithMaxLines;
    private int mMarginBetweenTxtAndBottom;
    private boolean mRelayout;
    private boolean mCollapsed = true;
    private boolean mAnimating;

    public ExpandableInRecyclerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableInRecyclerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public ExpandableInRecyclerTextView(Context context) {
        this(context, null);
    }

    /**
     * A utility class used to animate expanding TextView's height, to expand or collapse.
     */
    class ExpandCollapseAnimation extends Animation {
        private final View mTargetView;
        private final int mStartHeight;
        private final int mEndHeight;

        /**
         * Constructor.
         *
         * @param mTargetView    The view that needs to be animated.
         * @param mStartHeight Starting height of the animated view.
         * @param mEndHeight   Ending height of the animated view.
         */
        public ExpandCollapseAnimation(View mTargetView, int mStartHeight, int mEndHeight) {
            this.mTargetView = mTargetView;
            this.mStartHeight = mStartHeight;
            this.mEndHeight = mEndHeight;
            setDuration(DEFAULT_ANIM_DURATION);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear step between the two heights: from 100 to 300 at interpolatedTime 0.5 gives
            // 200.
            final int newHeight = (int) (mStartHeight + (mEndHeight - mStartHeight) * interpolatedTime);
            // The text is capped below the container by the gap measured after the first collapsed
            // layout, so it stays clear of the area under it.
            mTv.setMaxHeight(newHeight - mMarginBetweenTxtAndBottom);
            // Alpha rises from 0.7 at the start to 1 at the end; the check skips the work if the
            // start value is ever 1.
            if (Float.compare(DEFAULT_ANIM_ALPHA_START, 1.0f) != 0) {
                applyAlphaAnimation(mTv, DEFAULT_ANIM_ALPHA_START + interpolatedTime * (1.0f - DEFAULT_ANIM_ALPHA_START));
            }

            // Writing the height into the layout params and requesting layout on every frame is
            // what resizes the view, which is why willChangeBounds returns true.
            mTargetView.getLayoutParams().height = newHeight;
            mTargetView.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, 0, 0);

        mExpandDrawable = getResources().getDrawable(R.drawable.ic_expand_less);
        mCollapseDrawable = getResources().getDrawable(R.drawable.ic_expand_more);
        mCollapseDrawable = getResources().getDrawable(R.drawable.ic_expand_more);
        mMaxCollapsedLines = ta.getInteger(R.styleable.ExpandableTextView_maxCollapsedLines, 1);
        mExpandalbeBackground = ta.getColor(R.styleable.ExpandableTextView_expandableBackground, getResources().getColor(R.color.colorPrimaryDarkF));
        ta.recycle();

        initFragment();
    }

    /**
     * Set text to expand/collapse.
     *
     * @param text The text to expand/collapse.
     */
    public void setText(@Nullable CharSequence text) {
        // Arms the collapse setup in onMeasure, measured anew for this text.
        mRelayout = true;
        mTextHeightWithMaxLines = 0;
        mTv.setText(text);
        // Null or empty text hides the view with GONE, and onMeasure skips the setup for a GONE
        // view.
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // A text of the same height would not measure this view again by itself.
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the height animation runs, all touches stop at this layout and never reach the
        // text or the button.
        return mAnimating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The setup runs once per setText, while mTextHeightWithMaxLines is zero or less; once a
        // long text has been measured, later passes just measure with the current max lines.
        if (mRelayout && mTextHeightWithMaxLines <= 0 && getVisibility() != GONE) {
            mRelayout = false;

            // Setup with optimistic case
            // i.e. Everything fits. No button needed, nor the overflow background
            mImageButton.setVisibility(GONE);
            setBackgroundColor(Color.TRANSPARENT);
            mTv.setMaxLines(Integer.MAX_VALUE);

            // Measure
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // If the text fits in collapsed mode, we are done.
            if (mTv.getLineCount() <= mMaxCollapsedLines) {
                return;
            }
            // Full height used as the expand target; it is taken only when the text overflows the
            // collapsed line count.
            mTextHeightWithMaxLines = getRealTextViewHeight(mTv);

            // Doesn't fit in collapsed mode. Collapse text view as needed. Show
            // button.
            if (mCollapsed) {
                mTv.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted so it reads heights after layout, when both the container and the
                        // collapsed text have real sizes; the result feeds the per-frame max
                        // height.
                        mMarginBetweenTxtAndBottom = getHeight() - mTv.getHeight();
                    }
                });
                mTv.setMaxLines(mMaxCollapsedLines);
            }

            setBackgroundColor(mExpandalbeBackground);
            mImageButton.setVisibility(View.VISIBLE);

            // Re-measure with new setup
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // Remember the measured height in collapsed mode
            if (mCollapsed) {
                // Collapse target for later clicks, recorded only while collapsed.
                mCollapsedHeight = getMeasuredHeight();
            }
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    /**
     * Measured height plus compound padding plus 10 px, e.g. 120 + 8 + 8 + 10 = 146.
     */
    private static int getRealTextViewHeight(@NonNull TextView textView) {
        int textHeight = textView.getMeasuredHeight() + textView.getCompoundPaddingTop()
                + textView.getCompoundPaddingBottom() + 10;

        return textHeight;
    }

    private void initFragment() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_expandable_rec_text, this);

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
        // Clicks are ignored mid-animation, or when the text fits and the button is hidden.
        if (mAnimating || mImageButton.getVisibility() != VISIBLE) {
            return;
        }
        mCollapsed = !mCollapsed;
        mAnimating = true;

        Animation animation;

        if (mCollapsed) {
            // Collapse from the current height back to the remembered collapsed height
            animation = new ExpandCollapseAnimation(this, getHeight(), mCollapsedHeight);
        } else {
            // We expand with expanded height as TextView's height and 0 for button height, which covers
            // the rest of the button.
            animation = new ExpandCollapseAnimation(this, getHeight(),
                    getHeight() + mTextHeightWithMaxLines - mTv.getHeight());
        }

        // Keeps the final frame applied after the animation ends.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                applyAlphaAnimation(mTv, DEFAULT_ANIM_ALPHA_START);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Reset animation handle
                clearAnimation();
                mAnimating = false;
                // After collapse is done, reset TextView's maxLines to the collapsed line count
                if (mCollapsed) {
                    mTv.setMaxLines(mMaxCollapsedLines);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Drops any leftover animation so the new one starts from the current height.
        clearAnimation();
        startAnimation(animation);

        animateRotateButton();
    }

    private void animateRotateButton() {
        // rotation() animates to an absolute angle, so repeated clicks flip between 0 and -180
        // instead of adding up.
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

    private static boolean isPostHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void applyAlphaAnimation(View view, float alpha) {
        // From API 11, setAlpha is used; before that, a zero-length AlphaAnimation with fill-after
        // holds the value, replacing any animation already on the view.
        if (isPostHoneycomb()) {
            view.setAlpha(alpha);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            view.startAnimation(alphaAnimation);
        }
    }
}
