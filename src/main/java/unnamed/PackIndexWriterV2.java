/*
 * Writes a version 2 pack index in a fixed order: header, fan-out table, each object's raw form,
 * per-object CRCs, 32-bit offsets, a table of 64-bit offsets, then the trailer. The CRC, raw and
 * offset sections pass through digestOut.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.jgit.transport.PackedObjectInfo;

public class PackIndexWriterV2 extends PackIndexWriter {

	/**
	 * Largest offset stored directly in a 32-bit slot; anything above it goes in the 64-bit table.
	 */
	private static final int MAX_SMALL_OFFSET = 0x7fffffff;
	private static final int LARGE_OFFSET_FLAG = 1 << 31;

	public PackIndexWriterV2(final OutputStream out) {
		super(out);
	}

	@Override
	public void writeIndex() throws IOException {
		writeHeader(2);
		writeFanoutTable();
		writeRawObjects();
		writeCrcs();
		writeOffsets32();
		writeOffsets64();
		writeTrailer();
	}

	private void writeCrcs() throws IOException {
		for (final PackedObjectInfo oe : objects) {
			BigEndianCodec.writeInt(tmpBuf, 0, oe.getCRC());
			digestOut.write(tmpBuf, 0, 4);
		}
	}

	private void writeRawObjects() throws IOException {
		for (final PackedObjectInfo oe : objects)
			oe.copyRawTo(digestOut);
	}

	/**
	 * The slot for a large offset holds that offset's position in the 64-bit table, with the top
	 * bit set. For example, the third large offset writes 2 | 0x80000000. writeOffsets64 walks
	 * objects in the same order, so the positions line up.
	 */
	private void writeOffsets32() throws IOException {
		int o64 = 0;
		for (final PackedObjectInfo oe : objects) {
			final long o = oe.getOffset();
			if (o <= MAX_SMALL_OFFSET) {
				BigEndianCodec.writeInt(tmpBuf, 0, (int) o);
			} else {
				BigEndianCodec.writeInt(tmpBuf, 0, o64 | LARGE_OFFSET_FLAG);
				o64++;
			}
			digestOut.write(tmpBuf, 0, 4);
		}
	}

	private void writeOffsets64() throws IOException {
		for (final PackedObjectInfo oe : objects) {
			final long o = oe.getOffset();
			if (MAX_SMALL_OFFSET < o) {
				BigEndianCodec.writeLong(tmpBuf, 0, o);
				digestOut.write(tmpBuf, 0, 8);
			}
		}
	}
}
