/*
 * Ties pack writing to a single data source: writeTo copies that source's data, and both size
 * methods read its description, with estimateSize reporting live bytes and computeSize reporting
 * garbage bytes.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

public class PackSourceFilter extends PackSizeEstimator {

	private final AdDataSource source;

	public PackSourceFilter(AdDataSource source) {
		super();
		this.source = source;
	}

	@Override
	public long estimateSize() throws IOException {
		return getReader().getLiveBytes();
	}

	public AdDataSource getSource() {
		return source;
	}

	@Override
	public boolean shouldInclude(ObjectToPack object, StatusCodes2 entry) {
		// The cast throws ClassCastException for any entry that is not a PackEntryImpl, and the
		// check compares references, so an equal but distinct source is rejected.
		PackEntryImpl _packEntry = (PackEntryImpl) entry;
		// only objects that come from this filter's own source are included
		return _packEntry.source == source;
	}

	@Override
	public long computeSize() throws IOException {
		return getReader().getGarbageBytes();
	}

	public void writeTo(PackOutputStream2 out, OpenReader reader) throws IOException {
		source.copyTo(out, reader);
	}

	public PackDescription getReader() {
		return source.getDescription();
	}
}
