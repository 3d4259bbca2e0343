package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;

/**
 * Jump instruction.
 */
public class JumpInsn extends AbstractInsnNode {
  /** Jump to label. */
  public LabelNode label;

  /**
   * Instantiate JumpInsn.
   *
   * @param opcode insn opcode
   * @param label label node
   */
  public JumpInsn(int opcode, LabelNode label) {
    super(opcode);
    this.label = label;
  }

  @Override
  public void visit(MethodVisitor methodVisitor) {
    methodVisitor.visitJumpInsn(opcode, label.getLabel());
    accept(methodVisitor);
  }

  /**
   * Set opcode of this JumpInsn.
   *
   * @param opcode opcode
   */
  public void setOpcode(int opcode) {
    super.opcode = opcode;
  }

  @Override
  public int getType() {
    return 7;
  }

  @Override
  public AbstractInsnNode cloneWithLabels(Map<LabelNode, LabelNode> clonedLabels) {
    return new JumpInsn(opcode, AbstractInsnNode.cloneLabel(label, clonedLabels)).cloneInto(this);
  }
}
