/*
 * Extends ASM's AnnotationNode with an integer state and a PathExpression body, both copied from
 * constructor arguments, and passes path to the node as its descriptor.
 */
package unnamed;

import org.objectweb.asm.tree.AnnotationNode;

public class CodedMessage extends AnnotationNode {
  public int state;
  public PathExpression body;
  public CodedMessage(int kind, PathExpression body, String path) {
    this(458752, kind, body, path);
    // Subclasses calling this constructor get IllegalStateException; they must use the
    // four-argument constructor.
    if (getClass() != CodedMessage.class) {
      throw new IllegalStateException();
    }
  }
  public CodedMessage(int ordinal, int key, PathExpression body, String path) {
    super(ordinal, path);
    this.state = key;
    this.body = body;
  }
}
