/*
 * Holds the parameters of one fetch: it extends FetchRequest with lists of wanted object ids and
 * wanted refs, have refs, extra refs, and include-tags and thin-pack flags. The nested Builder
 * collects values through chained setters or its public fields. build() then passes them by
 * position to the constructor, which forwards eight of them to the superclass and keeps the rest.
 * The lists are handed over as references rather than copies, so a built request reflects changes
 * made to the builder afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.FilterSpec;

public final class FetchRequest2 extends FetchRequest {
    private final List<ObjectId> wantIds2;
    private final List<String> wantRefs2;
    private final boolean includeTags;
    @NonNull
    private final List<String> haveRefs;
    private final boolean thinPack;
    @NonNull
    private final List<String> extraRefs;

    /**
     * Null-checks the want-id, want-ref and have-ref lists before storing them; extraRefList is
     * stored as given. The super call takes the arguments in a different order from this
     * signature: for example the third parameter, shallowIdSet, goes first to super and the
     * fourth, wantIdSet, goes third.
     */
    public FetchRequest2(@NonNull List<ObjectId> wantIdList, @NonNull List<String> wantRefList,
                         @NonNull Set<ObjectId> shallowIdSet, @NonNull Set<ObjectId> wantIdSet,
                         int timeout, @NonNull List<String> wantRefs, int depth,
                         @NonNull FilterSpec agent, boolean includeTagsFlag,
                         @NonNull Set<String> filter, @Nullable String capabilities,
                         @NonNull List<String> haveRefList, boolean thinPackFlag,
                         @NonNull List<String> extraRefList) {
        super(shallowIdSet, depth, wantIdSet, agent, filter, timeout, wantRefs, capabilities);
        Objects.requireNonNull(wantIdList);
        this.wantIds2 = wantIdList;
        Objects.requireNonNull(wantRefList);
        this.wantRefs2 = wantRefList;
        this.includeTags = includeTagsFlag;
        Objects.requireNonNull(haveRefList);
        this.haveRefs = haveRefList;
        this.thinPack = thinPackFlag;
        this.extraRefs = extraRefList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @NonNull
    public List<ObjectId> getWantIds2() {
        return this.wantIds2;
    }

    @NonNull
    public List<String> getWantRefs2() {
        return this.wantRefs2;
    }

    public boolean isThinPack() {
        return this.thinPack;
    }

    public boolean isIncludeTags() {
        return this.includeTags;
    }

    @NonNull
    public List<String> getHaveRefs() {
        return this.haveRefs;
    }

    @NonNull
    public List<String> getExtraRefs() {
        return this.extraRefs;
    }

    /**
     * Every collection starts empty, and each add method appends without validation. The HashSet
     * fields drop duplicates, so adding the same ObjectId twice to haves leaves one entry, while
     * the list fields keep repeats in insertion order. Because the fields are public, callers can
     * also change them directly, bypassing the setters.
     */
    public static final class Builder {
        public final List<ObjectId> capabilities = new ArrayList<>();
        public final List<String> wants = new ArrayList<>();
        public final Set<ObjectId> haves = new HashSet<>();
        public final Set<ObjectId> shallows = new HashSet<>();
        public final List<String> filters = new ArrayList<>();
        public final Set<String> capabilityNames = new HashSet<>();
        public final List<String> haveRefs = new ArrayList<>();
        public final List<String> extraRefs = new ArrayList<>();
        /**
         * thinPack, includeTags, depth and maxCount keep their Java defaults (false and 0) unless
         * set.
         */
        public boolean thinPack;
        public boolean includeTags;
        public int depth;
        public int maxCount;
        @Nullable
        public String sourceName;
        /**
         * Starts as NO_FILTER; setTagMode rejects null, so this value is never null unless the
         * public field is assigned directly. build passes it as the constructor's FilterSpec
         * argument.
         */
        public FilterSpec tagMode = FilterSpec.NO_FILTER;

        private Builder() {
        }

        public Builder addCapability(String capability) {
            this.capabilityNames.add(capability);
            return this;
        }

        public int getDepth() {
            return this.depth;
        }

        public Builder addHaveRef(@NonNull String haveRef) {
            this.haveRefs.add(haveRef);
            return this;
        }

        public Builder setMaxCount(int count) {
            this.maxCount = count;
            return this;
        }

        public Builder setSourceName(@Nullable String name) {
            this.sourceName = name;
            return this;
        }

        /**
         * There is no way to turn the flag off again except by writing the public field.
         */
        public Builder enableIncludeTags() {
            this.includeTags = true;
            return this;
        }

        public Builder setTagMode(@NonNull FilterSpec spec) {
            Objects.requireNonNull(spec);
            this.tagMode = spec;
            return this;
        }

        public Builder setDepth(int value) {
            this.depth = value;
            return this;
        }

        public boolean hasFilter() {
            return !this.filters.isEmpty();
        }

        public int getMaxCount() {
            return this.maxCount;
        }

        public Builder setThinPack(boolean flag) {
            this.thinPack = flag;
            return this;
        }

        public Builder addFilter(String filter) {
            this.filters.add(filter);
            return this;
        }

        public Builder addHave(ObjectId id) {
            this.haves.add(id);
            return this;
        }

        public Builder addShallow(ObjectId id) {
            this.shallows.add(id);
            return this;
        }

        public Builder addExtraRef(@NonNull String extraRef) {
            this.extraRefs.add(extraRef);
            return this;
        }

        /**
         * Appends to the capabilities list, which build passes as the want-id list that
         * getWantIds2 returns.
         */
        public Builder addWant(ObjectId id) {
            this.capabilities.add(id);
            return this;
        }

        /**
         * Appends to wants, which becomes the list returned by getWantRefs2.
         */
        public Builder addWantRef(String wantRef) {
            this.wants.add(wantRef);
            return this;
        }

        /**
         * Can be called more than once. Each request shares this builder's lists, with haveRefs
         * and extraRefs wrapped in read-only views, so anything added after build also appears in
         * requests already built. maxCount fills the constructor's timeout slot, filters its
         * wantRefs slot, capabilityNames its filter set and sourceName its capabilities string.
         */
        public FetchRequest2 build() {
            return new FetchRequest2(this.capabilities, this.wants, this.haves, this.shallows,
                    this.maxCount, this.filters, this.depth, this.tagMode, this.includeTags,
                    this.capabilityNames, this.sourceName,
                    Collections.unmodifiableList(this.haveRefs), this.thinPack,
                    Collections.unmodifiableList(this.extraRefs));
        }
    }
}
