/*
 * Singleton MapProcessor whose mapRefs passes the map to MapProcessor.identity and returns that
 * same instance.
 */
package unnamed;

import java.util.Map;

public final class MapTransformer implements MapProcessor {
    public static final MapTransformer INSTANCE = new MapTransformer();

    @Override
    public final Map mapRefs(Map refs) {
        MapProcessor.identity(refs);
        return refs;
    }
}
