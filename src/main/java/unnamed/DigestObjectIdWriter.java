package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;

import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.diff.DiffFormatter;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Constants;

/**
 * Formatter whose output only feeds a message digest; {@link #computeId()}
 * returns the resulting id.
 */
public class DigestObjectIdWriter extends DiffFormatter {
	private final MessageDigest digest;

	public DigestObjectIdWriter() {
		// output is discarded, only the digest is kept
		super(new DigestOutputStream(NullOutputStream.INSTANCE,
				Constants.newMessageDigest()));
		digest = ((DigestOutputStream) getOutputStream()).getMessageDigest();
	}

	public ObjectId computeId() {
		return ObjectId.fromRaw(digest.digest());
	}

	// hunk headers are left out of the digest
	@Override
	public void writeHunkHeader(int aStartLine, int aEndLine, int bStartLine,
			int bEndLine) throws IOException {
	}

	@Override
	public void formatIndexLine(OutputStream out, DiffEntry ent) throws IOException {
	}
}
