package unnamed;

/** Marks a type whose results may be cached. */
public interface Cachable {
}
