/*
 * Exposes methods to page JavaScript through @JavascriptInterface. Most of them forward to the
 * host callback from HostManager and do nothing when that callback is null. One saves a base64
 * image to storage.
 */
package unnamed

import android.webkit.JavascriptInterface
import android.widget.Toast

import com.torrerix.audit.TorreRixAuditSdk

import org.json.JSONObject

class  WebBridge {


    @JavascriptInterface
    fun getPheadString(content: JSONObject?): String {
       // Starts from the device info JSON and adds the host version name under a decoded key. With
       // no callback the value is null, and JSONObject.put then removes that key.
       val jsonObject=DeviceInfo.getDeviceInfoJson()
        jsonObject.put(StringDecoder.decode(""),HostManager.getCallback()?.getVersionName())
        return jsonObject.toString()
    }

    @JavascriptInterface
    fun openUserAgreement(content: JSONObject){
        HostManager.getCallback()?.onPageShown()
    }

    @JavascriptInterface
    fun openPrivacyPage(content: JSONObject){
        HostManager.getCallback()?.onPageHidden()
    }

    @JavascriptInterface
    fun deactivatingAccount(content: JSONObject){
        HostManager.getCallback()?.logout()
    }
    @JavascriptInterface
    fun userFeedback(content: JSONObject){
        HostManager.getCallback()?.onAdReady()
    }
    @JavascriptInterface
    fun downloadImageInPhotoByBase64(content: JSONObject){
        // Nothing runs unless the storage permission check returns true. getString throws if
        // content lacks the field.
        if (ImageSaver.requestStoragePermission()) {
            val bitmap = ImageSaver.decodeBase64(content.getString(StringDecoder.decode("")))
            val activity = TorreRixAuditSdk.getInstance().getTopActivity()
            val bol=ImageSaver.saveBitmap(activity,bitmap)
            val msg=StringDecoder.decode(if (bol) "" else "")
            // The save is attempted even when the top activity is null; only the result toast is
            // skipped.
            if (activity != null) {
                val toast=Toast.makeText(activity,msg,Toast.LENGTH_LONG)
                toast.show()
            }
        }
    }


}
