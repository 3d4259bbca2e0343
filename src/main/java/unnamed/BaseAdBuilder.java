/*
 * A builder base that allows none of the file-based sources. Each file setter accepts only null
 * and throws IllegalArgumentException for any file, and setUnsupportedFile always throws
 * UnsupportedOperationException. build runs the parent build, then supplies a default
 * ObjectReaderCache and RepositoryDescription for any config still unset, so after build both
 * getters are non-null. Subclasses provide createResult, and every setter returns self() cast to B
 * for chaining.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public abstract class BaseAdBuilder<B extends BaseAdBuilder, R extends AdResult> extends AbstractAdBuilder<B, R> {
    private ObjectReaderCache requestConfig;
    private RepositoryDescription extraConfig;

    @Override
    public abstract R createResult() throws IOException;

    @Override
    public B build() throws IllegalArgumentException, IOException {
        super.build();
        // Defaults are created only when a value is null, so a config set before build is kept,
        // and building again replaces nothing.
        if (this.getRequestConfig() == null) {
            this.setRequestConfig(new ObjectReaderCache());
        }

        if (this.getExtraConfig() == null) {
            this.setExtraConfig(new RepositoryDescription());
        }

        return (B) self();
    }

    @Override
    public B setLocalFile(File file) {
        // Passing null leaves the builder unchanged and returns it; any non-null File throws.
        if (file != null) {
            throw new IllegalArgumentException();
        } else {
            return (B) self();
        }
    }

    @Override
    public B setAssetFile(File file) {
        if (file != null) {
            throw new IllegalArgumentException();
        } else {
            return (B) self();
        }
    }

    public ObjectReaderCache getRequestConfig() {
        return this.requestConfig;
    }

    @Override
    public B setResourceFile(File file) {
        if (file != null) {
            throw new IllegalArgumentException();
        } else {
            return (B) self();
        }
    }

    @Override
    public B setFileSource(File file) {
        if (file != null) {
            throw new IllegalArgumentException();
        } else {
            return (B) self();
        }
    }

    public RepositoryDescription getExtraConfig() {
        return this.extraConfig;
    }

    @Override
    public B setUnsupportedFile(File unsupportedFile) {
        // Throws for every argument, null included, with the message taken from StringTable.
        throw new UnsupportedOperationException(StringTable.getInstance().unsupportedOperation);
    }

    public B setRequestConfig(ObjectReaderCache requestConfig) {
        this.requestConfig = requestConfig;
        return (B) self();
    }

    public B setExtraConfig(RepositoryDescription extraConfig) {
        this.extraConfig = extraConfig;
        return (B) self();
    }
}
