package unnamed;

import android.content.res.Resources;

import com.qmuiteam.qmui.util.QMUIResHelper;

/** Reads attribute values of a theme, through QMUI's resource helper. */
public final class ThemeResources {
    private ThemeResources() {
    }

    public static float getFloat(Resources.Theme theme, int attr) {
        return QMUIResHelper.getAttrFloatValue(theme, attr);
    }
}
