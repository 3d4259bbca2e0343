package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.ObjectReader;

/**
 * Tree iterator over the entries of a {@link DirCache}, using its cache tree
 * to present subtrees.
 *
 * @see DirCache
 */
public class DirCacheIterator extends AbstractTreeIterator {
  private static final byte[] ATTRIBUTES_FILE_NAME =
      ".gitattributes".getBytes(StandardCharsets.UTF_8);

  /** DirCache that is being iterated. */
  public final DirCache dirCache;

  /** Index of the current entry in the DirCache. */
  public int position;

  /** First position covered by this iterator. */
  private final int startPosition;

  /** Position just past the last entry of this subtree. */
  private final int endPosition;

  /** Buffer holding the raw id of the current subtree. */
  private final byte[] idBuffer;

  /** Index of the next child of the tree to match against. */
  private int entryIndex;

  /** The cache entry at the current position of the iterator. */
  public DirCacheEntry currentEntry;

  /** If not null, the subtree at the current position. */
  public CacheTree currentTree;

  private final CacheTree tree;

  /**
   * Create a new iterator for an existing DirCache.
   *
   * @param dc
   *            the cache to walk.
   */
  public DirCacheIterator(final DirCache dc) {
    this.dirCache = dc;
    this.tree = dc.getCacheTree(true);
    this.startPosition = 0;
    this.endPosition = tree.getEntrySpan();
    idBuffer = new byte[20];
    if (!eof()) {
      loadFirstEntry();
    }
  }

  public DirCacheIterator(final DirCacheIterator p, final CacheTree dt) {
    super(p, p.path, p.pathLen + 1);
    dirCache = p.dirCache;
    tree = dt;
    startPosition = p.position;
    endPosition = startPosition + dt.getEntrySpan();
    idBuffer = p.idBuffer;
    position = p.position;
    loadFirstEntry();
  }

  /**
   * Loads the entry at the current position. If its path starts a child
   * tree of this tree, the iterator stands on that subtree instead.
   *
   * @param lookUp
   *            false to also check the previous child tree, as when
   *            moving backwards.
   */
  private void loadEntry(
      boolean lookUp) {
    currentEntry = dirCache.getEntry(position);
    byte[] entryNames4Intended = currentEntry.path;
    // look back at the previous child tree
    if (!lookUp && entryIndex > 0) {
      CacheTree up = tree.getChild(entryIndex - 1);
      if (up.matches(entryNames4Intended, pathOffset,
          entryNames4Intended.length)) {
        entryIndex--;
        currentTree = up;
      }
    }

    // look forward at the next child tree
    if (entryIndex != tree.getChildCount()) {
      CacheTree forward = tree.getChild(entryIndex);
      if (forward.matches(entryNames4Intended, pathOffset,
          entryNames4Intended.length)) {
        currentTree = forward;
        entryIndex++;
        if (forward.isValid()) {
          forward.getObjectId().copyRawTo(idBuffer, 0);
        }
        mode = FileMode.TREE.getBits();
        path = entryNames4Intended;
        pathLen = pathOffset + (forward.getNameLength());
        return;
      }
    }
    // plain file entry
    mode = currentEntry.getRawMode();
    path = entryNames4Intended;
    pathLen = entryNames4Intended.length;
    currentTree = null;
    int matchLength = RawPaths.matchLength(path, pathOffset,
        ATTRIBUTES_FILE_NAME);
    if (matchLength == path.length) {
      attributes = new BlobAttributesNode(currentEntry.getObjectId());
    }

  }

  private void loadFirstEntry() {
    loadEntry(true);
  }

  @Override
  public boolean hasEntry() {
    if (currentTree != null) {
      return currentTree.isValid();
    } else {
      return currentEntry != null;
    }
  }

  @Override
  public byte[] getEntryRawId() {
    if (currentTree != null) {
      return (currentTree.isValid()) ? idBuffer : AbstractTreeIterator.EMPTY;
    } else if (currentEntry != null) {
      return currentEntry.getRawId();
    } else {
      return AbstractTreeIterator.EMPTY;
    }
  }

  /**
   * Returns the current cache entry, or null for a subtree.
   *
   * @return the current DirCache entry; null for a subtree.
   */
  public DirCacheEntry getDirCacheEntry() {
    if (currentTree != null) {
      return null;
    } else {
      return currentEntry;
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean isAtStart() {
    return position == startPosition;
  }

  /** {@inheritDoc} */
  @Override
  public void skip(final int numOfPath) {
    for (int i = numOfPath; --i >= 0;) {
      if (currentTree != null) {
        // jump over the current CacheTree and its children.
        position += currentTree
            .getEntrySpan();
      } else {
        position++;
      }
      if (eof()) {
        break;
      }
      loadFirstEntry();
    }
  }

  public ConfigLoader3 loadAttributes(ObjectReader or)
      throws IOException {
    if (attributes instanceof BlobAttributesNode) {
      attributes = ((BlobAttributesNode) attributes).load(or);
    }
    return attributes;
  }

  /**
   * Returns an empty iterator for the children of the current entry's path.
   *
   * @return empty child iterator
   */
  @Override
  public EmptyTreeIterator getEntryPath() {
    byte[] childNames = new byte[Math.max(pathLen + 1, 128)];
    System.arraycopy(path, 0, childNames, 0, pathLen);
    childNames[pathLen] = '/';
    return new EmptyTreeIterator(this, childNames, pathLen + 1);
  }

  /** {@inheritDoc} */
  @Override
  public void reset() {
    if (!isAtStart()) {
      position = startPosition;
      entryIndex = 0;
      currentEntry = null;
      currentTree = null;
      if (!eof()) {
        loadFirstEntry();
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean eof() {
    return position == endPosition;
  }

  /** {@inheritDoc} */
  @Override
  public void backup(final int n) {
    for (int i = n; --i >= 0;) {
      if (currentTree != null) {
        entryIndex--;
      }
      position--;
      loadEntry(false);
      if (currentTree != null) {
        position -= ((currentTree.getEntrySpan() - 1));
      }
    }
  }

  /** {@inheritDoc} */
  @Override
  public int getEntryMode() {
    if (currentTree != null) {
      return 0;
    } else if (currentEntry != null) {
      return currentEntry.getIdOffset();
    } else {
      return 0;
    }
  }

  /**
   * @return an iterator over the current subtree
   * @throws IncorrectObjectTypeException
   *             if the current entry is not a subtree
   * @throws IOException
   */
  @Override
  public AbstractTreeIterator createSubtreeIterator(final ObjectReader reader)
      throws IncorrectObjectTypeException, IOException {
    if (currentTree == null) {
      throw new IncorrectObjectTypeException(getId(),
          "tree");
    }
    return new DirCacheIterator(this, currentTree);
  }

  public static class BlobAttributesNode extends ConfigLoader3 {

    public final ObjectId blobId;

    public BlobAttributesNode(ObjectId id) {
      super(Collections.emptyList());
      blobId = id;
    }

    public ConfigLoader3 load(ObjectReader or)
        throws IOException {
      ConfigLoader3 ret = new ConfigLoader3();
      ObjectLoader loader = or.open(blobId);
      if (loader != null) {
        try (InputStream inputStream = loader.openStream()) {
          ret.load(inputStream);
        }
      }
      return ret.getEntries().isEmpty() ? null : ret;
    }
  }
}
