package unnamed;

/**
 * Looks up a named property, either as a ChannelAdapter or as an int.
 */
public interface PropertyStore {
    ChannelAdapter getValue(String propertyName);

    int getIntValue(String propertyName);
}
