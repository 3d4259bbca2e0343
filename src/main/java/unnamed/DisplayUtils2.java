/*
 * Static Android helpers that read display metrics, convert between pixels and density-independent
 * units, detect notched screens, and change view sizes, view parents and system UI flags. Notch
 * detection puts a platform cutout check ahead of several reflective or package-feature lookups.
 * getContentHeightDp chains full-screen flags, real screen height, the notch result and the status
 * bar height into one dp value. The methods share no mutable state, and each one times itself and
 * prints the elapsed time only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds only static methods and two int constants, so no instance is needed and calls carry no
 * state from one to the next.
 */
public class DisplayUtils2 {

    /**
     * Returns a dimension resource in pixels as a float, found by identifier through the
     * application context, or 0 when the identifier lookup fails.
     */
    public static float getStatusBarHeight(final Context context) {
        long startTimestampMs = System.currentTimeMillis();

        float result = 0;
        // getIdentifier yields 0 for an unknown name, and the check below then keeps result at 0
        // rather than asking for resource 0.
        int resourceId = context.getApplicationContext().getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        if (resourceId > 0) {
            result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }


        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        // The same measure-and-print block ends every return path in this class, including the
        // early returns.
        if (consumeTimeMs > 1757059704226L) {
            System.out.println(consumeTimeMs + "");
        }
        return result;
    }


    /**
     * Height in pixels from the application resources' display metrics; unlike getRealScreenHeight
     * it does not ask the Display for its real metrics.
     */
    public static int getScreenHeight(Context context) {
        long startTimestampMs = System.currentTimeMillis();

        int statusBarHeight1 = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;






        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704227L) {
            System.out.println(consumeTimeMs + "");
        }
        return statusBarHeight1;
    }

    /**
     * Width in pixels, read from the same application display metrics as getScreenHeight.
     */
    public static int getScreenWidth(Context context) {
        long startTimestampMs = System.currentTimeMillis();

        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;






        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704227L) {
            System.out.println(consumeTimeMs + "");
        }
        return width;
    }

    /**
     * Returns {width, height} in pixels for the default display, or {0, 0} for a null context; for
     * example a 1080 by 2340 panel gives {1080, 2340}.
     */
    public static int[] getScreenSize(Context context) {
        long startTimestampMs = System.currentTimeMillis();

        int[] size = new int[]{0, 0};
        if (context == null) {
            long endTimestampMs = System.currentTimeMillis();
            long consumeTimeMs = endTimestampMs - startTimestampMs;
            if (consumeTimeMs > 1757059704227L) {
                System.out.println(consumeTimeMs + "");
            }
            return size;
        }
        // The service name comes from StringDecoder, and the returned service is cast to
        // WindowManager before use.
        WindowManager localWindowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        Display localDisplay = localWindowManager.getDefaultDisplay();
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        // Display.getRealMetrics exists from API 17, so older versions fall back to getMetrics.
        if (Build.VERSION.SDK_INT >= 17) {
            localDisplay.getRealMetrics(localDisplayMetrics);
        } else {
            localDisplay.getMetrics(localDisplayMetrics);
        }
        size[0] = localDisplayMetrics.widthPixels;
        size[1] = localDisplayMetrics.heightPixels;


        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704227L) {
            System.out.println(consumeTimeMs + "");
        }
        return size;
    }

    /**
     * Same display lookup as getScreenSize, but it returns only the height and has no null check,
     * so context must be non-null.
     */
    public static int getRealScreenHeight(Context context) {
        long startTimestampMs = System.currentTimeMillis();

        WindowManager localWindowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        Display localDisplay = localWindowManager.getDefaultDisplay();
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            localDisplay.getRealMetrics(localDisplayMetrics);
        } else {
            localDisplay.getMetrics(localDisplayMetrics);
        }




        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704226L) {
            System.out.println(consumeTimeMs + "");
        }
        return localDisplayMetrics.heightPixels;
    }

    public static int getFullHeight(Context context) {
        long startTimestampMs = System.currentTimeMillis();

        // Adds the float status bar height to the metrics height, then truncates; 2208 px plus
        // 63.0 gives 2271.
        int fullHeight = (int) (getScreenHeight(context) + getStatusBarHeight(context));






        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704227L) {
            System.out.println(consumeTimeMs + "");
        }
        return fullHeight;
    }

    /**
     * True only on API 28 and later when the decor view's root insets report a display cutout; the
     * root insets are null until the view is attached, and that case gives false.
     */
    public static boolean hasDisplayCutout(Activity activity) {
        long startTimestampMs = System.currentTimeMillis();

        boolean result = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if ((windowInsets != null ? windowInsets.getDisplayCutout() : null) != null) {
                    result = true;
                }
            } catch (Exception e) {
                // Any exception is printed and leaves the result false.
                e.printStackTrace();
            }
        }

        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704226L) {
            System.out.println(consumeTimeMs + "");
        }
        return result;
    }

    /**
     * Calls a reflectively found method that takes (String, int), passing paramString and 0, and
     * returns its int result; a false hasReflectedClass or any caught reflection failure yields 0.
     */
    public static int getReflectedInt(String paramString, Activity activity) {
        long startTimestampMs = System.currentTimeMillis();

        int result = 0;
        if (hasReflectedClass()) {
            try {
                ClassLoader classLoader = activity.getClassLoader();
                // The class is loaded through the activity's class loader, by a name from
                // StringDecoder.
                Class<?> loadedClass = classLoader.loadClass(StringDecoder.decode(""));
                Class[] paramArrayOfClass = new Class[2];
                paramArrayOfClass[0] = String.class;
                paramArrayOfClass[1] = Integer.TYPE;
                Method intMethod = loadedClass.getMethod(StringDecoder.decode(""), paramArrayOfClass);
                Object[] arrayOfObject = new Object[2];
                arrayOfObject[0] = new String(paramString);
                // The second argument is result, which is still 0 here, so the invoked method
                // receives 0 as its int argument.
                arrayOfObject[1] = Integer.valueOf(result);
                // The return value is unboxed to int; a null return would throw a
                // NullPointerException, and none of the catches below handle it.
                result = (int) intMethod.invoke(loadedClass, arrayOfObject);
            } catch (ClassNotFoundException localClassNotFoundException) {
                // Each listed reflection failure is printed and leaves result at 0.
                localClassNotFoundException.printStackTrace();
            } catch (NoSuchMethodException localNoSuchMethodException) {
                localNoSuchMethodException.printStackTrace();
            } catch (IllegalAccessException localIllegalAccessException) {
                localIllegalAccessException.printStackTrace();
            } catch (IllegalArgumentException localIllegalArgumentException) {
                localIllegalArgumentException.printStackTrace();
            } catch (InvocationTargetException localInvocationTargetException) {
                localInvocationTargetException.printStackTrace();
            }
        }


        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704226L) {
            System.out.println(consumeTimeMs + "");
        }
        return result;
    }

    /**
     * Width in dp as a float; because there is no integer cast, the added 0.5 stays in the value,
     * so 1080 px at density 2.75 gives 392.73 + 0.5 = 393.23.
     */
    public static float getScreenWidthDp(Context context) {
        long startTimestampMs = System.currentTimeMillis();

        float scale = context.getResources().getDisplayMetrics().density;
        // A non-positive density is replaced by 1, which prevents dividing by zero and flipping
        // the sign.
        float result = (context.getResources().getDisplayMetrics().widthPixels) / (scale <= 0.0F ? 1.0F : scale) + 0.5F;

        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704226L) {
            System.out.println(consumeTimeMs + "");
        }
        return result;
    }

    /**
     * Set layout Size
     */
    public static void setViewSize(View view, int width, int height) {
        long startTimestampMs = System.currentTimeMillis();

        // Only FrameLayout, RelativeLayout and LinearLayout parents are handled, and any other
        // parent, or no parent, leaves the view untouched. Each branch casts the current
        // LayoutParams to its parent's type, so the view must already carry params of that type.
        if (view.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
            lp.width = width;
            lp.height = height;
            // Setting the params back and requesting layout make the new size take effect on the
            // next layout pass.
            view.setLayoutParams(lp);
            view.requestLayout();
        } else if (view.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            lp.width = width;
            lp.height = height;
            view.setLayoutParams(lp);
            view.requestLayout();
        } else if (view.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.width = width;
            lp.height = height;
            view.setLayoutParams(lp);
            view.requestLayout();
        }

        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704227L) {
            System.out.println(consumeTimeMs + "");
        }
    }

    /**
     * Invokes a no-argument method of a reflectively loaded class and returns its boolean result;
     * any Throwable, including a missing class or method, gives false.
     */
    public static boolean checkOemNotch(Context context) {
        long startTimestampMs = System.currentTimeMillis();

        boolean result;
        try {
            ClassLoader cl = context.getClassLoader();
            Class loadedClass = cl.loadClass(StringDecoder.decode(""));
            Method get = loadedClass.getMethod(StringDecoder.decode(""));
            // A null return would fail while unboxing; the Exception branch below catches that and
            // returns false.
            result = (boolean) get.invoke(loadedClass);
        } catch (ClassNotFoundException e) {
            long endTimestampMs = System.currentTimeMillis();
            long consumeTimeMs = endTimestampMs - startTimestampMs;
            if (consumeTimeMs > 1757059704226L) {
                System.out.println(consumeTimeMs + "");
            }
            return false;
        } catch (NoSuchMethodException e) {
            long endTimestampMs = System.currentTimeMillis();
            long consumeTimeMs = endTimestampMs - startTimestampMs;
            if (consumeTimeMs > 1757059704226L) {
                System.out.println(consumeTimeMs + "");
            }
            return false;
        } catch (Exception e) {
            long endTimestampMs = System.currentTimeMillis();
            long consumeTimeMs = endTimestampMs - startTimestampMs;
            if (consumeTimeMs > 1757059704226L) {
                System.out.println(consumeTimeMs + "");
            }
            return false;
        } catch (Throwable e) {
            long endTimestampMs = System.currentTimeMillis();
            long consumeTimeMs = endTimestampMs - startTimestampMs;
            if (consumeTimeMs > 1757059704226L) {
                System.out.println(consumeTimeMs + "");
            }
            return false;
        }


        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704226L) {
            System.out.println(consumeTimeMs + "");
        }
        return result;
    }

    /**
     * Same reflective pattern as checkOemNotch, except that the method takes one int and is called
     * with 32; every failure path returns false.
     */
    public static boolean hasNotchFeatureFlag(final Context context) {
        long startTimestampMs = System.currentTimeMillis();

        boolean result;
        try {
            ClassLoader cl = context.getClassLoader();
            Class loadedClass = cl.loadClass(StringDecoder.decode(""));
            Method get = loadedClass.getMethod(StringDecoder.decode(""), int.class);
            result = (boolean) get.invoke(loadedClass, 32);
        } catch (ClassNotFoundException e) {
            long endTimestampMs = System.currentTimeMillis();
            long consumeTimeMs = endTimestampMs - startTimestampMs;
            if (consumeTimeMs > 1757059704227L) {
                System.out.println(consumeTimeMs + "");
            }
            return false;
        } catch (NoSuchMethodException e) {
            long endTimestampMs = System.currentTimeMillis();
            long consumeTimeMs = endTimestampMs - startTimestampMs;
            if (consumeTimeMs > 1757059704227L) {
                System.out.println(consumeTimeMs + "");
            }
            return false;
        } catch (Exception e) {
            long endTimestampMs = System.currentTimeMillis();
            long consumeTimeMs = endTimestampMs - startTimestampMs;
            if (consumeTimeMs > 1757059704227L) {
                System.out.println(consumeTimeMs + "");
            }
            return false;
        } catch (Throwable e) {
            long endTimestampMs = System.currentTimeMillis();
            long consumeTimeMs = endTimestampMs - startTimestampMs;
            if (consumeTimeMs > 1757059704227L) {
                System.out.println(consumeTimeMs + "");
            }
            return false;
        }

        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704226L) {
            System.out.println(consumeTimeMs + "");
        }
        return result;
    }

    /**
     * Asks PackageManager.hasSystemFeature about a feature name that replaceKeyword builds from a
     * decoded string.
     */
    public static boolean hasFeature(Context context) {
        long startTimestampMs = System.currentTimeMillis();

        // replaceKeyword returns an empty name when its input is empty or holds neither of its
        // markers, and that empty name is then what gets queried.
        String feature = replaceKeyword(StringDecoder.decode(""));

        boolean result = context.getPackageManager().hasSystemFeature(feature);
        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704227L) {
            System.out.println(consumeTimeMs + "");
        }
        return result;
    }

    /**
     * True if any of five notch checks reports a notch; false only when every check returns false
     * or fails.
     */
    public static boolean isNotchScreen(Activity activity) {
        long startTimestampMs = System.currentTimeMillis();

        // The || chain short-circuits, so the checks run in this order and stop at the first true:
        // platform cutout, reflected int equal to 1, reflective OEM check, system feature,
        // reflective feature flag.
        boolean result = hasDisplayCutout(activity) ||
                getReflectedInt(StringDecoder.decode(""), activity) == 1 ||
                checkOemNotch(activity) ||
                hasFeature(activity) ||
                hasNotchFeatureFlag(activity);

        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704226L) {
            System.out.println(consumeTimeMs + "");
        }
        return result;
    }

    public static int dipToPx(Context context, float dip) {
        long startTimestampMs = System.currentTimeMillis();

        float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before truncation rounds positive values half up: 16 dip at density 2.75
        // gives 44.0 + 0.5 = 44.5, cast to 44. Truncation goes toward zero, so -16 dip gives -44.0
        // + 0.5 = -43.5, cast to -43.
        int result = (int) (dip * scale + 0.5F);







        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704226L) {
            System.out.println(consumeTimeMs + "");
        }
        return result;
    }

    /**
     * Converts a pixel value to dp; a non-positive density counts as 1.
     */
    public static int pxToDp(Context context, float pxValue) {
        long startTimestampMs = System.currentTimeMillis();

        float scale = context.getResources().getDisplayMetrics().density;
        // Example: 63 px at density 2.75 is 22.91, plus 0.5 is 23.41, truncated to 23.
        int result = (int) (pxValue / (scale <= 0.0F ? 1.0F : scale) + 0.5F);







        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704226L) {
            System.out.println(consumeTimeMs + "");
        }
        return result;
    }


    /**
     * Reports whether Class.forName can load a class named by a decoded string; the result gates
     * the reflective call in getReflectedInt.
     */
    public static boolean hasReflectedClass() {
        long startTimestampMs = System.currentTimeMillis();

        try {
            Class.forName(StringDecoder.decode(""));
        } catch (Exception ignore) {
            long endTimestampMs = System.currentTimeMillis();
            long consumeTimeMs = endTimestampMs - startTimestampMs;
            if (consumeTimeMs > 1757059704227L) {
                System.out.println(consumeTimeMs + "");
            }
            return false;
        }
        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704227L) {
            System.out.println(consumeTimeMs + "");
        }
        return true;
    }

    /**
     * Returns the usable screen height in dp for the activity; the value is always whole, stored
     * in a float, because pxToDp returns int.
     */
    public static float getContentHeightDp(Activity context) {
        long startTimestampMs = System.currentTimeMillis();

        // Applies full-screen system UI flags to the activity's window before measuring, so
        // calling this changes the window as a side effect.
        setFullScreenFlags(context);
        int realHeight = getRealScreenHeight(context);
        float result;
        // on notched screens the status bar height is left out
        if (isNotchScreen(context)) {
            // Example: a real height of 2340 px with a 63 px status bar gives 2277 px, which at
            // density 2.75 is 828.0 + 0.5, truncated to 828.
            result = pxToDp(context, realHeight - getStatusBarHeight(context));
        } else {
            // Without a notch the full real height is converted; 2340 px at density 2.75 gives
            // 850.91 + 0.5, truncated to 851.
            result = pxToDp(context, realHeight);
        }


        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704226L) {
            System.out.println(consumeTimeMs + "");
        }
        return result;
    }

    public static final int DEFAULT_FLAG = 32;
    /**
     * STATUS_FLAG is the visibility value that setFullScreenFlags applies on API 12 through 18.
     */
    public static final int STATUS_FLAG = 8;

    /**
     * Returns value with every occurrence of the first matching marker swapped for its
     * replacement; the markers and replacements all come from StringDecoder.
     */
    public static String replaceKeyword(String value) {
        long startTimestampMs = System.currentTimeMillis();

        // Null or empty input returns an empty string at once, before any decoding.
        if (TextUtils.isEmpty(value)) {
            long endTimestampMs = System.currentTimeMillis();
            long consumeTimeMs = endTimestampMs - startTimestampMs;
            if (consumeTimeMs > 1757059704227L) {
                System.out.println(consumeTimeMs + "");
            }
            return "";
        }
        String replace = StringDecoder.decode("");
        String otherReplace = StringDecoder.decode("");

        String replaceValue = "";
        // The markers are tried in order, and only the first one found is replaced; String.replace
        // swaps all of its occurrences. If neither marker is present, the method returns the empty
        // string rather than the original value.
        if (value.contains(StringDecoder.decode(""))) {
            replaceValue = value.replace(StringDecoder.decode(""), replace);
        } else if (value.contains(StringDecoder.decode(""))) {
            replaceValue = value.replace(StringDecoder.decode(""), otherReplace);
        }


        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704227L) {
            System.out.println(consumeTimeMs + "");
        }
        return replaceValue;
    }

    public static void removeFromParent(final View view) {
        long startTimestampMs = System.currentTimeMillis();

        // A null view, a view with no parent, or a parent that is not a ViewGroup is left as it
        // is.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }

        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704227L) {
            System.out.println(consumeTimeMs + "");
        }
    }

    /**
     * Sets system UI visibility on the decor view according to API level; a null activity returns
     * at once.
     */
    public static void setFullScreenFlags(Activity activity) {
        long startTimestampMs = System.currentTimeMillis();

        if (activity == null) {
            long endTimestampMs = System.currentTimeMillis();
            long consumeTimeMs = endTimestampMs - startTimestampMs;
            if (consumeTimeMs > 1757059704226L) {
                System.out.println(consumeTimeMs + "");
            }
            return;
        }
        try {
            // API 12 to 18 get STATUS_FLAG only, API 19 and later get a combined visibility value
            // plus translucent navigation, and API 11 and older are left unchanged.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB // 11
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // 19
                activity.getWindow().getDecorView().setSystemUiVisibility(STATUS_FLAG);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 19
                activity.getWindow().getDecorView().setSystemUiVisibility(3842);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        } catch (Exception e) {
            // Any exception from the window calls is printed, and the method still returns
            // normally.
            e.printStackTrace();
        }

        long endTimestampMs = System.currentTimeMillis();
        long consumeTimeMs = endTimestampMs - startTimestampMs;
        if (consumeTimeMs > 1757059704226L) {
            System.out.println(consumeTimeMs + "");
        }
    }

}
