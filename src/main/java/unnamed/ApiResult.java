package unnamed;

import androidx.annotation.Nullable;

/**
 * The outcome RequestHelper hands its callback: the parsed model, or a failure without one.
 */
public class ApiResult<T> {
    @Nullable
    public final T data;
    public final boolean success;

    private ApiResult(@Nullable T data, boolean success) {
        this.data = data;
        this.success = success;
    }

    public static <T> ApiResult<T> success(T data) {
        return new ApiResult<>(data, true);
    }

    public static <T> ApiResult<T> failure() {
        return new ApiResult<>(null, false);
    }
}
