/*
 * Streams one whole object from a pack file without holding it in memory, using the type, size,
 * offset and header length fixed at construction. open inflates the bytes that start just past the
 * object's header, and when that range cannot be opened it resolves the object's id from its
 * offset instead. Cached bytes are never returned, so callers must use open.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.zip.InflaterInputStream;

import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.storage.file.FileObjectDatabase;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.internal.storage.file.PackFile;

public class PackedWholeObjectLoader extends ObjectLoader
{
	private final int type;
	private final long size;
	private final long offset;
	private final int headerLength;
	private final PackFile packFile;
	private final FileObjectDatabase objectDatabase;

	public PackedWholeObjectLoader(int type, long size, long offset, int headerLength, PackFile packFile, FileObjectDatabase objectDatabase)
	{
		this.type = type;
		this.size = size;
		this.offset = offset;
		this.headerLength = headerLength;
		this.packFile = packFile;
		this.objectDatabase = objectDatabase;
	}

	private ObjectId getPackObjectId() throws IOException
	{
		return packFile.findObjectId(offset);
	}

	@Override
	public SizedStream open() throws MissingObjectException, IOException
	{
		WindowCursor curs = new WindowCursor(objectDatabase);
		FileRangeInputStream inflaterIn;
		try
		{
			// The data starts after the header, so an offset of 500 with a 3-byte header starts
			// reading at 503.
			inflaterIn = new FileRangeInputStream(packFile, offset + headerLength, curs);
		}
		catch (IOException gone)
		{
			// The pack data could not be read; look the object up again by its id
			return curs.openObject(getPackObjectId(), type).open();
		}

		// The inflater's input buffer and the outer buffer both hold 8192 bytes, and the reported
		// size is the constructor value rather than a count taken from the stream.
		return new SizedStream.WrappedStream(type, size, new BufferedInputStream(new InflaterInputStream(inflaterIn, curs.getInflater(), 8192), 8192));
	}

	@Override
	public long getSize()
	{
		return size;
	}

	@Override
	public byte[] getCachedBytes() throws LargeObjectException
	{
		// Always too large to be held in memory
		try
		{
			throw new LargeObjectException(getPackObjectId());
		}
		catch (IOException e)
		{
			// If the id lookup itself fails, the I/O error becomes the cause in place of the id.
			throw new LargeObjectException(e);
		}
	}

	@Override
	public int getType()
	{
		return type;
	}

	@Override
	public boolean isLarge()
	{
		return true;
	}
}
