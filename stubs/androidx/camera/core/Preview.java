package androidx.camera.core;

import androidx.camera.view.PreviewView;

/**
 * Stand-in for CameraX (not served): the preview use case. This machine has no camera, so no
 * frames ever reach the surface provider.
 */
public final class Preview extends UseCase {
    private PreviewView.SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(PreviewView.SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
