package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;

/**
 * A node that represents a zero operand instruction.
 *
 */
public class SimpleInsnNode extends AbstractInsnNode {

  /**
   * Constructs a new {@link SimpleInsnNode}.
   *
   * @param opcode the opcode of the instruction to be constructed.
   */
  public SimpleInsnNode(final int opcode) {
    super(opcode);
  }

  @Override
  public int getType() {
    return 0;
  }

  @Override
  public void accept(final MethodVisitor methodVisitor) {
    methodVisitor.visitInsn(opcode);
    acceptAnnotations(methodVisitor);
  }

  @Override
  public AbstractInsnNode clone(final Map<LabelNode, LabelNode> clonedLabels) {
    return new SimpleInsnNode(opcode).cloneAnnotations(this);
  }
}
