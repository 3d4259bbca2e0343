/*
 * Instruction node that pushes a constant. accept forwards the value to a MethodVisitor's
 * visitLdcInsn and then replays the node's annotations.
 */
package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;

public class LdcInsn extends AbstractInsnNode {

    public Object value;

    public LdcInsn(Object cst) {
        super(18);
        this.value = cst;
    }

    @Override
    public void accept(final MethodVisitor methodVisitor) {
        methodVisitor.visitLdcInsn(value);
        acceptAnnotations(methodVisitor);
    }

    @Override
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> map) {
        // The label map is unused because the node holds no labels; the copy shares the same value
        // reference.
        return new LdcInsn(value).cloneAnnotations(this);
    }

    @Override
    public int getType() {
        return 9;
    }
}
