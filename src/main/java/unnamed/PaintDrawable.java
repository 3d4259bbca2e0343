/*
 * Abstract Drawable base that owns one filled, anti-aliased Paint for subclasses to draw with;
 * setColor, setAlpha and setColorFilter all change that same Paint.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * 设置背景色的类
 */

public abstract class PaintDrawable extends Drawable {
    public Paint paint;

    public PaintDrawable() {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        // Default fill colour until setColor replaces it.
        this.paint.setColor(-5592406);
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Returns a fixed opacity whatever alpha or filter is set.
        return -3;
    }
}
