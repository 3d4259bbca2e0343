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
      this.hasUncommittedChanges = !diff.Oo0bbld289738().isEmpty() || !diff.〇o〇0O〇0Obbld289738().isEmpty() || !diff.O〇o8ooOo〇bbld289738().isEmpty() || !diff.O〇80Oo0Obbld289738().isEmpty() || !diff.Oobbld289738().isEmpty() || !diff.〇〇bbld289738().isEmpty();
      this.clean = !this.hasUncommittedChanges && diff.O〇〇〇obbld289738().isEmpty();
   }

   public Set<String> getAdded() {
      return Collections.unmodifiableSet(this.diff.Oo0bbld289738());
   }

   public Set<String> getIgnoredNotInIndex() {
      return Collections.unmodifiableSet(this.diff.〇8〇0bbld289738());
   }

   public Set<String> getMissing() {
      return Collections.unmodifiableSet(this.diff.O〇80Oo0Obbld289738());
   }

   public boolean isClean() {
      return this.clean;
   }

   public boolean hasUncommittedChanges() {
      return this.hasUncommittedChanges;
   }

   public Set<String> getUntracked() {
      return Collections.unmodifiableSet(this.diff.O〇〇〇obbld289738());
   }

   public Set<String> getConflicting() {
      return Collections.unmodifiableSet(this.diff.〇〇bbld289738());
   }

   public Set<String> getModified() {
      return Collections.unmodifiableSet(this.diff.Oobbld289738());
   }

   public Set<String> getChanged() {
      return Collections.unmodifiableSet(this.diff.〇o〇0O〇0Obbld289738());
   }

   public Map<String, IndexDiff.StageState> getConflictingStageStates() {
      return Collections.unmodifiableMap(this.diff.〇00oOOobbld289738());
   }

   public Set<String> getUntrackedFolders() {
      return Collections.unmodifiableSet(this.diff.OO〇8bbld289738());
   }

   public Set<String> getRemoved() {
      return Collections.unmodifiableSet(this.diff.O〇o8ooOo〇bbld289738());
   }

   public Set<String> getUncommittedChanges() {
      Set<String> paths = new HashSet<>();
      paths.addAll(this.diff.Oo0bbld289738());
      paths.addAll(this.diff.〇o〇0O〇0Obbld289738());
      paths.addAll(this.diff.O〇o8ooOo〇bbld289738());
      paths.addAll(this.diff.O〇80Oo0Obbld289738());
      paths.addAll(this.diff.Oobbld289738());
      paths.addAll(this.diff.〇〇bbld289738());
      return paths;
   }
}
