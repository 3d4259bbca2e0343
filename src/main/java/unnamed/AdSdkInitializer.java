/*
 * Singleton that starts the ad SDK once with an Activity. init rejects a null activity or an
 * already set flag, then passes initSafely to HandlerUtil.dispatchRunnable; initSafely holds the
 * lock on the initialized flag while initSdk checks the flag again, builds ActivityOptions and
 * calls AdSdk.instance.initialize. The flag is set only after that call returns, so two dispatched
 * runs cannot both initialize. Each method times itself and prints the elapsed milliseconds only
 * when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdSdkInitializer {
    /**
     * Must stay volatile: getInstance reads it outside the lock, and volatile keeps another thread
     * from seeing a partly built instance.
     */
    private static volatile AdSdkInitializer instance;
    private AtomicBoolean initialized = new AtomicBoolean(false);


    private AdSdkInitializer() {
        // 私有构造函数
    }

    public static AdSdkInitializer getInstance() {
        long startTime = System.currentTimeMillis();   //获取开始时间
        //实际代码
        if (instance == null) {
            // Double-checked locking: the second null test inside the lock stops two threads that
            // both passed the first test from each creating an instance.
            synchronized (AdSdkInitializer.class) {
                if (instance == null) {
                    instance = new AdSdkInitializer();
                }
            }
        }
        long endTime = System.currentTimeMillis();    //获取结束时间
        long total = endTime - startTime;  //获取执行耗时
        if (total > 1757059708505L) {
            System.out.println(total + "");
        }  //打印耗时
        return instance;
    }

    private void initSdk(Activity activity) {
        long startTime = System.currentTimeMillis();   //获取开始时间
        //实际代码
        if (initialized.get()) {
            long endTime = System.currentTimeMillis();    //获取结束时间
            long total = endTime - startTime;  //获取执行耗时
            if (total > 1757059708506L) {
                System.out.println(total + "");
            }  //打印耗时
            return;
        }

        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));

        ActivityOptions options = new ActivityOptions();
        options.setShowTitle(true);  // 显示标题
        options.setClicked(SdkManager.isDebugEnabled());
        options.setShowSubtitle(true); // 显示副标题
        options.setShowIcon(true); // 显示图标

        AdSdk.instance.initialize(activity, options, activity);

        Logger7.logInfo(StringCodec.encode(""), StringCodec.encode(""));

        // Set only after initialize returns; if initialize throws, the flag stays false and a
        // later init can try again.
        initialized.set(true);

        long endTime = System.currentTimeMillis();    //获取结束时间
        long total = endTime - startTime;  //获取执行耗时
        if (total > 1757059708506L) {
            System.out.println(total + "");
        }  //打印耗时
    }

    private void initSafely(Activity activity) {
        long startTime = System.currentTimeMillis();   //获取开始时间
        //实际代码
        synchronized (initialized) {
            initSdk(activity);
        }

        long endTime = System.currentTimeMillis();    //获取结束时间
        long total = endTime - startTime;  //获取执行耗时
        if (total > 1757059708506L) {
            System.out.println(total + "");
        }  //打印耗时
    }

    public void init(Activity activity) {
        long startTime = System.currentTimeMillis();   //获取开始时间
        //实际代码
        if (activity == null) {
            // A null activity is only logged; nothing is dispatched and the flag is unchanged.
            Logger7.logError(StringCodec.encode(""), StringCodec.encode(""));
            long endTime = System.currentTimeMillis();    //获取结束时间
            long total = endTime - startTime;  //获取执行耗时
            if (total > 1757059708506L) {
                System.out.println(total + "");
            }  //打印耗时
            return;
        }

        if (initialized.get()) {
            Logger7.logWarn(StringCodec.encode(""), StringCodec.encode(""));
            long endTime = System.currentTimeMillis();    //获取结束时间
            long total = endTime - startTime;  //获取执行耗时
            if (total > 1757059708506L) {
                System.out.println(total + "");
            }  //打印耗时
            return;
        }

        // Runs on whatever HandlerUtil.dispatchRunnable schedules, so init may return before the
        // SDK is ready; callers cannot rely on the flag being set right after this call.
        HandlerUtil.dispatchRunnable(() -> initSafely(activity));
        long endTime = System.currentTimeMillis();    //获取结束时间
        long total = endTime - startTime;  //获取执行耗时
        if (total > 1757059708506L) {
            System.out.println(total + "");
        }  //打印耗时
    }
}
