package unnamed;

import java.util.Arrays;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;

/**
 * An invokedynamic instruction with its bootstrap method and arguments.
 * 
 * <p>Instances are immutable.</p>
 */
public final class InvokeDynamicItem
{
    private final String name;
    private final String descriptor;
    private final Handle2 bootstrap;
    private final Object[] bootstrapArgs;
  

    /**
     * @param name the method name.
     * @param descriptor the method descriptor.
     * @param bootstrap the bootstrap method handle.
     * @param bootstrapArgs the bootstrap method arguments.
     */
    public InvokeDynamicItem(String name, String descriptor, Handle2 bootstrap, Object... bootstrapArgs)
    {
        this.name = name;
        this.descriptor = descriptor;
        this.bootstrap = bootstrap;
        // The array is kept as passed; with no trailing arguments it is empty.
        this.bootstrapArgs = bootstrapArgs;
    }

    public void visitTo(MethodVisitor mv)
    {
        mv.visitInvokeDynamicInsn(name, descriptor, new Handle(bootstrap.getTag(), bootstrap.getOwner(), bootstrap.getName(), bootstrap.getDesc(), bootstrap.isInterface()), bootstrapArgs);
    }

    /** Method descriptor */
    public String getDescriptor() { return this.descriptor; }

    @Override
    public boolean equals(Object that)
    {
        if (that == this) {
            return true;
        }

        if (!(that instanceof InvokeDynamicItem)) {
            return false;
        }

        InvokeDynamicItem dynItem = (InvokeDynamicItem) that;
        // Requires name, descriptor and bootstrap to be non-null; arguments are compared element
        // by element.
        return name.equals(dynItem.name)
                && descriptor.equals(dynItem.descriptor)
                && bootstrap.equals(dynItem.bootstrap)
                && Arrays.equals(bootstrapArgs, dynItem.bootstrapArgs);
    }

    @Override
    public int hashCode() {
        // Each field hash is rotated by a different amount so equal hashes in different fields do
        // not cancel out under XOR.
        return name.hashCode()
                ^ Integer.rotateLeft(descriptor.hashCode(), 8)
                ^ Integer.rotateLeft(bootstrap.hashCode(), 16)
                ^ Integer.rotateLeft(Arrays.hashCode(bootstrapArgs), 24);
    }

    @Override
    public String toString()
    {
        return name + " : " + descriptor + " " + bootstrap
                + " " + Arrays.toString(bootstrapArgs);
    }

    /**
     * Returns the bootstrap argument at the given index.
     * 
     * @param index - the index in the bootstrapArgs.
     * @return the argument.
     */
    public Object getBootstrapArg(int index) { return bootstrapArgs[index]; }

    public String getName() { return this.name; }

    public Handle2 getBootstrap() { return this.bootstrap; }

    public int getBootstrapArgCount() { return this.bootstrapArgs.length; }

    public Object[] getBootstrapArgs() { return this.bootstrapArgs; }

    public int getArgumentSize() {
        // Only the first descriptor character is checked: J (long) and D (double) take two slots,
        // anything else one.
        switch (descriptor.charAt(0)) {
            case 'J':
            case 'D':
                return 2;
            default:
                return 1;
        }
    }
}
