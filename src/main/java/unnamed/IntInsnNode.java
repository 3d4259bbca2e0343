package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;

/**
 * A node that represents a instruction with a single int operand.
 *
 */
public class IntInsnNode extends AbstractInsnNode {

    /** The operand of this instruction. */
    public int operand;

    /**
     * Constructs a new {@link IntInsnNode}.
     *
     * @param opcode the opcode of the instruction to be constructed.
     * @param operand the operand of the instruction to be constructed.
     */
    public IntInsnNode(final int opcode, final int operand) {
        super(opcode);
        this.operand = operand;
    }

    public void setOpcode(final int opcode) {
        this.opcode = opcode;
    }

    /** Type code of an instruction with a single int operand. */
    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void visit(final MethodVisitor methodVisitor) {
        methodVisitor.visitIntInsn(opcode, operand);
        acceptAnnotations(methodVisitor);
    }

    @Override
    public AbstractInsnNode clone(final Map<LabelNode, LabelNode> clonedLabels) {
        return new IntInsnNode(opcode, operand).cloneAnnotations(this);
    }
}
