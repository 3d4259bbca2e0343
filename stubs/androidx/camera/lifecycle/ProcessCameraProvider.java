package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import unnamed.CallbackFuture;

/**
 * Stand-in for CameraX (not served): binds use cases to a camera. It keeps the bound use cases
 * and drives no device (this machine has none).
 */
public final class ProcessCameraProvider {
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static CallbackFuture<ProcessCameraProvider> getInstance(Context context) {
        return new CallbackFuture<>(new ProcessCameraProvider());
    }

    public void unbindAll() {
        bound.clear();
    }

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        bound.addAll(Arrays.asList(useCases));
    }
}
