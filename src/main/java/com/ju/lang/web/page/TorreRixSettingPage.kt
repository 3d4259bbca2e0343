/*
 * Shows a settings tab with the user's avatar and nickname, a feed ad slot, and clickable labels
 * that call into AdHelper or start account binding. Profile data reaches the page through
 * onSendData, possibly before onViewCreated, so both paths call showWeChatData, which touches a
 * view only once it exists. Tapping the avatar or nick while no profile is known runs bindWechat:
 * it logs in through AccountManager, sends the social info to RequestNetData, and on success
 * passes the name and icon back through the TabCallback stored by onSetCallback. Each time the tab
 * is shown again, it loads a feed ad and an interaction ad.
 */
package com.ju.lang.web.page

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.setting.R
import com.ju.lang.web.page.dialog.WechatLoginDialog
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.config.CommonConfig
import com.relax.game.business.data.BusinessAdData
import com.relax.game.business.util.AccountManager
import com.relax.game.data.bean.SocialInfo
import com.relax.game.data.net.RequestNetData
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import org.json.JSONObject

import unnamed.AdHelper
import unnamed.BaseAdLoader
import unnamed.ImageLoader2
import unnamed.JsonCallback
import unnamed.SensorsTracker
import unnamed.StringCodec
import unnamed.TabCallback
import unnamed.TabPage

/**
 * Implements TabPage so a host can ask for its name and icons, push data in through onSendData,
 * and get events back through the callback it hands over in onSetCallback.
 */
class TorreRixSettingPage : Fragment(R.layout.torrerix_fragment_setting),
    TabPage,
    View.OnClickListener {

    /**
     * Set from onSendData; when true, onViewCreated sends an event once the views are built, so a
     * flag that arrives before view creation still produces the event. Nothing here resets it, so
     * every later view recreation sends the event again.
     */
    private var postLauncherCompleteEvent: Boolean = false

    private lateinit var ivAvatar: QMUIRadiusImageView
    private lateinit var tvNick: AppCompatTextView
    private lateinit var flFeedAd: FrameLayout

    /**
     * Null until onSetCallback runs; each use checks it first, so events produced before then are
     * dropped.
     */
    private var callback: TabCallback? = null

    /**
     * Both stay empty until onSendData fills them, and a non-blank value in either one turns the
     * avatar and nick taps into no-ops.
     */
    private var nick: String = ""
    private var avatar: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ivAvatar = view.findViewById(R.id.iv_avatar)
        tvNick = view.findViewById(R.id.tv_nick)
        flFeedAd = view.findViewById(R.id.fl_ad)
        ivAvatar.setOnClickListener(this)
        tvNick.setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.tv_privacy).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.tv_user).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.tv_feed_back).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.tv_more).setOnClickListener(this)

        // Shows any profile that arrived through onSendData while the views did not exist yet.
        showWeChatData()
        if (postLauncherCompleteEvent) {
            callback?.onTabData(
                getTabName(),
                callback!!.createEventJson(StringCodec.encode(""))
            )
        }
    }

    private fun showWeChatData() {
        // Data may arrive before the views exist
        if (this::ivAvatar.isInitialized && avatar.isNotEmpty()) {
            ImageLoader2.with(ivAvatar)
                .load(avatar)
                .into(ivAvatar)
        }
        if (this::tvNick.isInitialized && nick.isNotEmpty()) {
            tvNick.text = nick
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_avatar, R.id.tv_nick -> {
                // A known profile means the account is already bound, so the tap does nothing.
                if (avatar.isNotBlank() || nick.isNotBlank()) {
                    return
                }
                // Channels below 200 first show a confirmation dialog and bind only from its
                // positive action; all other channels bind at once.
                if (CommonConfig.activityChannel.toInt() < 200) {
                    val dialog = WechatLoginDialog(requireActivity())
                    dialog.positiveListener = Runnable {
                        bindWechat()
                    }
                    dialog.show()
                } else {
                    bindWechat()
                }
            }
            R.id.tv_privacy -> {
                AdHelper.initAd(requireContext())
            }
            R.id.tv_user -> {
                AdHelper.preloadAd(requireContext())
            }
            R.id.tv_feed_back -> {
                AdHelper.showAd(requireContext())
            }
            R.id.tv_more -> {
                AdHelper.loadAd(requireContext())
            }
        }
    }

    override fun reload() {

    }

    private fun bindWechat() {

        SensorsTracker.reportActivity(StringCodec.encode(""))
        // Ends with a toast and a report when the WEIXIN client is not installed, because login
        // through it cannot proceed.
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            Toast.makeText(
                activity,
                StringCodec.encode(""),
                Toast.LENGTH_SHORT
            ).show()
            SensorsTracker.reportActivity(StringCodec.encode(""))
            return
        }
        // Login is asynchronous, so the results arrive later in onFail or onSuccess; only
        // onSuccess goes on to the server bind request.
        AccountManager.login(requireActivity(), SHARE_MEDIA.WEIXIN, object : AccountManager.LoginCallback {
            override fun onFail(msg: String) {
                Toast.makeText(
                    activity,
                    StringCodec.encode(""),
                    Toast.LENGTH_SHORT
                ).show()
                SensorsTracker.reportActivity(StringCodec.encode("") + msg + ""
                )
            }

            override fun onSuccess(info: SocialInfo) {
                RequestNetData.bindWechat(
                    info.unionid,
                    info.name,
                    info.openid,
                    info.gender,
                    info.iconurl,
                    object : JsonCallback {
                        override fun callback(jsonObject: JSONObject) {
                            val httpCode = jsonObject.optInt(StringCodec.encode(""))
                            val data =
                                jsonObject.optString(StringCodec.encode(""))
                            // Only a 2xx status counts. For example, 204 passes and 301 fails, and
                            // a missing status takes optInt's default of 0, which also fails.
                            var result = 200 <= httpCode && 299 >= httpCode
                            if (result) {
                                // Even a 2xx reply fails unless its body is non-blank JSON whose
                                // code field is 0. A missing code falls back to -1 and fails, and
                                // JSONObject(data) throws JSONException on malformed text.
                                if (null != data && !data.isBlank()) {
                                    val json = JSONObject(data)
                                    val code: Int = json.optInt(StringCodec.encode(""), -1)
                                    val message: String =
                                        json.optString(StringCodec.encode(""), "")
                                    result = code == 0
                                    SensorsTracker.reportActivity(
                                        if (result) StringCodec.encode("") else
                                            StringCodec.encode("") + message + ""
                                    )
                                } else {
                                    SensorsTracker.reportActivity(
                                        StringCodec.encode("")
                                    )
                                    result = false
                                }
                            } else {
                                SensorsTracker.reportActivity(
                                    StringCodec.encode("")
                                )
                            }

                            // A single toast covers every outcome of this callback, and the final
                            // value of result chooses its text.
                            Toast.makeText(
                                activity,
                                StringCodec.encode(if (result) "" else ""),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Only a successful bind tells the host, and the event JSON carries
                            // the social name and icon URL.
                            if (result && callback != null) {
                                val objects = callback!!.createEventJson(
                                    StringCodec.encode("")
                                ).put(
                                    StringCodec.encode(""),
                                    info.name
                                ).put(
                                    StringCodec.encode(""),
                                    info.iconurl
                                )
                                callback!!.onTabData(getTabName(), objects)
                            }
                        }
                    })
            }
        })
    }

    /**
     * Used as the source name in both onTabData calls, so the host can tell which tab sent the
     * event.
     */
    override fun getTabName(): String {
        return StringCodec.encode("")
    }

    override fun getTabSelectIcon(): Int {
        return R.mipmap.img_tab_setting_select
    }

    override fun getTabUnSelectIcon(): Int {
        return R.mipmap.img_tab_setting_unselect
    }

    /**
     * Runs when the host shows or hides this fragment through a transaction, so the ads and the
     * title report happen on each reveal and not on first creation.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            showFeedAd()
            showInteractionAd()

            SensorsTracker.reportTitle(StringCodec.encode(""))
        }


    }

    private fun showFeedAd() {
        BusinessAdLoader.loadFeedAd(
            requireActivity(),
            flFeedAd,
            StringCodec.encode("")
        )
    }

    /**
     * Requests one ad of TorreRixAdType.INTERACTION type. The loader object overrides nothing, so
     * this page handles no load results.
     */
    private fun showInteractionAd() {
        BusinessAdLoader.loadAd(
            requireActivity(),
            BusinessAdData(
                TorreRixAdType.INTERACTION.type,
                StringCodec.encode(""),
                1
            ),
            object : BaseAdLoader() {
            }
        )
    }

    override fun onSetCallback(callback: TabCallback) {
        this.callback = callback
    }

    /**
     * The value that analysisDataEvent returns picks the branch. Each branch copies the first
     * string into nick and the second into avatar, and the second branch also stores the
     * launch-complete flag. getString and getBoolean throw JSONException when a key is missing.
     */
    override fun onSendData(data: JSONObject) {
        when (analysisDataEvent(data)) {
            StringCodec.encode("") -> {
                val userName: String =
                    data.getString(StringCodec.encode(""))
                val nickname: String =
                    data.getString(StringCodec.encode(""))
                this.nick = userName
                this.avatar = nickname
                // Updates the views now if they exist; otherwise onViewCreated shows the stored
                // values later.
                showWeChatData()
            }
            StringCodec.encode("") -> {
                postLauncherCompleteEvent =
                    data.getBoolean(StringCodec.encode(""))
                val userName: String =
                    data.getString(StringCodec.encode(""))
                val nickname: String =
                    data.getString(StringCodec.encode(""))
                this.nick = userName
                this.avatar = nickname
                // The second branch renders the same way, and its stored flag takes effect only on
                // the next onViewCreated, not here.
                showWeChatData()
            }
        }
    }


}
