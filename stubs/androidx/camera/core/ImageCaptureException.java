package androidx.camera.core;

/** Stand-in for CameraX (not served): a failed capture. */
public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message) {
        super(message);
    }
}
