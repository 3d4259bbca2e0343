/*
 * Routes a user into photo or text question search, gated behind identity authentication. Each
 * public entry first reads two boolean flags from MMKV storage: if the first is set, it either
 * launches the search (when the second is also set) or shows a toast, then returns. Otherwise it
 * shows a start dialog whose action runs AuthenticationUtil.authenticate, and the callback's pass
 * and audit flags pick one of three result dialogs. Only the pass-with-audit dialog leads on to
 * the search screen. Photo search additionally goes through PermissionHelper before the capture
 * screen is started.
 */
package com.torrerix.education.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.util.AuthenticationUtil
import com.torrerix.education.activity.CaptureSearchActivity
import com.torrerix.education.activity.TextSearchOperateActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.dialog.AuthenticationResultDialog
import com.torrerix.education.dialog.StartAuthenticationDialog
import unnamed.MmkvProvider
import unnamed.PermissionHelper
import unnamed.StringCodec

object SearchQuestionUtils {
    //跳转文字搜题页面
    private fun launchTextSearch(context: Context, viewData: SearchQuestionsViewData){
        // Builds an explicit intent carrying a false boolean extra and the view data under encoded
        // keys; putting the view data as an extra requires it to be Parcelable or Serializable.
        val i = Intent(context, TextSearchOperateActivity::class.java)
        i.putExtra(StringCodec.encode(""), false)
        i.putExtra(StringCodec.encode(""),viewData)
        context.startActivity(i)
    }

    //拍照搜题，相机权限获取与跳转
    private fun jumpPhotoSearch(context: Context, activity: FragmentActivity, viewData: SearchQuestionsViewData){
        // The capture intent is built inside the callback handed to PermissionHelper, so the
        // capture screen starts only when that helper invokes it. The activity is used for the
        // request and the context for starting the screen.
        PermissionHelper.instance.requestPermission(
            activity,
            StringCodec.encode(""),
            StringCodec.encode(""),
            {
                val i = Intent(context, CaptureSearchActivity::class.java)
                i.putExtra(StringCodec.encode(""), viewData)
                context.startActivity(i)
            }
        )
    }

    //拍照搜题，跳转前认证逻辑
    fun authenticationAndJumpPhotoSearch(
        context: Context,
        activity: FragmentActivity,
        viewData: SearchQuestionsViewData
    ) {
        // This is the fast path, with no dialogs: the second flag decides between launching and a
        // toast. Both reads default to false, so an empty store always falls through to the
        // authentication dialog.
        if (MmkvProvider.instance.getMmkv(context).getBoolean(StringCodec.encode(""), false)) {
            if (MmkvProvider.instance.getMmkv(context)
                    .getBoolean(StringCodec.encode(""), false)
            ) {
                jumpPhotoSearch(context, activity, viewData)
            } else {
                ToastUtils.showShort( StringCodec.encode(""))
            }
            // Without this return, the authentication dialog would also appear after the fast
            // path.
            return
        }
        // A missing theme color falls back to an encoded default and a missing background URL to
        // an empty string. The same fallbacks are passed to authenticate below, so the dialog and
        // the flow use matching styling.
        val startAuthenticationDialog = StartAuthenticationDialog(
            context,
            viewData.themeColor ?: StringCodec.encode(""),
            viewData.authenticationBgImgUrl ?: "",
            {
                // Authentication runs only when the start dialog's action lambda fires, and its
                // result arrives as the pass and audit flags.
                AuthenticationUtil.authenticate(
                    context,
                    viewData.themeColor ?: StringCodec.encode(""),
                    viewData.authenticationBgImgUrl ?: "",
                ) { pass, audit ->
                    if (pass) {
                        // The outcomes are: pass and audit leads to a success dialog whose button
                        // continues to the photo jump; pass without audit shows a review dialog
                        // with a no-op button; no pass shows a failure dialog whatever audit is.
                        if (audit) {
                            //弹窗提示认证成功 点击按钮取相机权限跳转相机
                            AuthenticationResultDialog(
                                context,
                                StringCodec.encode(""),
                                StringCodec.encode(""),
                                viewData.authenticationSuccessImgUrl ?: "",
                                viewData.themeColor ?: StringCodec.encode(""),

                            ) {
                                // The permission request is deferred until the user taps the
                                // success dialog's button, not made as soon as authentication
                                // passes.
                                jumpPhotoSearch(
                                    context,
                                    activity,
                                    viewData
                                )
                            }.show()

                        } else {
                            //弹窗提示正在审核中
                            AuthenticationResultDialog(
                                context,
                                StringCodec.encode(""),
                                StringCodec.encode(""),
                                viewData.authenticationIsNotAuditImgUrl ?: "",
                                viewData.themeColor ?: StringCodec.encode(""),
                                {}
                            ).show()
                        }
                    } else {
                        //弹窗提示认证未通过
                        AuthenticationResultDialog(
                            context,
                            StringCodec.encode(""),
                            StringCodec.encode(""),
                            viewData.authenticationFailureImgUrl ?: "", 
                            viewData.themeColor ?: StringCodec.encode(""),
                            {}
                        ).show()
                    }
                }


            }
        )
        // After showing the dialog, nothing further happens until the user acts on it.
        startAuthenticationDialog.show()
    }

    //文字搜题认证后跳转
    fun authenticationAndJumpTextSearch(context: Context,viewData: SearchQuestionsViewData){
        // Mirrors the photo flow but needs no FragmentActivity, because no permission request is
        // made before the text screen.
        if (MmkvProvider.instance.getMmkv(context).getBoolean(StringCodec.encode(""), false)) {
            if (MmkvProvider.instance.getMmkv(context)
                    .getBoolean(StringCodec.encode(""), false)
            ) {
                launchTextSearch(context,viewData)
            } else {
                ToastUtils.showShort( StringCodec.encode(""))
            }
            return
        }

        val startAuthenticationDialog = StartAuthenticationDialog(context, viewData.themeColor?: StringCodec.encode(""), viewData.authenticationBgImgUrl?:""){
            // The theme color and background URL get the same fallbacks as the start dialog above.
            AuthenticationUtil.authenticate(context, viewData.themeColor?: StringCodec.encode(""), viewData.authenticationBgImgUrl?:""){pass, audit ->
                if (pass) {
                    if (audit) {
                        //弹窗提示认证成功 点击按钮跳转文字搜题
                        AuthenticationResultDialog(context, StringCodec.encode(""), StringCodec.encode(""), viewData.authenticationSuccessImgUrl ?: "", viewData.themeColor ?: StringCodec.encode("")) {
                            // On success, the text search screen is launched directly from the
                            // dialog button, with no permission step.
                            launchTextSearch(
                                context,
                                viewData
                            )
                        }.show()

                    } else {
                        //弹窗提示正在审核中
                        AuthenticationResultDialog(
                            context,
                            StringCodec.encode(""),
                            StringCodec.encode(""),
                            viewData.authenticationIsNotAuditImgUrl ?: "",
                            viewData.themeColor ?: StringCodec.encode(""),
                            {}
                        ).show()
                    }
                } else {
                    //弹窗提示认证未通过
                    AuthenticationResultDialog(
                        context,
                        StringCodec.encode(""),
                        StringCodec.encode(""),
                        viewData.authenticationFailureImgUrl ?: "",
                        viewData.themeColor ?: StringCodec.encode(""),
                        {}
                    ).show()
                }
            }
        }
        // The method returns right after showing the dialog; any launch happens later from dialog
        // callbacks.
        startAuthenticationDialog.show()
    }


}
