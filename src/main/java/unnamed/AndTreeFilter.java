/*
 * Builds logical AND combinations of TreeFilter objects for a JGit TreeWalk. The factories choose
 * a form by count. Two filters go through and, which returns the other filter unchanged when one
 * side is TreeFilter.ALL and otherwise wraps both in PairAndFilter. Three or more become a
 * MultiAndFilter over its own array, and fewer than two throw IllegalArgumentException. Both
 * subclasses merge sub-filter shouldSkip codes the same way, and include accepts an entry when the
 * merged code is 0 or -1.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

public abstract class AndTreeFilter extends TreeFilter {
   /**
    * The collection is copied into a fresh array by toArray, so later changes to it do not affect
    * the filter. With exactly two elements, the result can be one of the caller's own filters when
    * the other is ALL.
    */
   public static TreeFilter combine(Collection<TreeFilter> all) {
      if(all.size() < 2) {
         throw new IllegalArgumentException(StringTable.getInstance().atLeastTwoFilters);
      } else {
         int cnt = all.size();
         TreeFilter[] subfilters = new TreeFilter[cnt];
         all.toArray(subfilters);
         return (TreeFilter)(cnt == 2?and(subfilters[0], subfilters[1]):new AndTreeFilter.MultiAndFilter(subfilters));
      }
   }

   /**
    * Only identity with TreeFilter.ALL is checked, so and(ALL, ALL) returns ALL itself.
    */
   public static TreeFilter and(TreeFilter a, TreeFilter b) {
      return a == TreeFilter.ALL?b:(b == TreeFilter.ALL?a:new AndTreeFilter.PairAndFilter(a, b));
   }

   /**
    * Unlike combine, this tests the length-2 case first. Arrays of three or more are copied, so
    * the caller may reuse or change its array without altering the filter.
    */
   public static TreeFilter combineArray(TreeFilter[] subfilters) {
      if(subfilters.length == 2) {
         return and(subfilters[0], subfilters[1]);
      } else if(subfilters.length < 2) {
         throw new IllegalArgumentException(StringTable.getInstance().atLeastTwoFilters);
      } else {
         return new AndTreeFilter.MultiAndFilter(copy(subfilters));
      }
   }

   private static TreeFilter[] copy(TreeFilter[] subfilters) {
      TreeFilter[] a = new TreeFilter[subfilters.length];
      System.arraycopy(subfilters, 0, a, 0, subfilters.length);
      return a;
   }

   public static class PairAndFilter extends AndTreeFilter {
      private final TreeFilter a;
      private final TreeFilter b;

      public PairAndFilter(TreeFilter one, TreeFilter two) {
         this.a = one;
         this.b = two;
      }

      @Override
      public TreeFilter clone() {
         return new AndTreeFilter.PairAndFilter(this.a.clone(), this.b.clone());
      }

      @Override
      public String toString() {
         return "(" + this.a.toString() + " AND " + this.b.toString() + ")";
      }

      /**
       * Returns 1 as soon as either side returns 1, and b is never asked when a already did.
       * Otherwise the result is -1 if either side gave -1, else 0. For example, a=0 and b=-1 give
       * -1, while a=-1 and b=1 give 1.
       */
      @Override
      public int shouldSkip(TreeWalk tw) throws MissingObjectException, IncorrectObjectTypeException, IOException {
         int A = this.a.shouldSkip(tw);
         if(A == 1) {
            return 1;
         } else {
            int B = this.b.shouldSkip(tw);
            return B == 1?1:(A != -1 && B != -1?0:-1);
         }
      }

      @Override
      public boolean include(TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException, IOException {
         // Accepts the entry for codes 0 and -1 and rejects it for 1, so inclusion follows the
         // same merged code as shouldSkip.
         return this.shouldSkip(walker) <= 0;
      }

      @Override
      public boolean shouldBeRecursive() {
         return this.a.shouldBeRecursive() || this.b.shouldBeRecursive();
      }
   }

   public static class MultiAndFilter extends AndTreeFilter {
      private final TreeFilter[] subfilters;

      /**
       * Keeps the given array without copying it. The factories always pass a fresh array, but a
       * direct caller shares its array with the filter.
       */
      public MultiAndFilter(TreeFilter[] list) {
         this.subfilters = list;
      }

      /**
       * Clones every sub-filter into a new array, so the copy shares no filter objects with this
       * one.
       */
      @Override
      public TreeFilter clone() {
         int cnt = this.subfilters.length;
         TreeFilter[] n = new TreeFilter[cnt];

         for(int i = 0; i < cnt; ++i) {
            n[i] = this.subfilters[i].clone();
         }

         return new AndTreeFilter.MultiAndFilter(n);
      }

      @Override
      public String toString() {
         StringBuilder r = new StringBuilder();
         r.append("(");

         for(int i = 0; i < this.subfilters.length; ++i) {
            if(i > 0) {
               r.append(" AND ");
            }

            r.append(this.subfilters[i].toString());
         }

         r.append(")");
         return r.toString();
      }

      @Override
      public int shouldSkip(TreeWalk tw) throws MissingObjectException, IncorrectObjectTypeException, IOException {
         // Starts at 0 and drops to -1 on any -1, but a later 1 still wins and stops the loop. So
         // codes 0, -1, 1 give 1, while 0, -1, 0 give -1.
         int skip = 0;
         for(TreeFilter f : this.subfilters) {
            int s = f.shouldSkip(tw);
            if(s == 1) {
               return 1;
            }
            if(s == -1) {
               skip = -1;
            }
         }
         return skip;
      }

      @Override
      public boolean include(TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException, IOException {
         return this.shouldSkip(walker) <= 0;
      }

      @Override
      public boolean shouldBeRecursive() {
         for(TreeFilter f : this.subfilters) {
            if(f.shouldBeRecursive()) {
               return true;
            }
         }

         return false;
      }
   }
}
