/*
 * Repository builder that turns the configured git directory into a repository object and enforces
 * the must-exist option.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.lib.Repository;

public class DirectoryRepositoryBuilder extends AbstractAdBuilder<DirectoryRepositoryBuilder, Repository> {

    /**
     * Chains setGitDir, setup and build, so the builder's settings are resolved before the
     * repository is created.
     */
    public static Repository open(File gitDir) throws IOException {
        return (new DirectoryRepositoryBuilder()).setGitDir(gitDir).setup().build();
    }

    @Override
    public Repository build() throws IOException {
        AttributeParser e = new AttributeParser(this.getConfig());
        // When the must-exist option is set and the repository's file is absent, build fails with
        // the builder's path instead of returning the object.
        if (this.isMustExist() && !e.getFile().exists()) {
            throw new RepositoryNotFoundException(this.getPath());
        } else {
            return e;
        }
    }
}
