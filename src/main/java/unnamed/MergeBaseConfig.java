package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.BaseRepositoryBuilder;

/**
 * Declares no members; everything comes from BaseRepositoryBuilder, parameterized with this class and
 * Repository.
 */
public class MergeBaseConfig extends BaseRepositoryBuilder<MergeBaseConfig, Repository> {
}
