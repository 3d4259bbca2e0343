/*
 * A frame layout that keeps its first child as the front and every other child as the back,
 * switching sides by changing child visibility.
 */
package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** 双面卡片：第一个子视图是正面，其余是背面；flip 翻到另一面后回调 onTurnBack。 */
public class DoubleSidedCard extends FrameLayout {
    private boolean enableFlip = true;
    private boolean showingBack;
    private Runnable onTurnBack;

    public DoubleSidedCard(Context context) {
        this(context, null);
    }

    public DoubleSidedCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, so the front is shown here and not in the
        // constructor.
        showSide(false);
    }

    public boolean isEnableFlip() {
        return enableFlip;
    }

    public void setEnableFlip(boolean enableFlip) {
        this.enableFlip = enableFlip;
    }

    public void setOnTurnBack(Runnable onTurnBack) {
        this.onTurnBack = onTurnBack;
    }

    /** 翻到另一面 */
    public void flip() {
        // onTurnBack runs after every flip, in either direction.
        showSide(!showingBack);
        if (onTurnBack != null) {
            onTurnBack.run();
        }
    }

    public void showBack() {
        showSide(true);
    }

    /** 回到正面 */
    public void reset() {
        showSide(false);
    }

    private void showSide(boolean back) {
        showingBack = back;
        for (int i = 0; i < getChildCount(); i++) {
            // (i == 0) != back shows the first child when back is false and every other child when
            // back is true; INVISIBLE keeps the hidden side's layout space.
            getChildAt(i).setVisibility((i == 0) != back ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
