/*
 * Wraps an ad loader for sorted selection. compareTo puts the highest eCPM first and breaks ties
 * between different loaders by identity hash code. equals and hashCode both use the loader's
 * identity.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 选择加载器时的候选：按 eCPM 从高到低排序，同价的不同加载器都保留；同一个加载器只算一个。
 */
public class LoaderCandidate implements Comparable<LoaderCandidate> {

    public final AdLoader loader;

    public LoaderCandidate(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public int compareTo(LoaderCandidate other) {
        // The same loader compares as 0, which matches equals, so a sorted set keeps it only once.
        if (loader == other.loader) {
            return 0;
        }
        // The arguments are swapped to get descending order, so a loader with eCPM 12.5 sorts
        // before one with 8.0.
        int byEcpm = Double.compare(other.loader.getEcpm(), loader.getEcpm());
        // For equal eCPMs, identity hash codes give two different loaders a nonzero order, so a
        // TreeSet keeps both.
        return byEcpm != 0 ? byEcpm : Integer.compare(System.identityHashCode(loader), System.identityHashCode(other.loader));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LoaderCandidate && ((LoaderCandidate) o).loader == loader;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(loader);
    }
}
