/*
 * Maps exception classes to string resource IDs and holds settings for reporting an error: an
 * event bus, a custom message ID, an error class, a message text and an enabled flag. Callers
 * register pairs through mapMessage, then getMessageId looks a throwable up in that registry and
 * falls back to the default ID.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

public class ExceptionMessageMapper {
   public final ExceptionMessageMapper2 messageMap;
   public final int defaultMessageId;
   public final int messageId;
   public final Resources resources;
   public EventBus policy;
   public int customMessageId;
   public Class<?> errorClass;
   public String message;
   public boolean enabled = true;

   public ExceptionMessageMapper(Resources resources, int messageId, int defaultMessageId) {
      this.resources = resources;
      this.messageId = messageId;
      this.defaultMessageId = defaultMessageId;
      this.messageMap = new ExceptionMessageMapper2();
   }

   /**
    * Returns this instance so registrations can be chained.
    */
   public ExceptionMessageMapper mapMessage(Class<? extends Throwable> clazz, int messageId) {
      this.messageMap.register(clazz, messageId);
      return this;
   }

   public void setErrorClass(Class<?> errorClass) {
      this.errorClass = errorClass;
   }

   public EventBus getPolicy() {
      // A policy left null, or reset to null, falls back to the default bus on every call.
      return this.policy == null ? EventBus.getDefault() : this.policy;
   }

   public void setPolicy(EventBus policy) {
      this.policy = policy;
   }

   public void disable() {
      this.enabled = false;
   }

   public int getMessageId(Throwable throwable) {
      // A null from the registry means no registered entry applied to this throwable; the miss is
      // logged at debug level and defaultMessageId is returned.
      Integer id = this.messageMap.resolveMessageId(throwable);
      if (id != null) {
         return id;
      } else {
         Log.d(EventBus.TAG, "No specific message ressource ID found for " + throwable);
         return this.defaultMessageId;
      }
   }

   public void setCustomMessageId(int customMessageId) {
      this.customMessageId = customMessageId;
   }

   public void setMessage(String message) {
      this.message = message;
   }
}
