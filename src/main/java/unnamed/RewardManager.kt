/*
 * Fetches reward, task, bonus, action-reward and new-user data through RequestNetData and
 * publishes each result on its own LiveData. It also keeps a few flags, a time value and a point
 * total in the store from PreferenceStore.obtain. Each load method builds a two-level JSONObject
 * request, reads one string field from the callback's JSONObject, parses it with Gson, and posts
 * either the parsed object or a fallback. The fallback is null for the RewardData loads and false
 * for the new-user flag. Callers observe the LiveData fields and trigger the matching load method.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.isNewUser
import com.relax.game.data.net.RequestNetData
import org.json.JSONObject

open class RewardManager {

    /**
     * Fed by loadActionReward, with the caller's display options already copied onto each reward
     * before it is posted.
     */
    val actionRewardLiveData = MutableLiveData<RewardData?>()

    /**
     * Requests reward data and posts the parsed RewardData to rewardLiveData, or null when the
     * response string is null or blank.
     */
    fun loadReward() {
        val url = `StringCodec`.encode("")
        // Inner parameter object with two integer fields set to 1 and 0; loadTask, loadBonus and
        // loadActionReward send the same shape.
        val jsonObject = JSONObject().apply {
            put(`StringCodec`.encode(""), 1)
            put(`StringCodec`.encode(""), 0)
        }
        // Outer envelope pairs the string held in url with the parameter object, each under a key
        // from StringCodec.encode.
        val json = JSONObject().apply {
            put(`StringCodec`.encode(""), url)
            put(`StringCodec`.encode(""), jsonObject)
        }
        // Results go out through postValue, which hands them to the main thread, so the callback
        // may run on any thread.
        RequestNetData.request(json, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                // JSONObject.get throws JSONException when the key is absent; a present string
                // that is null or blank takes the else branch instead.
                val data = jsonObject.get(`StringCodec`.encode("")) as String?
                if (!data.isNullOrBlank()) {
                    val reward = Gson().fromJson(data, RewardData::class.java)
                    // If several posts land before the main thread runs, LiveData delivers only
                    // the latest value to observers.
                    rewardLiveData.postValue(reward)
                } else {
                    rewardLiveData.postValue(null)
                }
            }
        })
    }

    //获取新手任务
    var newUserLiveData = MutableLiveData<Boolean>()
    /**
     * Posts the parsed new-user flag to newUserLiveData; a blank response or a missing
     * newUserProcess object both post false, so observers get a value either way.
     */
    fun loadNewUser() {
        val url = `StringCodec`.encode("")
        val json = JSONObject()
        json.put(`StringCodec`.encode(""), url)
        // Sends an empty parameter object, unlike the other loads, which send two integer fields.
        json.put(`StringCodec`.encode(""), JSONObject())
        RequestNetData.request(json, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val data = jsonObject.get(`StringCodec`.encode("")) as String?
                if (!data.isNullOrBlank()) {
                    val newUserEntity = Gson().fromJson(data, isNewUser::class.java)
                    // The nested object is checked before its flag is read, so an absent object
                    // posts false instead of failing.
                    if (newUserEntity.data.newUserProcess != null) {
                        newUserLiveData.postValue(newUserEntity.data.newUserProcess?.newUserProcess)
                    } else {
                        newUserLiveData.postValue(false)
                    }
                } else {
                    newUserLiveData.postValue(false)
                }
            }
        })


    }


    // 积分值按 1/10000 换算
    fun calcPoint(reward: RewardData?): Float {
        // Example: a point of 25000 gives 2.5; a null reward, data, integral or point gives 0.
        return ((reward?.data?.integral?.point ?: 0f) / 10000)
    }

    fun calcOptionPoint(reward: RewardData?): Float {
        // Same scaling as calcPoint, applied to optionPoint: 5000 gives 0.5, and any null on the
        // path gives 0.
        return ((reward?.data?.integral?.optionPoint ?: 0f) / 10000)
    }

    //记录对应SP 界面是否是新人场景
    fun saveNewUserFlag(
        context: Context,
        isNewUser: Boolean
    ) { var settings = PreferenceStore.obtain(context)
        // Written under a key from StringCodec.encode; readSavedFlag reads a boolean with false as
        // its fallback.
        settings.putBoolean(`StringCodec`.encode(""), isNewUser)
    }

    fun readSavedFlag(
        context: Context
    ): Boolean {  val settings = PreferenceStore.obtain(context)
        // false is passed as the fallback value for when nothing has been written.
        val flag = settings.getBoolean(`StringCodec`.encode(""), false)
        return flag
    }


    fun saveTime(
        time: Int,
        context: Context
    ) {  var settings = PreferenceStore.obtain(context)
        // Stored as an int; readSavedInt reads an int with 0 as its fallback.
        settings.putInt(`StringCodec`.encode(""), time)
    }

    fun readSavedInt(
        context: Context
    ): Int {
        val settings = PreferenceStore.obtain(context)
        val time = settings.getInt(`StringCodec`.encode(""), 0)
        return time
    }

    fun markShown(context: Context) {
        val sp = PreferenceStore.obtain(context)
        // Writes true under a key from StringCodec.encode.
        sp.putBoolean(`StringCodec`.encode(""), true)
    }

    //保存总积分
    fun saveTotalPoint(
        totalPoint: Float,
        context: Context
    ) {
        val sp = PreferenceStore.obtain(context)
        // Stored as a float; readSavedFloat reads a float with 0f as its fallback.
        sp.putFloat(`StringCodec`.encode(""), totalPoint)
    }

    //读取保存的总积分
    fun readSavedFloat(
        context: Context
    ): Float {
        val settings = PreferenceStore.obtain(context)
        return settings.getFloat(`StringCodec`.encode(""), 0f)
    }

    fun readSavedBoolean(
        context: Context
    ): Boolean {
        val settings = PreferenceStore.obtain(context)
        // Reads a boolean, passing false as the fallback value.
        val flag = settings.getBoolean(`StringCodec`.encode(""), false)
        return flag
    }

    /**
     * Receives the results of loadReward.
     */
    var rewardLiveData = MutableLiveData<RewardData?>()

    /**
     * Receives the results of loadTask.
     */
    val taskLiveData = MutableLiveData<RewardData?>()

    /**
     * Receives the results of loadBonus.
     */
    var bonusLiveData= MutableLiveData<RewardData?>()

    /**
     * Requests task data and posts the parsed RewardData to taskLiveData, or null for a null or
     * blank response string.
     */
    fun loadTask() {
        val playCount = `StringCodec`.encode("")
        val jsonObject = JSONObject()
        jsonObject.put(`StringCodec`.encode(""), 1)
        jsonObject.put(`StringCodec`.encode(""), 0)
        val json = JSONObject()
        json.put(`StringCodec`.encode(""), playCount)
        json.put(`StringCodec`.encode(""), jsonObject)
        RequestNetData.request(json, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val data = jsonObject.get(`StringCodec`.encode("")) as String?
                if (!data.isNullOrBlank()) {
                    val reward = Gson().fromJson(data, RewardData::class.java)
                    taskLiveData.postValue(reward)
                } else {
                    taskLiveData.postValue(null)
                }

            }

        })
    }

    /**
     * Requests bonus data and posts the parsed RewardData to bonusLiveData, or null for a null or
     * blank response string.
     */
    fun loadBonus() {
        val playCount = `StringCodec`.encode("")
        val jsonObject = JSONObject()
        jsonObject.put(`StringCodec`.encode(""), 1)
        jsonObject.put(`StringCodec`.encode(""), 0)
        val json = JSONObject()
        json.put(`StringCodec`.encode(""), playCount)
        json.put(`StringCodec`.encode(""), jsonObject)
        RequestNetData.request(json, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val data = jsonObject.get(`StringCodec`.encode("")) as String?
                if (!data.isNullOrBlank()) {
                    val reward = Gson().fromJson(data, RewardData::class.java)
                    bonusLiveData.postValue(reward)
                } else {
                    bonusLiveData.postValue(null)
                }

            }

        })

    }


    /**
     * Requests an action reward and copies showPayoutsDialog, doubling and actionTypeData onto the
     * parsed RewardData before posting it to actionRewardLiveData. The options are captured when
     * the call is made, so overlapping calls each keep their own. A null or blank response posts
     * null, and the options are dropped.
     */
    fun loadActionReward(
        showPayoutsDialog:Boolean=false,
        doubling: Boolean=true,
        actionTypeData:ActionTypeData= ActionTypeData.NULL
    ) {
        val playCount = `StringCodec`.encode("")
        val jsonObject = JSONObject().apply {
            put(`StringCodec`.encode(""), 1)
            put(`StringCodec`.encode(""), 0)
        }
        val json = JSONObject().apply {
            put(`StringCodec`.encode(""), playCount)
            put(`StringCodec`.encode(""), jsonObject)
        }
        RequestNetData.request(json, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                val data = jsonObject.get(`StringCodec`.encode("")) as String?
                if (!data.isNullOrBlank()) {

                    val reward = Gson().fromJson(data, RewardData::class.java)
                    // These assignments come before postValue, so observers never see the reward
                    // without its options.
                    reward.doubling=doubling
                    reward.showPayoutsDialog=showPayoutsDialog
                    reward.actionTypeData=actionTypeData

                    actionRewardLiveData.postValue(reward)
                } else {
                    actionRewardLiveData.postValue(null)
                }
            }
        })
    }



}
