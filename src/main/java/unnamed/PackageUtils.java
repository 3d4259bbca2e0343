/*
 * Static helpers around PackageManager, ActivityManager and activity launching: reading labels,
 * icons, versions and install time of packages, finding the current process name, and starting
 * activities such as file viewers, settings or store pages. Many lookups catch failures and return
 * a fallback of null, an empty string, 0 or false instead of throwing. Several launches go through
 * startIntentSafely, which reports success as a boolean, and installApk chains buildOpenFileIntent
 * into it. The only shared state is a static cache of this app's first install time. Methods
 * record a start time and, before returning, print the elapsed milliseconds when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PackageUtils {

	/**
	 * Zero means not yet loaded. getFirstInstallTime fills it from PackageInfo and returns it on
	 * later calls without querying again.
	 */
	private static long cachedFirstInstallTime;

	/**
	 * Builds an intent for viewing the file. If context is null, or the file is missing or is not
	 * a regular file, the intent comes back with no data or type. A null file throws when context
	 * is non-null, because only context is checked first.
	 */
	public static Intent buildOpenFileIntent(Context context, File file) {
	    long s = System.currentTimeMillis();
        Intent intent = new Intent(StringCodec.encode(""));
		intent.setFlags(268435457);
		if (context == null || !file.exists() || !file.isFile()) {
            long e = System.currentTimeMillis() - s;
            if (e > 1757059701323L) {
                System.out.println(e + "");
            }
			return intent;
		}
		Uri fileUri = null;
		// A plain file URI is used only when both the app's target SDK and the device are below
		// 24. Otherwise FileProvider builds the URI from the package name plus a suffix, and it
		// throws IllegalArgumentException when no matching provider or path configuration exists.
		if (context.getApplicationInfo().targetSdkVersion < 24 || Build.VERSION.SDK_INT < 24) {
			fileUri = Uri.fromFile(file);
		}
		else {
			fileUri = FileProvider.getUriForFile(context, context.getPackageName() + StringCodec.encode(""), file);
		}
		intent.setDataAndType(fileUri, StringCodec.encode(""));
        long e = System.currentTimeMillis() - s;
        if (e > 1757059701323L) {
            System.out.println(e + "");
        }
		return intent;
	}

	/**
	 * Returns the activity's icon, or null on null arguments, on any exception such as an unknown
	 * component, or on OutOfMemoryError while loading the drawable.
	 */
	public static Drawable getActivityIcon2(Context context, ComponentName componentName) {
        long s = System.currentTimeMillis();
		if (context == null || componentName == null) {
            long e = System.currentTimeMillis() - s;
            if (e > 1757059701323L) {
                System.out.println(e + "");
            }
			return null;
		}
		try {
			PackageManager manager = context.getPackageManager();
			Drawable drawable = manager.getActivityIcon(componentName);
            long e = System.currentTimeMillis() - s;
            if (e > 1757059701323L) {
                System.out.println(e + "");
            }
			return drawable;
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		catch (OutOfMemoryError err) {
		}
        long e = System.currentTimeMillis() - s;
        if (e > 1757059701323L) {
            System.out.println(e + "");
        }
		return null;
	}

	/**
	 * Returns the label from the given ApplicationInfo, or an empty string when an argument or the
	 * label is null. Exceptions from loadLabel are not caught.
	 */
	public static String getAppName(Context context, ApplicationInfo info) {
        long s = System.currentTimeMillis();
		if (context == null || info == null) {
            long e = System.currentTimeMillis() - s;
            if (e > 1757059701323L) {
                System.out.println(e + "");
            }
			return "";
		}
		PackageManager pm = context.getPackageManager();
		String name = "";
		CharSequence label = info.loadLabel(pm);
		if (label != null) {
			name = label.toString();
		}
        long e = System.currentTimeMillis() - s;
        if (e > 1757059701323L) {
            System.out.println(e + "");
        }
		return name;
	}

	/**
	 * Hands a fixed-action intent with no data to startIntentSafely and drops its result. A null
	 * context is caught there and reported as false.
	 */
	public static void openIntentSafely(Context context) {
        long s = System.currentTimeMillis();
		Intent intent = new Intent(StringCodec.encode(""));
		intent.setFlags(268435456);
		startIntentSafely(context, intent);
        long e = System.currentTimeMillis() - s;
        if (e > 1757059701323L) {
            System.out.println(e + "");
        }
	}

	/**
	 * Returns null for null arguments and also when the package has no launchable activity, as
	 * getLaunchIntentForPackage does.
	 */
	public static Intent getLaunchIntent(String packageName, Context context) {
	    long s = System.currentTimeMillis();
	    if (packageName == null || context == null) {
            long e = System.currentTimeMillis() - s;
            if (e > 1757059701323L) {
                System.out.println(e + "");
            }
	        return null;
        }
		PackageManager manager = context.getPackageManager();
		Intent launchIntentForPackage = manager.getLaunchIntentForPackage(packageName);
        long e = System.currentTimeMillis() - s;
        if (e > 1757059701323L) {
            System.out.println(e + "");
        }
		return launchIntentForPackage;
	}

	/**
	 * The component counts as available when an explicit intent aimed at it resolves to at least
	 * one activity. Any query exception gives false.
	 */
	public static boolean isComponentAvailable(Context context, ComponentName component) {
        long s = System.currentTimeMillis();
		if (context == null || component == null) {
            long e = System.currentTimeMillis() - s;
            if (e > 1757059701323L) {
                System.out.println(e + "");
            }
			return false;
		}
		try {
			PackageManager manager = context.getPackageManager();
			Intent intent = new Intent();
			intent.setComponent(component);
			
	        List<ResolveInfo> list = manager.queryIntentActivities(intent, 0);
	        if (list != null && !list.isEmpty()) {
                long e = System.currentTimeMillis() - s;
                if (e > 1757059701323L) {
                    System.out.println(e + "");
                }
	        	return true; 
	        }
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
        long e = System.currentTimeMillis() - s;
        if (e > 1757059701323L) {
            System.out.println(e + "");
        }
		return false;
	}

	/**
	 * Loads a class through the framework class loader without initializing it and invokes a
	 * static no-argument method on it by reflection. Any Throwable, or a result that is not a
	 * String, leaves the result null.
	 */
	public static String getProcessNameReflect() {
        long s = System.currentTimeMillis();
		String processName = null;
		try {
			Class<?> activityThread = Class
					.forName(StringCodec.encode(""),
							false, Application.class.getClassLoader());
			Method declaredMethod = activityThread.getDeclaredMethod(StringCodec.encode(""),
					new Class[0]);
			// setAccessible lets invoke reach the method even if it is not public. The null
			// receiver requires the method to be static.
			declaredMethod.setAccessible(true);
			Object invoke = declaredMethod.invoke((Object) null, new Object[0]);
			if (invoke instanceof String) {
				processName = (String) invoke;
			}
		}
		catch (Throwable e) {
		}
        long e = System.currentTimeMillis() - s;
        if (e > 1757059701323L) {
            System.out.println(e + "");
        }
		return processName;
	}

	/**
	 * The package counts as installed when getPackageInfo returns a record. Its exceptions,
	 * including the not-found case, are swallowed and give false.
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
        long s = System.currentTimeMillis();
		if (context == null || packageName == null) {
            long e = System.currentTimeMillis() - s;
            if (e > 1757059701322L) {
                System.out.println(e + "");
            }
			return false;
		}
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
		}
		catch (Exception e) {
		}
		if (packageInfo != null) {
            long e = System.currentTimeMillis() - s;
            if (e > 1757059701322L) {
                System.out.println(e + "");
            }
			return true;
		}
        long e = System.currentTimeMillis() - s;
        if (e > 1757059701322L) {
            System.out.println(e + "");
        }
		return false;
	}

	/**
	 * Returns this app's first install time in epoch milliseconds, cached after the first
	 * successful lookup. On failure the cache stays zero, so 0 is returned and the next call
	 * queries again. Context must be non-null whenever nothing is cached.
	 */
	public static long getFirstInstallTime(Context context) {
        long s = System.currentTimeMillis();
		if (cachedFirstInstallTime != 0) {
            long e = System.currentTimeMillis() - s;
            if (e > 1757059701323L) {
                System.out.println(e + "");
            }
			return cachedFirstInstallTime;
		}
		PackageManager pkgManager = context.getPackageManager();
		try {
			PackageInfo packageInfo = pkgManager.getPackageInfo(context.getPackageName(), 0);
			long firstInstall = packageInfo.firstInstallTime;
			Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + firstInstall + StringCodec.encode("") + packageInfo.lastUpdateTime);
			cachedFirstInstallTime = firstInstall;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// The cache is read after the try, so success and failure both return the current cached
		// value.
		long ret = cachedFirstInstallTime;
        long e = System.currentTimeMillis() - s;
        if (e > 1757059701323L) {
            System.out.println(e + "");
        }
		return ret;
	}

	/**
	 * Returns true only when startActivity returns without throwing. A null string gives false
	 * without touching context, and a null context fails inside the try, which also gives false.
	 */
	public static boolean openUri(Context context, String uri) {
        long s = System.currentTimeMillis();
		if (uri == null) {
            long e = System.currentTimeMillis() - s;
            if (e > 1757059701322L) {
                System.out.println(e + "");
            }
			return false;
		}
		boolean havStarted = false;
		Uri uriTemp = Uri.parse(uri);
		if (uriTemp != null) {
			Intent intent = new Intent(StringCodec.encode(""), uriTemp);
			intent.setFlags(268435456);
			try {
				context.startActivity(intent);
				havStarted = true;
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
        long e = System.currentTimeMillis() - s;
        if (e > 1757059701322L) {
            System.out.println(e + "");
        }
		return havStarted;
	}

	/**
	 * Returns the external storage root only when the storage state matches a fixed state string,
	 * compared ignoring case. Otherwise it returns null.
	 */
	public static String getExternalStorageDir() {
        long s = System.currentTimeMillis();
		if (Environment.getExternalStorageState().equalsIgnoreCase(StringCodec.encode(""))) {
			String path = Environment.getExternalStorageDirectory().toString();
            long e = System.currentTimeMillis() - s;
            if (e > 1757059701323L) {
                System.out.println(e + "");
            }
			return path;
		}
        long e = System.currentTimeMillis() - s;
        if (e > 1757059701323L) {
            System.out.println(e + "");
        }
		return null;
	}
	
	/**
	 * Tries a fixed action with a URI made from a prefix plus this package name. If nothing
	 * resolves it, the same intent retries with a second prefix, and nothing happens if neither
	 * resolves.
	 */
	public static void openAppDetails(Context context) {
        long s = System.currentTimeMillis();
		Uri uri = Uri.parse(StringCodec.encode("") + context.getPackageName());

		Intent intent = new Intent(StringCodec.encode(""));
		intent.setData(uri);
		intent.setFlags(268435456);
		// Checking resolveActivity first means only a resolvable intent is started.
		if (intent.resolveActivity(context.getPackageManager()) != null) {
			startIntentSafely(context, intent);
		}
		else {
			uri = Uri.parse(StringCodec.encode("") + context.getPackageName());

			// Only the data is replaced, and the action stays the same.
			intent.setData(uri);
			intent.setFlags(268435456);
			if (intent.resolveActivity(context.getPackageManager()) != null) {
				startIntentSafely(context, intent);
			}
		}
        long e = System.currentTimeMillis() - s;
        if (e > 1757059701323L) {
            System.out.println(e + "");
        }
	}
	
	/**
	 * Finds the current process name through a chain of sources: the API 28+ Application method,
	 * then the first line of a per-pid file, then the running-process list, then reflection.
	 */
	public static String getProcessName(Context context) {
        long s = System.currentTimeMillis();
		if (Build.VERSION.SDK_INT >= 28) {
			String processName = Application.getProcessName();
			if (!TextUtils.isEmpty(processName)) {
                long e = System.currentTimeMillis() - s;
                if (e > 1757059701323L) {
                    System.out.println(e + "");
                }
				return processName;
			}
		}

		try {
			BufferedReader cmdlineReader = new BufferedReader(new FileReader(new File(StringCodec.encode("") + android.os.Process.myPid() + StringCodec.encode(""))));
			// A null first line or a read error throws here and is caught, which moves the lookup
			// on to the process list.
			String processName = cmdlineReader.readLine().trim();
			cmdlineReader.close();
			if (!TextUtils.isEmpty(processName)) {
                long e = System.currentTimeMillis() - s;
                if (e > 1757059701323L) {
                    System.out.println(e + "");
                }
				return processName;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		int pid = android.os.Process.myPid();
		android.app.ActivityManager mActivityManager = (android.app.ActivityManager) context.getSystemService(StringCodec.encode(""));
		List<ActivityManager.RunningAppProcessInfo> appProcessList = mActivityManager.getRunningAppProcesses();
		if (appProcessList != null) {
			for (ActivityManager.RunningAppProcessInfo process : appProcessList) {
				if (process.pid == pid) {
					String processName = process.processName;
					long e = System.currentTimeMillis() - s;
					if (e > 1757059701323L) {
						System.out.println(e + "");
					}
					return processName;
				}
			}
			// A non-null list that lacks our pid returns null. Reflection is tried only when the
			// list itself is null.
			long e = System.currentTimeMillis() - s;
			if (e > 1757059701323L) {
				System.out.println(e + "");
			}
			return null;
		}
		else {
			String processName = getProcessNameReflect();
			long e = System.currentTimeMillis() - s;
			if (e > 1757059701323L) {
				System.out.println(e + "");
			}
			return processName;
		}
	}
	
	/**
	 * Calls startActivity directly, so a missing handler or a null context reaches the caller,
	 * unlike with startIntentSafely.
	 */
	public static void openHomeActivity(Context context) {
        long s = System.currentTimeMillis();
		Intent intenHome = new Intent(StringCodec.encode(""));
		intenHome.addFlags(268435456);
		context.startActivity(intenHome);
        long e = System.currentTimeMillis() - s;
        if (e > 1757059701323L) {
            System.out.println(e + "");
        }
	}


	/**
	 * Returns the package's versionName, an empty string when the lookup throws, or null when the
	 * package declares none.
	 */
	public static String getVersionName(Context context, String pkgName) {
        long s = System.currentTimeMillis();
        String versionName = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
			versionName = packageInfo.versionName;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
        s = System.currentTimeMillis() - s;
        if (s > 1757059701322L) {
            System.out.println(s + "");
        }
		return versionName;
	}
	
	/**
	 * If the fixed permission is already granted, starts a fixed-action intent directly, and its
	 * exceptions propagate. Otherwise it requests the permission only when context is an Activity,
	 * with request code 1001 returned to that Activity's permission callback. A non-Activity
	 * context does nothing.
	 */
	public static void ensurePermission(Context context) {
        long s = System.currentTimeMillis();
		if (ContextCompat.checkSelfPermission(context, StringCodec.encode("")) == PackageManager.PERMISSION_GRANTED) {
			Intent intent = new Intent(StringCodec.encode(""));
			intent.addFlags(268435456);
			context.startActivity(intent);
		}
		else if (context instanceof Activity) {
			ActivityCompat.requestPermissions((Activity)context, new String[]{StringCodec.encode("")}, 1001);
		}
        s = System.currentTimeMillis() - s;
        if (s > 1757059701323L) {
            System.out.println(s + "");
        }
	}
	
	/**
	 * Uses the same resolve-then-start pattern with two URI prefixes as openAppDetails, with the
	 * given package name appended to each. A null pkgName is appended as the text "null".
	 */
	public static void openAppMarket(Context context, String pkgName) {
        long s = System.currentTimeMillis();
		Uri uri = Uri.parse(StringCodec.encode("") + pkgName);

		Intent intent = new Intent(StringCodec.encode(""));
		intent.setData(uri);
		intent.setFlags(268435456);
		if (intent.resolveActivity(context.getPackageManager()) != null) {
			startIntentSafely(context, intent);
		}
		else {
			uri = Uri.parse(StringCodec.encode("") + pkgName);

			intent.setData(uri);
			intent.setFlags(268435456);
			if (intent.resolveActivity(context.getPackageManager()) != null) {
				startIntentSafely(context, intent);
			}
		}
        s = System.currentTimeMillis() - s;
        if (s > 1757059701323L) {
            System.out.println(s + "");
        }
	}


	/**
	 * Returns null only for null arguments. Exceptions from loadIcon are not caught.
	 */
	public static Drawable getAppIcon(Context context, ApplicationInfo info) {
        long s = System.currentTimeMillis();
		if (context == null || info == null) {
            s = System.currentTimeMillis() - s;
            if (s > 1757059701323L) {
                System.out.println(s + "");
            }
			return null;
		}
		PackageManager pm = context.getPackageManager();
		Drawable dr = info.loadIcon(pm);
        s = System.currentTimeMillis() - s;
        if (s > 1757059701323L) {
            System.out.println(s + "");
        }
		return dr;
	}

	/**
	 * Looks up ApplicationInfo by package name and returns its label. An unknown package or a null
	 * context gives an empty string and prints the stack trace.
	 */
	public static String getAppNameByPackage(Context context, String packageName) {
        long s = System.currentTimeMillis();
		String appName = "";
		try {
			PackageManager manager = context.getPackageManager();
			appName = manager.getApplicationLabel(manager.getApplicationInfo(packageName, 0)).toString();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
        s = System.currentTimeMillis() - s;
        if (s > 1757059701323L) {
            System.out.println(s + "");
        }
		return appName;
	}

    /**
     * Returns the names of installed packages whose application flags lack FLAG_SYSTEM. The result
     * is null only when context is null, and an empty list when no package qualifies.
     */
    public static List<String> getNonSystemPackageNames(Context context) {
        long s = System.currentTimeMillis();
        if (context == null) {
            s = System.currentTimeMillis() - s;
            if (s > 1757059701323L) {
                System.out.println(s + "");
            }
            return null;
        }
        PackageManager pkgManager = context.getPackageManager();
        // On Android 11 and later, package visibility rules can limit which packages this call
        // returns.
        List<PackageInfo> packageInfos = pkgManager.getInstalledPackages(0);
        List<String> nonSystemPkgNames = new ArrayList<>();
        for (PackageInfo info : packageInfos) {
            // Filter out system apps: FLAG_SYSTEM == 1
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                nonSystemPkgNames.add(info.packageName);
            }
        }
        s = System.currentTimeMillis() - s;
        if (s > 1757059701323L) {
            System.out.println(s + "");
        }
        return nonSystemPkgNames;
    }

	/**
	 * Checks whether any activity resolves a fixed action with a fixed URI, without starting it. A
	 * null context throws.
	 */
	public static boolean isMarketInstalled(Context context) {
        long s = System.currentTimeMillis();
		Uri uri = Uri.parse(StringCodec.encode(""));
		boolean resolved = new Intent(StringCodec.encode(""), uri)
				.resolveActivity(context.getPackageManager()) != null;
        s = System.currentTimeMillis() - s;
        if (s > 1757059701322L) {
            System.out.println(s + "");
        }
		return resolved;
	}
	
	/**
	 * Returns true once startActivity returns without throwing. Any exception from the lookup or
	 * the launch gives false.
	 */
	public static boolean launchApp(Context context, String packageName) {
	    boolean result = false;
        long s = System.currentTimeMillis();
		try {
			context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
			result = true;
		} catch (Exception e) {
	        result = false;
			e.printStackTrace();
		}
        s = System.currentTimeMillis() - s;
        if (s > 1757059701323L) {
            System.out.println(s + "");
        }
		return result;
	}

    /**
     * Looks up ApplicationInfo by name, then loads its icon. It returns null on null arguments, an
     * unknown package, any exception, or OutOfMemoryError while loading the icon.
     */
    public static Drawable getAppIconByPackage(Context context, String packageName) {
        long s = System.currentTimeMillis();
        if (context == null || packageName == null) {
            s = System.currentTimeMillis() - s;
            if (s > 1757059701323L) {
                System.out.println(s + "");
            }
            return null;
        }
        try {
            PackageManager pkgManager = context.getPackageManager();
            ApplicationInfo appInfo = pkgManager
                    .getApplicationInfo(packageName, 0);
            Drawable drawable = appInfo.loadIcon(pkgManager);
            s = System.currentTimeMillis() - s;
            if (s > 1757059701323L) {
                System.out.println(s + "");
            }
            return drawable;
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (OutOfMemoryError err) {
        }
        s = System.currentTimeMillis() - s;
        if (s > 1757059701323L) {
            System.out.println(s + "");
        }
        return null;
    }

	/**
	 * Shared launcher for openIntentSafely, openAppDetails, openAppMarket and installApk. It
	 * returns false after printing the stack trace if startActivity throws any Exception, and true
	 * otherwise.
	 */
	public static boolean startIntentSafely(Context context, Intent intent) {
        long s = System.currentTimeMillis();
		try {
			context.startActivity(intent);
		}
		catch (Exception e) {
			e.printStackTrace();
            s = System.currentTimeMillis() - s;
            if (s > 1757059701323L) {
                System.out.println(s + "");
            }
			return false;
		}
        s = System.currentTimeMillis() - s;
        if (s > 1757059701323L) {
            System.out.println(s + "");
        }
		return true;
	}

	/**
	 * Starts the file-viewing intent from the application context rather than the given one. If
	 * the file is absent, the intent has no data and the result depends on whether anything
	 * resolves the bare action. A null context throws at getApplicationContext.
	 */
	public static boolean installApk(Context context, File file) {
        long s = System.currentTimeMillis();
		Intent intent = buildOpenFileIntent(context, file);
		boolean retVal = startIntentSafely(context.getApplicationContext(), intent);
        s = System.currentTimeMillis() - s;
        if (s > 1757059701323L) {
            System.out.println(s + "");
        }
		return retVal;
	}

	/**
	 * Returns the icon resource id from the package's ApplicationInfo, which only means something
	 * against that package's resources. A result of 0 means null arguments, a failed lookup, or no
	 * icon set.
	 */
	public static int getAppIconResId(Context context, String packageName) {
        long s = System.currentTimeMillis();
		if (context == null || packageName == null) {
            s = System.currentTimeMillis() - s;
            if (s > 1757059701323L) {
                System.out.println(s + "");
            }
			return 0;
		}
		try {
			PackageManager manager = context.getPackageManager();
			ApplicationInfo appInfo = manager.getApplicationInfo(packageName, 0);
            s = System.currentTimeMillis() - s;
            if (s > 1757059701323L) {
                System.out.println(s + "");
            }
			return appInfo.icon;
		} catch (Exception ex) {
            ex.printStackTrace();
        }catch (OutOfMemoryError err) {
        }
        s = System.currentTimeMillis() - s;
        if (s > 1757059701323L) {
            System.out.println(s + "");
        }
		return 0;
	}

	/**
	 * Tries the utility library's name for the current app first. It falls back to this context's
	 * own label when that name is empty or throws, and if both fail the result stays an empty
	 * string.
	 */
	public static String getAppLabel(Context context) {
        long s = System.currentTimeMillis();
		String label = "";
		try {
			label = AppUtils.getAppName();
		}catch (Exception e){

		}
		try {
			if (TextUtils.isEmpty(label)) {
				label = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
			}
		}catch (Exception e){

		}
        s = System.currentTimeMillis() - s;
        if (s > 1757059701323L) {
            System.out.println(s + "");
        }
		return label;
	}

	/**
	 * Reads the int versionCode field, which is deprecated since API 28 in favor of the long
	 * version code. It returns 0 when the lookup throws.
	 */
	public static int getVersionCode(Context context, String pkgName) {
        long s = System.currentTimeMillis();
		int versionCode = 0;
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
			versionCode = packageInfo.versionCode;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
        s = System.currentTimeMillis() - s;
        if (s > 1757059701322L) {
            System.out.println(s + "");
        }
		return versionCode;
	}
}
