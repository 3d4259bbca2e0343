/*
 * Subclasses Toast and adds a static hook that uses reflection to replace the Handler inside a
 * toast's internal object with a WrappedHandler built around the original handler. Both fields are
 * looked up once, in the static block. If that lookup fails, the fields stay null, so
 * hookHandler's get call throws; the exception is caught and its stack trace printed.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class HookedToast extends Toast {
    private static Field innerField;
    private static Field handlerField;

    // Looks up the toast's internal object and the Handler field inside it via reflection.
    static {
        try {
            innerField = Toast.class.getDeclaredField(StringCodec.decode(""));
            innerField.setAccessible(true);
            handlerField = innerField.getType().getDeclaredField(StringCodec.decode(""));
            handlerField.setAccessible(true);
        } catch (Exception e) {
        }

    }

    public HookedToast(Context context) {
        super(context);
    }

    public static void hookHandler(Toast toast) {
        long millis = System.currentTimeMillis();

        try {
            Object inner = innerField.get(toast);
            Handler handler = (Handler)handlerField.get(inner);
            handlerField.set(inner, new WrappedHandler(handler));
        } catch (Exception e) {
            e.printStackTrace();
        }

        millis = System.currentTimeMillis() - millis;

        // The elapsed time is printed only when it exceeds this constant.
        if (millis > 1757059701337L) {
            System.out.println(millis + "");
        }

    }


}
