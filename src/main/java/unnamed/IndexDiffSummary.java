/*
 * Wraps a JGit IndexDiff and computes two flags once at construction: hasUncommittedChanges is
 * true when any of the added, changed, removed, missing, modified or conflicting sets is
 * non-empty, and clean additionally requires no untracked files. Ignored paths and untracked
 * folders affect neither flag. The getters return read-only views of the diff's own sets rather
 * than copies, so they read the diff on each call while the flags stay fixed.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.IndexDiff;

public class IndexDiffSummary {
   private final IndexDiff diff;
   private final boolean hasUncommittedChanges;
   private final boolean clean;

   public IndexDiffSummary(IndexDiff diff) {
      this.diff = diff;
      this.hasUncommittedChanges = !diff.getAdded().isEmpty() || !diff.getChanged().isEmpty() || !diff.getRemoved().isEmpty() || !diff.getMissing().isEmpty() || !diff.getModified().isEmpty() || !diff.getConflicting().isEmpty();
      this.clean = !this.hasUncommittedChanges && diff.getUntracked().isEmpty();
   }

   public Set<String> getAdded() {
      return Collections.unmodifiableSet(this.diff.getAdded());
   }

   public Set<String> getIgnoredNotInIndex() {
      return Collections.unmodifiableSet(this.diff.getIgnoredNotInIndex());
   }

   public Set<String> getMissing() {
      return Collections.unmodifiableSet(this.diff.getMissing());
   }

   public boolean isClean() {
      return this.clean;
   }

   public boolean hasUncommittedChanges() {
      return this.hasUncommittedChanges;
   }

   public Set<String> getUntracked() {
      return Collections.unmodifiableSet(this.diff.getUntracked());
   }

   public Set<String> getConflicting() {
      return Collections.unmodifiableSet(this.diff.getConflicting());
   }

   public Set<String> getModified() {
      return Collections.unmodifiableSet(this.diff.getModified());
   }

   public Set<String> getChanged() {
      return Collections.unmodifiableSet(this.diff.getChanged());
   }

   public Map<String, IndexDiff.StageState> getConflictingStageStates() {
      return Collections.unmodifiableMap(this.diff.getConflictingStageStates());
   }

   public Set<String> getUntrackedFolders() {
      return Collections.unmodifiableSet(this.diff.getUntrackedFolders());
   }

   public Set<String> getRemoved() {
      return Collections.unmodifiableSet(this.diff.getRemoved());
   }

   /**
    * Builds a new mutable set on every call from the same six categories that drive
    * hasUncommittedChanges; a path listed in several categories appears once.
    */
   public Set<String> getUncommittedChanges() {
      Set<String> paths = new HashSet<>();
      paths.addAll(this.diff.getAdded());
      paths.addAll(this.diff.getChanged());
      paths.addAll(this.diff.getRemoved());
      paths.addAll(this.diff.getMissing());
      paths.addAll(this.diff.getModified());
      paths.addAll(this.diff.getConflicting());
      return paths;
   }
}
