/*
 * Implements the Visitor callbacks with empty bodies, so a subclass can override only the
 * callbacks it needs and inherit no-ops for the rest. No method reads its arguments or keeps
 * state, and the public constructor does nothing beyond creating the object.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public
class RefreshListenerAdapter implements Visitor{
    public
    RefreshListenerAdapter(){
    }

    @Override
    public void visitVarInsn(final CodeNode codeNode, final int offset, final int size) {
    }

    @Override
    public void visitIntInsn(final CodeNode codeNode, final int offset, final int size) {
    }

    @Override
    public void visitFieldInsn(final AdLoader2 loader, final int offset, final int size) {
    }

    @Override
    public void visitEnd(final AdLoader2 loader, final boolean success) {
    }

    @Override
    public void onResult(@NonNull final AdItem2 item) {
    }

    @Override
    public void visitMethodInsn(final CodeNode codeNode, final boolean dragging, final float percent, final int offset, final int size, final int maxSize) {
    }

    @Override
    public void visitTypeInsn(final AdLoader2 loader, final int offset, final int size) {
    }

    @Override
    public void onLoadMore(@NonNull final AdItem2 item) {
    }

    @Override
    public void visitFrame(final AdLoader2 loader, final boolean dragging, final float percent, final int offset, final int size, final int maxSize) {
    }

    @Override
    public void onStateChanged(@NonNull final AdItem2 item, @NonNull final RefreshState oldState, @NonNull final RefreshState newState) {
    }

    @Override
    public void visitLabel(final CodeNode codeNode, final boolean success) {
    }
}
