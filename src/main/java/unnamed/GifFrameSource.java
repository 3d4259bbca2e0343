/*
 * Owns one GifInfoHandle opened from an ImageSource; every other method forwards one call to it,
 * passing arguments and results unchanged. The constructor opens the handle, applies both
 * LoadOptions values, then makes one further handle call. recycle, also run from finalize, makes
 * the handle's last call.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.io.IOException;

import pl.droidsonroids.gif.GifInfoHandle;

/**
 * 封装从图像源打开的 GifInfoHandle
 */
public class GifFrameSource {

    private final GifInfoHandle handle;

    public GifFrameSource(ImageSource source, @Nullable LoadOptions options) throws IOException {
        // A null options is replaced by a default LoadOptions, so both option fields are always
        // read from a real object.
        if (options == null)
            options = new LoadOptions();
        handle = source.openHandle();
        handle.oOO0808bbld289738(options.primaryOption, options.secondaryOption);
        handle.〇oO00Obbld289738();
    }

	public int getFrameCount() {
		return handle.〇o0〇o0bbld289738();
	}

    public void setSpeedFactor(@FloatRange(from = 0, fromInclusive = false) float factor) {
        handle.o〇0〇OoObbld289738(factor);
    }

    public int getCurrentPosition() {
        return handle.O〇〇〇obbld289738();
    }

    public void reset() {
        handle.〇8o00〇bbld289738();
    }

    @Override
    public final void finalize() throws Throwable {
	    // recycle sits in try so that super.finalize still runs if it throws.
	    try {
		    recycle();
	    } finally {
		    super.finalize();
	    }
    }

    public void startAnimation() {
        handle.〇8OOObbld289738();
    }

    public void seekToFrame(@IntRange(from = 0) int frameIndex) {
        handle.〇OO〇〇〇0bbld289738(frameIndex);
    }

    public int getFrameDuration(@IntRange(from = 0) int frameIndex) {
        return handle.〇o〇0O〇0Obbld289738(frameIndex);
    }

	public void setLoopRange(int start, int end) {
		handle.〇8〇0bbld289738(start, end);
	}

	public int getWidth() {
		return handle.〇Obbld289738();
	}

	public int getHeight() {
		return handle.〇〇bbld289738();
	}

	public int getLoopCount() {
		return handle.Oobbld289738();
	}

	public void setFrameBounds(int width, int height) {
		handle.〇O8O00oo〇bbld289738(width, height);
	}

	public void recycle() {
		// The check covers finalize running on an object whose constructor threw before handle was
		// set, for example when openHandle fails.
		if (handle != null)
			handle.〇o08obbld289738();
	}

}
