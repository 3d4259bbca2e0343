package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Marker;
import org.slf4j.helpers.BasicMarker;

/**
 *  An implementation of the {@link MarkerLookup} interface that returns
 *  {@link BasicMarker} named instances.
 *  
 */
public class BasicMarkerFactory implements MarkerLookup {

    private final ConcurrentMap<String, Marker> markerMap = new ConcurrentHashMap<String, Marker>();

	/**
	 * Create a {@link BasicMarker} instance given its name.
	 * 
	 * @param name
	 *                The marker name. Must not be null.
	 * @throws IllegalArgumentException
	 *                 if the name param is null
	 */
	@Override
	public Marker getMarker(String name) {
		if (name == null) {
			throw new IllegalArgumentException("Marker name cannot be null");
		}

        Marker marker = markerMap.get(name);
        if (marker == null) {
            marker = createMarker(name);
            Marker existing = markerMap.putIfAbsent(name, marker);
            if (existing != null) {
                marker = existing;
            }
        }
        return marker;
	}

	@Override
	public boolean hasMarker(String name) {
		if(name == null) {
			return false;
		} else {
            return markerMap.containsKey(name);
		}
	}

	/*
	 * Removes the named marker from the cache and reports whether it was present.
	 */
	@Override
	public boolean isMarkerEnabled(String name) {
		if(name == null) {
			return false;
		} else {
            Marker found = markerMap.remove(name);
            return found != null;
		}
	}

	/*
	 * Returns a new marker that is not kept in the cache.
	 */
	@Override
	public Marker createMarker(String name) {
		return new org.slf4j.helpers.BasicMarkerFactory().getDetachedMarker(name);
	}
}
