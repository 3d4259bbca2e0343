/*
 * Represents one field-access instruction as a mutable node holding an opcode and the owner, name
 * and descriptor strings. accept replays it into an ASM MethodVisitor, and copy builds an equal
 * node with the annotations carried over.
 */
package unnamed;

import java.util.Map;
import org.objectweb.asm.MethodVisitor;

public class FieldInsnInfo extends AbstractInsnNode {
    public String owner;
    public String fieldName;
    public String fieldDescriptor;

    public FieldInsnInfo(int opcode, String owner, String fieldName, String fieldDescriptor) {
        super(opcode);
        this.owner = owner;
        this.fieldName = fieldName;
        this.fieldDescriptor = fieldDescriptor;
    }

    @Override // unnamed.AbstractInsnNode
    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitFieldInsn(this.opcode, this.owner, this.fieldName, this.fieldDescriptor);
        acceptAnnotations(methodVisitor);
    }

    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    @Override // unnamed.AbstractInsnNode
    public AbstractInsnNode copy(Map<LabelNode, LabelNode> clonedLabels) {
        // The label map is not used, because this node holds no labels; only the annotations are
        // cloned from the source node.
        return new FieldInsnInfo(this.opcode, this.owner, this.fieldName, this.fieldDescriptor)
                .cloneAnnotations(this);
    }

    @Override // unnamed.AbstractInsnNode
    public int getType() {
        // Fixed at 4 for every instance, whatever the opcode.
        return 4;
    }
}
