/*
 * Marker interface joining ActionListener and ResultListener3 into one type; it adds no members.
 */
package unnamed;

public interface CombinedListener extends ActionListener, ResultListener3 {

}
