package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.transport.PackedObjectInfo;

/**
 * Writes an index of packed objects to a stream. The version 1 and version 2
 * index layouts are written by the subclasses.
 */
public abstract class PackIndexWriter {
	/** Signature bytes written at the start of the index header. */
	public static final byte[] IDX_SIGNATURE = { -1, 't', 'O', 'c' };

	/** Create an index writer for the specified format. */
	public static PackIndexWriter open(OutputStream dst,
			List<? extends PackedObjectInfo> objs) {
		int version = chooseVersion(objs);
		return createWriter(dst, version);
	}

	public static int chooseVersion(List<? extends PackedObjectInfo> objs) {
		// Version 2 is needed as soon as one object cannot be stored
		// in a version 1 index.
		for (PackedObjectInfo oe : objs) {
			if (!IndexV1Writer.isOffsetSmallEnough(oe))
				return 2;
		}
		return 1;
	}

	public static PackIndexWriter createWriter(OutputStream dst, int version) {
		switch (version) {
		case 1:
			return new IndexV1Writer(dst);
		case 2:
			return new PackIndexWriterV2(dst);
		default:
			throw new IllegalArgumentException(MessageFormat.format(JGitText.get().unsupportedPackIndexVersion, Integer.valueOf(version)));
		}
	}

	/** Checksum of the pack data, written in the trailer. */
	public byte[] packChecksum;

	/** Stream to write the index file through. */
	public final DigestOutputStream digestOut;

	/** A temporary buffer for encoding values before they are written. */
	public final byte[] tmpBuf;

	/** List of objects we must write to the index. */
	public List<? extends PackedObjectInfo> objects;

	public PackIndexWriter(OutputStream dst) {
		final OutputStream bufEnd = dst instanceof BufferedOutputStream ? dst
				: new BufferedOutputStream(dst);
		digestOut = new DigestOutputStream(bufEnd, Constants.newMessageDigest());

		tmpBuf = new byte[24];
	}

	/**
	 * Write all object entries to the index stream and flush it.
	 *
	 * @param toStore
	 *            the objects to be stored by this index.
	 * @param packDataChecksum
	 *            checksum signature of the entire pack data stored by the index.
	 * @throws IOException
	 *             the output stream refused to write the data.
	 */
	public void write(final List<? extends PackedObjectInfo> toStore,
			final byte[] packDataChecksum)
			throws IOException {
		objects = toStore;
		packChecksum = packDataChecksum;
		writeIndex();
		digestOut.flush();
	}

	public abstract void writeIndex() throws IOException;

	public void writeTrailer() throws IOException {
		digestOut.write(packChecksum);
		digestOut.on(false);
		digestOut.write(digestOut.getMessageDigest().digest());
	}

	/** Write the index header: signature and version. */
	public void writeHeader(final int version) throws IOException {
		digestOut.write(IDX_SIGNATURE);
		BigEndianCodec.writeInt(tmpBuf, 0, version);
		digestOut.write(tmpBuf, 0, 4);
	}

	/** Write the 256 entry fan-out table, using {@link #tmpBuf}. */
	public void writeFanoutTable() throws IOException {
		final int[] fanout = new int[256];
		for (PackedObjectInfo po : objects)
			fanout[po.getFirstByte() & 0xff]++;
		for (int i = 1; i < 256; i++)
			fanout[i] += fanout[i - 1];
		for (int n : fanout) {
			BigEndianCodec.writeInt(tmpBuf, 0, n);
			digestOut.write(tmpBuf, 0, 4);
		}
	}

}
