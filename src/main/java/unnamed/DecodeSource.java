package unnamed;

/** Where a BitmapDecoder reads its bitmap from. */
public interface DecodeSource {
}
