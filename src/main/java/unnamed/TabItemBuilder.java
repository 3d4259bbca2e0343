/*
 * Collects the settings for one tab and turns them into a QMUITab in build. Each setter changes
 * one group of fields and returns this for chaining. build may first load icons from resource ids,
 * then wraps the icons in a TabIconDrawable and copies sizes, colors, typefaces, paddings and text
 * settings onto the tab. Icons loaded in build are written back into this builder, so later builds
 * reuse those Drawables. The copy constructor duplicates every field, so a configured builder can
 * serve as a template for several tabs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.tab.QMUITab;

/**
 * 单个TabItem的Builder
 *
 */
public class TabItemBuilder {
    private int normalIconRes = 0;
    private int selectedIconRes = 0;
    @Nullable
    private Drawable normalIcon;
    @Nullable
    private Drawable selectedIcon;
    private boolean iconRepaint = false;
    private int textIconGap;
    private int iconSizeWidth;
    private int iconSizeHeight;
    /**
     * When true, build skips loading icons from resource ids and uses only Drawables that were set
     * directly.
     */
    private boolean dirty = false;
    private boolean selectable = true;
    private boolean enabled = true;
    /**
     * Theme attribute ids for the text colors; setColors, setSingleColor and setSelectedColor set
     * them to 0 when literal colors are supplied.
     */
    private int normalTextColorRes = R.attr.qmui_skin_support_tab_normal_color;
    private int selectedTextColorRes = R.attr.qmui_skin_support_tab_selected_color;
    private int normalTextColor = 0;
    private int selectedTextColor = 0;
    private int maxLines = 1;
    private int gravity = Gravity.CENTER;
    private CharSequence text;
    /**
     * Width and height of the icon bounds in build. They stay -1 until setIconResIds is called,
     * which gives bounds of (0, 0, -1, -1).
     */
    private int iconWidth = -1;
    public int iconHeight = -1;
    private Typeface normalTypeface;
    private Typeface selectedTypeface;
    /**
     * Passed to the tab unchanged unless setTextSize or setTextScale is called; textScale starts
     * at 0.25.
     */
    public float textSize = 1;
    public float textScale = 1 / 4f;
    private int iconMargin = 0;

    /**
     * Left padding defaults to a raw 2, while top and bottom padding come from the constructor as
     * converted 3 dp values.
     */
    private int paddingLeft = 2;
    private int paddingTop;
    private int paddingBottom;
    private int paddingRight = 0;
    private boolean iconTintEnabled = true;

    /**
     * Sets the context-dependent defaults: a 2 dp text-icon gap, a 12 dp square icon size and 3 dp
     * top and bottom padding, each converted with DisplayUtils.dpToPx.
     */
    public TabItemBuilder(Context context) {
        textIconGap = DisplayUtils.dpToPx(context, 2);
        iconSizeWidth = iconSizeHeight = DisplayUtils.dpToPx(context, 12);
        paddingBottom = paddingTop = DisplayUtils.dpToPx(context, 3);
    }

    /**
     * The tab starts from the text alone, and every other setting is assigned below, so anything
     * left unset carries the builder's default.
     */
    public QMUITab build(Context context) {
        final QMUITab tab = new QMUITab(this.text);
        // Runs only while dirty is false. With selectable false and a nonzero normalIconRes, the
        // normal icon is loaded and replaces any Drawable from setNormalIcon. With enabled false
        // and a nonzero selectedIconRes, the selected icon is loaded the same way.
        if (!this.dirty) {
            if (!this.selectable && this.normalIconRes != 0) {
                // The loaded Drawable is stored back into this builder, so it stays set for later
                // build calls.
                this.normalIcon = ThemeResources.getDrawable(context, this.normalIconRes);
            }

            if (!this.enabled && this.selectedIconRes != 0) {
                this.selectedIcon = ThemeResources.getDrawable(context, this.selectedIconRes);
            }
        }

        tab.O〇8O08OOobbld289738 = this.dirty;
        tab.〇O〇bbld289738 = this.selectable;
        tab.〇o08obbld289738 = this.enabled;
        // Without a normal icon no drawable is built, and a selected icon on its own is ignored.
        if (this.normalIcon != null) {
            // Example: setNormalIcon(a) and setSelectedIcon(b) with iconRepaint false give
            // TabIconDrawable(a, b, false). The same calls with iconRepaint true give
            // TabIconDrawable(a, null, true).
            if (!this.iconRepaint && this.selectedIcon != null) {
                tab.O〇0O8Oobbld289738 = new TabIconDrawable(this.normalIcon, this.selectedIcon, false);
            } else {
                tab.O〇0O8Oobbld289738 = new TabIconDrawable(this.normalIcon, null, true);
                // In the single-icon form, the tab field that received enabled just above is
                // overwritten with the selectable value.
                tab.〇o08obbld289738 = tab.〇O〇bbld289738;
            }

            // The bounds come from iconWidth and iconHeight; iconSizeWidth and iconSizeHeight are
            // copied separately below and do not affect them.
            tab.O〇0O8Oobbld289738.setBounds(0, 0, this.iconWidth, this.iconHeight);

        }

        // The remaining settings are copied as plain values, and the resource ids are copied even
        // when icons were already loaded from them.
        tab.〇o8OOoO0bbld289738 = this.normalIconRes;
        tab.〇80obbld289738 = this.selectedIconRes;
        tab.o8o0bbld289738 = this.iconWidth;
        tab.o〇0〇8o〇bbld289738 = this.iconHeight;
        tab.OoO08obbld289738 = this.textSize;
        tab.O〇oObbld289738 = this.gravity;
        tab.〇8〇〇00bbld289738 = this.maxLines;
        tab.oo0〇OO〇O8bbld289738 = this.iconSizeWidth;
        tab.O〇80Oo0Obbld289738 = this.iconSizeHeight;
        tab.Oobbld289738 = this.normalTypeface;
        tab.o0o8〇bbld289738 = this.selectedTypeface;
        tab.〇O8O00oo〇bbld289738 = this.normalTextColorRes;
        tab.〇oO00Obbld289738 = this.selectedTextColorRes;
        tab.O〇〇〇obbld289738 = this.normalTextColor;
        tab.〇8〇0bbld289738 = this.selectedTextColor;
        tab.〇8OOObbld289738 = this.iconMargin;
        tab.〇0oo0〇obbld289738 = this.paddingLeft;
        tab.Oo〇bbld289738 = this.paddingTop;
        tab.o〇0〇OoObbld289738 = this.paddingRight;
        tab.oOO0808bbld289738 = this.paddingBottom;
        tab.OO〇8bbld289738 = this.textIconGap;
        tab.O〇o8ooOo〇bbld289738 = this.textScale;
        return tab;
    }

    public TabItemBuilder setIconRepaint(boolean iconRepaint) {
        this.iconRepaint = iconRepaint;
        return this;
    }

    @Deprecated
    public TabItemBuilder setDirty(boolean dirty) {
        this.dirty = dirty;
        return this;
    }

    /**
     * Sets textIconGap, not iconWidth; the width of the icon bounds is set through setIconResIds.
     */
    public TabItemBuilder setIconWidth(int padding) {
        textIconGap = padding;
        return this;
    }

    /**
     * build copies these two sizes to the tab but does not use them for the drawable bounds.
     */
    public TabItemBuilder setIconSize(int w, int h) {
        iconSizeWidth = w;
        iconSizeHeight = h;
        return this;
    }

    /**
     * Besides being copied to the tab, false makes build load normalIconRes while dirty is false.
     */
    public TabItemBuilder setSelectable(boolean selectable) {
        this.selectable = selectable;
        return this;
    }

    /**
     * Besides being copied to the tab, false makes build load selectedIconRes while dirty is
     * false.
     */
    public TabItemBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public TabItemBuilder setNormalIconResId(int normalIcon) {
        this.normalIconRes = normalIcon;
        return this;
    }

    public TabItemBuilder setSelectedIconResId(int selectedIcon) {
        this.selectedIconRes = selectedIcon;
        return this;
    }

    /**
     * build can replace this Drawable when the resource-loading conditions hold.
     */
    public TabItemBuilder setNormalIcon(Drawable normalIcon) {
        this.normalIcon = normalIcon;
        return this;
    }

    public TabItemBuilder setSelectedIcon(Drawable selectedIcon) {
        this.selectedIcon = selectedIcon;
        return this;
    }

    public TabItemBuilder setNormalTextColorRes(int normalTextColorRes) {
        this.normalTextColorRes = normalTextColorRes;
        return this;
    }

    public TabItemBuilder setSelectedTextColorRes(int selectedTextColorRes) {
        this.selectedTextColorRes = selectedTextColorRes;
        return this;
    }

    /**
     * Switches to literal colors by setting both attribute ids to 0; build still copies all four
     * values to the tab.
     */
    public TabItemBuilder setColors(int normalColor, int selectedColor) {
        this.normalTextColorRes = 0;
        this.selectedTextColorRes = 0;
        this.normalTextColor = normalColor;
        this.selectedTextColor = selectedColor;
        return this;
    }

    public TabItemBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public TabItemBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public TabItemBuilder setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    /**
     * Sets iconWidth and iconHeight, the bounds that build applies to the icon drawable.
     */
    public TabItemBuilder setIconResIds(int normalWidth, int normalHeight) {
        this.iconWidth = normalWidth;
        this.iconHeight = normalHeight;
        return this;
    }

    public TabItemBuilder setTypefaces(Typeface normalTypeface, Typeface selectedTypeface) {
        this.normalTypeface = normalTypeface;
        this.selectedTypeface = selectedTypeface;
        return this;
    }

    /**
     * Only the selected side changes; the normal color attribute id keeps its value.
     */
    public TabItemBuilder setSelectedColor(int selectedColor) {
        this.selectedTextColorRes = 0;
        this.selectedTextColor = selectedColor;
        return this;
    }

    public TabItemBuilder setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public TabItemBuilder setTextScale(float textScale) {
        this.textScale = textScale;
        return this;
    }

    /**
     * The parameter order is start, top, end, bottom: start goes to paddingLeft and end goes to
     * paddingRight.
     */
    public TabItemBuilder setPadding(int startPadding, int topPadding, int endPadding, int bottomPadding) {
        this.paddingLeft = startPadding;
        this.paddingTop = topPadding;
        this.paddingBottom = bottomPadding;
        this.paddingRight = endPadding;
        return this;
    }

    /**
     * Passes its arguments to setPadding by position. For example, setInsets(4, 6, 8) gives
     * paddingLeft 4, paddingTop 6, paddingRight 0 and paddingBottom 8.
     */
    public TabItemBuilder setInsets(int topPadding, int bottomPadding, int padding) {
        return this.setPadding(topPadding, bottomPadding, 0, padding);
    }

    /**
     * Sets the normal color and zeroes its attribute id; the selected side keeps its current
     * values.
     */
    public TabItemBuilder setSingleColor(int textColor) {
        this.normalTextColorRes = 0;
        this.normalTextColor = textColor;
        return this;
    }

    public TabItemBuilder setIconMargin(int margin) {
        this.iconMargin = margin;
        return this;
    }

    /**
     * Sets only the attribute ids; literal colors set earlier stay in their fields and build still
     * copies them.
     */
    public TabItemBuilder setTextColors(int colorNormalRes, int colorSelectedRes) {
        this.normalTextColorRes = colorNormalRes;
        this.selectedTextColorRes = colorSelectedRes;
        return this;
    }

    public TabItemBuilder setIconTintEnabled(boolean tintEnabled) {
        this.iconTintEnabled = tintEnabled;
        return this;
    }

    /**
     * Copies every field. The Drawable, Typeface and text references are shared rather than
     * duplicated, so both builders hand the same icon objects to their tabs.
     */
    public TabItemBuilder(TabItemBuilder other) {
        this.normalIconRes = other.normalIconRes;
        this.selectedIconRes = other.selectedIconRes;
        this.normalIcon = other.normalIcon;
        this.selectedIcon = other.selectedIcon;
        this.iconRepaint = other.iconRepaint;
        this.iconSizeWidth = other.iconSizeWidth;
        this.iconSizeHeight = other.iconSizeHeight;
        this.normalTextColorRes = other.normalTextColorRes;
        this.selectedTextColorRes = other.selectedTextColorRes;
        this.maxLines = other.maxLines;
        this.gravity = other.gravity;
        this.text = other.text;
        this.iconMargin = other.iconMargin;
        this.paddingLeft = other.paddingLeft;
        this.paddingTop = other.paddingTop;
        this.paddingBottom = other.paddingBottom;
        this.paddingRight = other.paddingRight;
        this.normalTypeface = other.normalTypeface;
        this.selectedTypeface = other.selectedTypeface;
        this.iconWidth = other.iconWidth;
        this.iconHeight = other.iconHeight;
        this.textSize = other.textSize;
        this.textIconGap = other.textIconGap;
        this.iconTintEnabled = other.iconTintEnabled;
        this.textScale = other.textScale;
        this.selectable = other.selectable;
        this.enabled = other.enabled;
        this.dirty = other.dirty;
        this.normalTextColor = other.normalTextColor;
        this.selectedTextColor = other.selectedTextColor;
    }
}
