package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * Registers components into a {@link Registry}.
 */
@Deprecated
public interface ComponentRegistrar {

	/**
	 * Inject components into the given {@link Registry}.
	 *
	 * @param context   The context.
	 * @param glide     The {@link ImageLoader} the components are registered for.
	 * @param registry  The {@link Registry} that will be populated.
	 */
	void registerComponents(@NonNull Context context, @NonNull ImageLoader glide, @NonNull Registry registry);
}
