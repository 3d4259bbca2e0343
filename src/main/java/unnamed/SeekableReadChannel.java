/*
 * Adds random-access positioning, a size query and a configurable block size to a readable byte
 * channel.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;

public interface SeekableReadChannel extends ReadableByteChannel {

	void setBlockSize(int blockSize) throws IOException;

	long position() throws IOException;

	void position(long position) throws IOException;

	long size() throws IOException;

	int getBlockSize();
}
