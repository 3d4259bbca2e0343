package unnamed;

public interface BundleFormat extends BundleSource {
	/** First line of a version 2 bundle file. */
	static final String HEADER = "# v2 git bundle";
}
