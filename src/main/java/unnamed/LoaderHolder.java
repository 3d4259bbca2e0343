/*
 * Immutable pair binding a LoaderInfo to an arbitrary payload object.
 */
package unnamed;

public final class LoaderHolder {

    public final Object payload;
    public final LoaderInfo loaderInfo;

    public LoaderHolder(LoaderInfo info, Object payload) {
        loaderInfo = info;
        this.payload = payload;
    }
}
