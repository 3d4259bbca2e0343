/*
 * Skin handler for float attributes: apply turns the resource id into a float through the theme
 * and hands it to the subclass's applyFloat. Because apply is final, subclasses only decide how
 * the float is applied to the view.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import org.jetbrains.annotations.NotNull;

public abstract class SkinFloatAttrHandler implements SkinAttrHandler {

    @Override
    public final void apply(@NotNull QMUISkinManager skinManager,
                            @NotNull View view,
                            @NotNull Resources.Theme theme,
                            @NotNull String attrName,
                            int attrValueResId) {
        float value = ThemeResources.getFloat(theme, attrValueResId);
        applyFloat(view, attrName, value);
    }


    public abstract void applyFloat(@NonNull View view, @NonNull String attrName, float attrValue);
}
