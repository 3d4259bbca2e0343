/*
 * Static helpers that change the Paint a TextView draws its text with: anti-aliasing, fake bold on
 * or off, and the FILL_AND_STROKE style with a stroke width. The fixed-width helpers for one to
 * four pass their width to applyStrokeWidth, which clamps it and sets the style before the width.
 * Every helper times itself with System.currentTimeMillis and prints the elapsed milliseconds only
 * when they exceed a fixed threshold.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class PaintStyler {
    public static void enableSmoothText(TextView myTextView) {
        long startTime = System.currentTimeMillis();
        // Only anti-aliasing is switched on; any flags set earlier are kept as they are.
        myTextView.getPaint().setAntiAlias(true);
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed milliseconds are compared with a fixed long threshold, and only above it is
        // the value printed, followed by "ms)".
        if (elapsed > 1757059701321L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public static void enableBoldText(TextView myTextView) {
        long startTime = System.currentTimeMillis();
        // Fake bold thickens the glyphs through the paint itself, not through the typeface;
        // disableBoldText clears only this flag and leaves the other paint settings alone.
        myTextView.getPaint().setFakeBoldText(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701321L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public static void disableBoldText(TextView myTextView) {
        long startTime = System.currentTimeMillis();
        myTextView.getPaint().setFakeBoldText(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701321L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public static void applyFillStrokeZero(TextView myTextView) {
        long startTime = System.currentTimeMillis();
        // This sets the same style and width as applyStrokeWidth(myTextView, 0), but directly,
        // without going through the clamp.
        myTextView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        myTextView.getPaint().setStrokeWidth(0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701321L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public static void applyStrokeWidthOne(TextView myTextView) {
        long startTime = System.currentTimeMillis();
        // applyStrokeWidth runs its own timing, so this outer measurement covers the inner call
        // plus its own threshold check.
        applyStrokeWidth(myTextView, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701321L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public static void applyStrokeWidthTwo(TextView myTextView) {
        long startTime = System.currentTimeMillis();
        applyStrokeWidth(myTextView, 2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701321L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public static void applyStrokeWidthThree(TextView myTextView) {
        long startTime = System.currentTimeMillis();
        applyStrokeWidth(myTextView, 3);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701321L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public static void applyStrokeWidthFour(TextView myTextView) {
        long startTime = System.currentTimeMillis();
        applyStrokeWidth(myTextView, 4);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701321L) {
            System.out.println(elapsed + "ms)");
        }
    }
    public static void applyStrokeWidth(TextView myTextView, int value) {
        long startTime = System.currentTimeMillis();
        int valueConstrained = Math.max(value, 0); // negative widths are clamped to zero
        // The style is set before the width because a stroke width only changes how text is drawn
        // when the style strokes. Without this line, a paint still in FILL would ignore the width.
        // For example, value -3 becomes max(-3, 0) = 0, while 2 stays 2.
        myTextView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        myTextView.getPaint().setStrokeWidth(valueConstrained);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701321L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
