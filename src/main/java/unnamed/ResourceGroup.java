package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Resources opened for a list of {@link CachedPackFile}. */
public class ResourceGroup implements AutoCloseable {

    private final List<CachedPackFile> entries;

    private final List<ChannelStream> resources;

    private ResourceGroup(final int size) {
        entries = new ArrayList<>(size);
        resources = new ArrayList<>(size);
    }

    /**
     * Open all entries within a group.
     * <p>
     * This method is responsible for opening all of the files required. If any open fails,
     * the resources opened so far are closed.
     *
     * @param dataFetcher Data fetcher to open the pack file with
     * @param toOpen Entries to open
     * @return List of entries associated with their managed resources
     * @throws IOException A failure occurred while opening
     */
    public static ResourceGroup open(final DataFetcher dataFetcher,
            final List<CachedPackFile> toOpen) throws IOException {
        final ResourceGroup group = new ResourceGroup(toOpen.size());
        try {
            for (final CachedPackFile entry : toOpen) {
                // The entry is added before its channel opens, so after a failure entries can hold
                // one more item than resources.
                group.entries.add(entry);
                group.resources.add(entry.openChannel(dataFetcher));
            }
            return group;
        }
        catch (final Throwable ex) {
            group.close();
            throw ex;
        }
    }

    /** @return The entries that were opened */
    public List<CachedPackFile> getEntries() {
        // Read-only view of the live list, not a copy.
        return Collections.unmodifiableList(entries);
    }

    @Override
    public void close() {
        for (final ChannelStream stream : resources) {
            try {
                // A failing close is ignored so the remaining streams are still closed.
                stream.close();
            }
            catch (final IOException ignored) {
            }
        }
    }

    /** @return The channels for the entries */
    public List<ChannelStream> getResources() {
        return Collections.unmodifiableList(resources);
    }
}
