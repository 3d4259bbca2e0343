/*
 * Writes a bundle of repository r to os: every ref in c is added to a BundleWriter, each source in
 * c's specs becomes a PackSourceFilter want, and then the bundle is written.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.jgit.lib.Repository;

public class TreeSerializer {
	private TreeSerializer() {
	}

	public static void serialize(Repository r, OutputStream os, AdResult c) throws IOException {
		BundleWriter w = new BundleWriter(c);
		c.getRefs().values().forEach(w::addRef);

		List sources = new ArrayList<>();
		for (FileSource2 fileSource : c.getSpecs().getSources()) {
			sources.add(new PackSourceFilter(fileSource));
		}

		w.addWants(sources);

		w.writeBundle(r, os);
	}
}
