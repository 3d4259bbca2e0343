/*
 * Class-file attribute named ModuleResolution whose body is one unsigned 16-bit value holding the
 * resolution bit flags; read parses it and write emits it.
 */
package unnamed;

import org.objectweb.asm.Attribute;
import org.objectweb.asm.ByteVector;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;

public final class ModuleResolutionAttribute extends Attribute {
    /**
     * Each flag is a distinct power of two meant to be OR-ed into resolution; for example, 2 | 8 =
     * 10.
     */
    public static final int DO_NOT_RESOLVE_BY_DEFAULT = 1;
    public static final int WARN_DEPRECATED = 2;
    public static final int WARN_DEPRECATED_FOR_REMOVAL = 4;
    public static final int WARN_INCUBATING = 8;
    public int resolution;

    public ModuleResolutionAttribute(int i) {
        super("ModuleResolution");
        this.resolution = i;
    }

    @Override
    public Attribute read(ClassReader classReader, int i, int i2, char[] cArr, int i3, Label[] labelArr) {
        return new ModuleResolutionAttribute(classReader.readUnsignedShort(i));
    }

    @Override
    public ByteVector write(ClassWriter classWriter, byte[] bArr, int i, int i2, int i3) {
        ByteVector byteVector = new ByteVector();
        // Only the low 16 bits are written, and the writer arguments are not consulted.
        byteVector.putShort(this.resolution);
        return byteVector;
    }

    public ModuleResolutionAttribute() {
        this(0);
    }
}
