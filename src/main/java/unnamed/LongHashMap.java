/*
 * Maps primitive long keys to values, using separate chaining in a power-of-two bucket array that
 * starts at 64 buckets. put updates an existing key in place or prepends a new node, and doubles
 * the table once the entry count reaches three quarters of its length. get, containsKey and remove
 * each walk one bucket's chain. A key mapped to null reads as absent to containsKey.
 */
package unnamed;

public class LongHashMap<V> {

    private static final float loadFactor = 0.75f;
    private Node<V>[] table = newTable(64);
    private int threshold = (int) (table.length * loadFactor);

    private int size;

    private void addEntry(Node<V> entry) {
        int index = indexFor(entry.key);
        entry.next = table[index];
        table[index] = entry;
    }

    private static final <V> Node<V>[] newTable(int size) {
        return new Node[size];
    }

    private void resize() {
        Node<V>[] oldTable = table;
        int oldSize = oldTable.length;

        table = newTable(oldSize << 1);
        threshold = (int) (table.length * loadFactor);

        for (int i = 0; i < oldSize; i++) {
            Node<V> entry = oldTable[i];
            while (entry != null) {
                Node<V> next = entry.next;
                addEntry(entry);
                entry = next;
            }
        }
    }

    private final int indexFor(long key) {
        // Only the low 32 bits are hashed, and the lowest bit is then shifted out. Keys 2 and 3
        // therefore share a bucket, as do keys that differ only above bit 31; get compares the
        // full long, so they stay distinct entries.
        int k = (int) key;
        k = k >>> 1;
        int h = k ^ (k >>> 12) ^ (k >>> 20);

        return h & (table.length - 1);
    }

    public boolean containsKey(long key) {
        return (get(key) != null);
    }

    public V get(long key) {
        int index = indexFor(key);
        Node<V> entry = table[index];

        while (entry != null) {
            if (entry.key == key) {
                return entry.value;
            }
            entry = entry.next;
        }

        return null;
    }

    public V put(long key, V value) {
        int index = indexFor(key);
        Node<V> entry = table[index];

        while (entry != null) {
            if (entry.key == key) {
                V oldValue = entry.value;
                entry.value = value;
                return oldValue;
            }
            entry = entry.next;
        }

        size++;
        // The count rises and the table grows before the new node is added, so with 64 buckets the
        // 48th new key triggers growth to 128.
        if (size == threshold) {
            resize();
        }
        addEntry(new Node<>(key, value));

        return null;
    }

    public V remove(long key) {
        int index = indexFor(key);
        Node<V> entry = table[index];
        Node<V> pervious = null;

        while (entry != null) {
            if (entry.key == key) {
                if (pervious == null) {
                    table[indexFor(key)] = entry.next;
                } else {
                    pervious.next = entry.next;
                }

                size--;
                return entry.value;
            }
            pervious = entry;
            entry = entry.next;
        }

        return null;
    }

    public static class Node<V> {
        public final long key;
        public V value;
        public Node<V> next;

        public Node(long key, V value) {
            this.key = key;
            this.value = value;
        }
    }
}
