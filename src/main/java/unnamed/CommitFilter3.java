/*
 * Builds commit filters that test the flags a RevCommit carries against a fixed FlagSet: the all
 * variant passes a commit only when it has every flag, and the any variant passes it when it has
 * at least one. The allOf and anyOf factories build that set from a FlagSet, from varargs or from
 * one flag and pass it to the matching subclass, which keeps it in the final filters field.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public abstract class CommitFilter3 extends yg1 {
  public static class AllCommitFilter extends CommitFilter3 {
    public AllCommitFilter(final FlagSet flags) {
      super(flags);
    }

    @Override
    public boolean 〇Ooobbld289738(final hg1 walker, final RevCommit cmit) throws MissingObjectException, IncorrectObjectTypeException,
                                                                             IOException {
      // True only when the commit carries every flag held in filters.
      return cmit.hasAll(filters);
    }

    @Override
    public boolean 〇o0〇o0bbld289738() {
      return false;
    }
  }

  public static class AnyCommitFilter extends CommitFilter3 {
    public AnyCommitFilter(final FlagSet flags) {
      super(flags);
    }

    @Override
    public boolean 〇Ooobbld289738(final hg1 walker, final RevCommit cmit) throws MissingObjectException, IncorrectObjectTypeException,
                                                                             IOException {
      // True when the commit carries at least one flag held in filters.
      return cmit.hasAny(filters);
    }

    @Override
    public boolean 〇o0〇o0bbld289738() {
      return false;
    }
  }

  public static yg1 allOf(FlagSet source) {
    // Wraps a new FlagSet built from source, not source itself.
    return new AllCommitFilter(new FlagSet(source));
  }

  public static yg1 allOf(eg1 ... flagArray) {
    FlagSet flags = new FlagSet();
    flags.addAll(Arrays.asList(flagArray));
    return new AllCommitFilter(flags);
  }

  public static yg1 allOf(eg1 flag) {
    FlagSet flags = new FlagSet();
    flags.add(flag);
    return new AllCommitFilter(flags);
  }

  public static yg1 anyOf(FlagSet source) {
    return new AnyCommitFilter(new FlagSet(source));
  }

  public static yg1 anyOf(eg1 ... flagArray) {
    FlagSet flags = new FlagSet();
    flags.addAll(Arrays.asList(flagArray));
    return new AnyCommitFilter(flags);
  }

  public final FlagSet filters;
  public CommitFilter3(FlagSet flags){
    this.filters =  flags;
  }
  public String toString() {
    return  super.toString() + filters;
  }
  public yg1 clone() {
    // Returns the same instance, so a clone shares filters with its origin.
    return this;
  }

}
