package unnamed;

/**
 * Told by {@link NestedScrollDispatcher} whether the content may load more / refresh as an app bar above it collapses or opens.
 */
public interface ScrollDelegate {
    void setEnabledFlags(boolean enableLoadMore, boolean enableRefresh);
}
