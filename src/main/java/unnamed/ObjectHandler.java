/*
 * Extends AdListener3 with a handle method that takes one untyped object.
 */
package unnamed;

public interface ObjectHandler extends AdListener3 {
    void handle(Object objects);
}
