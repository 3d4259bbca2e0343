/*
 * Adapts a DownloadController to the Bridge key/value protocol. Each getter forwards to the
 * controller and falls back to 0, false or null when it is absent, and each setter then does
 * nothing. A caller reaches the four setters by integer id, either through dispatch with a
 * SparseArray holding the id under -99999987, or through call with the id and a ValueSet of
 * arguments. dispatch with id -99999986 instead returns a snapshot of the getters, built by
 * values(). apply lets the bridge serve as a Function over SparseArray input.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadController;

import java.util.function.Function;

import org.json.JSONObject;

import unnamed.ValueSetBuilder;

public class DownloadControllerBridge implements Bridge, Function {
   /**
    * May be null; every accessor checks it before forwarding.
    */
   private DownloadController controller;

   public DownloadControllerBridge(DownloadController controller) {
      this.controller = controller;
   }

   public int getDownloadChunkCount() {
      return this.controller != null ? this.controller.getDowloadChunkCount() : 0;
   }

   public int getDownloadMode() {
      return this.controller != null ? this.controller.getDownloadMode() : 0;
   }

   public Object getExtraClickOperation() {
      return this.controller != null ? this.controller.getExtraClickOperation() : null;
   }

   public Object getExtraObject() {
      return this.controller != null ? this.controller.getExtraObject() : null;
   }

   public JSONObject getExtraJson() {
      return this.controller != null ? this.controller.getExtraJson() : null;
   }

   public int getInterceptFlag() {
      return this.controller != null ? this.controller.getInterceptFlag() : 0;
   }

   public int getLinkMode() {
      return this.controller != null ? this.controller.getLinkMode() : 0;
   }

   public boolean isAddToDownloadManage() {
      return this.controller != null ? this.controller.isAddToDownloadManage() : false;
   }

   public boolean isAutoDownloadOnCardShow() {
      return this.controller != null ? this.controller.isAutoDownloadOnCardShow() : false;
   }

   public boolean isEnableBackDialog() {
      return this.controller != null ? this.controller.isEnableBackDialog() : false;
   }

   public boolean isEnableMultipleDownload() {
      return this.controller != null ? this.controller.isEnableMultipleDownload() : false;
   }

   public boolean shouldUseNewWebView() {
      return this.controller != null ? this.controller.shouldUseNewWebView() : false;
   }

   public boolean enableShowComplianceDialog() {
      return this.controller != null ? this.controller.enableShowComplianceDialog() : false;
   }

   public boolean enableNewActivity() {
      return this.controller != null ? this.controller.enableNewActivity() : false;
   }

   public boolean enableAH() {
      return this.controller != null ? this.controller.enableAH() : false;
   }

   public boolean enableAM() {
      return this.controller != null ? this.controller.enableAM() : false;
   }

   public void setDownloadMode(int downloadMode) {
      if (this.controller != null) {
         this.controller.setDownloadMode(downloadMode);
      }
   }

   public void setLinkMode(int linkMode) {
      if (this.controller != null) {
         this.controller.setLinkMode(linkMode);
      }
   }

   public void setEnableShowComplianceDialog(boolean shouldShowDialog) {
      if (this.controller != null) {
         this.controller.setEnableShowComplianceDialog(shouldShowDialog);
      }
   }

   public void setEnableNewActivity(boolean shouldUseNewActivity) {
      if (this.controller != null) {
         this.controller.setEnableNewActivity(shouldUseNewActivity);
      }
   }

   /**
    * Each setter id pairs with one argument key: 223311 with 223320 (download mode), 223312 with
    * 223321 (link mode), 223313 with 223322 (compliance dialog) and 223317 with 223323 (new
    * activity). For example, an array holding 223312 under -99999987 and 2 under 223321 calls
    * setLinkMode(2) and returns null.
    */
   public Object dispatch(SparseArray<Object> array) {
      if (array == null) {
         return null;
      } else {
         ValueSet set = ValueSetBuilder.from(array).build();
         int methodName = set.intValue(-99999987);

         switch (methodName) {
            case 223311:
               this.setDownloadMode(set.<Integer>objectValue(223320, Integer.class).intValue());
               return null;
            case 223312:
               this.setLinkMode(set.<Integer>objectValue(223321, Integer.class).intValue());
               return null;
            case 223313:
               this.setEnableShowComplianceDialog(set.<Boolean>objectValue(223322, Boolean.class).booleanValue());
               return null;
            case 223317:
               this.setEnableNewActivity(set.<Boolean>objectValue(223323, Boolean.class).booleanValue());
               return null;
            default:
               // Id -99999986 returns the values() snapshot as a SparseArray; any other unmatched
               // id returns null.
               return methodName == -99999986 ? this.values().sparseArray() : null;
         }
      }
   }

   @Override
   public Object apply(Object input) {
      // Input that is not a SparseArray fails the cast with a ClassCastException.
      return this.dispatch((SparseArray) input);
   }

   @Override
   public <T> T call(int methodId, ValueSet params, Class<T> type) {
      // Takes the id from methodId rather than from params, uses the same id and argument-key
      // pairs as dispatch, and always returns null whatever type asks for. Null params makes a
      // matched id a no-op.
      switch (methodId) {
         case 223311:
            if (params != null) {
               this.setDownloadMode(params.<Integer>objectValue(223320, Integer.class).intValue());
            }
            break;
         case 223312:
            if (params != null) {
               this.setLinkMode(params.<Integer>objectValue(223321, Integer.class).intValue());
            }
            break;
         case 223313:
            if (params != null) {
               this.setEnableShowComplianceDialog(params.<Boolean>objectValue(223322, Boolean.class).booleanValue());
            }
            break;
         case 223317:
            if (params != null) {
               this.setEnableNewActivity(params.<Boolean>objectValue(223323, Boolean.class).booleanValue());
            }
      }

      return null;
   }

   @Override
   public ValueSet values() {
      // Reads every getter at call time and stores each result under a fixed key, so the snapshot
      // shows the 0, false or null defaults when the controller is absent. Later changes through
      // the setters are not reflected in an earlier snapshot.
      return ValueSetBuilder.create()
         .putInt(223300, this.getLinkMode())
         .putInt(223301, this.getDownloadMode())
         .putBoolean(223302, this.isEnableBackDialog())
         .putBoolean(223303, this.isAddToDownloadManage())
         .putBoolean(223304, this.isEnableMultipleDownload())
         .putInt(223305, this.getDownloadChunkCount())
         .putObject(223306, this.getExtraClickOperation())
         .putBoolean(223307, this.shouldUseNewWebView())
         .putInt(223308, this.getInterceptFlag())
         .putObject(223309, this.getExtraJson())
         .putObject(2233010, this.getExtraObject())
         .putObject(223309, this.getExtraJson())
         .putBoolean(223314, this.enableShowComplianceDialog())
         .putBoolean(223315, this.isAutoDownloadOnCardShow())
         .putBoolean(223316, this.enableNewActivity())
         .putBoolean(223318, this.enableAH())
         .putBoolean(223319, this.enableAM())
         .build();
   }
}
