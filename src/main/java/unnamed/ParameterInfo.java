/*
 * Holds one method parameter's name and access flags and replays them to an ASM MethodVisitor
 * through visitParameter.
 */
package unnamed;

import org.objectweb.asm.MethodVisitor;

public class ParameterInfo {
    public String paramName;
    public int access;

    public ParameterInfo(String paramName, int access) {
        this.paramName = paramName;
        this.access = access;
    }

    public void accept(MethodVisitor visitor) {
        visitor.visitParameter(paramName, access);
    }
}
