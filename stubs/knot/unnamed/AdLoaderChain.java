// TEMPORARY knot skeleton of src/main/java/unnamed/AdLoaderChain.java: deleted when that file comes in.
package unnamed;

public abstract class AdLoaderChain {

    public boolean isFinished() {
        throw new UnsupportedOperationException();
    }
}
