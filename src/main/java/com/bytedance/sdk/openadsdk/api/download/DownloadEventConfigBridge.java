/*
 * Adapts a DownloadEventConfig to the Bridge key/value protocol. Its getters return null, 0 or
 * false when no config is held, and its two setters then do nothing. dispatch reads the method id
 * from key -99999987 of a SparseArray. call takes the id directly with a ValueSet of arguments.
 * Either path can set the download scene or the refer string. dispatch with id -99999986 returns
 * every getter's value, built by values(), as a SparseArray.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadEventConfig;

import java.util.function.Function;

import org.json.JSONObject;

import unnamed.ValueSetBuilder;

public class DownloadEventConfigBridge implements Bridge, Function {
   /**
    * May be null; every accessor checks it before forwarding.
    */
   private DownloadEventConfig config;

   public DownloadEventConfigBridge(DownloadEventConfig config) {
      this.config = config;
   }

   public String getClickButtonTag() {
      return this.config != null ? this.config.getClickButtonTag() : null;
   }

   public String getClickContinueLabel() {
      return this.config != null ? this.config.getClickContinueLabel() : null;
   }

   public String getClickInstallLabel() {
      return this.config != null ? this.config.getClickInstallLabel() : null;
   }

   public String getClickItemTag() {
      return this.config != null ? this.config.getClickItemTag() : null;
   }

   public String getClickLabel() {
      return this.config != null ? this.config.getClickLabel() : null;
   }

   public String getClickPauseLabel() {
      return this.config != null ? this.config.getClickPauseLabel() : null;
   }

   public String getClickStartLabel() {
      return this.config != null ? this.config.getClickStartLabel() : null;
   }

   public String getStorageDenyLabel() {
      return this.config != null ? this.config.getStorageDenyLabel() : null;
   }

   public Object getExtraEventObject() {
      return this.config != null ? this.config.getExtraEventObject() : null;
   }

   public int getDownloadScene() {
      return this.config != null ? this.config.getDownloadScene() : 0;
   }

   public String getRefer() {
      return this.config != null ? this.config.getRefer() : null;
   }

   public boolean isEnableClickEvent() {
      return this.config != null ? this.config.isEnableClickEvent() : false;
   }

   public boolean isEnableV3Event() {
      return this.config != null ? this.config.isEnableV3Event() : false;
   }

   public JSONObject getExtraJson() {
      return this.config != null ? this.config.getExtraJson() : null;
   }

   public JSONObject getParamsJson() {
      return this.config != null ? this.config.getParamsJson() : null;
   }

   public void setDownloadScene(int downloadScene) {
      if (this.config != null) {
         this.config.setDownloadScene(downloadScene);
      }
   }

   public void setRefer(String refer) {
      if (this.config != null) {
         this.config.setRefer(refer);
      }
   }

   /**
    * Id 223515 reads an Integer under 223516 for setDownloadScene, and id 223517 reads a String
    * under 223518 for setRefer. For example, an array with 223515 under -99999987 and 3 under
    * 223516 sets scene 3 and returns null.
    */
   public Object dispatch(SparseArray<Object> array) {
      if (array == null) {
         return null;
      } else {
         ValueSet set = ValueSetBuilder.from(array).build();
         int methodName = set.intValue(-99999987);

         switch (methodName) {
            case 223515:
               this.setDownloadScene(set.<Integer>objectValue(223516, Integer.class).intValue());
               return null;
            case 223517:
               this.setRefer(set.<String>objectValue(223518, String.class));
               return null;
            default:
               // Id -99999986 returns the values() snapshot; any other id returns null.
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
      switch (methodId) {
         case 223515:
            if (params != null) {
               this.setDownloadScene(params.<Integer>objectValue(223516, Integer.class).intValue());
            }
            break;
         case 223517:
            if (params != null) {
               this.setRefer(params.<String>objectValue(223518, String.class));
            }
      }

      return null;
   }

   @Override
   public ValueSet values() {
      // Snapshot taken at call time: refer under 223500, then the click tags and labels under
      // 223501 to 223508, the extra event object, scene, flags and the two JSON objects under
      // 223509 to 223514.
      return ValueSetBuilder.create()
         .putString(223500, this.getRefer())
         .putString(223501, this.getClickButtonTag())
         .putString(223502, this.getClickItemTag())
         .putString(223503, this.getClickLabel())
         .putString(223504, this.getClickStartLabel())
         .putString(223505, this.getClickPauseLabel())
         .putString(223506, this.getClickContinueLabel())
         .putString(223507, this.getClickInstallLabel())
         .putString(223508, this.getStorageDenyLabel())
         .putObject(223509, this.getExtraEventObject())
         .putInt(223510, this.getDownloadScene())
         .putBoolean(223511, this.isEnableClickEvent())
         .putBoolean(223512, this.isEnableV3Event())
         .putObject(223513, this.getExtraJson())
         .putObject(223514, this.getParamsJson())
         .build();
   }
}
