/*
 * Maps a ref map to another map; identity() returns its argument unchanged, and IDENTITY refers to
 * MapTransformer.INSTANCE.
 */
package unnamed;

import java.util.Map;

import org.eclipse.jgit.lib.Ref;

public interface MapProcessor {
	static final MapProcessor IDENTITY = MapTransformer.INSTANCE;

	static Map identity(Map refsMap) {
		return refsMap;
	}

	Map<String, Ref> mapRefs(
			Map<String, Ref> refsMap);
}
