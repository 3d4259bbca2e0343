package unnamed;

import org.eclipse.jgit.transport.PackTransport;

public interface BundleFormat extends PackTransport {
	/** First line of a version 2 bundle file. */
	static final String HEADER = "# v2 git bundle";
}
