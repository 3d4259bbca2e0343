package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;

public abstract class ObjectBitmapIndex {
	/** Bitmap index file format version. */
	public static final int FORMAT_VERSION = 1;

	/**
	 * Open a bitmap index file.
	 *
	 * @param idx
	 *            file given by the caller to open.
	 * @param packIndex
	 *            the object index passed to the bitmap index.
	 * @param packOffsetIndex
	 *            the offset index passed to the bitmap index.
	 * @return the opened bitmap index.
	 * @throws IOException
	 *             the file cannot be opened or read.
	 */
	public static ObjectBitmapIndex open(File idx, PackObjectIndex packIndex,
			OffsetIndex packOffsetIndex) throws IOException {
		// The file is closed as soon as open returns, so fromStream must have read everything the
		// index needs before returning.
		try (PackFile2 fd = new PackFile2(idx)) {
			try {
				return fromStream(fd, packIndex, packOffsetIndex);
			} catch (IOException err) {
				// Adds the absolute path to read failures. An IOException raised while closing the
				// file is thrown outside this catch and stays unwrapped.
				throw new IOException(MessageFormat.format(
						StringTable.getInstance().cannotReadBitmapIndex, idx.getAbsolutePath()),
						err);
			}
		}
	}

	/**
	 * Read errors surface here as the bare IOException. Only open adds the file path.
	 */
	public static ObjectBitmapIndex fromStream(InputStream fd, PackObjectIndex packIndex,
			OffsetIndex packOffsetIndex) throws IOException {
		return new StreamBitmapIndex(fd, packIndex, packOffsetIndex);
	}

	public abstract int findPosition(AnyObjectId objectId);

	public abstract int getEntryCount();

	public abstract int getSize();

	public abstract ObjectId getObjectId(int offset)
			throws IllegalArgumentException;

	public abstract EWAHCompressedBitmap getBitmap(AnyObjectId toClone);

	public abstract EWAHCompressedBitmap combineBitmap(
			EWAHCompressedBitmap bitmap, int fixedIndexSize);

	public byte[] digest;
}
