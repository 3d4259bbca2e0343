/*
 * Walks a generic signature string character by character and reports each part to an ASM
 * SignatureVisitor. accept reads a whole class or method signature, formal type parameters first;
 * parse reads a single type. Both pass each type to parseType, which returns the index just past
 * what it consumed so the caller continues from there.
 */
package unnamed;

import org.objectweb.asm.signature.SignatureVisitor;

public class SignatureParser2 {
    private final String signature;

    public SignatureParser2(String s) {
        this.signature = s;
    }

    /**
     * An empty signature throws StringIndexOutOfBoundsException at the first charAt; malformed
     * input can throw that or IllegalArgumentException.
     */
    public void accept(SignatureVisitor sig) {
        String name;
        String cs = signature;
        int len = cs.length();
        int pos = 0;
        char c;
        int start;
        if (cs.charAt(0) == '<') {
            // Starting at 2 lets indexOf find the colon after a one-letter name, and each name is
            // cut from pos - 1 because the loop below leaves pos one past the name's first letter:
            // in <T:Ljava/lang/Object;>, the colon is at 2 and the name is substring(1, 2), T.
            pos = 2;
            do {
                start = cs.indexOf(':', pos);
                name = cs.substring(pos - 1, start);
                sig.visitFormalTypeParameter(name);
                pos = start + 1;
                c = cs.charAt(pos);
                // A class bound may be empty, as in T::Ljava/lang/Runnable;, where only interface
                // bounds follow.
                if (c == 'L' || c == '[' || c == 'T') {
                    pos = parseType(cs, pos, sig.visitClassBound());
                }
                // Each further colon starts an interface bound; the first other character read is
                // either the closing > or the first letter of the next name.
                while ((c = cs.charAt(pos++)) == ':') {
                    pos = parseType(cs, pos, sig.visitInterfaceBound());
                }
            } while (c != '>');
        }
        if (cs.charAt(pos) == '(') {
            pos++;
            while (cs.charAt(pos) != ')') {
                pos = parseType(cs, pos, sig.visitParameterType());
            }
            // pos + 1 skips the closing parenthesis; each exception type is likewise preceded by
            // one skipped character.
            pos = parseType(cs, pos + 1, sig.visitReturnType());
            while (pos < len) {
                pos = parseType(cs, pos + 1, sig.visitExceptionType());
            }
        } else {
            pos = parseType(cs, pos, sig.visitSuperclass());
            while (pos < len) {
                pos = parseType(cs, pos, sig.visitInterface());
            }
        }
    }

    public void parse(final SignatureVisitor v) {
        parseType(signature, 0, v);
    }

    private static int parseType(final String s, int pos, final SignatureVisitor v) {
        int end;
        String name;
        char c;
        switch(s.charAt(pos++)) {
            case 'L':
                int start = pos;
                // visited records that the name before < was already reported, so the following .
                // or ; does not report it again; inner sends later names to visitInnerClassType.
                boolean visited = false;
                boolean inner = false;
                while (true) {
                    switch(c = s.charAt(pos++)) {
                        case '.':
                        case ';':
                            if (!visited) {
                                name = s.substring(start, pos - 1);
                                if (inner) {
                                    v.visitInnerClassType(name);
                                } else {
                                    v.visitClassType(name);
                                }
                            }
                            if (c == ';') {
                                v.visitEnd();
                                return pos;
                            }
                            start = pos;
                            visited = false;
                            inner = true;
                            continue;
                        case '<':
                            name = s.substring(start, pos - 1);
                            if (inner) {
                                v.visitInnerClassType(name);
                            } else {
                                v.visitClassType(name);
                            }
                            visited = true;
                            // Reads type arguments up to >, which is left for the outer loop to
                            // consume as an unmatched character.
                            loop1: while (true) {
                                switch(s.charAt(pos)) {
                                    case '>':
                                        break loop1;
                                    case '*':
                                        ++pos;
                                        v.visitTypeArgument();
                                        break;
                                    case '+':
                                    case '-':
                                        // The + or - marker goes to visitTypeArgument and is
                                        // skipped before the bounded type is parsed; plain
                                        // arguments use =.
                                        pos = parseType(s, pos + 1, v.visitTypeArgument(s.charAt(pos)));
                                        break;
                                    default:
                                        pos = parseType(s, pos, v.visitTypeArgument('='));
                                }
                            }
                    }
                }
            case 'T':
                end = s.indexOf(';', pos);
                v.visitTypeVariable(s.substring(pos, end));
                return end + 1;
            case '[':
                return parseType(s, pos, v.visitArrayType());
            case 'I':
            case 'J':
            case 'F':
            case 'D':
            case 'B':
            case 'C':
            case 'S':
            case 'V':
            case 'Z':
                v.visitBaseType(s.charAt(pos - 1));
                return pos;
        }
        throw new IllegalArgumentException();
    }
}
