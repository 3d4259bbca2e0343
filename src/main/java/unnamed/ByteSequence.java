/*
 * Presents a slice of a byte array as a read-only CharSequence, mapping each byte to the char with
 * the same unsigned value. subSequence shares the same array instead of copying it, and toString
 * copies the slice into a new String.
 */
package unnamed;

public final class ByteSequence implements CharSequence
{
    /**
     * Zero-length instance with a null array; because length() is 0, toString never reads the
     * array.
     */
    public static final ByteSequence EMPTY;
    public final byte[] bytes;
    /**
     * Absolute index in bytes of the first character of this slice.
     */
    public final int offset;
    /**
     * Absolute index one past the last character; length() is end minus offset.
     */
    public final int end;

    @Override
    public char charAt(int index)
    {
        byte b;
        b = (bytes[offset + index]);
        return (char)(b & 0xff);
    }

    @Override
    public int length()
    {
        return end - offset;
    }

    @Override
    public CharSequence subSequence(int start, int end)
    {
        ByteSequence returnedObject;
        int newEnd;
        newEnd = offset;
        returnedObject = new ByteSequence(bytes, start + newEnd, newEnd + end);
        return returnedObject;
    }

    public ByteSequence(byte[] bytes, int offset, int end)
    {
        super();
        this.bytes = bytes;
        this.offset = offset;
        this.end = end;
    }

    @Override
    public String toString()
    {
        String returnedObject;
        StringBuilder sb;
        int len;
        len = length();
        sb = new StringBuilder(len);
        for (int i2 = 0; i2 < len; i2 = i2 + 1)
        {
            sb.append(charAt(i2));
        }
        returnedObject = sb.toString();
        return returnedObject;
    }

    static
    {
        EMPTY = new ByteSequence((byte[])null, 0, 0);
    }
}
