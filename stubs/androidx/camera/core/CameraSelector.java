package androidx.camera.core;

/** Stand-in for CameraX (not served): which camera to use. No camera device is driven. */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
