/*
 * A builder whose build() returns a new ConfigFactory; neither class holds any state or has
 * options to set.
 */
package unnamed;

public final class ConfigFactory {

    private ConfigFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public ConfigFactory build() {
            return new ConfigFactory();
        }
    }
}
