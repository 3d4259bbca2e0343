/*
 * Finds, among the left candidates, the first one that survives filtering against each right
 * revision in turn. For each right revision it builds a bitmap with a walk counter and subtracts
 * what earlier steps collected, and it drops candidates the bitmap claims. It returns the first
 * surviving candidate, in the left collection's order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevObject;

public class MergeBaseFinder implements MergeBaseStrategy {
    private final ObjectNode repository;

    public MergeBaseFinder(ObjectNode repository) {
        this.repository = repository;
    }

    @Override
    public Optional<RevObject> findMergeBase(Collection<RevObject> left, Stream<RevObject> rightRevisions) throws IOException {
        try {
            // A mutable copy keeps the caller's collection untouched and keeps the left order for
            // the final pick.
            List<RevObject> common = new ArrayList<>(left);
            BitmapProvider.Builder degenerateTest = null;

            ObjectWalkCounter counter = new ObjectWalkCounter(this.repository, this.repository.getSource().getReader(), null);

            Iterator<RevObject> revisions = rightRevisions.iterator();
            while (revisions.hasNext()) {
                // The previous bitmap is passed into collectAll. After that, difference leaves
                // only what this step adds over the earlier steps.
                BitmapProvider.Builder next = counter.collectAll(Arrays.asList(new RevObject[]{revisions.next()}), degenerateTest, true);
                if (degenerateTest != null) {
                    next = degenerateTest.difference(next);
                }
                degenerateTest = next;

                // Drops each candidate for which remove on the current bitmap returns true.
                common.removeIf((Predicate<RevObject>) degenerateTest::remove);
                if (common.isEmpty()) {
                    // Returns as soon as no candidate is left; any remaining right revisions are
                    // not walked.
                    return Optional.empty();
                }
            }

            // If the stream is empty, this returns the first left candidate, so left must not be
            // empty in that case.
            return Optional.of(common.get(0));
        } catch (MissingObjectException | IncorrectObjectTypeException e) {
            // Missing or wrongly typed objects become an unchecked IllegalStateException, while
            // other IOExceptions propagate unchanged.
            throw new IllegalStateException(e);
        }
    }
}
