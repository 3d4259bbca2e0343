/*
 * Represents an ASM Label as a pseudo-instruction node with opcode -1 and type 8, and emits it
 * through visitLabel; cloning returns this node's counterpart from a map the caller supplies.
 */
package unnamed;

import java.util.Map;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;

public class LabelNode extends AbstractInsnNode {
    private Label label;

    @Override
    public int getType() {
        return 8;
    }

    public LabelNode() {
        super(-1);
    }

    public LabelNode(Label label) {
        super(-1);
        this.label = label;
    }

    @Override
    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitLabel(getLabel());
    }

    @Override
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> map) {
        return map.get(this);
    }

    public Label getLabel() {
        // The label is created lazily, so after resetLabel the next request makes a fresh one.
        if (this.label == null) {
            this.label = new Label();
        }
        return this.label;
    }

    public void resetLabel() {
        this.label = null;
    }
}
