/*
 * Describes a fetch negotiation request: the object ids wanted and already held, a minimum count,
 * a filter spec, option strings and an optional peer name, gathered in the nested Builder and
 * handed to FetchRequest.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.FilterSpec;

public final class NegotiationRequest extends FetchRequest {
    public NegotiationRequest(@NonNull Set<ObjectId> wants, int minCount, @NonNull Set<ObjectId> haves, @NonNull FilterSpec mode, @NonNull Set<String> options, @Nullable String peerName) {
        // This request takes no value for two of the FetchRequest arguments, so a fixed 0 and an
        // empty list fill them.
        super(wants, minCount, haves, mode, options, 0, Collections.emptyList(), peerName);
    }

    /**
     * Accumulates request fields by chained calls; the id and option sets are HashSets, so adding
     * the same id or option twice keeps one copy.
     */
    public static final class Builder {
        public final Set<ObjectId> haves;
        public int minCount;
        public final Set<ObjectId> wants;
        public FilterSpec mode;
        public String peerName;
        public final Set<String> options;

        /**
         * Until set, minCount is 0, peerName is null and mode is FilterSpec.NO_FILTER.
         */
        public Builder() {
            this.haves = new HashSet<>();
            this.wants = new HashSet<>();
            this.mode = FilterSpec.NO_FILTER;
            this.options = new HashSet<>();
        }

        public Builder addOptions(Collection<String> values) {
            this.options.addAll(values);
            return this;
        }

        public Builder setMinCount(int count) {
            this.minCount = count;
            return this;
        }

        public Builder addWant(ObjectId id) {
            this.wants.add(id);
            return this;
        }

        /**
         * Null is rejected here with a NullPointerException, so mode never leaves this setter as
         * null.
         */
        public Builder setMode(@NonNull FilterSpec mode) {
            this.mode = Objects.requireNonNull(mode);
            return this;
        }

        public Builder addHave(ObjectId id) {
            this.haves.add(id);
            return this;
        }

        /**
         * The builder's own sets are passed in, so later changes to the builder may reach an
         * already built request.
         */
        public NegotiationRequest build() {
            return new NegotiationRequest(this.wants, this.minCount, this.haves, this.mode, this.options, this.peerName);
        }

        public Builder setPeerName(String name) {
            this.peerName = name;
            return this;
        }
    }
}
