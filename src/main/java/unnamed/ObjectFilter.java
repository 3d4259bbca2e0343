/*
 * Abstract per-object predicate that code walking a JGit RevWalk can ask whether an object id
 * should be included; INCLUDE_ALL is a shared filter that accepts every object.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.revwalk.RevWalk;

public abstract class ObjectFilter {

    /** 包含所有对象的过滤器 */
    public static final ObjectFilter INCLUDE_ALL = new AcceptAllFilter();

    /**
     * Determine if the need to use the value of the object.
     */
    public abstract boolean include(RevWalk owner, AnyObjectId value) throws MissingObjectException, IncorrectObjectTypeException, IOException;

    /** 总是需要该对象 */
    public static final class AcceptAllFilter extends ObjectFilter {
        /**
         * Private, so INCLUDE_ALL is the only instance.
         */
        private AcceptAllFilter() {}

        @Override
        public boolean include(RevWalk node, AnyObjectId value) {
            return true;
        }
    }
}
