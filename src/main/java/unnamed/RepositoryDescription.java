/*
 * Immutable holder of an optional description string, compared by that string when set and by
 * identity when null.
 */
package unnamed;

public class RepositoryDescription {
    private final String description;

    public RepositoryDescription() {
        this(null);
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        // Two instances with description repo are equal and share its hash; two with null
        // descriptions are equal only if they are the same object, matching hashCode's
        // identityHashCode fallback.
        if (obj instanceof RepositoryDescription) {
            String name = this.getDescription();
            RepositoryDescription other = (RepositoryDescription) obj;
            String otherName = other.getDescription();
            if (name != null) {
                if (name.equals(otherName)) {
                    return true;
                }
            } else if (this == obj) {
                return true;
            }

            result = false;
        } else {
            result = false;
        }

        return result;
    }

    public int hashCode() {
        return this.getDescription() != null ? this.getDescription().hashCode() : System.identityHashCode(this);
    }

    public String toString() {
        return "DfsRepositoryDescription[" + this.getDescription() + ']';
    }

    public RepositoryDescription(String description) {
        this.description = description;
    }
}
