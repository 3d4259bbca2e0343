package androidx.camera.core;

/** Stand-in for CameraX (not served): a use case bound to a camera. No camera device is driven. */
public abstract class UseCase {
}
