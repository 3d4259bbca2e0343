package com.yao.guang.pack;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import unnamed.LifecycleManager;

/** SDK stand-in: the anti-addiction SDK's process observer; the play-time check runs while the app is in front. */
public final class AntiHelper {
    private static final LifecycleObserver OBSERVER = (LifecycleEventObserver) (owner, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            LifecycleManager.getInstance().resume();
        } else if (event == Lifecycle.Event.ON_STOP) {
            LifecycleManager.getInstance().pause();
        }
    };

    private AntiHelper() {
    }

    public static LifecycleObserver getLifecycleObserver() {
        return OBSERVER;
    }
}
