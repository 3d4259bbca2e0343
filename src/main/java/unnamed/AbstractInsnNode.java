package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.TypeAnnotationNode;

/**
 * Lost base of the instruction-node copies (FieldInsnInfo, FrameNode, IincInstruction, IntInsnNode,
 * JumpInsn, LabelNode, LdcInsn, LineNumberInsn, RemappableMethodInsn, SimpleInsnNode, TableSwitchInsn),
 * written from their calls: an opcode, its type annotations, and the visit and copy steps under the names each
 * copy overrides.
 */
public abstract class AbstractInsnNode {

    protected int opcode;
    public List<TypeAnnotationNode> visibleTypeAnnotations;
    public List<TypeAnnotationNode> invisibleTypeAnnotations;

    protected AbstractInsnNode(int opcode) {
        this.opcode = opcode;
    }

    public int getOpcode() {
        return opcode;
    }

    public abstract int getType();

    /** Sends this instruction to the visitor; the base sends only its annotations. */
    public void accept(MethodVisitor methodVisitor) {
        acceptAnnotations(methodVisitor);
    }

    public void visit(MethodVisitor methodVisitor) {
        accept(methodVisitor);
    }

    protected final void acceptAnnotations(MethodVisitor methodVisitor) {
        visitAnnotations(methodVisitor, visibleTypeAnnotations, true);
        visitAnnotations(methodVisitor, invisibleTypeAnnotations, false);
    }

    private static void visitAnnotations(MethodVisitor methodVisitor, List<TypeAnnotationNode> list, boolean visible) {
        if (list == null) {
            return;
        }
        for (TypeAnnotationNode node : list) {
            node.accept(methodVisitor.visitInsnAnnotation(node.typeRef, node.typePath, node.desc, visible));
        }
    }

    /** A copy of this instruction, with its labels replaced by their copies. */
    public AbstractInsnNode clone(Map<LabelNode, LabelNode> clonedLabels) {
        return copy(clonedLabels);
    }

    public AbstractInsnNode copy(Map<LabelNode, LabelNode> clonedLabels) {
        return cloneWithLabels(clonedLabels);
    }

    public AbstractInsnNode cloneWithLabels(Map<LabelNode, LabelNode> clonedLabels) {
        return remap(clonedLabels);
    }

    public AbstractInsnNode remap(Map<LabelNode, LabelNode> clonedLabels) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    static LabelNode cloneLabel(LabelNode label, Map<LabelNode, LabelNode> clonedLabels) {
        return clonedLabels.get(label);
    }

    static LabelNode[] cloneLabels(List<LabelNode> labels, Map<LabelNode, LabelNode> clonedLabels) {
        LabelNode[] clones = new LabelNode[labels.size()];
        for (int i = 0; i < clones.length; i++) {
            clones[i] = clonedLabels.get(labels.get(i));
        }
        return clones;
    }

    /** Copies the type annotations of the given instruction into this one. */
    protected final AbstractInsnNode cloneAnnotations(AbstractInsnNode insn) {
        if (insn.visibleTypeAnnotations != null) {
            visibleTypeAnnotations = new ArrayList<>(insn.visibleTypeAnnotations);
        }
        if (insn.invisibleTypeAnnotations != null) {
            invisibleTypeAnnotations = new ArrayList<>(insn.invisibleTypeAnnotations);
        }
        return this;
    }

    protected final AbstractInsnNode cloneInto(AbstractInsnNode insn) {
        return cloneAnnotations(insn);
    }

    protected final AbstractInsnNode copyFrom(AbstractInsnNode insn) {
        return cloneAnnotations(insn);
    }

    protected final AbstractInsnNode copyAnnotations(AbstractInsnNode insn) {
        return cloneAnnotations(insn);
    }
}
