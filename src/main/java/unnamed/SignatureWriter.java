/*
 * Rebuilds a generic signature string from ASM SignatureVisitor callbacks, appending each visited
 * element to one buffer that toString returns. Two flags track whether the formal type-parameter
 * '<' and the parameter '(' are open, and nesting records, one bit per class-type level, whether
 * that level has opened a '<' for type arguments.
 */
package unnamed;

import org.objectweb.asm.signature.SignatureVisitor;

public class SignatureWriter extends SignatureVisitor {
    private final StringBuilder buffer = new StringBuilder();

    private boolean typeParamsOpen;
    private boolean paramsOpen;
    /**
     * Each class type shifts left by one bit and its low bit is set once '<' is written; for
     * Map<String,List<X>> the value goes 0, 1, 2, 1, 2, 3, 6, 3, 1, 0, and visitEnd writes '>'
     * only on levels whose bit was 1.
     */
    private int nesting;

    public SignatureWriter() {
        // Passes a fixed API value to the ASM base class.
        super(458752);
    }

    private void closeNesting() {
        if (nesting % 2 == 1) {
            buffer.append('>');
        }
        nesting /= 2;
    }

    private void closeTypeParams() {
        if (typeParamsOpen) {
            typeParamsOpen = false;
            buffer.append('>');
        }
    }

    @Override
    public void visitFormalTypeParameter(String str) {
        if (!typeParamsOpen) {
            typeParamsOpen = true;
            buffer.append('<');
        }
        buffer.append(str);
        buffer.append(':');
    }

    @Override
    public SignatureVisitor visitClassBound() {
        return this;
    }

    @Override
    public SignatureVisitor visitInterfaceBound() {
        buffer.append(':');
        return this;
    }

    @Override
    public SignatureVisitor visitInterface() {
        return this;
    }

    /**
     * Closing type parameters here and in the two methods below puts '>' before the superclass or
     * parameter list.
     */
    @Override
    public SignatureVisitor visitSuperclass() {
        closeTypeParams();
        return this;
    }

    @Override
    public SignatureVisitor visitParameterType() {
        closeTypeParams();
        if (!paramsOpen) {
            paramsOpen = true;
            buffer.append('(');
        }
        return this;
    }

    @Override
    public SignatureVisitor visitReturnType() {
        closeTypeParams();
        // A method with no parameters still gets '(' so the result reads "()" before the return
        // type.
        if (!paramsOpen) {
            buffer.append('(');
        }
        buffer.append(')');
        return this;
    }

    @Override
    public SignatureVisitor visitExceptionType() {
        buffer.append('^');
        return this;
    }

    @Override
    public void visitBaseType(char str) {
        buffer.append(str);
    }

    @Override
    public void visitTypeVariable(String str) {
        buffer.append('T');
        buffer.append(str);
        buffer.append(';');
    }

    @Override
    public SignatureVisitor visitArrayType() {
        buffer.append('[');
        return this;
    }

    @Override
    public void visitClassType(String str) {
        buffer.append('L');
        buffer.append(str);
        nesting *= 2;
    }

    @Override
    public void visitInnerClassType(String str) {
        // Closes the outer class's arguments before '.' so an inner type follows its outer '>'.
        closeNesting();
        buffer.append('.');
        buffer.append(str);
        nesting *= 2;
    }

    @Override
    public void visitTypeArgument() {
        if (nesting % 2 == 0) {
            nesting |= 1;
            buffer.append('<');
        }
        buffer.append('*');
    }

    @Override
    public SignatureVisitor visitTypeArgument(char str) {
        if (nesting % 2 == 0) {
            nesting |= 1;
            buffer.append('<');
        }
        // '=' marks an exact argument and writes nothing; '+' and '-' wildcards are written as
        // they are.
        if (str != '=') {
            buffer.append(str);
        }
        return this;
    }

    @Override
    public void visitEnd() {
        closeNesting();
        buffer.append(';');
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
