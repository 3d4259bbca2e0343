/*
 * One immutable step in a reflective lookup path.
 */
package unnamed;

/**
 * 反射查找路径上的一步：所在的类、经过的字段，以及这一步的种类（根、父类、字段）。
 */
public class PathStep {
    public final String className;
    public final String fieldName;
    public final int kind;

    public PathStep(String className, String fieldName, int kind) {
        this.className = className;
        this.fieldName = fieldName;
        this.kind = kind;
    }

    /**
     * Prints the kind first; kind 2, class "A" and field "f" give "2 A f".
     */
    @Override
    public String toString() {
        return kind + " " + className + " " + fieldName;
    }
}
