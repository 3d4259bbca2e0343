/*
 * Exposes a string value and its string label through two getters.
 */
package unnamed;

public interface LabeledValue {

    public String getValue();

    public String getLabel();
}
