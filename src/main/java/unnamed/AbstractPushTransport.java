/*
 * Routes both entry points, preparing commands and writing a pack, through one sequence: begin()
 * from the ref-advertisement base, then the subclass's doPush with the repository, refs and tag
 * targets.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.Repository;

public abstract class AbstractPushTransport extends AbstractRefAdvertisement implements PushTransport {
	@Override
	public final void writePack(Repository db, Collection<Ref> allRefs,
			Set<ObjectId> tagTargets, OutputStream out) throws TransportException {
		begin();
		doPush(db, allRefs, tagTargets);
	}

	@Override
	public final void prepareCommands(Repository db, Collection<Ref> allRefs,
			Set<ObjectId> tagTargets) throws TransportException {
		// The stream argument is null because writePack hands only the repository, refs and tags
		// on to doPush.
		writePack(db, allRefs, tagTargets, null);
	}

	/**
	 * Subclasses do the push itself; every call through writePack or prepareCommands runs begin()
	 * first.
	 */
	public abstract void doPush(Repository db, Collection<Ref> toPush,
			Set<ObjectId> tagTargets) throws TransportException;

	@Override
	public boolean isDryRun() {
		return false;
	}
}
