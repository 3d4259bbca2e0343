/*
 * Immutable fetch settings built through Builder: verbose and dry-run flags, an optional remote
 * name, and include and exclude name lists. build wraps both lists as read-only. The includes are
 * copied first, so later addInclude calls do not change options already built. The excludes are
 * wrapped without copying, so later changes to the list passed to setExcludes stay visible.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;

public final class FetchOptions {
    private final boolean verbose;
    private final boolean dryRun;
    @Nullable
    private final String remoteName;

    @NonNull
    private final List<String> includes;
    private final List<String> excludes;

    private FetchOptions(
            List<String> excludes,
            boolean verbose,
            boolean dryRun,
            @Nullable String remoteName,
            @NonNull List<String> includes) {
        this.excludes = excludes;
        this.verbose = verbose;
        this.dryRun = dryRun;
        this.remoteName = remoteName;
        // excludes has no such check here; build would already fail on a null excludes list,
        // because Collections.unmodifiableList rejects null.
        this.includes = Objects.requireNonNull(includes);
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isDryRun() {
        return dryRun;
    }

    @Nullable
    public String getRemoteName() {
        return remoteName;
    }

    public List<String> getExcludes() {
        return excludes;
    }

    @NonNull
    public List<String> getIncludes() {
        return includes;
    }

    public static final class Builder {
        private boolean verbose;
        private boolean dryRun;
        private String remoteName;
        /**
         * Defaults to an empty list so build works when setExcludes is never called.
         */
        private List<String> excludes = Collections.emptyList();
        /**
         * Accumulates across addInclude calls in call order; duplicate names are kept.
         */
        private final List<String> includes = new ArrayList<>();

        private Builder() {
        }

        public Builder addInclude(@NonNull String name) {
            includes.add(name);
            return this;
        }

        public Builder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public Builder setRemoteName(@Nullable String remoteName) {
            this.remoteName = remoteName;
            return this;
        }

        public FetchOptions build() {
            return new FetchOptions(
                    Collections.unmodifiableList(excludes),
                    verbose,
                    dryRun,
                    remoteName,
                    Collections.unmodifiableList(new ArrayList<>(includes)));
        }

        public Builder setDryRun(boolean dryRun) {
            this.dryRun = dryRun;
            return this;
        }

        public Builder setExcludes(List<String> excludes) {
            this.excludes = excludes;
            return this;
        }
    }
}
