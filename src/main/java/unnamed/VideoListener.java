/*
 * Video event callbacks; every method has an empty default body.
 */
package unnamed;

@Deprecated
public interface VideoListener {

  @Deprecated
  default void onVideoSizeChanged(
      int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}

  default void onVideoSize(VideoSize videoSize) {}

  default void onRenderedFirstFrame() {}

  default void onSurfaceSizeChanged(int width, int height) {}
}
