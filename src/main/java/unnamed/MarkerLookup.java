/*
 * Finds, creates and checks SLF4J markers, each addressed by its name string.
 */
package unnamed;

import org.slf4j.Marker;

public interface MarkerLookup {

    Marker getMarker(String name);

    Marker createMarker(String name);

    boolean isMarkerEnabled(String name);

    boolean hasMarker(String name);

}
