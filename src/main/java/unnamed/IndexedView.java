package unnamed;

public final class IndexedView<S extends BaseText> extends BaseText {
    public final S delegate;
    public final int[] indices;

    public IndexedView(final S delegate, final int[] indices) {
        this.delegate = delegate;
        this.indices = indices;
    }

    @Override
    public int size() {
        return this.delegate.size();
    }
}
