package unnamed;

import org.eclipse.jgit.lib.Repository;

/**
 * Declares no members; everything comes from SelfTypedBase, parameterized with this class and
 * Repository.
 */
public class MergeBaseConfig extends SelfTypedBase<MergeBaseConfig, Repository> {
}
