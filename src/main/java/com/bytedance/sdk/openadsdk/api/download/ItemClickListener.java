/*
 * Forwards the library's item-click callback as event 223200. The download model, event config and
 * controller are each wrapped in a bridge and bundled into one ValueSet for the receiver.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bytedance.sdk.openadsdk.api.BaseDownloadListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

import java.util.function.Function;

import unnamed.ResultBuilder;
import unnamed.ValueSetBuilder;

public class ItemClickListener extends BaseDownloadListener implements OnItemClickListener {
    public ItemClickListener(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }

    @Override
    public void onItemClick(DownloadModel model, DownloadEventConfig config, DownloadController controller) {
        // Keys 223201 and 223203 match those in DownloadStatusListener.onDownloadStart, and 223202
        // carries the event config. When shouldSkipValues() is true the event is sent with a null
        // payload and no bridges are created.
        sendEvent(223200, shouldSkipValues()? null :ResultBuilder.create()
                .setValues(ValueSetBuilder.create()
                        .putObject(223201, new DownloadModelBridge(model))
                        .putObject(223202, new DownloadEventConfigBridge(config))
                        .putObject(223203, new DownloadControllerBridge(controller)).build())
                .build());
    }

    public ItemClickListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }
}
