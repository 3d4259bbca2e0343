package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Ref;

public abstract class UnbornRefChecker implements AutoCloseable {

    public boolean isUnborn() {
          Ref ref = getHeadRef();
          // True only when storage is NEW and getObjectId returns null; getHeadRef must be
          // non-null.
          return ref.getStorage() == Ref.Storage.NEW && ref.getObjectId() == null;
      }

    public abstract Ref getHeadRef();

    @Override
    public abstract void close();

    public abstract boolean refreshRefs() throws IOException;
}
