/*
 * Splits a string at its first NUL character into a value and a set of tags, and returns both as
 * immutable results.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.jgit.annotations.NonNull;

/**
 * A string value with optional space-separated tags after a NUL separator.
 */
public final class TaggedValue {

    @NonNull public static TaggedValue parse(String string) {
        int index = string.indexOf('\0');
        if (index < 0) return new TaggedValue(string, Collections.<String>emptySet());
        // Tags come from splitting the rest on single spaces, so "main\0ro hidden" gives value
        // "main" and tags {ro, hidden}. Doubled spaces add an empty tag, "main\0" gives the set
        // {""} rather than an empty set, and duplicate tags collapse into one.
        Set<String> flags = Arrays.asList(string.substring(index + 1).split(" "))
                .stream().collect(Collectors.<String>toSet());
        return new TaggedValue(string.substring(0, index), Collections.unmodifiableSet(flags));
    }

    @NonNull public String getValue() {
        return value;
    }

    @NonNull public Set<String> getTags() {
        return tags;
    }

    private final String value;
    private final Set<String> tags;

    private TaggedValue(String value, Set<String> tags) {
        this.value = value;
        this.tags = tags;
    }
}
