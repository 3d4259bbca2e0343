package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.qmuiteam.qmui.skin.QMUISkinManager;

/** Applies one skin attribute of the current theme to a view. */
public interface SkinAttrHandler {
    void apply(QMUISkinManager skinManager, View view, Resources.Theme theme, String attrName, int attrValueResId);
}
