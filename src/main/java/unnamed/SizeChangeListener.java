package unnamed;

public interface SizeChangeListener {

    /**
     * @param width     the new width
     * @param height    the new height
     * @param eventType the kind of change
     */
    void onDimensionsChanged(int width, int height, int eventType);
}
