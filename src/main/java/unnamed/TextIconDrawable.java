/*
 * Lays out and paints one line of text, an icon, or both, with sizes fixed at build time. The
 * Builder collects settings, and build hands them to the private constructor. The constructor
 * copies them, creates the Paint and works out totalWidth and totalHeight from the icon's
 * intrinsic size, the measured text and the spacing. draw then paints inside that box at the
 * canvas origin: side by side in compact mode, stacked in standard mode, with the bold field
 * choosing which part comes first. Changing the public fields later updates neither the paint nor
 * the totals.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Renders text and an icon onto a canvas
 */
public class TextIconDrawable {
    public final String text;
    public Drawable icon;

    public Typeface typeface;
    public int textSize;
    public boolean boldFlag;
    public int textColor;
    public int gravity;
    public int maxLines;
    public int iconWidth;
    public int iconHeight;
    /**
     * Every size is computed here once; with neither text nor icon, totalWidth and totalHeight
     * stay at 0 and draw paints nothing.
     */
    private TextIconDrawable(final Builder builder) {
        // An empty string is stored as null, so both here and in draw it counts as no text at all.
        text = (builder.text != null && builder.text.length() > 0) ? builder.text : null;
        textColor = builder.textColor;
        textSize = builder.textSize;
        typeface = builder.typeface;
        gravity = builder.gravity;
        icon = builder.icon;
        iconGravity = builder.iconGravity;
        boldFlag = builder.bold;
        spacing = builder.spacing;
        maxLines = builder.maxLines;
        iconWidth = builder.iconWidth;
        iconHeight = builder.iconHeight;
        ellipsize = builder.ellipsize;
        layoutMode = builder.layoutMode;
        bold = builder.allCaps;
        interpolator = builder.interpolator;
        vertical = builder.vertical;

        // Colour, typeface and size go onto the paint before any measuring, because measureText
        // and getFontMetrics both read them.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        // One line's height is descent minus ascent; ascent is negative, so ascent -16 and descent
        // 4 give a 20-pixel line.
        final Paint.FontMetrics fontMetrics = paint.getFontMetrics();

        // The icon's bounds sit at the origin with its intrinsic size; draw places it by
        // translating the canvas, not by moving the bounds.
        if (icon != null && text != null) {
            // Icon + Text
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            // Compact mode puts the parts side by side: widths add and the taller part sets the
            // height. A 24-pixel icon, spacing 8, text 40 wide and a 20-pixel line give a 72 by 24
            // box.
            if (layoutMode == Builder.LAYOUT_MODE_COMPACT) {
                // 紧凑模式：图标与文字横向排列
                totalWidth = icon.getIntrinsicWidth() + spacing + paint.measureText(text);
                totalHeight = Math.max((fontMetrics.descent - fontMetrics.ascent), icon.getIntrinsicHeight());
            } else {
                // Standard mode stacks the parts: the wider part sets the width and the heights
                // add, so the same inputs give 40 by 20 + 8 + 24 = 52.
                totalWidth = Math.max(icon.getIntrinsicWidth(), paint.measureText(text));
                totalHeight = (fontMetrics.descent - fontMetrics.ascent) + spacing + icon.getIntrinsicHeight();
            }
        } else if (icon != null) {
            // Icon Only
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            // With only an icon, the box is its intrinsic size and spacing is ignored.
            totalWidth = icon.getIntrinsicWidth();
            totalHeight = icon.getIntrinsicHeight();
        } else if (text != null) {
            // Text Only
            totalWidth = paint.measureText(text);
            // With only text, the box is the measured width by one line's height.
            totalHeight = (fontMetrics.descent - fontMetrics.ascent);
        }
    }

    /**
     * Settings holder with chained setters; its fields are public, so they can also be set
     * directly before build. Defaults are opaque black text, the standard layout and no spacing.
     */
    public static class Builder {

        /**
         * Only LAYOUT_MODE_COMPACT is tested for; any other value, this one included, gets the
         * stacked standard layout.
         */
        public static final int LAYOUT_MODE_STANDARD = 0x0001;
        public static final int LAYOUT_MODE_COMPACT = 0x0002;
        public String text;
        public int textColor = 0xFF000000;
        public int textSize;
        public Typeface typeface;
        public int gravity;
        public int iconHeight = 0;
        public int iconWidth;
        public int maxLines = 0;
        public Drawable icon;
        public int iconGravity;
        public int spacing = 0;
        public boolean bold = false;
        public int vertical = 0;
        public int layoutMode = LAYOUT_MODE_STANDARD;
        public boolean allCaps = false;
        public TimeInterpolator interpolator = Interpolators.DEFAULT_INTERPOLATOR;
        public int ellipsize = 2;

        public Builder setTypeface(final Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder setEllipsize(int ellipsize) {
            this.ellipsize = ellipsize;
            return this;
        }

        public Builder setInterpolator(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setSpacing(final int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Builder setAllCaps(final boolean allCaps) {
            this.allCaps = allCaps;
            return this;
        }

        public Builder setText(final String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(final int color) {
            this.textColor = color;
            return this;
        }

        public Builder setTextSize(final int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setGravity(final int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setIconWidth(final int iconWidth) {
            this.iconWidth = iconWidth;
            return this;
        }

        public Builder setIconHeight(final int iconHeight) {
            this.iconHeight = iconHeight;
            return this;
        }

        public Builder setIconGravity(int iconGravity) {
            this.iconGravity = iconGravity;
            return this;
        }

        public Builder setLayoutMode(final int layoutMode) {
            this.layoutMode = layoutMode;
            return this;
        }


        public Builder setIcon(@Nullable final Drawable drawable) {
            // The icon is mutated so that the constructor's setBounds acts on this drawable's own
            // state, not on state shared with other drawables loaded from the same resource.
            this.icon = drawable == null ? null : drawable.mutate();
            return this;
        }

        public Builder setVertical(final int vertical) {
            this.vertical = vertical;
            return this;
        }

        public Builder setBold(final boolean bold) {
            this.bold = bold;
            return this;
        }

        public Builder setMaxLines(final int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        /**
         * Each call builds a new instance from the builder's current values, but the icon drawable
         * object is shared between those instances.
         */
        public TextIconDrawable build() {
            return new TextIconDrawable(this);
        }
    }

    // Text Painter
    public Paint paint;

    /**
     * Size of the laid-out box in pixels, set only by the constructor; draw uses these to centre
     * and offset the parts.
     */
    public float totalWidth;
    public float totalHeight;
    public boolean bold;
    public int spacing;
    public int vertical;
    public int ellipsize;
    public int layoutMode;
    public TimeInterpolator interpolator;
    public int iconGravity;
    /**
     * Paints at the canvas origin, so the caller translates first to place the box. Each icon draw
     * sits inside save/restore so that its translation does not shift the text drawn after it.
     */
    public void draw(final Canvas canvas) {

        if (text != null && icon != null) {
            // The baseline (totalHeight - descent + ascent) / 2 - ascent centres the text
            // vertically: with totalHeight 24, ascent -16 and descent 4 it is 2 + 16 = 18, so the
            // glyphs span 2 to 22.
            if (layoutMode == Builder.LAYOUT_MODE_COMPACT) {
                // 紧凑模式下图标与文字横向排列
                if (bold) {
                    // 文字在左，图标在右
                    canvas.drawText(
                            text,
                            0,
                            (totalHeight - paint.descent() + paint.ascent()) / 2 - paint.ascent(),
                            paint
                    );
                    canvas.save();
                    // The icon is pinned to the right edge at totalWidth minus its width and
                    // centred vertically; in the example, (24 - 24) / 2 = 0.
                    canvas.translate(totalWidth - icon.getIntrinsicWidth(), (totalHeight - icon.getIntrinsicHeight()) / 2f);
                    icon.draw(canvas);
                    canvas.restore();
                } else {
                    // 图标在左，文字在右
                    canvas.save();
                    // The icon sits at the left edge, centred vertically; the text then starts at
                    // the icon's width plus spacing, 24 + 8 = 32 in the example.
                    canvas.translate(0, (totalHeight - icon.getIntrinsicHeight()) / 2f);
                    icon.draw(canvas);
                    canvas.restore();
                    canvas.drawText(
                            text,
                            icon.getIntrinsicWidth() + spacing,
                            (totalHeight - paint.descent() + paint.ascent()) / 2 - paint.ascent(),
                            paint
                    );
                }
            } else {
                // 标准模式下图标与文字纵向排列
                final float textWidth = paint.measureText(text);
                // Both parts are centred horizontally by half the leftover width: in the 40-wide
                // example, the 24-pixel icon starts at x 8 and the 40-wide text at 0.
                if (bold) {
                    // 文字在上，图标在下
                    canvas.drawText(
                            text,
                            (totalWidth - textWidth) / 2,
                            -paint.ascent(),
                            paint
                    );
                    canvas.save();
                    // The text is at the top with its baseline at -ascent, and the icon is pinned
                    // to the bottom at totalHeight minus its height, 52 - 24 = 28.
                    canvas.translate((totalWidth - icon.getIntrinsicWidth()) / 2f, totalHeight - icon.getIntrinsicHeight());
                    icon.draw(canvas);
                    canvas.restore();
                } else {
                    // 图标在上，文字在下
                    canvas.save();
                    canvas.translate((totalWidth - icon.getIntrinsicWidth()) / 2f, 0);
                    icon.draw(canvas);
                    canvas.restore();
                    // A baseline at totalHeight - descent puts the bottom of the text on the box's
                    // bottom edge, 52 - 4 = 48, below the icon drawn at the top.
                    canvas.drawText(
                            text,
                            (totalWidth - textWidth) / 2,
                            // 必须计算descent才能绘制在合适位置
                            totalHeight - paint.descent(),
                            paint
                    );
                }
            }
        } else if (icon != null) {
            // icon only
            icon.draw(canvas);
        } else if (text != null) {
            // text only
            canvas.drawText(
                    text,
                    0,
                    // 此处必须修改偏移量才能保证文字不被挤在最底下
                    -paint.ascent(),
                    paint
            );
        }
    }

    public int getTextColor() {
        return textColor;
    }

    public int getSpacing() {
        return spacing;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getTextSize() {
        return textSize;
    }

    public boolean isBold() {
        return boldFlag;
    }

    public int getGravity() {
        return gravity;
    }

    public String getText() {
        return text;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getIconGravity() {
        return iconGravity;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    /**
     * Returns 2 unless the builder's setEllipsize changed it.
     */
    public int getEllipsize() {
        return ellipsize;
    }
}
