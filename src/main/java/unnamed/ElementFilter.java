package unnamed;

/**
 * Accepts or rejects one element.
 */
public interface ElementFilter {
    boolean accept(Object element);
}
