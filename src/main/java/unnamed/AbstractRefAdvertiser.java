package unnamed;

import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.transport.ReceivePack;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.lib.Repository;

/** Hands the references from {@link #getAdvertisedRefs} to an {@link UploadPack} or a receive-pack context. */
public abstract class AbstractRefAdvertiser implements UploadPackListener{
	@Override
	public void onUploadPack(UploadPack uploadPack) throws ServiceMayNotContinueException {
		uploadPack.setAdvertisedRefs(
			getAdvertisedRefs(uploadPack.getRepository(),
					uploadPack.getRevWalk()));
	}

	@Override
	public void onRequest(ReceivePack receivePackContext) throws ServiceMayNotContinueException {
		receivePackContext.setAdvertisedRefs(
				getAdvertisedRefs(
						receivePackContext.getRepository(),
						receivePackContext.getRevWalk()),
				getHaves(
						receivePackContext.getRepository(),
						receivePackContext.getRevWalk()));
	}

	/** @return the references to hand over. */
	public abstract Map<String, Ref> getAdvertisedRefs(Repository repository, RevWalk revWalk)
			throws ServiceMayNotContinueException;

	/** @return extra object ids passed along with the references; {@code null} by default. */
	public Set<ObjectId> getHaves(Repository repository, RevWalk revWalk) throws ServiceMayNotContinueException {
		return null;
	}
}
