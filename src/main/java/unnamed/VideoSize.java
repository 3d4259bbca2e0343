/*
 * Immutable video frame size: a width and a height in pixels, fixed at construction.
 */
package unnamed;

/**
 * 视频画面尺寸：宽、高（像素）。
 */
public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
