/*
 * Persists the SDK's small pieces of state (timestamps, counters, indices, flags, text and JSON
 * blobs) in MMKV, with one getter or setter per value and no in-memory caching. Every call fetches
 * the store through MmkvProvider.getMmkv(LingDongSdk.getApplication()), so the SDK's application
 * must be available before any accessor runs, and each put reaches MMKV at once with no commit
 * step. Most keys are produced by StringCodec.encode at call time, while the hang and recall
 * notification records use literal keys. The update* methods stamp System.currentTimeMillis() in
 * epoch milliseconds, and getters fall back to type-specific defaults, mostly 0, false or an empty
 * string. Two values are kept as Gson JSON and rebuilt into data classes on read.
 */
package unnamed

import com.google.gson.Gson
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.BlankClickAreaData
import com.valmefen.dong.data.LingDongWakePopWindowDataBean
import com.valmefen.dong.widget.LingDongWidgetModule
import com.relax.game.utils.util.DateTimeUtil

object LingDongSettings {

    /**
     * Stores the text exactly as given; no format check happens here, so getStartTimeText hands
     * back whatever was last written.
     */
    fun setStartTimeText(time: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), time)
    }

    /**
     * With an empty-string default a missing entry reads as "", and the !! turns a null from
     * getString into a NullPointerException instead of passing it on.
     */
    fun getStartTimeText(): String {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), "")!!
    }

    /**
     * Saves a caller-supplied Long unchanged, unlike the update* methods, which take the clock
     * themselves.
     */
    fun setLastShownTime(isShow: Long) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), isShow)
    }

    /**
     * Any Int is accepted, negatives included; no range check against a list size is made here.
     */
    fun setLastIndex(index: Int) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putInt(StringCodec.encode(""), index)
    }

    /**
     * Each call overwrites the previous stamp, so only the latest click is kept.
     */
    fun updateLastClickTime() {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), System.currentTimeMillis())
    }

    /**
     * Returns 0L until updateLastClickTime has run once, so a caller computing now minus this
     * value sees a gap of the whole epoch offset on first use.
     */
    fun getLastClickTime(): Long {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getLong(StringCodec.encode(""), 0L)
    }

    /**
     * The default of 0 is indistinguishable from an explicitly stored index 0.
     */
    fun getLastIndex(): Int {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getInt(StringCodec.encode(""), 0)
    }

    /**
     * Unset reads as false.
     */
    fun isShown(): Boolean {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getBoolean(StringCodec.encode(""), false)
    }

    /**
     * Counterpart of setBlankClickArea, which writes the object as Gson JSON.
     */
    fun getBlankClickArea(): BlankClickAreaData? {
        val string = MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), "") ?: ""

        // isBlank also treats whitespace-only text as absent, so such a value returns null instead
        // of reaching Gson.
        if (string.isBlank()) {
            return null
        }

        // A fresh Gson parses on each call; malformed JSON makes fromJson throw, and nothing here
        // catches it, so the exception reaches the caller.
        return Gson().fromJson(string, BlankClickAreaData::class.java)
    }

    /**
     * An unset position and a stored 0 both read as 0.
     */
    fun getLastPosition(): Int {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getInt(StringCodec.encode(""), 0)
    }

    /**
     * Stamps the current time in milliseconds; getLastOpenTime reads 0L until this runs.
     */
    fun updateLastOpenTime() {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), System.currentTimeMillis())
    }

    fun setEndTimeText(time: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), time)
    }

    fun setLastPosition(position: Int) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putInt(StringCodec.encode(""), position)
    }

    fun updateLastCloseTime() {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), System.currentTimeMillis())
    }

    /**
     * Takes the time from the caller, so whatever clock or unit the caller uses is stored as is.
     */
    fun setInstallTime(time: Long) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), time)
    }

    /**
     * Overwrites any previous value entirely; no merge with existing content takes place.
     */
    fun setData(data: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), data)
    }

    /**
     * 0L means no open has been recorded yet.
     */
    fun getLastOpenTime(): Long {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getLong(StringCodec.encode(""), 0L)
    }

    /**
     * Uses ?: "" rather than !!, so a null read falls back to an empty string instead of throwing.
     */
    fun getData(): String {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), "") ?: ""
    }

    fun setPosition(position: Int) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putInt(StringCodec.encode(""), position)
    }

    /**
     * The fallback is itself computed by StringCodec.encode on every call, and the !! throws if
     * getString still yields null.
     */
    fun getTipText(): String {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), StringCodec.encode(""))!!
    }

    fun getSavedData(): String {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), "")!!
    }

    /**
     * Missing data reads as ""; a null result throws through !!.
     */
    fun getSavedTimerStr(): String {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), "")!!
    }

    /**
     * Paired with isShown, which reads false when nothing is stored.
     */
    fun setIsShown(value: Boolean) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putBoolean(StringCodec.encode(""), value)
    }

    fun getPosition(): Int {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getInt(StringCodec.encode(""), 0)
    }

    /**
     * Paired with hasChanged, whose default is false.
     */
    fun setHasChanged(has: Boolean) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putBoolean(StringCodec.encode(""), has)
    }

    fun getLastCloseTime(): Long {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getLong(StringCodec.encode(""), 0L)
    }

    // Defaults to the number of widgets the module currently holds
    fun getWidgetCount(): Int {
        // The default argument is evaluated before getInt runs, so the widget module and its
        // manager are queried on every call, even when a value is stored; the module must
        // therefore be ready whenever this getter is used.
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getInt(StringCodec.encode(""), LingDongWidgetModule.getInstance().getWidgetManager().getWidgetList().size)
    }

    fun getLastPopTime(): Long {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getLong(StringCodec.encode(""), 0L)
    }

    /**
     * Read by getCount to decide whether the stored count is still current; 0L when
     * updateCountTime has never run.
     */
    fun getCountTime(): Long {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getLong(StringCodec.encode(""), 0L)
    }

    fun setIsDismissed(value: Boolean) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putBoolean(StringCodec.encode(""), value)
    }

    /**
     * 0 when no count has been stored.
     */
    fun getADCount(): Int {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getInt(StringCodec.encode(""), 0)
    }

    fun setSavedData(data: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), data)
    }

    /**
     * Returns the raw string as stored; callers do any parsing.
     */
    fun getConfigData(): String {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), "")!!
    }

    fun getCurrentData(): String {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), "") ?: ""
    }

    /**
     * Stores the given value unchanged; getNextTime reads it back with 0L as the default.
     */
    fun setNextTime(time: Long) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), time)
    }

    fun getInstallTime(): Long {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getLong(StringCodec.encode(""), 0L)
    }

    fun setIsTempClosed(value: Boolean) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putBoolean(StringCodec.encode(""), value)
    }

    fun setIsFullScreen(isFullScreen: Boolean) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putBoolean(StringCodec.encode(""), isFullScreen)
    }

    /**
     * Replaces the stored value; incrementing means reading getADCount first and writing the sum
     * back.
     */
    fun setADCount(count: Int) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putInt(StringCodec.encode(""), count)
    }

    fun getNextTime(): Long {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getLong(StringCodec.encode(""), 0L)
    }

    /**
     * In this object only this method writes the time that getCount checks, so a caller that bumps
     * the count should also call this, or the next getCount may discard the value.
     */
    fun updateCountTime() {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), System.currentTimeMillis())
    }

    fun setThemeStyle(style: Int) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putInt(StringCodec.encode(""), style)
    }

    // The count only holds for the day it was recorded; otherwise it is reset
    fun getCount(): Int {
        // Example: if the count time is 0L because updateCountTime never ran and
        // DateTimeUtil.isToday rejects it, the stored count is replaced by 0 and 0 is returned.
        if (!DateTimeUtil.isToday(getCountTime())) {
            // Persisting the reset makes a later read return 0 even if the count time is refreshed
            // without a new setCount.
            setCount(0)
            return 0
        }
        // Reached only when the count time passes the day check.
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getInt(StringCodec.encode(""), 0)
    }

    fun getCacheData(): String {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), "")!!
    }

    fun getExtraData(): String {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), "")!!
    }

    fun setSavedTimerStr(data: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), data)
    }

    /**
     * Writes the count without touching the count time; see updateCountTime.
     */
    fun setCount(count: Int) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putInt(StringCodec.encode(""), count)
    }

    fun getLocalData(): String {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), "")!!
    }

    fun setSelectedIndex(index: Int) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putInt(StringCodec.encode(""), index)
    }

    fun setStyleText(style: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), style)
    }

    fun setNeedShowAlertClick(need: Boolean) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putBoolean(StringCodec.encode(""), need)
    }

    fun setIsClickShow(value: Boolean) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putBoolean(StringCodec.encode(""), value)
    }

    /**
     * Until updateFirstLaunchTime has run, the default is the current time, so every call returns
     * a new value and the elapsed time since first launch computes to about zero.
     */
    fun getFirstLaunchTime(): Long {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getLong(StringCodec.encode(""), System.currentTimeMillis())
    }

    fun hasChanged(): Boolean {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getBoolean(StringCodec.encode(""), false)
    }

    fun setMode(mode: Int) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putInt(StringCodec.encode(""), mode)
    }

    fun setConfigData(data: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), data)
    }

    /**
     * Stored in minutes as an Int; conversion to milliseconds is left to the caller.
     */
    fun setIntervalMinutes(min: Int) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putInt(StringCodec.encode(""), min)
    }

    fun setWidgetIndex(index: Int) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putInt(StringCodec.encode(""), index)
    }

    fun setCurrentData(data: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), data)
    }

    /**
     * Also stored in whole minutes as an Int.
     */
    fun setDelayMinutes(min: Int) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putInt(StringCodec.encode(""), min)
    }

    fun setPolicyAlert(value: Boolean) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putBoolean(StringCodec.encode(""), value)
    }

    fun isDismissed(): Boolean {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getBoolean(StringCodec.encode(""), false)
    }

    fun getRecordData(): String {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), "")!!
    }

    fun getPendingData(): String {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), "")!!
    }

    /**
     * Serialised with a new Gson per call; getBlankClickArea reads the JSON back into
     * BlankClickAreaData.
     */
    fun setBlankClickArea(value: BlankClickAreaData) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), Gson().toJson(value))
    }

    /**
     * Stamps now; getLastPopTime reads 0L before the first stamp.
     */
    fun updateLastPopTime() {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), System.currentTimeMillis())
    }

    fun setCacheData(data: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), data)
    }

    fun setRecordTimeText(time: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), time)
    }

    fun updateLastWakeTime() {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), System.currentTimeMillis())
    }

    /**
     * Falls back to 180 when nothing is stored.
     */
    fun getRotationAngle(): Int {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getInt(StringCodec.encode(""), 180)
    }

    /**
     * Falls back to 1, not 0, when unset.
     */
    fun getThemeStyle(): Int {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getInt(StringCodec.encode(""), 1)
    }

    fun getWakePopWindowData(): LingDongWakePopWindowDataBean? {
        val string = MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), "")

        // Only null or "" short-circuit; unlike getBlankClickArea, a whitespace-only string is
        // passed on to Gson.
        if (string.isNullOrEmpty()) {
            return null
        }

        // Parse errors from fromJson are not caught here.
        return Gson().fromJson(string, LingDongWakePopWindowDataBean::class.java)
    }

    fun setSavedTime(time: Long) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), time)
    }

    fun getIsTempClosed(): Boolean {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getBoolean(StringCodec.encode(""), false)
    }

    /**
     * Stamps the current time; setLastRefreshTime writes an explicit value instead.
     */
    fun updateLastRefreshTime() {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), System.currentTimeMillis())
    }

    fun getSavedTime(): Long {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getLong(StringCodec.encode(""), 0L)
    }

    fun getLastShownTime(): Long {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getLong(StringCodec.encode(""), 0L)
    }

    fun getSelectedIndex(): Int {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getInt(StringCodec.encode(""), 0)
    }

    fun setTipText(value: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), value)
    }

    fun getExpireTime(): Long {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getLong(StringCodec.encode(""), 0L)
    }

    /**
     * Falls back to 1 when unset.
     */
    fun getMode(): Int {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getInt(StringCodec.encode(""), 1)
    }

    fun getLastWakeTime(): Long {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getLong(StringCodec.encode(""), 0L)
    }

    /**
     * Falls back to 1 when nothing is stored.
     */
    fun getVersion(): Int {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getInt(StringCodec.encode(""), 1)
    }

    fun isFullScreen(): Boolean {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getBoolean(StringCodec.encode(""), false)
    }

    /**
     * Both the default and the ?: fallback are computed by StringCodec.encode, so a missing or
     * null entry yields that encoded text rather than "".
     */
    fun getStyleText(): String {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), StringCodec.encode("")) ?: StringCodec.encode("")
    }

    fun setExtraData(data: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), data)
    }

    fun setCurrentIndex(index: Int) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putInt(StringCodec.encode(""), index)
    }

    fun getLastRefreshTime(): Long {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getLong(StringCodec.encode(""), 0L)
    }

    /**
     * Lets the caller store a chosen value, while updateLastRefreshTime always stamps the current
     * time.
     */
    fun setLastRefreshTime(time: Long) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), time)
    }

    fun getIsClickShow(): Boolean {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getBoolean(StringCodec.encode(""), false)
    }

    fun getPolicyAlert(): Boolean {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getBoolean(StringCodec.encode(""), false)
    }

    /**
     * Falls back to 15 when nothing is stored.
     */
    fun getThreshold(): Int {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getInt(StringCodec.encode(""), 15)
    }

    fun getLastUnlockTime(): Long {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getLong(StringCodec.encode(""), 0L)
    }

    /**
     * Unlike the other flags here, this one defaults to true.
     */
    fun isVisible(): Boolean {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getBoolean(StringCodec.encode(""), true)
    }

    fun setIsVisible(show: Boolean) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putBoolean(StringCodec.encode(""), show)
    }

    fun getEndTimeText(): String {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString(StringCodec.encode(""), "")!!
    }

    /**
     * Stamps now; getLastUnlockTime reads 0L before the first stamp.
     */
    fun updateLastUnlockTime() {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), System.currentTimeMillis())
    }

    fun getNeedShowAlertClick(): Boolean {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getBoolean(StringCodec.encode(""), false)
    }

    /**
     * Fixes the value that getFirstLaunchTime returns from then on; each call overwrites it with
     * the current time.
     */
    fun updateFirstLaunchTime() {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), System.currentTimeMillis())
    }

    fun setLocalData(data: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), data)
    }

    fun setRecordData(data: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), data)
    }

    fun setModel(model: Int) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putInt(StringCodec.encode(""), model)
    }

    fun setExpireTime(time: Long) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putLong(StringCodec.encode(""), time)
    }

    fun setPendingData(data: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString(StringCodec.encode(""), data)
    }

    fun getWidgetIndex(): Int {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getInt(StringCodec.encode(""), 0)
    }

    fun setWidgetStyle(style: Int) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putInt(StringCodec.encode(""), style)
    }

    fun getCurrentIndex(): Int {
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getInt(StringCodec.encode(""), 0)
    }

    // 悬挂通知的展示设置（"是否展示:间隔分钟:每日上限"）
    fun getSavedString(): String {
        // This key is a literal string rather than a StringCodec result, so renaming it leaves
        // previously saved settings unreachable.
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString("ld_hang_setting", "") ?: ""
    }

    // 悬挂通知的展示记录（"样式序号:时间:次数"）
    fun getRawData(): String {
        // A missing or null entry reads as "", which callers should treat as no record yet.
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString("ld_hang_record", "") ?: ""
    }

    /**
     * Replaces the whole record, so callers must write the complete colon-joined string; for style
     * 1, a time value T and 2 shows, that is "1:T:2".
     */
    fun setSavedText(data: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString("ld_hang_record", data)
    }

    // 召回通知的展示记录（"时间:次数"）
    fun getCachedString(): String {
        // Same literal-key rule as the hang entries; "" means nothing has been recorded.
        return MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .getString("ld_back_record", "") ?: ""
    }

    /**
     * Overwrites the whole "time:count" record in one put.
     */
    fun setDataValue(data: String) {
        MmkvProvider.getMmkv(LingDongSdk.getApplication())
            .putString("ld_back_record", data)
    }

    // 召回通知下一次的样式序号（由 setSelectedIndex 保存）
    fun getSavedCount(): Int = getSelectedIndex()

}
