/*
 * A single shared, stateless BinaryOperator over JGit Ref values. It casts both arguments to Ref,
 * passes them to UploadPack.Oo〇bbld289738, and returns the second.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.UploadPack;

public final class RefMerger3 implements BinaryOperator {
    public static final RefMerger3 INSTANCE = new RefMerger3();

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        Ref ref = (Ref) obj;
        Ref ref2 = (Ref) obj2;
        UploadPack.Oo〇bbld289738(ref, ref2);
        return ref2;
    }
}
