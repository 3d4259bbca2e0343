/*
 * Reads and writes values bit by bit over a byte array. The position is kept as a byte offset plus
 * a bit offset (0–7) within that byte, counting from the most significant bit. reset, resetToArray
 * or resetFrom attaches data and a limit. Every move then calls validatePosition, which fails
 * through Assertions.checkArgument once the position passes the limit; resting exactly at the
 * limit with no partial bits is allowed. Byte-level reads require byte alignment, and writeBits
 * changes the attached array in place.
 */
package unnamed;

import java.nio.charset.Charset;

public final class BitBuffer {
    /**
     * Bits already consumed in data[byteOffset]; between calls it stays 0 to 7.
     */
    private int bitOffset;
    private int byteOffset;
    public byte[] data;
    /**
     * Count of valid bytes in data; positions beyond it fail validation.
     */
    private int limit;

    /**
     * Starts on an empty array with limit 0, so only position 0 is valid until a reset.
     */
    public BitBuffer() {
        data = com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY;
    }

    /**
     * Requires bit alignment. Copies length bytes starting at byteOffset, then advances by length.
     */
    public void readBytes(byte[] buffer, int offset, int length) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(bitOffset == 0);
        System.arraycopy(data, byteOffset, buffer, offset, length);
        byteOffset += length;
        validatePosition();
    }

    /**
     * Writes the low numBits of value at the current position, most significant bit first, without
     * touching the bits around the field. The first byte is masked to keep the bits before
     * bitOffset and after the field, middle bytes are overwritten whole, and the last byte keeps
     * its trailing bits. Example: with bitOffset 3 and numBits 4 the mask is 0xE1, keeping three
     * leading bits and one trailing bit, and the value shifted left by 1 fills the four bits
     * between them.
     */
    public void writeBits(int value, int numBits) {
        if (numBits < 32) {
            // Keeps only the low numBits of value so higher bits cannot spill into neighbouring
            // fields. At 32 bits the shift would wrap, so the mask is skipped.
            value &= (1 << numBits) - 1;
        }
        int firstBits = Math.min(8 - bitOffset, numBits);
        int shift = 8 - bitOffset - firstBits;
        byte[] bytes = data;
        int index = byteOffset;
        bytes[index] = (byte) (((65280 >> bitOffset) | ((1 << shift) - 1)) & bytes[index]);
        int totalBits = numBits;
        numBits -= firstBits;
        bytes[index] = (byte) ((value >>> numBits) << shift | bytes[index]);
        index++;
        // Writes whole middle bytes. The loop stops at 8 or fewer remaining bits, so the final
        // byte handles a remainder that may be a full byte.
        while (numBits > 8) {
            data[index] = (byte) (value >>> (numBits - 8));
            numBits -= 8;
            index++;
        }
        shift = 8 - numBits;
        byte[] lastBytes = data;
        lastBytes[index] &= (1 << shift) - 1;
        lastBytes[index] = (byte) (lastBytes[index] | ((value & ((1 << numBits) - 1)) << shift));
        skipBits(totalBits);
        validatePosition();
    }

    /**
     * Takes the reader's array and limit and turns its byte position into a bit position.
     */
    public void resetFrom(com.google.android.exoplayer2.util.ParsableByteArray reader) {
        reset(reader.getData(), reader.limit());
        setPosition(reader.getPosition() * 8);
    }

    public String readString(int numBytes, Charset charset) {
        byte[] temp = new byte[numBytes];
        readBytes(temp, 0, numBytes);
        String result = new String(temp, charset);
        return result;
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.byteOffset = 0;
        this.bitOffset = 0;
        this.limit = limit;
    }

    /**
     * Takes an absolute bit position; for example, 19 gives byte 2, bit 3.
     */
    public void setPosition(int position) {
        this.byteOffset = position / 8;
        this.bitOffset = position - (this.byteOffset * 8);
        validatePosition();
    }

    public void resetToArray(byte[] buffer) {
        reset(buffer, buffer.length);
    }

    public String readStringOfLength(int numBytes) {
        return readString(numBytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Up to 32 bits are zero-extended, so a full 32-bit read is never negative. Wider values read
     * the high numBits-32 bits first, then 32 low bits, and join them.
     */
    public long readBitsLong(int numBits) {
        if (numBits <= 32) {
            return com.google.android.exoplayer2.util.Util.toUnsignedLong(readBits(numBits));
        }
        return com.google.android.exoplayer2.util.Util.toLong(readBits(numBits - 32), readBits(32));
    }

    public void skipBit() {
        bitOffset++;
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        validatePosition();
    }

    public void skipBits(int numBits) {
        int sizeInBytes = numBits / 8;
        byteOffset += sizeInBytes;
        bitOffset += numBits - (sizeInBytes * 8);
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        validatePosition();
    }

    private void validatePosition() {
        boolean validByte = byteOffset >= 0 && (byteOffset < limit || (byteOffset == limit && bitOffset == 0));
        com.google.android.exoplayer2.util.Assertions.checkArgument(validByte);
    }

    /**
     * Moves to the start of the next byte unless already aligned.
     */
    public void alignToByte() {
        if (bitOffset == 0) {
            return;
        }
        bitOffset = 0;
        byteOffset++;
        validatePosition();
    }

    public boolean readBit() {
        boolean returnValue = (data[byteOffset] & (128 >> bitOffset)) != 0;
        skipBit();
        return returnValue;
    }

    /**
     * Example: limit 4, byteOffset 1 and bitOffset 3 leave 24 - 3 = 21 bits.
     */
    public int bitsLeft() {
        return ((limit - byteOffset) * 8) - bitOffset;
    }

    public int getBytePosition() {
        com.google.android.exoplayer2.util.Assertions.checkArgument(bitOffset == 0);
        return byteOffset;
    }

    public void skipBytes(int bytes) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(bitOffset == 0);
        byteOffset += bytes;
        validatePosition();
    }

    public int getPosition() {
        return (byteOffset * 8) + bitOffset;
    }

    /**
     * Adds numBits to bitOffset up front. Each loop pass then takes the whole current byte,
     * shifted left by the bits still owed after it. The final byte is shifted right so its used
     * bits land at the bottom, and the mask drops bits from before the start. Example: bitOffset 6
     * and numBits 4 make bitOffset 10; the loop takes the byte shifted left by 2, ORs in the next
     * byte's top 2 bits, and keeps the low 4 bits.
     */
    public int readBits(int numBits) {
        int returnValue = 0;
        if (numBits == 0) {
            return 0;
        }
        bitOffset += numBits;
        while (bitOffset > 8) {
            bitOffset -= 8;
            int previous = returnValue;
            returnValue = (data[byteOffset] & 0xff) << bitOffset;
            returnValue |= previous;
            byteOffset++;
        }
        returnValue |= (data[byteOffset] & 0xff) >> (8 - bitOffset);
        returnValue = (-1 >>> (32 - numBits)) & returnValue;
        // A read that ends exactly on a byte boundary turns bitOffset 8 into offset 0 of the next
        // byte.
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        validatePosition();
        return returnValue;
    }

    /**
     * Fills whole bytes first, each joining the tail of the current byte with the head of the
     * next. Any remaining 1–7 bits go into the top of buffer[j], and its lower bits are kept.
     */
    public void readBitsToArray(byte[] buffer, int offset, int numBits) {
        int j = (numBits >> 3) + offset;
        for (int i = offset; i < j; i++) {
            buffer[i] = (byte) (data[byteOffset] << bitOffset);
            byte[] target = buffer;
            target[i] = (byte) ((buffer[i] | ((data[byteOffset + 1] & 0xff) >> (8 - bitOffset))));
            byteOffset++;
        }
        numBits &= 7;
        if (numBits != 0) {
            buffer[j] &= 255 >> numBits;
            if (bitOffset + numBits > 8) {
                buffer[j] = (byte) (buffer[j] | ((data[byteOffset] & 0xff) << bitOffset));
                byteOffset++;
                bitOffset -= 8;
            }
            bitOffset += numBits;
            buffer[j] = (byte) (buffer[j] | ((byte) (((data[byteOffset] & 0xff) >> (8 - bitOffset)) << (8 - numBits))));
            if (bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
            validatePosition();
        }
    }
}
