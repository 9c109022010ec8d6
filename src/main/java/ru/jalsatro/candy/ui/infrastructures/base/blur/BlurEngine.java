/*
 * Lays a blurred snapshot of an activity over its window. onResume takes a screenshot on the main
 * thread, blurs it in an AsyncTask and adds the result as a full-window ImageView that fades in
 * over 200 ms. If the decor view is not yet shown, the work waits for the first pre-draw pass. The
 * task, pending listener and overlay are shared fields, so a new blur cancels an unfinished one
 * and replaces the earlier overlay. onRemove takes the overlay out of the window, onDestroy
 * cancels outstanding work, and onAttach swaps in the activity used by later calls.
 */
package ru.jalsatro.candy.ui.infrastructures.base.blur;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ru.jalsatro.candy.core.utils.BitmapUtils;

//TODO : переделать
public class BlurEngine {

    /**
     * The latest blur, kept so a new request or onDestroy can cancel it.
     */
    private BlurAsyncTask task;
    private Activity mActivity;
    private ImageView mBlurredBackgroundView;
    private FrameLayout.LayoutParams mBlurredBackgroundLayoutParams;
    private Bitmap mBackgroundImage;
    private ViewTreeObserver.OnPreDrawListener mPreDrawListener;

    public BlurEngine(Activity activity) {
        mActivity = activity;
    }

    /**
     * The overlay is only forgotten here, not detached; onRemove is the call that takes it out of
     * its parent.
     */
    public void onDestroy() {
        if (task != null) task.cancel(true);
        task = null;
        // A blur still waiting for the first pre-draw is dropped too.
        if (mPreDrawListener != null)
            mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        mPreDrawListener = null;
        mBlurredBackgroundView = null;
    }

    public void onAttach(Activity activity) {
        mActivity = activity;
    }

    public void onRemove() {
        if (mBlurredBackgroundView != null) {
            ViewParent parent = mBlurredBackgroundView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mBlurredBackgroundView);
            }
            mBlurredBackgroundView = null;
        }
        // onDestroy then cancels the task and drops any pending pre-draw listener.
        onDestroy();
    }

    public void onResume(boolean forceBlur) {
        // Without forceBlur a blur runs only when no overlay exists, so resuming while an overlay
        // is kept does nothing.
        if (mBlurredBackgroundView == null || forceBlur) {
            // An earlier blur that has not finished yet is dropped for this one.
            if (task != null) task.cancel(true);
            // A shown decor view can be captured at once; otherwise capture is put off until the
            // view is about to draw.
            if (mActivity.getWindow().getDecorView().isShown()) {

                task = new BlurAsyncTask();
                task.execute();

            } else {
                ViewTreeObserver observer = mActivity.getWindow().getDecorView().getViewTreeObserver();
                observer.addOnPreDrawListener(mPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself so the blur starts a single time, and
                        // returning true lets that frame draw.
                        if (mActivity != null) {
                            mActivity.getWindow()
                                    .getDecorView()
                                    .getViewTreeObserver()
                                    .removeOnPreDrawListener(this);
                            task = new BlurAsyncTask();
                            task.execute();
                        }
                        return true;
                    }
                });
            }
        }
    }

    class BlurAsyncTask extends AsyncTask<Void, Integer, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The screenshot is taken in onPreExecute, which runs on the main thread where views
            // are read; only the blur runs on the background thread.
            mBackgroundImage = BitmapUtils.takeScreenShot(mActivity);
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            // With no screenshot the task returns null, which onPostExecute treats as nothing to
            // show.
            if (mBackgroundImage == null)
                return null;
            Bitmap bluredBitmap = BitmapUtils.blur(mActivity, mBackgroundImage);
            // Clearing the field drops the reference to the full-size screenshot once it is
            // blurred.
            mBackgroundImage = null;
            return bluredBitmap;
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(Bitmap result) {
            if (result != null && !isCancelled()) {
                // A newer blur replaces the overlay of an earlier one instead of stacking on it.
                if (mBlurredBackgroundView != null && mBlurredBackgroundView.getParent() != null)
                    ((ViewGroup) mBlurredBackgroundView.getParent()).removeView(mBlurredBackgroundView);
                BitmapDrawable drawable = new BitmapDrawable(mActivity.getResources(), result);

                // MATCH_PARENT with CENTER_CROP makes the overlay cover the whole window, cropping
                // the bitmap rather than stretching it.
                mBlurredBackgroundView = new ImageView(mActivity);
                mBlurredBackgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mBlurredBackgroundView.setImageDrawable(drawable);
                mBlurredBackgroundLayoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);

                // addContentView adds the overlay on top of the existing content.
                mActivity.getWindow()
                        .addContentView(mBlurredBackgroundView, mBlurredBackgroundLayoutParams);

                AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
                alpha.setDuration(200);
                // setFillAfter keeps the overlay fully opaque after the 200 ms fade ends.
                alpha.setFillAfter(true);
                mBlurredBackgroundView.startAnimation(alpha);
            }
        }
    }
}
