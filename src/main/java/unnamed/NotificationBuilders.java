/*
 * Wraps the platform notification builder so that every setter in a fluent chain keeps returning
 * the subclass type. Calls such as setSortIndex can then sit anywhere in a chain of framework
 * setters. Most overrides only forward to the framework and return this. The builder also keeps a
 * few values of its own (slot, sort order, settings key, shortcut key), which the framework never
 * receives. It also copies the small-icon arguments into local fields so callers can read back
 * through getters what they set on the framework builder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

/**
 * Holds no state or logic of its own and serves only as the enclosing scope for the nested
 * builder.
 */
public class NotificationBuilders {

	/**
	 * Java permits covariant returns, so each override narrows the framework's
	 * Notification.Builder return type to this subclass. Any framework setter that is not
	 * overridden here still returns the base type, which ends access to the extra setters in that
	 * chain.
	 */
	public static class ExtendedNotificationBuilder extends Notification.Builder {

		/**
		 * The channel-id constructor exists on the framework only from API 26, which is why it
		 * carries this annotation; the single-argument constructor further down has no such
		 * requirement.
		 */
		@RequiresApi(api = Build.VERSION_CODES.O)
		public ExtendedNotificationBuilder(Context paramContext, String paramString) {
			super(paramContext, paramString);
		}

		/**
		 * Every overridden setter follows the same two steps: delegate to super so the framework
		 * records the value, then return this. Dropping the super call would make the setter a
		 * silent no-op on the built notification.
		 */
		@Override
		public ExtendedNotificationBuilder setOngoing(boolean paramBoolean) {
			super.setOngoing(paramBoolean);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setRemoteInputHistory(CharSequence[] paramArrayOfCharSequence) {
			super.setRemoteInputHistory(paramArrayOfCharSequence);
			return this;
		}

		@Override
		@Deprecated
		public ExtendedNotificationBuilder setVibrate(long[] paramArrayOfLong) {
			super.setVibrate(paramArrayOfLong);
			return this;
		}

		/**
		 * Framework arguments are max, progress and indeterminate, so setProgress(100, 40, false)
		 * shows a bar 40 percent full. When the third argument is true the first two are not used
		 * for the display.
		 */
		@Override
		public ExtendedNotificationBuilder setProgress(int paramInt1, int paramInt2, boolean paramBoolean) {
			super.setProgress(paramInt1, paramInt2, paramBoolean);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setContentText(CharSequence paramCharSequence) {
			super.setContentText(paramCharSequence);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setNumber(int paramInt) {
			super.setNumber(paramInt);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setLargeIcon(Icon paramIcon) {
			super.setLargeIcon(paramIcon);
			return this;
		}

		@Override
		@Deprecated
		public ExtendedNotificationBuilder addAction(int paramInt, CharSequence paramCharSequence, PendingIntent paramPendingIntent) {
			super.addAction(paramInt, paramCharSequence, paramPendingIntent);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setSortKey(String paramString) {
			super.setSortKey(paramString);
			return this;
		}

		@Override
		@Deprecated
		public ExtendedNotificationBuilder setSound(Uri paramUri, int paramInt) {
			super.setSound(paramUri, paramInt);
			return this;
		}

		/**
		 * Filled only by setSlotIndex and never passed to the framework; reads 0 until that setter
		 * runs.
		 */
		private int slotIndex;
		public int getSlotIndex() {
			return slotIndex;
		}

		/**
		 * Stores the key only in this object, unlike setShortcutId, which hands its value to the
		 * framework builder.
		 */
		public ExtendedNotificationBuilder setShortcutKey(String paramString) {
			shortcutKey = paramString;
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setGroupAlertBehavior(int paramInt) {
			super.setGroupAlertBehavior(paramInt);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setCategory(String paramString) {
			super.setCategory(paramString);
			return this;
		}

		/**
		 * Resource id recorded by both int-based setSmallIcon overloads; the Icon overload leaves
		 * it unchanged.
		 */
		private int smallIconResId;
		public int getSmallIconResId() {
			return smallIconResId;
		}
		@Override
		public ExtendedNotificationBuilder setSmallIcon(@DrawableRes int paramInt) {
			// Super runs first so that if the framework call throws, the recorded id is not
			// updated.
			super.setSmallIcon(paramInt);
			smallIconResId = paramInt;
			return this;
		}

		@Override
		@Deprecated
		public ExtendedNotificationBuilder setDefaults(int paramInt) {
			super.setDefaults(paramInt);
			return this;
		}

		@Override
		@Deprecated
		public ExtendedNotificationBuilder setSound(Uri paramUri) {
			super.setSound(paramUri);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setChannelId(String paramString) {
			super.setChannelId(paramString);
			return this;
		}

		@Override
		@Deprecated
		public ExtendedNotificationBuilder setPriority(int paramInt) {
			super.setPriority(paramInt);
			return this;
		}

		/**
		 * Written only by the two-argument setSmallIcon, so it stays 0 after the one-argument int
		 * or Icon overloads.
		 */
		private int smallIconLevel;
		public int getSmallIconLevel() {
			return smallIconLevel;
		}

		@Override
		public ExtendedNotificationBuilder setChronometerCountDown(boolean paramBoolean) {
			super.setChronometerCountDown(paramBoolean);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setContentIntent(PendingIntent paramPendingIntent) {
			super.setContentIntent(paramPendingIntent);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setSubText(CharSequence paramCharSequence) {
			super.setSubText(paramCharSequence);
			return this;
		}

		/**
		 * A local value set by setSettingsKey; it is separate from setSettingsText, which goes to
		 * the framework.
		 */
		private String settingsKey;
		public String getSettingsKey() {
			return settingsKey;
		}

		@Override
		public ExtendedNotificationBuilder setCustomBigContentView(RemoteViews paramRemoteViews) {
			super.setCustomBigContentView(paramRemoteViews);
			return this;
		}

		/**
		 * The framework takes a timestamp in milliseconds since the epoch, the same scale as
		 * System.currentTimeMillis().
		 */
		@Override
		public ExtendedNotificationBuilder setWhen(long paramLong) {
			super.setWhen(paramLong);
			return this;
		}

		private String shortcutKey;
		public String getShortcutKey() {
			return shortcutKey;
		}

		@Override
		public ExtendedNotificationBuilder setShortcutId(String paramString) {
			super.setShortcutId(paramString);
			return this;
		}

		/**
		 * Local integer order set by setSortIndex and never forwarded; the framework's own
		 * ordering string is supplied separately through setSortKey.
		 */
		private int sortIndex;
		public int getSortIndex() {
			return sortIndex;
		}

		@Override
		@Deprecated
		public ExtendedNotificationBuilder setLights(@ColorInt int paramInt1, int paramInt2, int paramInt3) {
			super.setLights(paramInt1, paramInt2, paramInt3);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setBadgeIconType(int paramInt) {
			super.setBadgeIconType(paramInt);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setDeleteIntent(PendingIntent paramPendingIntent) {
			super.setDeleteIntent(paramPendingIntent);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setShowWhen(boolean paramBoolean) {
			super.setShowWhen(paramBoolean);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setBubbleMetadata(Notification.BubbleMetadata paramBubbleMetadata) {
			super.setBubbleMetadata(paramBubbleMetadata);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setExtras(Bundle paramBundle) {
			super.setExtras(paramBundle);
			return this;
		}

		/**
		 * Holds the Icon from the Icon-based overload only; the int overloads do not clear or
		 * replace it.
		 */
		private Icon smallIcon;
		public Icon getSmallIcon() {
			return smallIcon;
		}

		@Override
		public ExtendedNotificationBuilder setSmallIcon(Icon paramIcon) {
			super.setSmallIcon(paramIcon);
			smallIcon = paramIcon;
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setPublicVersion(Notification paramNotification) {
			super.setPublicVersion(paramNotification);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setLargeIcon(Bitmap paramBitmap) {
			super.setLargeIcon(paramBitmap);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder extend(Notification.Extender paramExtender) {
			super.extend(paramExtender);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setStyle(Notification.Style paramStyle) {
			super.setStyle(paramStyle);
			return this;
		}

		@Override
		@Deprecated
		public ExtendedNotificationBuilder setSound(Uri paramUri, AudioAttributes paramAudioAttributes) {
			super.setSound(paramUri, paramAudioAttributes);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setVisibility(int paramInt) {
			super.setVisibility(paramInt);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setCustomHeadsUpContentView(RemoteViews paramRemoteViews) {
			super.setCustomHeadsUpContentView(paramRemoteViews);
			return this;
		}

		@Override
		@Deprecated
		public ExtendedNotificationBuilder setContentInfo(CharSequence paramCharSequence) {
			super.setContentInfo(paramCharSequence);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setGroupSummary(boolean paramBoolean) {
			super.setGroupSummary(paramBoolean);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setFullScreenIntent(PendingIntent paramPendingIntent, boolean paramBoolean) {
			super.setFullScreenIntent(paramPendingIntent, paramBoolean);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setGroup(String paramString) {
			super.setGroup(paramString);
			return this;
		}

		/**
		 * The varargs array goes straight to the framework.
		 */
		@Override
		public ExtendedNotificationBuilder setActions(Notification.Action... paramVarArgs) {
			super.setActions(paramVarArgs);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setContentTitle(CharSequence paramCharSequence) {
			super.setContentTitle(paramCharSequence);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setAllowSystemGeneratedContextualActions(boolean paramBoolean) {
			super.setAllowSystemGeneratedContextualActions(paramBoolean);
			return this;
		}

		/**
		 * Like setSortIndex and setSettingsKey, this setter skips super entirely because the value
		 * has no framework counterpart; it is kept only for getSlotIndex.
		 */
		public ExtendedNotificationBuilder setSlotIndex(int paramInt) {
			slotIndex = paramInt;
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setCustomContentView(RemoteViews paramRemoteViews) {
			super.setCustomContentView(paramRemoteViews);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder addExtras(Bundle paramBundle) {
			super.addExtras(paramBundle);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder addAction(Notification.Action paramAction) {
			super.addAction(paramAction);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setColor(int paramInt) {
			super.setColor(paramInt);
			return this;
		}

		/**
		 * The second argument is the drawable level used to select a frame of a level-list icon.
		 * For example, setSmallIcon(id, 2) records smallIconResId = id and smallIconLevel = 2.
		 */
		@Override
		public ExtendedNotificationBuilder setSmallIcon(@DrawableRes int paramInt1, int paramInt2) {
			super.setSmallIcon(paramInt1, paramInt2);
			smallIconResId = paramInt1;
			smallIconLevel = paramInt2;
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setColorized(boolean paramBoolean) {
			super.setColorized(paramBoolean);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setLocalOnly(boolean paramBoolean) {
			super.setLocalOnly(paramBoolean);
			return this;
		}

		/**
		 * Stores the ordering value locally; it has no effect on how the framework orders
		 * notifications.
		 */
		public ExtendedNotificationBuilder setSortIndex(int paramInt) {
			sortIndex = paramInt;
			return this;
		}

		@Override
		@Deprecated
		public ExtendedNotificationBuilder setContent(RemoteViews paramRemoteViews) {
			super.setContent(paramRemoteViews);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setAutoCancel(boolean paramBoolean) {
			super.setAutoCancel(paramBoolean);
			return this;
		}

		/**
		 * Saves the key for getSettingsKey only.
		 */
		public ExtendedNotificationBuilder setSettingsKey(String paramString) {
			settingsKey = paramString;
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setSettingsText(CharSequence paramCharSequence) {
			super.setSettingsText(paramCharSequence);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder addPerson(Person paramPerson) {
			super.addPerson(paramPerson);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setTicker(CharSequence paramCharSequence) {
			super.setTicker(paramCharSequence);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setOnlyAlertOnce(boolean paramBoolean) {
			super.setOnlyAlertOnce(paramBoolean);
			return this;
		}

		/**
		 * The framework duration is in milliseconds, so setTimeoutAfter(60000) cancels the
		 * notification after one minute.
		 */
		@Override
		public ExtendedNotificationBuilder setTimeoutAfter(long paramLong) {
			super.setTimeoutAfter(paramLong);
			return this;
		}

		@Override
		@Deprecated
		public ExtendedNotificationBuilder setTicker(CharSequence paramCharSequence, RemoteViews paramRemoteViews) {
			super.setTicker(paramCharSequence, paramRemoteViews);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setUsesChronometer(boolean paramBoolean) {
			super.setUsesChronometer(paramBoolean);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder setLocusId(LocusId paramLocusId) {
			super.setLocusId(paramLocusId);
			return this;
		}

		@Override
		public ExtendedNotificationBuilder addPerson(String paramString) {
			super.addPerson(paramString);
			return this;
		}

		/**
		 * Builds without a channel id. On API 26 and later, setChannelId has to be called before
		 * build if the notification should reach a channel.
		 */
		public ExtendedNotificationBuilder(Context paramContext) {
			super(paramContext);
		}

	}

}
