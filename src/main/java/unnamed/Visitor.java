/*
 * Declares eight visit callbacks, each taking a CodeNode or AdLoader2 plus int, boolean or float
 * operands, on top of the CombinedListener and Annotatable contracts.
 */
package unnamed;

public interface Visitor extends CombinedListener, Annotatable {
    void visitIntInsn(CodeNode node, int a, int b);

    void visitVarInsn(CodeNode node, int a, int b);

    void visitTypeInsn(AdLoader2 loader, int a, int b);

    void visitFrame(AdLoader2 loader, boolean a, float b, int c, int d, int e);

    void visitLabel(CodeNode node, boolean b);

    void visitEnd(AdLoader2 loader, boolean b);

    void visitFieldInsn(AdLoader2 loader, int a, int b);

    void visitMethodInsn(CodeNode node, boolean a, float b, int c, int d, int e);
}
