/*
 * Turns a value iterator into a long iterator: hasNext passes straight to the delegate, and each
 * nextLong takes one value from the delegate and returns what the converter makes of it.
 */
package unnamed;

public class ConvertingLongIterator extends DoubleIterators.LongIterator {

    private final DoubleIterators.ValueIterator delegate;

    private final LongConverter converter;

    public ConvertingLongIterator(DoubleIterators.ValueIterator delegate, LongConverter converter) {
        this.delegate = delegate;
        this.converter = converter;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public long nextLong() {
        return converter.convert(delegate.nextValue());
    }
}
