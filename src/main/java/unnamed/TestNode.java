/*
 * Tree node for tests, with a parent link and the node's rules, suite flag and class.
 */
package unnamed;

public interface TestNode {

    public abstract Handle[] getRules();


    public abstract boolean isSuite();


    public abstract Class<?> getTestClass();


    public abstract TestNode getParent();

}
