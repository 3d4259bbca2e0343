// TEMPORARY knot skeleton of src/main/java/unnamed/AdLoaderChain.java: deleted when that file comes in.
package unnamed;

public abstract class AdLoaderChain {
    public final String requestKey = null;
    public String tag;

    public AdLoadController getParams() {
        throw new UnsupportedOperationException();
    }

    public boolean validateChain() {
        throw new UnsupportedOperationException();
    }

    public String getAdUnitId() {
        throw new UnsupportedOperationException();
    }
}
