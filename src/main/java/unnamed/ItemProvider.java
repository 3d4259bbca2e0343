/*
 * Exposes a MarkerLookup item together with a name, both through getters.
 */
package unnamed;

public interface ItemProvider {
    MarkerLookup getItem();
    String getName();
}
