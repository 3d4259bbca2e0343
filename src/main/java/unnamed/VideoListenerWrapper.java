/*
 * Wraps a possibly null VideoListener and forwards each of the four video events to it unchanged.
 * When the wrapped listener is null, every event is silently dropped, so callers can pass this
 * wrapper to the player without checking.
 */
package unnamed;

/**
 * 广点通广告源交给播放器的视频回调：把各事件转给加载器的回调。
 */
public class VideoListenerWrapper implements VideoListener {

    private final VideoListener listener;

    public VideoListenerWrapper(VideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        if (listener != null) {
            listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }
    }

    @Override
    public void onVideoSize(VideoSize videoSize) {
        if (listener != null) {
            listener.onVideoSize(videoSize);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        if (listener != null) {
            listener.onRenderedFirstFrame();
        }
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        if (listener != null) {
            listener.onSurfaceSizeChanged(width, height);
        }
    }
}
