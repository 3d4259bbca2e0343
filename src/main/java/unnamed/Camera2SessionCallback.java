/*
 * Relays camera session events to a second callback: each override first runs the base-class
 * handling and then forwards the same arguments to the callback returned by getSessionCallback. On
 * configuration it also registers a progress listener on that callback. The listener copies each
 * progress value into this object through setProgress and unregisters itself once the value
 * reaches Integer.MAX_VALUE.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public abstract class Camera2SessionCallback extends SessionCallbackBase {
    @Override
    public void onConfigured(@NonNull CameraSession session) {
        super.onConfigured(session);
        // The listener is added before the configuration event is forwarded, so progress reported
        // while the wrapped callback handles onConfigured already reaches this wrapper.
        getSessionCallback().addProgressListener(new ProgressListener() {
            @Override
            public void onProgressChanged(@NonNull ProgressController controller, int progress) {
            Camera2SessionCallback.this.setProgress(progress);
            // Integer.MAX_VALUE serves as the final progress value; removing the listener here
            // stops any later updates from reaching this wrapper.
            if(progress == Integer.MAX_VALUE) {
                controller.removeListener(this);
            }

            }
        });
        this.getSessionCallback().onConfigured(session);
    }

    @Override
    public void onReady(@NonNull CameraSession session) {
        super.onReady(session);
        this.getSessionCallback().onReady(session);
    }

    @Override
    public void onCaptureProgressed(@NonNull CameraSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
        super.onCaptureProgressed(session, request, partialResult);
        this.getSessionCallback().onCaptureProgressed(session, request, partialResult);
    }

    @Override
    public void onCaptureStarted(@NonNull CameraSession session, @NonNull CaptureRequest request) {
        super.onCaptureStarted(session, request);
        this.getSessionCallback().onCaptureStarted(session, request);
    }

    @Override
    public void onCaptureCompleted(@NonNull CameraSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
        super.onCaptureCompleted(session, request, result);
        this.getSessionCallback().onCaptureCompleted(session, request, result);
    }

    /**
     * Each event calls this again rather than caching the result.
     */
    @NonNull
    public abstract SessionCallbackBase getSessionCallback();
}
