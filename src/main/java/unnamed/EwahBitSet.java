package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.util.Arrays;

/**
 * EwahBitSet is a wrapper class for {@link EWAHCompressedBitmap} that
 * provides a BitSet-like interface, while allowing the
 * {@link EWAHCompressedBitmap} to be read out for low overhead.
 */
public final class EwahBitSet {

    private long[] words;

    /**
     * Constructs an EwahBitSet object representing a BitSet that
     * can contain at least 'size' bits.
     *
     * @param size the initial size measured in bits
     */
    public EwahBitSet(int size) {
        // One word past wordIndex(size) lets bit index size itself fit. For example, size 0 gives
        // 1 word and size 64 gives 2.
        int wordlen = wordIndex(size) + 1;
        words = new long[wordlen];
    }

    /**
     * Sets the bit at the specified index.
     *
     * @param i a bit index
     */
    public final void setBit(int i) {
        int wordNum = wordIndex(i);
        // BitSet expands
        if (wordNum >= words.length) {
            // The new length is twice the needed word index, for example i = 200 gives wordIndex 3
            // and 6 words, leaving room for later higher bits.
            long[] wordsNew = new long[wordIndex(i) * 2];
            System.arraycopy(words, 0, wordsNew, 0, words.length);
            words = wordsNew;
        }
        words[wordNum] |= bitMask(i);
    }

    /**
     * Clears the bit at the specified index.
     *
     * @param i a bit index
     */
    public final void clearBit(int i) {
        int wordNum = wordIndex(i);
        // Words past the array hold no set bits, so clearing there needs no growth; getBit
        // likewise returns false for them.
        if (wordNum < words.length)
            words[wordNum] &= ~bitMask(i);
    }

    /**
     * Retrieves the {@link EWAHCompressedBitmap} that represents the
     * EwahBitSet's contents.
     *
     * @return the EWAHCompressedBitmap representing the uncompressed bits
     */
    public final EWAHCompressedBitmap toBitmap() {
        // Runs of zero words become empty-word streams; the last word only keeps its used bits
        EWAHCompressedBitmap ewah = new EWAHCompressedBitmap(words.length);
        int zeroLen = 0;
        long last = 0;
        for (long word : words) {
            if (word == 0) {
                zeroLen += 1;
                continue;
            }
            // A nonzero word is held back one step so the final one can be written with only its
            // used bits.
            if (last != 0) {
                ewah.addWord(last);
            }
            // The held-back word is written first so this zero run lands between it and the
            // current word, keeping word order.
            if (zeroLen > 0) {
                ewah.addStreamOfEmptyWords(false, zeroLen);
                zeroLen = 0;
            }
            last = word;
        }
        // For example, last = 0b1011 gives 4 used bits. Trailing zero words are never written, and
        // an all-zero set yields an empty bitmap.
        int usedBits = 64 - Long.numberOfLeadingZeros(last);
        if (usedBits > 0)
            ewah.addWord(last, usedBits);
        return ewah;
    }

    /**
     * Clears the entire EwahBitSet.
     */
    public final void clearAll() {
        Arrays.fill(words, 0);
    }

    /**
     * Returns whether the bit at the specified index is true or false.
     *
     * @param i a bit index
     * @return true if the bit is set, false otherwise
     */
    public final boolean getBit(int i) {
        int wordNum = wordIndex(i);
        return (wordNum < words.length) && ((words[wordNum] & bitMask(i)) != 0);
    }

    private static final int wordIndex(int ix) {
        return ix >> 6;
    }

    private static final long bitMask(int ix) {
        // Java masks a long shift count to its low six bits, so this selects bit i mod 64 inside
        // word i >> 6.
        return 1L << ix;
    }
}
