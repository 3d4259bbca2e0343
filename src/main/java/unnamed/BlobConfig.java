package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevTree;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.util.RawParseUtils;

/**
 * Config whose text is read from a Git blob; values not found here are looked up in base, which is
 * handed to the superclass.
 */
public class BlobConfig extends Config {
      /**
       * Parses the whole byte array at once and throws ConfigInvalidException if the text is not a
       * valid configuration.
       */
      public BlobConfig(Config base, byte[] blob) throws ConfigInvalidException {
        super(base);
        // skip the 3-byte UTF-8 byte order mark when present
        fromText(isUtf8(blob) ? RawParseUtils.decode(StandardCharsets.UTF_8, blob, 3,
                blob.length) : RawParseUtils.decode(blob));
      }

      /**
       * Returns a tree as is, and a commit's tree when that tree is already known.
       */
      private static AnyObjectId peelToTree(ObjectReader reader, AnyObjectId id)
          throws MissingObjectException, IncorrectObjectTypeException,
          IOException {
                if (id instanceof RevTree) {
                  return id;
                }
                if (id instanceof RevCommit) {
                  RevCommit c = ((RevCommit) id);
                  // A commit whose tree is not yet known falls through to the walk below.
                  if (c.getTree() != null) {
                    return c.getTree();
                  }
                }
                // Any other id is parsed with a short-lived walk on the same reader, and its
                // tree is returned.
                try (RevWalk walk = new RevWalk(reader)) {
                  return walk.parseTree(id);
                }
      }

      private static byte[] readBlob(Repository repo, AnyObjectId id)
          throws MissingObjectException, IncorrectObjectTypeException,
          IOException {
                 // The reader is opened per call and closed once the bytes are loaded.
                 try (ObjectReader reader = repo.newObjectReader()) {
                   return readBytes(reader, id);
                 }
      }

      private static byte[] readBytes(ObjectReader reader, AnyObjectId id)
          throws MissingObjectException, IncorrectObjectTypeException,
          IOException {
                // The OBJ_BLOB type hint makes other object types fail with
                // IncorrectObjectTypeException. The Integer.MAX_VALUE limit loads the whole blob
                // into memory.
                return reader.open(id, Constants.OBJ_BLOB)
                    .getCachedBytes(Integer.MAX_VALUE);
      }



      private static byte[] readFileAt(Repository repo, AnyObjectId id,
          String path) throws MissingObjectException,
          IncorrectObjectTypeException, IOException {
                 try (ObjectReader reader = repo.newObjectReader()) {
                   // forPath returns null when the path is absent from the tree; that case becomes
                   // a FileNotFoundException.
                   TreeWalk walk = TreeWalk.forPath(reader, path,
                       peelToTree(reader, id));
                   if (walk == null) {
                     throw new FileNotFoundException(
                         MessageFormat.format(StringTable.getInstance().fileNotFound, path));
                   }
                   // Index 0 is the only tree added to this walk.
                   return readBytes(reader, walk.getObjectId(0));
                 }
      }

      /**
       * Create a config instance using blob content.
       *
       * @param base
       *            base configuration file to also load.
       * @param repo
       *            repository to load the configuration file from
       * @param id
       *            identity of the config file to load.
       * @throws IOException
       *             blob cannot be loaded as a configuration file
       * @throws ConfigInvalidException
       *             the loaded content is not a valid configuration.
       */
      public BlobConfig(Config base, Repository repo, AnyObjectId id)
          throws IOException, ConfigInvalidException {
        // The blob is read completely before any parsing starts.
        this(base, readBlob(repo, id));
      }

      /**
       * Create a config instance using a commit's tree.
       *
       * @param base
       *            base configuration file to also load.
       * @param repo
       *            repository to load the configuration file from
       * @param id
       *            identity of the commit tree (or commit containing a root
       *            tree) to read the file from.
       * @param path
       *            path of the file within the commit.
       * @throws FileNotFoundException
       *             given path does not exist in the commit.
       * @throws IOException
       *             blob cannot be loaded as a configuration file
       * @throws ConfigInvalidException
       *             the loaded content is not a valid configuration.
       */
      public BlobConfig(Config base, Repository repo, AnyObjectId id,
          String path) throws FileNotFoundException, IOException,
          ConfigInvalidException {
        // The file is resolved and read completely before parsing.
        this(base, readFileAt(repo, id, path));
      }
    }
