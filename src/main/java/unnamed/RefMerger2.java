/*
 * Stateless singleton BinaryOperator for JGit refs: apply casts both arguments to Ref, passes them
 * to an UploadPack static method, and returns the second.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.UploadPack;

public final class RefMerger2 implements BinaryOperator {
  public static final RefMerger2 INSTANCE = new RefMerger2();

  @Override
  public final Object apply(Object obj, Object obj2) {
    Ref ref = (Ref) obj;
    Ref ref2 = (Ref) obj2;
    UploadPack.O0o〇〇bbld289738(ref, ref2);
    return ref2;
  }
}
