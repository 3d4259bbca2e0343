package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;

public class PackFileSnapshot extends SnapshotBase {

	private static final ObjectId EMPTY_ID = ObjectId.zeroId();

	private AnyObjectId checksum = EMPTY_ID;

	private boolean modified;

	public PackFileSnapshot(File path) {
		super(path);
	}

	private AnyObjectId readChecksum(File pack) {
		try (RandomAccessFile fd = new RandomAccessFile(pack, "r")) {
			fd.seek(fd.length() - 20);
			byte[] buf = new byte[20];
			fd.readFully(buf, 0, 20);
			return ObjectId.fromRaw(buf);
		} catch (IOException e) {
			return EMPTY_ID;
		}
	}

	/**
	 * Creates a snapshot for the given pack file.
	 *
	 * @param pack
	 *            file
	 * @return constructed {@link PackFileSnapshot}
	 */
	public static PackFileSnapshot fromFile(File pack) {
		return new PackFileSnapshot(pack);
	}

	/**
	 * Check if the file has most likely changed. This will read the content of the
	 * packFile's checksum and compare it with the buffered checksum. If it turns
	 * out that the checksum has changed this will represent a change of the content
	 * of the packFile.
	 *
	 * @param pack
	 *            file
	 * @return true if the pack file has likely changed
	 */
	public boolean checkModified(File pack) {
		modified = checksum != EMPTY_ID && !checksum.equals(readChecksum(pack));
		return modified;
	}

	@Override
	public String toString() {
		return "PackFileSnapshot [checksum=" + checksum + ", " + super.toString()
				+ "]";
	}

	public void setChecksum(AnyObjectId checksum) {
		this.checksum = checksum;
	}

	/**
	 * Was this pack file modified?
	 *
	 * @return true if the pack file was modified
	 */
	public boolean getModified() {
		return modified;
	}

	@Override
	public boolean isStale(File packFile) {
		if (!super.isStale(packFile)) {
			return false;
		}
		if (isAssumeValid()) {
			return true;
		}

		if (isRacilyClean()) {
			return true;
		}

		if (hasChecksum()) {
			return checkModified(packFile);
		}
		return true;
	}
}
