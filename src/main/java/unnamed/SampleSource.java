package unnamed;

/**
 * Implementations give a label and resolve a ChannelProvider on request.
 */
public interface SampleSource {
    String getLabel();

    ChannelProvider resolveItem();

}
