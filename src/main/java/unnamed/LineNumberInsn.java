package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;

/**
 * A node that represents a line number declaration.
 */
public class LineNumberInsn extends AbstractInsnNode {
  /** The line number. */
  public int line;

  /** The first instruction corresponding to this line number. */
  public LabelNode label;

  /**
   * Constructs a new {@link LineNumberInsn}.
   *
   * @param line the line number.
   * @param label the first instruction corresponding to this line number.
   */
  public LineNumberInsn(final int line, final LabelNode label) {
    super(-1);
    this.line = line;
    this.label = label;
  }

  @Override
  public int getType() {
    return 15;
  }

  @Override
  public void accept(final MethodVisitor methodVisitor) {
    methodVisitor.visitLineNumber(line, label.getLabel());
  }

  @Override
  public AbstractInsnNode clone(final Map<LabelNode, LabelNode> clonedLabels) {
    return new LineNumberInsn(line, AbstractInsnNode.cloneLabel(label, clonedLabels));
  }
}
