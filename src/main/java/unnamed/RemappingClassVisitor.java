package unnamed;

import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.commons.SignatureRemapper;
import org.objectweb.asm.signature.SignatureVisitor;

/**
 * Signature visitor that renames the classes of a signature through a {@link ClassNameRemapper}
 * and hands the result to the next visitor; ASM's signature remapper walks the signature.
 */
public class RemappingClassVisitor extends SignatureRemapper {
    public RemappingClassVisitor(SignatureVisitor visitor, ClassNameRemapper remapper) {
        super(visitor, new Remapper() {
            @Override
            public String map(String internalName) {
                return remapper.mapLocalName(internalName);
            }
        });
    }
}
