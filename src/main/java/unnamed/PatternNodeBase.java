package unnamed;

import java.util.List;

public abstract class PatternNodeBase implements PatternNode {
    private final boolean caseSensitive;
    
    private List<PatternNode> children = null;

    /**
     * Instantiates a new {@link PatternNodeBase} instance
     * @param caseSensitive Whether this pattern is case-sensitive
     */
    public PatternNodeBase(boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
    }

    /**
     * Whether this node accepts the given character
     * @param chr Character to test
     * @return Whether the character is accepted
     */
    public abstract boolean matchesChar(char chr);

    /** {@inheritDoc} */
    @Override
    public List<PatternNode> getChildren(char chr) {
        if(matchesChar(chr))
            return children;
        else
            return EmptyNodeLists.getChildren;
    }

    /**
     * Gets whether this pattern is case-sensitive
     * @return Whether this pattern is case-sensitive
     */
    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    /**
     * Sets children of current node
     * @param nodes List of children of current node
     */
    public final void setChildren(List<PatternNode> nodes) {
        if(children != null)
            throw new IllegalStateException(StringTable.getInstance().illegalChildren);

        children = nodes;
    }
}
