/*
 * Turns each download-status callback from the download library into a numbered event sent through
 * the inherited sendEvent helpers. Callbacks that receive a short info wrap it in a
 * DownloadShortInfoBridge under key 223607 and, where the callback also has an int, put that under
 * 223608. The start callback wraps the model and controller in their bridges instead, and onIdle
 * sends an event with no values. When shouldSkipValues() is true each event goes out with a null
 * payload and no bridges are built, since only the chosen branch of the conditional runs.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bytedance.sdk.openadsdk.api.BaseDownloadListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;

import java.util.function.Function;

import unnamed.ResultBuilder;
import unnamed.ValueSetBuilder;

public class DownloadStatusListener extends BaseDownloadListener implements DownloadStatusChangeListener {
    /**
     * Each of the two constructors sets one inherited receiver field, either function or
     * eventListener.
     */
    public DownloadStatusListener(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }

    @Override
    public void onDownloadActive(DownloadShortInfo downloadShortInfo, int i) {
        // A new DownloadShortInfoBridge is made on every call. A null info still yields a bridge,
        // whose getters then report -1 and the other empty defaults.
        sendEvent(223602, shouldSkipValues()? null :ResultBuilder.create()
                .setValues(ValueSetBuilder.create()
                        .putObject(223607, new DownloadShortInfoBridge(downloadShortInfo))
                        .putInt(223608, i).build())
                .build());
    }

    @Override
    public void onDownloadFailed(DownloadShortInfo downloadShortInfo) {
        sendEvent(223604, shouldSkipValues()? null :ResultBuilder.create()
                .setValues(ValueSetBuilder.create()
                        .putObject(223607, new DownloadShortInfoBridge(downloadShortInfo)).build())
                .build());
    }

    @Override
    public void onDownloadFinished(DownloadShortInfo downloadShortInfo) {
        sendEvent(223606, shouldSkipValues()? null :ResultBuilder.create()
                .setValues(ValueSetBuilder.create()
                        .putObject(223607, new DownloadShortInfoBridge(downloadShortInfo)).build())
                .build());
    }

    @Override
    public void onDownloadPaused(DownloadShortInfo downloadShortInfo, int i) {
        sendEvent(223603, shouldSkipValues()? null :ResultBuilder.create()
                .setValues(ValueSetBuilder.create()
                        .putObject(223607, new DownloadShortInfoBridge(downloadShortInfo))
                        .putInt(223608, i).build())
                .build());
    }

    @Override
    public void onDownloadStart(@NonNull DownloadModel downloadModel, @Nullable DownloadController downloadController) {
        // The model and controller go under keys 223201 and 223203, the same keys
        // ItemClickListener uses for event 223200.
        sendEvent(223601, shouldSkipValues()? null :ResultBuilder.create()
                .setValues(ValueSetBuilder.create().putObject(223201, new DownloadModelBridge(downloadModel))
                        .putObject(223203, new DownloadControllerBridge(downloadController)).build())
                .build());
    }

    @Override
    public void onIdle() {
        // No payload is built for idle, so shouldSkipValues() is not checked here.
        sendEmptyEvent(223600);
    }

    @Override
    public void onInstalled(DownloadShortInfo downloadShortInfo) {
        sendEvent(223605, shouldSkipValues()? null :ResultBuilder.create()
                .setValues(ValueSetBuilder.create()
                        .putObject(223607, new DownloadShortInfoBridge(downloadShortInfo)).build())
                .build());
    }

    public DownloadStatusListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }
}
