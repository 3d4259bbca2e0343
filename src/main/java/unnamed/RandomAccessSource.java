package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * A read-only, random-access source of bytes backed by a file channel or an in-memory array.
 *
 * Contents are only revealed through positioned reads.
 */
public abstract class RandomAccessSource implements AutoCloseable {
	/**
	 * Opens a source over a stream by acquiring its underlying channel via {@code stream.getChannel()}. Closing the
	 * returned source closes that channel.
	 *
	 * @param stream the stream whose channel will back the returned source
	 * @return the opened source
	 */
	public static RandomAccessSource openStream(FileInputStream stream) {
		return ofChannel(stream.getChannel());
	}

	/**
	 * Opens a source over a file channel. Size and reads are delegated to the channel; errors while closing are
	 * ignored.
	 *
	 * @param channel the file channel backing the source
	 * @return the opened source
	 */
	public static RandomAccessSource ofChannel(FileChannel channel) {
		return new RandomAccessSource() {
			@Override
			public ByteBuffer read(long offset, int count) throws IOException {
				ByteBuffer buffer = ByteBuffer.allocate(count);
				// This moves the shared channel position. Interleaved reads on one channel from
				// several threads can therefore return the wrong bytes.
				channel.position(offset);
				// Stops at end of file (-1), when a read yields nothing, or once count bytes are
				// held. An offset past the end leaves position 0.
				while (channel.read(buffer) > 0) {
					if (buffer.position() >= count) {
						break;
					}
				}
				return buffer;
			}

			@Override
			public long size() throws IOException {
				return channel.size();
			}

			@Override
			public void close() {
				// A failed close is swallowed, so callers cannot detect it.
				try {
					channel.close();
				} catch (IOException e) {
				}
			}
		};
	}

	/**
	 * Opens a source over an in-memory byte array. Size and reads are served from the array; closing does nothing.
	 *
	 * @param data the byte array backing the source
	 * @return the opened source
	 */
	public static RandomAccessSource ofBytes(byte[] data) {
		return new RandomAccessSource() {
			@Override
			public ByteBuffer read(long offset, int count) {
				ByteBuffer buffer = ByteBuffer.allocate(count);
				// An offset at or past the end gives an empty buffer at position 0. The int cast
				// stays in range only because offset < data.length.
				if (offset < data.length) {
					int start = (int) offset;
					// Example: 10-byte array, offset 8, count 5 gives length 2 and final position
					// 2.
					int length = Math.min(count, data.length - start);
					buffer.put(data, start, length);
				}
				return buffer;
			}

			@Override
			public long size() {
				return data.length;
			}

			@Override
			public void close() {
			}
		};
	}

	/**
	 * Hint about an upcoming sequential read from {@code start} up to {@code end}. Does nothing by default.
	 *
	 * @param start the starting position of the upcoming read
	 * @param end the position the upcoming read ends at
	 */
	public void advise(long start, long end) {
	}

	/**
	 * Closes the source, releasing its backing resource.
	 */
	public abstract void close();

	/**
	 * Returns the size of the source in bytes.
	 *
	 * @return the number of bytes in the source
	 * @throws IOException if the size cannot be determined
	 */
	public abstract long size() throws IOException;

	/**
	 * Reads up to {@code count} bytes beginning at {@code offset} into a new buffer of capacity {@code count}.
	 *
	 * @param offset the starting position of the read
	 * @param count the number of bytes to read
	 * @return a buffer, not flipped, whose position is just past the bytes read
	 * @throws IOException if the read cannot be performed
	 */
	public abstract ByteBuffer read(long offset, int count) throws IOException;
}
