/*
 * A merge function for two refs: it hands both to an UploadPack helper and then keeps the second,
 * and one shared instance serves all callers.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.UploadPack;

public final class CommitRefMerger implements BinaryOperator<Ref> {
	public static final CommitRefMerger INSTANCE = new CommitRefMerger();

	@Override
	public final Ref apply(Ref first, Ref second) {
		UploadPack.〇o〇bbld289738(first, second);
		return second;
	}
}
