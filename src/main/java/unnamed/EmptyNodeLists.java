package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list of pattern steps: where a character is not matched, no step follows. */
final class EmptyNodeLists {
    static final List<PatternNode> getChildren = Collections.emptyList();

    private EmptyNodeLists() {
    }
}
