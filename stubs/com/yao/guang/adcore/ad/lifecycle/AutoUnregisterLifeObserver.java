package com.yao.guang.adcore.ad.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the com.yao.guang SDK's lifecycle observer (not served): it keeps the lifecycle it is bound to
 * and leaves it when that lifecycle is destroyed.
 */
public class AutoUnregisterLifeObserver implements LifecycleEventObserver {

    private Lifecycle lifecycle;

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            (lifecycle != null ? lifecycle : source.getLifecycle()).removeObserver(this);
        }
    }
}
