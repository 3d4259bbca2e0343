/*
 * Method-call instruction node that holds an owner, name, descriptor and interface flag. accept
 * replays it into an ASM MethodVisitor as visitMethodInsn, followed by its annotations. remap
 * copies it with the same fields, and getType reports 5.
 */
package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;

public class RemappableMethodInsn extends AbstractInsnNode {
    public boolean isInterface;
    public String methodDescriptor;
    public String methodName;
    public String owner;

    /**
     * Opcode 185 is the JVM's invokeinterface, so the interface flag is true exactly for that
     * opcode.
     */
    public RemappableMethodInsn(int opcodeAndSource, String name, String descriptor, String signature) {
        this(opcodeAndSource, name, descriptor, signature, opcodeAndSource == 185);
    }

    @Override
    public void accept(MethodVisitor mv) {
        mv.visitMethodInsn(this.opcode, this.owner, this.methodName, this.methodDescriptor, this.isInterface);
        acceptAnnotations(mv);
    }

    public void setOpcode(int opcode2) {
        this.opcode = opcode2;
    }

    @Override
    public AbstractInsnNode remap(Map<LabelNode, LabelNode> labels) {
        // The label map is not used because a method call refers to no labels. The new node is
        // passed through copyFrom with this node.
        return new RemappableMethodInsn(this.opcode, this.owner, this.methodName, this.methodDescriptor, this.isInterface).copyFrom(this);
    }

    @Override
    public int getType() {
        return 5;
    }

    /**
     * Parameters are assigned by position: name sets owner, descriptor sets methodName, and
     * signature sets methodDescriptor.
     */
    public RemappableMethodInsn(int opcodeAndSource, String name, String descriptor, String signature, boolean isInterface2) {
        super(opcodeAndSource);
        this.owner = name;
        this.methodName = descriptor;
        this.methodDescriptor = signature;
        this.isInterface = isInterface2;
    }
}
