/*
 * Serializes a bitmap index to a stream as a header, four bitmaps, per-entry records and then a
 * trailing digest. Bytes go into one DigestOutputStream, either directly or through the DataOutput
 * built on it. write is the single public entry point and fixes that order.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.io.BufferedOutputStream;
import java.io.DataOutput;
import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.text.MessageFormat;

import org.eclipse.jgit.internal.storage.file.PackBitmapIndexBuilder;
import org.eclipse.jgit.lib.Constants;

public class PackBitmapIndexWriter {
	private final DataOutput dataOutput;

	private final DigestOutputStream digestStream;

	/**
	 * Adds buffering only if dst is not already a BufferedOutputStream, which avoids stacking a
	 * second buffer layer.
	 */
	public PackBitmapIndexWriter(OutputStream dst) {
		OutputStream out = dst;
		if (!(out instanceof BufferedOutputStream))
			out = new BufferedOutputStream(out);
		digestStream = new DigestOutputStream(out, Constants.newMessageDigest());
		dataOutput = new DigestDataOutput(digestStream);
	}

	/**
	 * Turns hashing off before writing the digest, so the trailer bytes are not hashed into it.
	 * This must run after every other write.
	 */
	private void writeDigest() throws IOException {
		digestStream.on(false);
		digestStream.write(digestStream.getMessageDigest().digest());
	}

	private void writeEntry(PackBitmapIndexBuilder.O8u3007oO8u300788bbld289738 entry) throws IOException {
		dataOutput.writeInt((int) entry.〇O8bbld289738());
		digestStream.write(entry.〇o0〇o0bbld289738());
		digestStream.write(entry.〇Ooobbld289738());
		writeBitmap(entry.O8〇oO8〇88bbld289738());
	}

	private void writeHeader(int flags, int entryCount, byte[] checksum)
			throws IOException {
		digestStream.write(BitmapIndexConstants.SIGNATURE);
		dataOutput.writeShort(1);
		dataOutput.writeShort(flags);
		dataOutput.writeInt(entryCount);
		digestStream.write(checksum);
	}

	private void writeBitmap(EWAHCompressedBitmap bitmap) throws IOException {
		bitmap.serialize(dataOutput);
	}

	/**
	 * Writes entries in the builder's iteration order, then throws IOException if the count
	 * differs from the one written in the header. For example, 3 expected and 2 written gives a
	 * message with 3 and 2, after the two entries are already out.
	 */
	private void writeEntries(PackBitmapIndexBuilder bitmapIndex) throws IOException {
		int entries = 0;
		for (PackBitmapIndexBuilder.O8u3007oO8u300788bbld289738 indexEntry : bitmapIndex.〇O〇bbld289738()) {
			writeEntry(indexEntry);
			entries++;
		}
		int expectedCount = bitmapIndex.〇〇bbld289738();
		if (expectedCount != entries)
			throw new IOException(MessageFormat.format(
					StringTable.getInstance().entryCountMismatch,
					String.valueOf(expectedCount),
					String.valueOf(entries)));
	}

	private void writeBitmaps(PackBitmapIndexBuilder bitmapIndex)
			throws IOException {
		writeBitmap(bitmapIndex.O〇8O08OOobbld289738());
		writeBitmap(bitmapIndex.O〇oObbld289738());
		writeBitmap(bitmapIndex.O〇0O8Oobbld289738());
		writeBitmap(bitmapIndex.O8bbld289738());
		writeEntries(bitmapIndex);
	}

	public void write(PackBitmapIndexBuilder bitmapIndex, byte[] packDataChecksum)
			throws IOException {
		// Requires a non-null builder and a checksum of exactly 20 bytes. The final flush pushes
		// buffered bytes to dst but does not close it.
		if (bitmapIndex == null || packDataChecksum.length != 20)
			throw new IllegalStateException();
		writeHeader(bitmapIndex.O〇bbld289738(), bitmapIndex.〇〇bbld289738(), packDataChecksum);
		writeBitmaps(bitmapIndex);
		writeDigest();
		digestStream.flush();
	}

}
