package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.RefUpdate;

/**
 * A ref rename as one step: {@code source} is the update of the new name, {@code origin} the update
 * of the ref being renamed; {@link #execute()} moves the ref and reports the result.
 */
public abstract class BaseRefUpdate {
    protected final RefUpdate source;

    protected final RefUpdate origin;

    protected BaseRefUpdate(final RefUpdate source, final RefUpdate origin) {
        this.source = source;
        this.origin = origin;
    }

    public abstract RefUpdate.Result execute() throws IOException;
}
