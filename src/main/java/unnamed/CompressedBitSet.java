/*
 * Answers membership queries on an EWAH compressed bitmap by walking its set bits in order with
 * one lazily made iterator, copying the bits it passes into a long array so later lookups are
 * array tests. contains only moves that walk forward; mayContain reads what it has found. The set
 * operations build new wrappers; or keeps a copy of the cache, since OR only adds bits.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;
import com.googlecode.javaewah.IntIterator;

public final class CompressedBitSet {

	private static final long[] EMPTY_WORDS = new long[0];
	private final EWAHCompressedBitmap bitmap;
	private final int size;
	/**
	 * One long per 64 bits, holding only bits the walk has passed.
	 */
	private long[] words;

	private int lastValue = -1;
	private IntIterator iterator;

	/**
	 * Wraps the given bitmap; membership lookups are cached lazily in a
	 * plain word array.
	 */
	public CompressedBitSet(final EWAHCompressedBitmap bitmap) {
		this(bitmap, EMPTY_WORDS);
	}

	private CompressedBitSet(final EWAHCompressedBitmap bitmap,
			final long[] words) {
		this.bitmap = bitmap;
		this.words = words;
		this.size = bitmap.sizeInBits();
	}

	private static final int wordIndex(final int bitIndex) {
		return bitIndex >> 6;
	}

	private static final long bitMask(final int bitIndex) {
		// A long shift uses the low six bits of the count, so 70 gives 1L << 6, its place in word
		// 1.
		return 1L << bitIndex;
	}

	private final boolean isEmpty() {
		return size == 0;
	}

	private final boolean testWordBit(final int bitIndex) {
		final int wordIndex = wordIndex(bitIndex);
		return wordIndex < words.length && (words[wordIndex] & bitMask(bitIndex)) != 0;
	}

	public final CompressedBitSet andNot(final EWAHCompressedBitmap other) {
		if (isEmpty()) {
			return this;
		}

		return new CompressedBitSet(bitmap.andNot(other));
	}

	public final CompressedBitSet or(final EWAHCompressedBitmap other) {
		if (other.sizeInBits() == 0) {
			return this;
		}

		return new CompressedBitSet(bitmap.or(other), words.clone());
	}

	public final CompressedBitSet xor(final EWAHCompressedBitmap other) {
		if (isEmpty()) {
			if (other.sizeInBits() == 0) {
				return this;
			}
			return new CompressedBitSet(other);
		}

		return new CompressedBitSet(bitmap.xor(other));
	}

	public final EWAHCompressedBitmap getBitmap() {
		return bitmap;
	}

	public final boolean mayContain(final int index) {
		return testWordBit(index) || (lastValue <= index && index < size);
	}

	public final boolean contains(final int index) {
		if (testWordBit(index)) {
			return true;
		}

		if (index > lastValue && index < this.size) {
			if (iterator == null) {
				iterator = bitmap.intIterator();
				if (!iterator.hasNext()) {
					return false;
				}
				lastValue = iterator.next();
			} else if (!iterator.hasNext()) {
				return false;
			}

			final int targetWordIndex = wordIndex(index);
			if (targetWordIndex >= words.length) {
				final long[] localCopy = new long[wordIndex(this.size) + 1];
				System.arraycopy(this.words, 0, localCopy, 0, this.words.length);
				this.words = localCopy;
			}

			int currentWordIndex = wordIndex(lastValue);
			long currentWordBits = bitMask(lastValue);

			final int targetValue = Math.max(lastValue, index);
			// With set bits {3, 70, 200}, contains(70) reads 3, caches bit 3 in word 0, reads 70
			// into word 1, then reads 200, which passes 70|63 = 127, and stops there, leaving
			// lastValue 200 and returning true.
			final int targetValueWord = targetValue | 63;

			// advance the iterator up to the end of the target word, caching bits as we go
			while (iterator.hasNext()) {
				final int next = (lastValue = iterator.next());
				if (targetValueWord < next) {
					break;
				}

				final int nextWordIndex = wordIndex(lastValue);
				final long nextWordBit = bitMask(lastValue);

				if (currentWordIndex == nextWordIndex) {
					currentWordBits |= nextWordBit;
				} else {
					this.words[currentWordIndex] = currentWordBits;
					currentWordIndex = nextWordIndex;
					currentWordBits = nextWordBit;
				}
			}

			this.words[currentWordIndex] = currentWordBits;

			return currentWordIndex == targetWordIndex
					&& (currentWordBits & bitMask(index)) != 0;
		} else {
			// Index not above lastValue, or not below size: only lastValue, read but not yet
			// cached, counts, so in the example contains(200) is true and contains(150) false.
			return index == lastValue;
		}
	}

}
