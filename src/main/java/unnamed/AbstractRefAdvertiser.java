package unnamed;

import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.lib.Repository;

/** Hands the references from {@link #getAdvertisedRefs} to an {@link UploadPack} or a receive-pack context. */
public abstract class AbstractRefAdvertiser implements UploadPackListener{
	@Override
	public void onUploadPack(UploadPack uploadPack) throws ServiceMayNotContinueException {
		uploadPack.〇0o0o〇8O〇bbld289738(
			getAdvertisedRefs(uploadPack.〇o08obbld289738(),
					uploadPack.〇80obbld289738()));
	}

	@Override
	public void onRequest(ReceivePackContext receivePackContext) throws ServiceMayNotContinueException {
		receivePackContext.setAdvertisedRefs(
				getAdvertisedRefs(
						receivePackContext.getRepository(),
						receivePackContext.getRevisionWalk()),
				getHaves(
						receivePackContext.getRepository(),
						receivePackContext.getRevisionWalk()));
	}

	/** @return the references to hand over. */
	public abstract Map<String, Ref> getAdvertisedRefs(Repository repository, RevisionWalk revWalk)
			throws ServiceMayNotContinueException;

	/** @return extra object ids passed along with the references; {@code null} by default. */
	public Set<ObjectId> getHaves(Repository repository, RevisionWalk revWalk) throws ServiceMayNotContinueException {
		return null;
	}
}
