/*
 * Holds one inner-class table entry as four public, mutable fields and replays it to an ASM
 * ClassVisitor through visitInnerClass, passing the four values unchanged and in constructor
 * order.
 */
package unnamed;

import org.objectweb.asm.ClassVisitor;

/**
 * An entry of the inner class table in a <code>ClassFile</code>.
 */
public class InnerClassEntry
{
    public String name;
    public String outerName;
    public String innerName;
    public int    access;

    public InnerClassEntry(String name, String outerName, String innerName, int access)
    {
        this.name      = name;
        this.outerName = outerName;
        this.innerName = innerName;
        this.access    = access;
    }

    public void accept(ClassVisitor classVisitor)
    {
        classVisitor.visitInnerClass(name, outerName, innerName, access);
    }
}
