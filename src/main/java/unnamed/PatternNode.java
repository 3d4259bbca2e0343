package unnamed;

import java.util.List;

/** One step of a file-name pattern: the steps that follow it once it has taken a character. */
public interface PatternNode {
    List<PatternNode> getChildren(char chr);
}
