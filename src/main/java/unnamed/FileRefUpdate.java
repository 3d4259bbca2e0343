/*
 * Writes one ref through a LockFile. tryLock takes the lock and records the ref's current id.
 * doUpdate or doLink then writes the new content, logs the change to the reflog and commits the
 * lock, and only after that passes the lock snapshot to RefDatabase2. tryLock must run first,
 * because both write paths use the lockFile it creates; unlock releases that lock and clears the
 * field.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.internal.storage.file.LockFile;
import org.eclipse.jgit.lib.Repository;

/**
 * Updates any loose file based ref by {@link LockFile}.
 */
public class FileRefUpdate extends RefUpdate {
	private final RefDatabase2 refDatabase;

	private LockFile lockFile;

	/**
	 * Taken from the deref argument of tryLock and passed to logUpdate on value updates.
	 */
	private boolean forceUpdate;

	public FileRefUpdate(RefDatabase2 refDatabase, Ref ref) {
		super(ref);
		this.refDatabase = refDatabase;
	}


	/**
	 * Gives the reflog suffix for a result. Any other result gives null, which leaves the message
	 * as it is.
	 */
	private String describeResult(Result result) {
		switch (result) {
		case NEW:
			return "created";
		case FORCED:
			return "forced-update";
		case FAST_FORWARD:
			return "fast-forward";
		default:
			return null;
		}
	}

	@Override
	public Result doUpdate(Result status) throws IOException {
		ObjectType build = refDatabase.getRepository().getObjectDatabase()
				.getObject(ObjectType.BLOB_TYPE);

		lockFile.write(build.getBytes());
		lockFile.setNeedSnapshot(true);
		lockFile.setNewObjectId(getNewObjectId());

		String message = getRefLogMessage();
		if (message != null) {
			if (isRefLogIncludingResult()) {
				String strResult = describeResult(status);
				if (strResult != null) {
					// With message "push" and FAST_FORWARD the entry reads "push: fast-forward",
					// and an empty message becomes just "fast-forward".
					if (message.length() > 0) {
						message += ": " + strResult;
					} else {
						message = strResult;
					}
				}
			}

			refDatabase.logUpdate(getName(), this, message, forceUpdate);
		}

		// If the commit fails, LOCK_FAILURE is returned and commitRef is skipped.
		if (!lockFile.commit())
			return Result.LOCK_FAILURE;

		refDatabase.commitRef(this, lockFile.getSnapshot());

		return status;
	}

	@Override
	public Repository getRepository() {
		return refDatabase.getRepository();
	}

	@Override
	public boolean tryLock(boolean deref) throws IOException {
		forceUpdate = deref;
		Ref tmpRef = getRef();
		// With deref, the lock is taken on the leaf that a symbolic ref points to; otherwise the
		// ref itself is locked.
		String tmpRefName = (deref ? tmpRef.getLeaf() : tmpRef).getName();

		lockFile = new LockFile(refDatabase.newLockFile(tmpRefName));
		if (lockFile.lock()) {
			// Check one more time but now the lock file is held
			Ref rrr = refDatabase.getRef(tmpRefName);
			// A ref that is missing at this point gives a null old id.
			setOldObjectId(rrr != null ? rrr.getObjectId() : null);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void unlock() {
		if (lockFile != null) {
			lockFile.unlock();
			lockFile = null;
		}
	}

	@Override
	public RefDatabase2 getRefDatabase() {
		return refDatabase;
	}

	@Override
	public Result doDelete(Result status) throws IOException {
		// A ref with NEW storage is not removed through refDatabase; the status is returned
		// unchanged either way.
		if (getRef().getStorage() != Ref.Storage.NEW)
			refDatabase.delete(this);
		return status;
	}

	@Override
	public Result doLink(String target)
			throws IOException {
		ObjectType build = refDatabase.getRepository().getObjectDatabase()
				.getObject(ObjectType.BLOB_TYPE);

		lockFile.write(build.getBytes());
		lockFile.setNeedSnapshot(true);
		lockFile.writeLink(ByteStrings.fromString(
				"ref: " + target + "\n"));

		String message = getRefLogMessage();
		if (message != null) {
			refDatabase.logUpdate(getName(), this, message, false);
		}

		if (!lockFile.commit())
			return Result.LOCK_FAILURE;

		refDatabase.commitSymRef(this, lockFile.getSnapshot(), target);
		// NEW storage means the symbolic ref was just created; any other ref reports FORCED.
		if (getRef().getStorage() == Ref.Storage.NEW)
			return Result.NEW;
		return Result.FORCED;
	}
}
