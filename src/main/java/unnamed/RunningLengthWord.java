package unnamed;

/**
 * This class report the information about a particular running length word
 * <p>
 * This is the structure of the data:
 * 1 bit followed by 16 bits followed by 15 bits.
 * The lowest bit is the running bit, the next 16 bits hold the "running length"
 * and the upper 15 bits hold the number of literal words that follow the word.
 * <p>
 */
public final class RunningLengthWord implements Cloneable {
    /**
     * Maximum running length.
     */
    public static final int MAX_RUNNING_LENGTH = (1 << RunningLengthWord.RUNNING_LENGTH_BIT_COUNT) - 1;
    /**
     * Maximum value of a short.
     */
    public static final int MAX_SHORT_VALUE = 0x7FFF;
    /**
     * Only 16 bits hold the length, so MAX_RUNNING_LENGTH is 65535. The literal count starts at
     * bit 17 and gets the remaining 15 bits, at most 32767 (MAX_SHORT_VALUE).
     */
    public static final int RUNNING_LENGTH_BIT_COUNT = 16;
    // bits holding the running length
    private static final int RUNNING_LENGTH_MASK = MAX_RUNNING_LENGTH << 1;
    // bits holding the number of literal words
    private static final int LITERAL_WORDS_KEEP_MASK = -1 << RUNNING_LENGTH_BIT_COUNT + 1;
    // every bit except the running length
    private static final int RUNNING_LENGTH_KEEP_MASK = ~RUNNING_LENGTH_MASK;
    private static final int NIBBLE_MASK = 0xF;
    // bits holding the running bit and the running length
    private static final int RUNNING_LENGTH_AND_LITERAL_WORD_MASK = -1 >>> (32 - RUNNING_LENGTH_BIT_COUNT - 1);
    public final WordBuffer buffer;
    // where we are
    public int position;

    /**
     * @param buffer   the compressed bitmap data
     * @param position the starting position
     */
    public RunningLengthWord(final WordBuffer buffer, final int position) {
        // The buffer is shared, not copied, so writes through this object change the buffer in
        // place.
        this.buffer = buffer;
        this.position = position;
    }

    /**
     * Sets the running length of the word at the given position.
     *
     * @param buffer   the word buffer
     * @param position the starting position
     * @param length   the running length
     */
    public static void setRunningLength(final WordBuffer buffer, final int position, final int length) {
        // First set every length bit to 1, then AND in the new value. This leaves the length bits
        // equal to length and all other bits unchanged. Only the low 16 bits of length are stored.
        buffer.orWord(position, RUNNING_LENGTH_MASK);
        buffer.andWord(position, RUNNING_LENGTH_KEEP_MASK | length << 1);
    }

    /**
     * Sets the running bit of the word at the given position.
     *
     * @param buffer   the word buffer
     * @param position the starting position
     */
    public static void setRunningBit(final WordBuffer buffer, final int position, final boolean b) {
        if (b) {
            buffer.orWord(position, 1);
        } else {
            buffer.andWord(position, ~1);
        }
    }

    public static void setLiteralWordCount(final WordBuffer buffer, final int position, final int count) {
        // Same two steps as setRunningLength. Bits of count above the low 15 are shifted out of
        // the word and dropped.
        buffer.orWord(position, LITERAL_WORDS_KEEP_MASK);
        buffer.andWord(position, RUNNING_LENGTH_AND_LITERAL_WORD_MASK | (count << RUNNING_LENGTH_BIT_COUNT + 1));
    }

    public static int getLiteralWordCount(final WordBuffer buffer, final int position) {
        // The unsigned shift keeps the result in 0..32767, even when the top bit is set.
        return buffer.getWord(position) >>> RUNNING_LENGTH_BIT_COUNT + 1;
    }

    public static int getRunningLength(final WordBuffer buffer, final int position) {
        // Shift out the running bit, then mask to 16 bits, which gives 0..65535.
        return buffer.getWord(position) >>> 1 & MAX_RUNNING_LENGTH;
    }

    public static boolean getRunningBit(final WordBuffer buffer, final int position) {
        return (buffer.getWord(position) & 1) != 0;
    }

    @Override
    public RunningLengthWord clone() throws CloneNotSupportedException {
        // Object.clone is shallow, so the clone shares this buffer and only gets its own copy of
        // position.
        return (RunningLengthWord) super.clone();
    }

    /**
     * set the uniform bit for that running length word
     *
     * @param b the (uniform) bit for that running length word
     */
    public void setRunningBit(final boolean b) {
        setRunningBit(buffer, position, b);
    }

    /**
     * get the running length of 0's or 1's (stored as 16-bit non-negative integer)
     *
     * @return the running length of 0's or 1's
     */
    public int getRunningLength() {
        return getRunningLength(buffer, position);
    }

    /**
     * get the size in words (running length plus number of literal words)
     *
     * @return size in words
     */
    public int size() {
        // Total words this marker covers, for example 3 run words plus 2 literal words is 5.
        return getRunningLength() + getLiteralWordCount();
    }

    /**
     * set the running length of 0's or 1's
     *
     * @param runningLength the running length of 0's or 1's (stored as
     *                      a 16-bit non-negative integer)
     */
    public void setRunningLength(final int runningLength) {
        setRunningLength(buffer, position, runningLength);
    }

    @Override
    public String toString() {
        return "running bit = " + getRunningBit() + " running length = " + getRunningLength()
                + " number of lit. words " + getLiteralWordCount();
    }

    /**
     * get the number of literal words
     *
     * @return the number of literal words
     */
    public int getLiteralWordCount() {
        return getLiteralWordCount(this.buffer, this.position);
    }

    public boolean getRunningBit() {
        return getRunningBit(this.buffer, this.position);
    }

    /**
     * set the number of literal words
     *
     * @param number the number of literal words
     */
    public void setLiteralWordCount(final int number) {
        setLiteralWordCount(this.buffer, this.position, number);
    }
}
