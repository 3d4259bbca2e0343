package com.yao.guang.pack.view;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the com.yao.guang SDK's removal marker (not served): an empty view that tells its listener when it
 * leaves the window, i.e. when the container it was added to is taken off the screen.
 */
public class ObservableRemoveView extends View {

    public interface OnRemoveListener {
        void onRemove();
    }

    private OnRemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (removeListener != null) {
            removeListener.onRemove();
        }
    }
}
