/*
 * Answers ref queries against a merged ref table that the subclass's openTable opens lazily and
 * that is kept until invalidate drops it. Every public query takes the fair lock, fetches or opens
 * the table, reads it and unlocks in finally. The static createCommand turns an old and new ref
 * pair into a ReceiveCommand describing the change.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.ReceiveCommand;

public abstract class RefDatabase4 {
  private MergedTable mergedTable;
  private final ReentrantLock lock = new ReentrantLock(true);


  /**
   * Precondition: the lock must be held. On first use after construction or after invalidate, it
   * opens the table and caches it.
   */
  private MergedTable getMergedTable() throws IOException {
    if (!lock.isLocked()) {
      throw new IllegalStateException("must hold lock to access merged table");
    }
    if (mergedTable == null) {
      mergedTable = openTable();
    }
    return mergedTable;
  }
  private static ObjectId resolveId(@Nullable Ref ref) {
    if (ref != null) {
      ObjectId id = ref.getObjectId();
      if (id != null) {
        return id;
      }
    }
    // Missing refs and refs without an object id both map to the zero id.
    return ObjectId.zeroId();
  }public static ReceiveCommand createCommand(@Nullable Ref ref1, @Nullable Ref ref2) {
    // The old id is taken from ref1 and the new id from ref2. The name comes from ref1 when
    // present, so if both are null, ref2.getName() throws NullPointerException.
    ObjectId oldId = resolveId(ref1);
    ObjectId newId = resolveId(ref2);
    String refName;
    if (ref1 != null) {
      refName = ref1.getName();
    } else {
      refName = ref2.getName();
    }
    // A symbolic old ref yields a link when the new ref is also symbolic. Otherwise it yields an
    // unlink to the new id, or to the zero id when the new ref is absent.
    if ((ref1 != null && ref1.isSymbolic())) {
      if (ref2 != null) {
        if (ref2.isSymbolic()) {
          return ReceiveCommand.link(
              ref1.getTarget().getName(),
              ref2.getTarget().getName(),
              refName);
        } else {
          return ReceiveCommand.unlink(
              ref1.getTarget().getName(),
              newId,
              refName);
        }
      } else {
        return ReceiveCommand.unlink(
            ref1.getTarget().getName(),
            ObjectId.zeroId(),
            refName);
      }
    } else if ((ref2 != null && ref2.isSymbolic())) {
      if (ref1 != null) {
        if (ref1.isSymbolic()) {
          return ReceiveCommand.link(
              ref1.getTarget().getName(),
              ref2.getTarget().getName(),
              refName);
        } else {
          return ReceiveCommand.link(
              oldId,
              ref2.getTarget().getName(),
              refName);
        }
      } else {
        return ReceiveCommand.link(
            ObjectId.zeroId(),
            ref2.getTarget().getName(),
            refName);
      }
    } else {
      // Neither side is symbolic, so this is a plain id change: ref1 null and ref2 at X gives
      // (zero id, X, name), a creation.
      return new ReceiveCommand(oldId, newId, refName);
    }
  }public void invalidate() {
     // Clearing under the lock ensures no query is mid-read; the next query reopens the table
     // through openTable.
     lock.lock();
     try {
       mergedTable = null;
     } finally {
       lock.unlock();
     }
  }

  public Set<Ref> getRefsAt(ObjectId target) throws IOException {
    lock.lock();
    try {
      UnbornRefChecker w = getMergedTable().getRefsByObjectId(target);
      Set<Ref> matched = new HashSet<>();

      while (w.refreshRefs()) {
        matched.add(w.getHeadRef());
      }
      return matched;
    } finally {
      lock.unlock();
    }
  }

  public abstract UnionTreeWalk openTable() throws IOException;public ReentrantLock getLock() {
    return lock;
  }

  public boolean hasRefs() throws IOException {
    lock.lock();
    try {
      return getMergedTable().isEmpty();
    } finally {
      lock.unlock();
    }
  }

  @Nullable
  public Ref getRef(String name) throws IOException {
    lock.lock();
    try {
      MergedTable n = getMergedTable();
      Ref ref = n.exactRef(name);
      if ((ref != null && ref.isSymbolic())) {
        // A symbolic ref is replaced by its resolution, which may be null.
        ref = n.resolve(ref);
      }
      return ref;
    } finally {
      lock.unlock();
    }
  }

  public RefIterator iterateRefs(String prefix) throws IOException {
    lock.lock();
    try {
      // The lock is released before this returns, so the reader is handed the lock and table for
      // its own later access.
      return new LockedEntryReader(lock, getMergedTable(), prefix);
    } finally {
      lock.unlock();
    }
  }

  public List<Ref> getRefs(String prefix) throws IOException {
    List<Ref> values = new ArrayList<>();
    lock.lock();
    try {
      MergedTable n = getMergedTable();
      UnbornRefChecker mgr;
      if ("".equals(prefix)) {
        mgr = n.getRefs();
      } else {
        mgr = n.getRefsByPrefix(prefix);
      }
      try (mgr) {
        while (mgr.refreshRefs()) {
          Ref ref = mgr.getHeadRef();
          // Each ref is resolved, and entries that resolve to null or have no object id are left
          // out of the result.
          ref = n.resolve(ref);
          if (ref != null && ref.getObjectId() != null) {
            values.add(ref);
          }
        }
      }
    } finally {
      lock.unlock();
    }
    return Collections.unmodifiableList(values);
  }

  public boolean isDirectory(
      String path,
      TreeSet<String> sortedNames,
      Set<String> skipNames) throws IOException {
    lock.lock();
    try {
      MergedTable n = getMergedTable();
      // Walks up the ancestors: for a/b/c it tests a/b, then a, and stops when lastIndexOf returns
      // -1. Any ancestor not in skipNames that has a log or is in sortedNames makes the result
      // true.
      int slash = path.lastIndexOf('/');
      while (0 < slash) {
        String e = path.substring(0, slash);
        if (!skipNames.contains(e)
            && (n.hasLog(e)
            || sortedNames.contains(e))) {
          return true;
        }
        slash = path.lastIndexOf('/', slash - 1);
      }

      String dPfx = path + '/';
      UnbornRefChecker w = n.getRefsByPrefix(dPfx);
      while (w.refreshRefs()) {
        Ref cur = w.getHeadRef();
        if (skipNames.contains(cur.getName())) {
          continue;
        }
        return true;
      }

      // ceiling gives the smallest name not below path/; if that name starts with path/, some
      // entry in sortedNames lies under path.
      String next = sortedNames.ceiling(path + '/');
      return next != null && next.startsWith(dPfx);
    } finally {
      lock.unlock();
    }
  }

  public long getNextUpdateIndex() throws IOException {
    lock.lock();
    try {
      // One past the table's maximum: a maximum of 7 gives 8.
      return getMergedTable().getMaxUpdateIndex() + 1;
    } finally {
      lock.unlock();
    }
  }

}
