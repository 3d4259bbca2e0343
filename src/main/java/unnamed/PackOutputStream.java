/*
 * Collects record bytes in a growable buffer and passes them to the underlying stream, through a
 * byte counter, only at flush points. A record opens with beginObject, which reserves a 4-byte
 * header, takes its fields through the write methods, and closes with endObject, which fills in
 * the header and writes the record out. size counts only bytes already written, and the padding
 * methods use it to align output to blockSize.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.eclipse.jgit.lib.ObjectId;

/**
 * Buffers object records and writes them to a counting stream,
 * optionally deflated and padded to the block size.
 */
public class PackOutputStream extends OutputStream
{
    private final CountingOutputStream countingOutput;
    private byte[] buffer;
    private int headerOffset;
    private int position;
    private int blockSize;
    private int objectType;

    private DeflaterOutputStream deflaterStream;
    private Deflater deflater;

    private long paddedBytes;

    // Scratch buffer for writing small amounts of data as individual fields into raw buffer
    private final byte[] varintBuffer = new byte[10];

    private final boolean padToBlock;

    public PackOutputStream(OutputStream out, int blockSize, boolean padToBlock)
    {
        this.blockSize = blockSize;
        this.buffer = new byte[blockSize];
        this.padToBlock = padToBlock;
        this.countingOutput = new CountingOutputStream(out);
    }

    private void ensureCapacity(int additionalBytes)
    {
        if (position + additionalBytes > buffer.length) {
            // Ensure we have at least twice the previous capacity to prevent many small reallocations
            int newSize = Math.max(position + additionalBytes, buffer.length * 2);
            // For example, position 4000, capacity 4096 and 200 more bytes gives max(4200, 8192) =
            // 8192.
            buffer = Arrays.copyOf(buffer, newSize);
        }
    }

    public void beginObject(byte objectType)
    {
        this.objectType = objectType;
        this.headerOffset = position;
        position += 4; // Objects have a 4 byte header (type and length)
    }

    /**
     * Writes out whatever is buffered, even a record with no endObject, and frees the native
     * memory of the Deflater if one was created.
     */
    public void flushAndRelease() throws IOException
    {
        countingOutput.write(buffer, 0, position);
        position = 0;

        if (deflater != null) {
            deflater.end();
        }
    }

    public void flushIfHeaderReady() throws IOException
    {
        // Fires only while exactly 24 bytes are buffered and nothing has reached the stream yet,
        // so it can act at most once per stream.
        if (position == 24 && countingOutput.getBytesWritten() == 0) {
            countingOutput.write(buffer, 0, position);
            position = 0;
        }
    }

    public void writeShort(int val)
    {
        ensureCapacity(2);
        BigEndianCodec.writeShort(buffer, position, val);
        position += 2;
    }

    public void writeString(String string)
    {
        writeBytes(string.getBytes(StandardCharsets.UTF_8));
    }

    public void padToBlockSize() throws IOException
    {
        if (padToBlock) {
            long longSize = this.size();
            int size = blockSize;
            // For example, blockSize 4096 with 5000 bytes written gives overflow 904 and 3192 zero
            // bytes. The zeros are placed at the start of buffer, overwriting any bytes buffered
            // there, and position does not move.
            long overflow = longSize % size;

            if (overflow > 0) {
                int padLength = (int) (size - overflow);

                ensureCapacity(padLength);
                Arrays.fill(buffer, 0, padLength, (byte) 0);
                countingOutput.write(buffer, 0, padLength);

                paddedBytes += padLength;
            }
        }
    }

    public long getPaddedBytes()
    {
        return paddedBytes;
    }

    public void endObject() throws IOException
    {
        // position counts from the start of the buffer, so length includes the 4-byte header and
        // anything buffered before beginObject.
        int length = position;
        // Only type 105 may exceed the block size
        if (length > blockSize && objectType != 105) {
            throw new IOException(StringTable.getInstance().overflowMessage);
        }
        // The type fills the top byte and the length the low 24 bits: type 103 with length 100
        // gives 0x67000064.
        int header = objectType << 24 | length;
        BigEndianCodec.writeInt(buffer, headerOffset, header);

        // Type 103 has its body deflated after the 4 byte header
        if (objectType == 103) {
            countingOutput.write(buffer, 0, 4);

            // The Deflater, at best compression (level 9), and its stream are made once and
            // reused; reset clears the finished state so the stream accepts the next record, and
            // finish writes the compressed tail without closing countingOutput.
            if (deflater != null) {
                deflater.reset();
            } else {
                deflater = new Deflater(9);
                deflaterStream = new DeflaterOutputStream(countingOutput, deflater);
            }

            deflaterStream.write(buffer, 4, position - 4);
            deflaterStream.finish();
        }
        else {
            countingOutput.write(buffer, 0, position);
        }
        position = 0;
        objectType = 0;
        headerOffset = 0;
    }

    public long size()
    {
        return countingOutput.getBytesWritten();
    }

    @Override
    public void write(int aInt)
    {
        ensureCapacity(1);
        buffer[position++] = (byte) aInt;
    }

    public void writeBytes(byte[] value)
    {
        writeVarint(value.length);
        write(value, 0, value.length);
    }

    /**
     * Only later length checks and padding use the new value; the buffer is not resized.
     */
    public void setBlockSize(int blockSize)
    {
        this.blockSize = blockSize;
    }

    public int remaining()
    {
        return blockSize - position;
    }

    public void writeInt24(int value)
    {
        ensureCapacity(3);
        BigEndianCodec.writeMedium(buffer, position, value);
        position += 3;
    }

    public int getPosition()
    {
        return position;
    }

    public void writeVarint(long varint)
    {
        // Fills 7-bit groups from the last scratch byte backwards, so the most significant group
        // comes first and every byte but the last has 0x80 set. Subtracting one before each
        // earlier group gives each value one encoding: 127 is 0x7f, 128 is 0x80 0x00.
        int len = varintBuffer.length - 1;
        varintBuffer[len] = (byte) (varint & 0x7f);
        while ((varint >>>= 7) != 0) {
            varintBuffer[--len] = (byte) (0x80 | (--varint & 0x7f));
        }
        write(varintBuffer, len, varintBuffer.length - len);
    }

    public static int varintLength(long varint)
    {
        // Uses the same shift-and-decrement loop as writeVarint, so it returns exactly the byte
        // count writeVarint writes, e.g. 2 for 128.
        int len = 1;
        while ((varint >>>= 7) != 0) {
            len++;
            varint--;
        }
        return len;
    }

    public void writeObjectId(ObjectId o)
    {
        ensureCapacity(20);
        o.copyRawTo(buffer, position);
        position += 20;
    }

    public int paddingFor(int length)
    {
        int padding = 0;
        if (padToBlock) {
            // For example, blockSize 4096, 5000 bytes written and length 100 gives 5100 % 4096 =
            // 1004, so the padding is 3092.
            long overflow = (size() + length) % blockSize;
            if (overflow > 0) {
                padding = blockSize - (int) overflow;
            }
        }
        return padding;
    }

    @Override
    public void write(byte[] buf, int off, int len)
    {
        ensureCapacity(len);
        System.arraycopy(buf, off, buffer, position, len);
        position += len;
    }

}
