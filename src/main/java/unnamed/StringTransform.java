/*
 * Declares a single method that maps one input string to another.
 */
package unnamed;

public interface StringTransform {
    String transform(String input);
}
