/*
 * Supplies a shape's outline as an Android Path built from a keyframe animation and cut by any
 * simultaneous trim paths. getPath rebuilds the path lazily and caches it. This object listens to
 * the animation and to each registered trim, and onValueChanged clears the cache and asks the
 * drawable to redraw. Trims take effect only after setContents has registered them.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class PathContent implements Content, KeyframeAnimation.AnimationListener {
    /**
     * Collects the simultaneous trims gathered in setContents and applies them to each rebuilt
     * path.
     */
    private CompoundTrimPath compoundTrimPath = new CompoundTrimPath();
    private final LottieDrawable drawable;
    private final boolean hidden;
    private final String name;
    private final KeyframeAnimation<?, Path> pathAnimation;
    /**
     * False until getPath rebuilds the path, and set back to false by invalidatePath.
     */
    private boolean pathValid;
    private final Path path = new Path();

    public PathContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeData shapeData) {
        this.name = shapeData.getName();
        this.hidden = shapeData.isHidden();
        this.drawable = lottieDrawable;
        KeyframeAnimation<?, Path> createAnimation = shapeData.getShapePath().createAnimation();
        this.pathAnimation = createAnimation;
        baseLayer.addAnimation(createAnimation);
        createAnimation.addUpdateListener(this);
    }

    private void invalidatePath() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields the just-reset empty path, cached like any other result.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        this.path.set(this.pathAnimation.getValue());
        // Even-odd fill makes overlapping subpaths leave holes instead of merging.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.compoundTrimPath.apply(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public void onValueChanged() {
        invalidatePath();
    }

    @Override
    public void setContents(List<ContentModel> contentsBefore, List<ContentModel> list) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentModel content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) content;
                // Only trims of type SIMULTANEOUSLY are kept, and this object is registered as
                // each one's listener so trim changes also invalidate the path.
                if (trimPathContent.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.compoundTrimPath.addTrimPath(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
        }
    }
}
