package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.jgit.diff.Sequence;
import org.eclipse.jgit.errors.BinaryBlobException;
import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.util.RawParseUtils;
import org.eclipse.jgit.util.IO;
import org.eclipse.jgit.util.IntList;

/**
 * A generic Text buffer.
 * <p>
 * This class is useful to load the text out of a source that ObjectLoader
 * identified as a text file. This implementation is careful to load the text
 * into memory only as it determines the text is safe to treat as a "text file"
 * type of data file.
 * 
 */
public class BlobText extends Sequence {
	/**
	 * Limit (in bytes) of the initial scan to test for binary content.
	 */
	public static final int SCAN_LIMIT = 8000;

	/** An empty buffer, suitable for an insert-only patch. */
	public static final BlobText EMPTY = new BlobText(new byte[0]);

	/**
	 * Determine if content requires treatment as a binary file.
	 * <p>
	 * This scans the first few KB looking for a \0. A \0 is significant
	 * evidence the content is binary, even if some other isolated characters
	 * are bytes that would be an invalid sequence.
	 * 
	 * @param raw
	 *            the byte array to examine.
	 * @return true if the input should be treated as binary; false if it should
	 *         be treated as text.
	 */
	public static boolean isBuffer(byte[] raw) {
		return isBuffer(raw, raw.length);
	}

	/**
	 * Determine if content requires treatment as a binary file.
	 * <p>
	 * This scans the first few KB looking for a \0. A \0 is significant
	 * evidence the content is binary, even if some other isolated characters
	 * are bytes that would be an invalid sequence.
	 * 
	 * @param raw
	 *            the byte array to examine.
	 * @param len
	 *            number of bytes to examine. Must be <= <code>raw.length</code> .
	 * @return true if the input should be treated as binary; false if it should
	 *         be treated as text.
	 */
	public static boolean isBuffer(byte[] raw, int len) {
		if (len > SCAN_LIMIT)
			len = SCAN_LIMIT;
		for (int ptr = 0; ptr < len; ptr++) {
			// A NUL is very unlikely to occur in a text file, but will
			// almost always occur in binary files. If we see one, we
			// know this is definitely binary.
			//
			if (raw[ptr] == 0)
				return true;
		}
		return false;
	}

	/**
	 * Check for CRLF in the first few KB of the supplied buffer.
	 * 
	 * @param raw
	 *            the byte array to examine.
	 * @param len
	 *            number of bytes to examine. Must be <= <code>raw.length</code> .
	 * @return true if a CRLF pair was found before any NUL; false otherwise.
	 */
	public static boolean isCrlf(byte[] raw, int len) {
		boolean has_crlf = false;
		for (int i = 0; i < len - 1; i++) {
			if (raw[i] == '\0') {
				return false;
			}

			if (raw[i] == '\r' && raw[i + 1] == '\n') {
				has_crlf = true;
			}
		}

		return has_crlf;
	}

	/**
	 * Check for CRLF in the buffer.
	 * 
	 * @param raw
	 *            the byte array to examine.
	 * @return true if a CRLF pair was found before any NUL; false otherwise.
	 */
	public static boolean isCrlf(byte[] raw) {
		return isCrlf(raw, raw.length);
	}

	/**
	 * Determine if the start of a stream requires treatment as binary content.
	 *
	 * @param raw
	 *            the stream to read up to {@link #SCAN_LIMIT} bytes from.
	 * @return true if a NUL was found in the scanned bytes.
	 * @throws IOException
	 *             the stream could not be read.
	 */
	public static boolean isBuffer(InputStream raw) throws IOException {
		byte[] buffer = new byte[SCAN_LIMIT];
		int cnt = 0;
		while (cnt < SCAN_LIMIT) {
			int n = raw.read(buffer, cnt, SCAN_LIMIT - cnt);
			if (n == -1)
				break;
			cnt += n;
		}
		return isBuffer(buffer, cnt);
	}

	/**
	 * Check for CRLF in the first {@link #SCAN_LIMIT} bytes of a stream.
	 *
	 * @param raw
	 *            the stream to read from.
	 * @return true if a CRLF pair was found before any NUL; false otherwise.
	 * @throws IOException
	 *             the stream could not be read.
	 */
	public static boolean isCrlf(InputStream raw) throws IOException {
		byte[] buffer = new byte[SCAN_LIMIT];
		int cnt = 0;
		while (cnt < SCAN_LIMIT) {
			int n = raw.read(buffer, cnt, SCAN_LIMIT - cnt);
			if (n == -1)
				break;
			cnt += n;
		}
		return isCrlf(buffer, cnt);
	}

	/** Raw bytes of the text. */
	public final byte[] raw;

	/** Mapping of line numbers to positions within {@link #raw}. */
	public final IntList lines;

	/**
	 * Construct a text buffer.
	 *
	 * @param raw
	 *            raw bytes of the text.
	 */
	public BlobText(byte[] raw) {
		this(raw, RawParseUtils.lineMap(raw, 0, raw.length));
	}

	/**
	 * Construct a text buffer.
	 *
	 * @param raw
	 *            raw bytes of the text.
	 * @param indexer
	 *            flatted map of lines.
	 */
	public BlobText(byte[] raw, IntList indexer) {
		this.raw = raw;
		lines = indexer;
	}

	/**
	 * Construct a text buffer.
	 *
	 * @param path
	 *            the path to load.
	 * @throws IOException
	 *             buffer is too large or could not be read from the file.
	 */
	public BlobText(File path) throws IOException {
		this(IO.readFully(path));
	}

	/**
	 * Load text from a blob.
	 *
	 * @param loader
	 *            the object to read.
	 * @param sizeLimit
	 *            maximum number of bytes to load.
	 * @return buffer
	 * @throws IOException
	 *             file could not be read or is too large.
	 */
	public static BlobText load(final ObjectLoader loader, int sizeLimit)
			throws IOException, BinaryBlobException {
		final long size = loader.getSize();
		if (size > sizeLimit)
			throw new BinaryBlobException();
		if (size <= SCAN_LIMIT) {
			byte[] raw = loader.getCachedBytes(SCAN_LIMIT);
			if (isBuffer(raw))
				throw new BinaryBlobException();
			return new BlobText(raw);
		}

		final byte[] head = new byte[SCAN_LIMIT];
		try (InputStream in = loader.openStream()) {
			int cnt = 0;
			for (int ptr = 0; ptr < head.length;) {
				int n = in.read(head, ptr, head.length - ptr);
				if (n < 0)
					throw new EOFException();
				ptr += n;
				cnt += n;
				while (n > 0) {
					if (head[ptr - n] == 0)
						throw new BinaryBlobException();
					n--;
				}
			}

			final byte[] raw;
			try {
				raw = new byte[(int) size];
			} catch (OutOfMemoryError oom) {
				throw new LargeObjectException.OutOfMemory(oom);
			}

			System.arraycopy(head, 0, raw, 0, SCAN_LIMIT);
			IO.readFully(in, raw, cnt, (int) size - cnt);

			final IntList lines;
			lines = RawParseUtils.lineMap(raw, 0, (int) size);

			return new BlobText(raw, lines);
		}
	}

	/**
	 * Get number of lines in the text.
	 */
	@Override
	public int size() {
		return lines.size() - 2;
	}

	/** @return offset in {@link #raw} for the start of the line. */
	private int getLineStart(int idx) {
		return lines.get(idx + 1);
	}

	/** @return offset in {@link #raw}, one past the end of the line. */
	private int getLineEnd(int idx) {
		return lines.get(idx + 2);
	}

	/**
	 * Write a line of the file to a stream, without its trailing LF.
	 *
	 * @param out
	 *            the stream to copy the line to. Caller is responsible for
	 *            flushing or closing this stream.
	 * @param idx
	 *            line number to write, 0 based.
	 * @throws IOException
	 *             data cannot be written to the stream.
	 */
	public void writeLine(OutputStream out, int idx)
			throws IOException {
		int start = getLineStart(idx);
		int end = getLineEnd(idx);
		if (raw[end - 1] == '\n')
			end--;
		out.write(raw, start, end - start);
	}

	public byte[] getRawText() {
		return raw;
	}

	public boolean isMissingNewlineAtEnd() {
		int end = lines.get(lines.size() - 1);
		if (end == 0)
			return true; // special file with zero rows?
		return raw[end - 1] != '\n';
	}

	/**
	 * Get the text of a single line, without its trailing LF.
	 *
	 * @param i
	 *            line number to obtain, 0 based.
	 * @return the contents of the requested line.
	 */
	public String getString(int i) {
		return getString(i, i + 1, true);
	}

	/** Decode the bytes of {@link #raw} from {@code begin} up to {@code end}. */
	public String getString(int begin, int end) {
		return RawParseUtils.decode(raw, begin, end);
	}

	public String getString(int begin, int end, boolean dropLF) {
		if (begin == end)
			return "";
		final int start = getLineStart(begin);
		end = getLineEnd(end - 1);
		return getString(start, dropLF && raw[end - 1] == '\n' ? end - 1 : end);
	}

	/**
	 * Determine the line ending style of the text.
	 * <p>
	 * This function examines the first line ending in the input, and uses that
	 * as the assumed line ending style. If there is no line ending in the
	 * input, {@code null} is returned instead.
	 *
	 * @return the line ending sequence; or {@code null}.
	 */
	public String getLineDelimiter() {
		if (size() == 0)
			return null;
		final int end = getLineEnd(0);
		if (raw[end - 1] != '\n')
			return null;
		if (raw.length > 1 && end > 1 && raw[end - 2] == '\r')
			return "\r\n";
		return "\n";
	}
}
