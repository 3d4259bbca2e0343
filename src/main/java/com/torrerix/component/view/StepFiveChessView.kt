/*
 * Shows two tappable images for the two play modes of a chess game and opens a board-size dialog
 * for the chosen mode, but only after an authentication check. The data comes in as JSON through
 * setDataJson, and onCreate reads it to load the images and wire the clicks. Each click goes
 * through authenticationAndJumpTextSearch, which reads stored flags, may run authentication with
 * result dialogs, and calls the mode action only once the user is both authenticated and audited.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.ComponentStepFiveChessViewBinding
import com.torrerix.component.dialog.AuthenticationResultDialog
import com.torrerix.component.dialog.StartAuthenticationDialog
import com.torrerix.component.dialog.StepFiveChessSizeDialog
import com.torrerix.component.util.AuthenticationUtil
import unnamed.ImageLoader

class StepFiveChessView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, so the root is attached by hand in onCreate.
     */
    private val binding =ComponentStepFiveChessViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Stays null until setDataJson runs, so it must be set before onCreate for the image loads to
     * get real URLs.
     */
    private var chessData: StepFiveChessViewData? = null

    override fun onCreate() {
        addView(binding.root)
        ImageLoader.with(context).load(chessData?.pveImgUrl).into(binding.pve)
        ImageLoader.with(context).load(chessData?.pvpImgUrl).into(binding.pvp)
        // The mode number passed to the size dialog is 1 here and 2 for the other image, and it is
        // the only difference between the two click paths.
        binding.pve.setOnClickListener {
            // While chessData is null, a tap does nothing at all.
            chessData?.let { data ->
                authenticationAndJumpTextSearch(context, data) {
                    // PVE
                    StepFiveChessSizeDialog(context, 1, chessData).show()
                }
            }

        }
        binding.pvp.setOnClickListener {

            chessData?.let { data ->
                authenticationAndJumpTextSearch(context, data) {
                    // PVP
                    StepFiveChessSizeDialog(context, 2, chessData).show()
                }
            }

        }
    }

    override fun bindEvents() {

    }

    override fun initData() {

    }
    /**
     * 认证并跳转的统一处理方法
     */
    fun authenticationAndJumpTextSearch(
        context: Context,
        viewData: StepFiveChessViewData,
        action: () -> Unit
    ) {
        // Both flags are read from the same MMKV-backed store, and false is assumed when a key is
        // absent.
        val sharedPreferences = unnamed.MmkvProvider.getPreferences(context)
        val isAuthenticated = sharedPreferences.getBoolean(unnamed.StringCodec.encode(""), false)

        // Not yet authenticated, so a start dialog is shown. Confirming it runs
        // AuthenticationUtil, whose callback reports passed and audited separately.
        if (!isAuthenticated) {
            val dialog = StartAuthenticationDialog(
                context,
                viewData.themeColor ?: unnamed.StringCodec.encode(""),
                viewData.authenticationBgImgUrl ?: ""
            ) {
                // Start authentication
                AuthenticationUtil.authenticate(
                    context,
                    viewData.themeColor ?: unnamed.StringCodec.encode(""),
                    viewData.authenticationBgImgUrl ?: ""
                ) { passed, audited ->
                    if (passed) {
                        // Only passed and audited leads to the action, run when the success
                        // dialog's callback fires.
                        if (audited) {
                            val resultDialog = AuthenticationResultDialog(
                                context,
                                unnamed.StringCodec.encode(""),
                                unnamed.StringCodec.encode(""),
                                viewData.authenticationSuccessImgUrl ?: "",
                                viewData.themeColor ?: unnamed.StringCodec.encode("")
                            ) {
                                action.invoke()
                            }
                            resultDialog.show()
                        } else {
                            // Passed but not audited shows a result dialog with an empty callback,
                            // so the chosen mode never opens.
                            val resultDialog = AuthenticationResultDialog(
                                context,
                                unnamed.StringCodec.encode(""),
                                unnamed.StringCodec.encode(""),
                                viewData.authenticationIsNotAuditImgUrl ?: "",
                                viewData.themeColor ?: unnamed.StringCodec.encode("")
                            ) {}
                            resultDialog.show()
                        }
                    } else {
                        // Failed authentication also ends in a dialog with no follow-up action.
                        val resultDialog = AuthenticationResultDialog(
                            context,
                            unnamed.StringCodec.encode(""),
                            unnamed.StringCodec.encode(""),
                            viewData.authenticationFailureImgUrl ?: "",
                            viewData.themeColor ?: unnamed.StringCodec.encode("")
                        ) {}
                        resultDialog.show()
                    }
                }
            }
            dialog.show()
        } else {
            // Already authenticated
            val isAudited = unnamed.MmkvProvider.getPreferences(context)
                .getBoolean(unnamed.StringCodec.encode(""), false)
            // For example, authenticated true and audited false shows a short toast and skips the
            // action.
            if (isAudited) {
                action.invoke()
            } else {
                ToastUtils.showShort(unnamed.StringCodec.encode(""))
            }
        }
    }
    override fun setDataJson(dataJson: String) {
        // Gson leaves fields null when they are missing from the JSON and throws on malformed
        // input. Null text and image values fall back to defaults at each dialog call.
        this.chessData = Gson().fromJson(dataJson, StepFiveChessViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun release() {

    }
}
