package unnamed;

import java.util.Map;

/**
 * Represents a key-value store interface for storing and retrieving
 * data in a map-like structure.
 */
public interface KeyValueStore {
    /**
     * Stores a value associated with the given key in the key-value store.
     *
     * @param key   the key to be associated with the value
     * @param value the value to be associated with the key
     */
    void put(String key, String value);

    /**
     * Removes all key-value pairs from the storage.
     */
    void clear();

    /**
     * Retrieves the value associated with the specified key from the key-value store.
     *
     * @param key the key whose associated value is to be retrieved
     * @return the value associated with the specified key
     */
    String get(String key);

    /**
     * Removes a key-value pair from the storage.
     *
     * @param key the key to be removed
     */
    void remove(String key);

    /**
     * Stores multiple key-value pairs into the storage.
     *
     * @param all a map containing the keys and corresponding values to be stored
     */
    void putAll(Map<String, String> all);

    /**
     * Retrieves all key-value pairs stored in the key-value store.
     *
     * @return a map containing all key-value pairs in the storage
     */
    Map<String, String> getAll();
}
