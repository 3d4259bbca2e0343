/*
 * Holds one IINC instruction node, made of a local variable index and a signed increment, and
 * replays it to an ASM MethodVisitor along with its annotations.
 */
package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;

public class IincInstruction extends AbstractInsnNode {
    public int varIndex;
    public int increment;

    public IincInstruction(int varIndex, int increment) {
        // IINC opcode
        super(132);
        this.varIndex = varIndex;
        this.increment = increment;
    }

    @Override
    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitIincInsn(varIndex, increment);
        acceptAnnotations(methodVisitor);
    }

    @Override
    public int getType() {
        return 10;
    }

    @Override
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> labelMap) {
        // An increment refers to no labels, so labelMap is not used. The copy keeps the index and
        // increment and takes its annotations from this node.
        return new IincInstruction(varIndex, increment).cloneAnnotations(this);
    }
}
