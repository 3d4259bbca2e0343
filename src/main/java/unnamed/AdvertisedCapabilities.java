/*
 * Splits an advertised line into its first 45 characters, kept as the object id, and the
 * space-separated tokens after them. Tokens starting with agent= become the agent string, and the
 * rest form an unmodifiable capability set. All three are fixed at parse time and read back
 * through the getters.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.PackProtocolException;

public class AdvertisedCapabilities {
    private static final String AGENT_PREFIX = "agent=";
    private final String objectId;
    private final Set<String> capabilities;
    @Nullable
    private final String agent;

    private AdvertisedCapabilities(String objectId, Set<String> capabilities, @Nullable String agent) {
        this.objectId = objectId;
        this.capabilities = capabilities;
        this.agent = agent;
    }

    public static AdvertisedCapabilities parse(String advertisedLine) throws PackProtocolException {
        String advertisedCapabilities;
        String agent = null;
        Set<String> capabilities;
        // Only text past position 45 is parsed. A line of 45 characters or fewer is kept whole as
        // the id, with an empty set and a null agent.
        if (advertisedLine.length() > 45) {
            advertisedCapabilities = advertisedLine.substring(45);
            // The character right after the id must be a space, or the line is rejected.
            if (!advertisedCapabilities.startsWith(" ")) {
                throw new PackProtocolException(StringTable.getInstance().missingCapabilitySeparator);
            }
            String[] split = advertisedCapabilities.substring(1).split(" ");
            HashSet<String> filtered = new HashSet<>();
            // For the tail " a agent=xyz b" this gives agent "xyz" and set {a, b}. A later agent=
            // token replaces an earlier one, repeated tokens collapse, and two adjacent spaces add
            // an empty string to the set.
            for (String entry : split) {
                if (entry.startsWith(AdvertisedCapabilities.AGENT_PREFIX)) {
                    agent = entry.substring(AdvertisedCapabilities.AGENT_PREFIX.length());
                } else {
                    filtered.add(entry);
                }
            }
            advertisedLine = advertisedLine.substring(0, 45);
            capabilities = Collections.unmodifiableSet(filtered);
        } else {
            capabilities = Collections.emptySet();
        }
        return new AdvertisedCapabilities(advertisedLine, capabilities, agent);
    }

    public Set<String> getCapabilities() {
        return capabilities;
    }

    @Nullable
    public String getAgent() {
        return agent;
    }

    public String getObjectId() {
        return objectId;
    }
}
