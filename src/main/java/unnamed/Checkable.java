/*
 * Contract for objects that report, through isReady, whether they are ready.
 */
package unnamed;

public interface Checkable {

	boolean isReady();
}
