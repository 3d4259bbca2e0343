/*
 * Typed item source: array creation, per-item type, tag and count.
 */
package unnamed;

public interface ItemTypeProvider<T> {
    T newArray(int count);

    int getItemType(T info);

    String getTag();

    int getItemCount();
}
