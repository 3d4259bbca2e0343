/*
 * Attaches a LifecycleObserver to an Activity's lifecycle using one of two host strategies. An
 * androidx FragmentActivity supplies its own Lifecycle directly. Any other Activity gets a
 * headless LifecycleFragment, added by tag through the platform fragment manager, and the observer
 * is attached to that fragment's lifecycle. bind picks the host, registers the observer and
 * returns the host. Callers keep that host and pass it to unbind later, so removal goes through
 * the same strategy that registered the observer.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.yao.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.yao.guang.adcore.ad.lifecycle.LifecycleFragment;

/**
 * 生命周期帮助类
 */
public class LifecycleHelper {

    /**
     * 逻辑宿主接口
     */
    public interface ObserverHost {
        void addObserver2(LifecycleObserver observer);

        void removeObserver2(LifecycleObserver observer);
    }

    /**
     * Activity 宿主
     * 使用fragment补档
     */
    public static final class ActivityHost implements ObserverHost {
        /**
         * Tag under which the helper fragment is stored and looked up; addObserver2 and
         * removeObserver2 both depend on this same tag to reach one shared fragment per Activity.
         */
        private static final String FRAGMENT_TAG = StringCodec.encode("");
        private final Activity activity;

        public ActivityHost(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {long startTime = System.currentTimeMillis();try {
            //fragment 从缓存获取
            FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
            // Reusing a fragment already added under the tag makes repeated calls on the same
            // Activity share one helper fragment instead of adding a new one each time.
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null) {
                fragment = new LifecycleFragment();
                ft.add(fragment, FRAGMENT_TAG);
                // commitAllowingStateLoss lets the add go through even after the Activity has
                // saved its state, where a plain commit would throw.
                ft.commitAllowingStateLoss();
            }
            // The cast relies on the tagged fragment being a LifecycleOwner, which holds for the
            // LifecycleFragment created above.
            Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
            // Observers of this type receive the lifecycle before they are added, so they can
            // reach it later; the FragmentActivity host never makes this call.
            if (observer instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) observer).setLifecycle(lifecycle);
            }
            lifecycle.addObserver(observer);

            } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059708380L){System.out.println(elapsed + "");}}

        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {long startTime = System.currentTimeMillis();try {
            // If the helper fragment was never added there is nothing to remove; the fragment
            // itself stays attached either way.
            final Fragment fragment = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (fragment != null) {
                ((LifecycleOwner) fragment).getLifecycle().removeObserver(observer);
            }

            } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059708380L){System.out.println(elapsed + "");}}

        }
    }

    /**
     * FragmentActivity 宿主
     */
    public static final class FragmentActivityHost implements ObserverHost {
        private final FragmentActivity activity;

        public FragmentActivityHost(FragmentActivity fragmentActivity) {
            this.activity = fragmentActivity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {long startTime = System.currentTimeMillis();try {
            activity.getLifecycle().addObserver(observer);

            } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059708380L){System.out.println(elapsed + "");}}

        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {long startTime = System.currentTimeMillis();try {
            activity.getLifecycle().removeObserver(observer);

            } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059708380L){System.out.println(elapsed + "");}}

        }
    }

    /**
     * 将观察者绑定到适合的宿主
     * @param activity 支持原生 Activity 和 androidx.fragment.app.FragmentActivity
     *
     */
    public static ObserverHost bind(Activity activity, LifecycleObserver observer) {long startTime = System.currentTimeMillis();try {
        ObserverHost host;
        // A FragmentActivity is already a LifecycleOwner, so no helper fragment is needed; every
        // other Activity falls back to the fragment-based host.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            host = new FragmentActivityHost(fragmentActivity);
        } else {
            host = new ActivityHost(activity);
        }
        host.addObserver2(observer);
        return host;

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059708381L){System.out.println(elapsed + "");}}

    }

    public static void unbind(ObserverHost host, LifecycleObserver observer) {long startTime = System.currentTimeMillis();try {
        // A null host, for example when bind was never reached, is ignored rather than failing.
        if (host != null) {
            host.removeObserver2(observer);
        }

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059708381L){System.out.println(elapsed + "");}}

    }
}
