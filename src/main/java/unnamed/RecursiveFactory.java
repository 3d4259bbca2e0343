/*
 * Creates RecursiveMergeResolver mergers for the "recursive" merge type from an ObjectWriter and
 * Config or from a Repository.
 */
package unnamed;

import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.merge.Merger;
import org.eclipse.jgit.lib.Repository;

/**
 * The recursive factory.
 */
public class RecursiveFactory extends MergerFactory {

	@Override
	public Merger create(ObjectWriter ow, Config mc) {
		return new RecursiveMergeResolver(ow, mc);
	}

	@Override
	public Merger create(Repository db, boolean inCore) {
		return new RecursiveMergeResolver(db, inCore);
	}

	/**
	 * Delegates with inCore set to false.
	 */
	@Override
	public Merger create(Repository db) {
		return new RecursiveMergeResolver(db, false);
	}

	@Override
	public String getType() {
		return "recursive";
	}
}
