/*
 * Binds a MarkerLookup once, in the static initializer, from StaticMarkerBinder, and uses
 * BasicMarkerFactory when the binder class cannot be loaded; getMarker and getDetachedMarker both
 * delegate to that bound factory.
 */
package unnamed;

import org.slf4j.Marker;
import org.slf4j.impl.StaticMarkerBinder;

public class MarkerFactoryHolder {
	/**
	 * Factory instance
	 */
	public static MarkerLookup factory;

	private static MarkerLookup bindFactory() throws NoClassDefFoundError {
		try {
			// getSingleton() is tried first; NoSuchMethodError means the binder offers only the
			// SINGLETON field.
			return StaticMarkerBinder.getSingleton().getMarkerFactory();
		} catch (NoSuchMethodError e) {
			// fall back to the SINGLETON field when getSingleton() is missing
			return StaticMarkerBinder.SINGLETON.getMarkerFactory();
		}
	}

	private MarkerFactoryHolder() {
	}

	static {
		try {
			factory = bindFactory();
		} catch (NoClassDefFoundError e) {
			factory = new BasicMarkerFactory();
		} catch (Exception e) {
			InternalReporter.error("Unexpected failure while binding MarkerFactory", e);
		}
	}

	public static MarkerLookup getFactory() {
		return factory;
	}

	public static Marker getMarker(String name) {
		return factory.createMarker(name);
	}

	public static Marker getDetachedMarker(String name) {
		return factory.getMarker(name);
	}

}
