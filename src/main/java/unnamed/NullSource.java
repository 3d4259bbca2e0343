/*
 * Acts as an empty PackSource: it has no name and no index, reports itself absent, has zero size,
 * and closing it does nothing.
 */
package unnamed;

import java.io.IOException;

public class NullSource extends PackSource {
    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean isPresent() throws IOException {
        return false;
    }

    @Override
    public void close() {
    }

    @Override
    public FileMode getIndex() {
        return null;
    }

    @Override
    public long getSize() {
        return 0L;
    }
}
