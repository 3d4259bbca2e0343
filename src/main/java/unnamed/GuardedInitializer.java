/*
 * Runs the provider's initialization only while no other run is in progress. The first init call
 * flips the running flag and starts provider.initialize, while calls arriving during that run
 * queue their callbacks instead. When the provider reports back, finishInit records success or
 * failure, clears the flag, and notifies the starting caller and then every queued one with the
 * same result. Activity binding and version queries pass straight to the provider.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GuardedInitializer extends AdSlot3 {

    private final AdapterProvider provider;
    private final AtomicBoolean running;
    private final List<InitCallback> pendingCallbacks;

    public GuardedInitializer(AdapterProvider provider) {
        this.provider = provider;
        this.running = new AtomicBoolean();
        this.pendingCallbacks = new ArrayList<>();
    }

    /**
     * 初始化完成后续处理
     */
    private void finishInit(InitCallback initListener, boolean isSuccess, String errorMsg) {
        // 结束初始化
        if (isSuccess) {
            markInitialized();
        } else {
            markInitFailed();
        }
        // The flag is cleared before any callback runs, so a callback may start a new init.
        running.set(false);

        // 回传所有回调
        if (initListener != null) {
            initListener.onResult(isSuccess, errorMsg);
        }
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (InitCallback pendingCallback : pendingCallbacks) {
                    pendingCallback.onResult(isSuccess, errorMsg);
                }
                // Clearing the queue keeps a later run from notifying these callbacks a second
                // time.
                pendingCallbacks.clear();
            }
        }

        Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + getAdapterVersion() + StringCodec.encode(""));
    }

    @Override
    @Deprecated
    public void initSdk(Context context, AdConfig3 config) {

    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void bindActivity(Activity activity) {
        provider.setActivity(activity);
    }

    @Override
    public String getAdapterVersion() {
        return provider.getAdapterVersion();
    }

    @Override
    public void init(Context context, AdConfig3 config, InitCallback initListener) {
        Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + getAdapterVersion());
        // Only one caller wins the false-to-true switch; of two concurrent calls, one starts
        // initialization and the other is queued.
        final boolean hasCompareAndSet = running.compareAndSet(false, true);
        if (!hasCompareAndSet) {
            // 加入队列等待回调通知
            pendingCallbacks.add(initListener);
            // 重复初始化
            Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + getAdapterVersion() + StringCodec.encode(""));
            return;
        }

        // 开始初始化
        provider.initialize(context, config, (isSuccess, errorMsg) -> {
            finishInit(initListener, isSuccess, errorMsg);
        });
    }
}
