/*
 * Declares a closeable source with a name, an optional index, a presence check that may throw
 * IOException, and a size.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.annotations.Nullable;

public abstract class PackSource implements AutoCloseable {
 public abstract String getName();

 @Nullable public abstract FileMode getIndex() ;

 public abstract boolean isPresent() throws IOException;

 public abstract long getSize();

 @Override
 public abstract void close() ;
}
