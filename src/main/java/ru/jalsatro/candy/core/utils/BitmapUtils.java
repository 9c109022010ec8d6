/*
 * Builds a blurred backdrop in two steps. takeScreenShot renders the activity's decor view into a
 * full-size ARGB bitmap. blur then shrinks a bitmap by SCALE and averages each channel of every
 * pixel over the square of neighbours within RADIUS. The steps are independent, and a null
 * screenshot has to be dealt with before it reaches blur.
 */
package ru.jalsatro.candy.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Screenshot and blur for BlurEngine's background.
 */
public class BitmapUtils {
    /**
     * Each side shrinks by this factor, so a 1080×1920 screen is blurred as 270×480, which is
     * sixteen times fewer pixels to average.
     */
    private static final int SCALE = 4;
    /**
     * This is the half-width of the window. Every output pixel averages a 9×9 block of 81 samples,
     * and count always reaches 81 because edge taps are clamped rather than skipped.
     */
    private static final int RADIUS = 4;

    /**
     * The activity's window as drawn now, or null while it has no size.
     */
    public static Bitmap takeScreenShot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The decor view paints itself and all its children into the bitmap through this canvas.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A box blur of a down-scaled copy; the result is the smaller bitmap, which the view scales.
     */
    public static Bitmap blur(Context context, Bitmap source) {
        // Math.max keeps each side at least 1, so a source narrower than 4 pixels (3 / 4 = 0)
        // still gives a 1-pixel-wide bitmap.
        int width = Math.max(1, source.getWidth() / SCALE);
        int height = Math.max(1, source.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] result = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int dy = -RADIUS; dy <= RADIUS; dy++) {
                    // Clamping repeats the border row or column for taps that fall outside the
                    // image; for example, y = 0 with dy = -4 reads row 0.
                    int yy = Math.min(height - 1, Math.max(0, y + dy));
                    for (int dx = -RADIUS; dx <= RADIUS; dx++) {
                        int p = pixels[yy * width + Math.min(width - 1, Math.max(0, x + dx))];
                        // The >>> shift keeps alpha unsigned: for 0x80FF0000, >>> 24 gives 128,
                        // where >> 24 would give -128. The colour channels are masked with 0xff
                        // for the same reason.
                        a += p >>> 24;
                        r += (p >> 16) & 0xff;
                        g += (p >> 8) & 0xff;
                        b += p & 0xff;
                        count++;
                    }
                }
                // Each average is truncated by integer division; a channel sum of at most 81 × 255
                // = 20655 cannot overflow. The alpha shift may make the int negative, which is
                // normal for packed ARGB.
                result[y * width + x] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(result, 0, width, 0, 0, width, height);
        return blurred;
    }
}
