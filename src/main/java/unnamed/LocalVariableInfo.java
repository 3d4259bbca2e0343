/*
 * Holds one local-variable debug entry and replays it into an ASM MethodVisitor. The start and end
 * LabelNodes are turned into ASM labels at that point.
 */
package unnamed;

import org.objectweb.asm.MethodVisitor;

public class LocalVariableInfo {
    public String name;
    public String descriptor;
    public String signature;
    public LabelNode start;
    public LabelNode end;
    public int index;

    public LocalVariableInfo(String name, String descriptor, String signature, LabelNode start, LabelNode end, int index) {
        this.name = name;
        this.descriptor = descriptor;
        this.signature = signature;
        this.start = start;
        this.end = end;
        this.index = index;
    }

    /**
     * start and end must be non-null, because getLabel is called on both.
     */
    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitLocalVariable(name, descriptor, signature, start.getLabel(), end.getLabel(), index);
    }
}
