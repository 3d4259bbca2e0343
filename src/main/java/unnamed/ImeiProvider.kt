package unnamed

import android.content.ContentResolver
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.relax.plugin.privacymethodhook.annotation.AsmMethodHook
import com.obraren.game.commongamenew.GameApplication
import kotlin.jvm.JvmStatic
import org.objectweb.asm.Opcodes

object ImeiProvider {

    private val tag = StringDecoder.decode("")

    private var lastImeiTime: Long = 0

    private var cachedImei: String = ""

    private var cachedSecureSetting: String = ""

    @JvmStatic
    @AsmMethodHook(oriClass = TelephonyManager::class, oriAccess = Opcodes.INVOKEVIRTUAL)
    fun getImei(telephonyManager: TelephonyManager): String {
        // Serve the cached value for up to a minute after the last read
        if (lastImeiTime > 0 && System.currentTimeMillis() - lastImeiTime <= 60000L){
            Log.i(tag, StringDecoder.decode(""))
            return cachedImei
        }
        if (cachedImei.isNotBlank()){
            Log.i(tag, StringDecoder.decode(""))
            return cachedImei
        }
        if (ContextCompat.checkSelfPermission(GameApplication.getContext(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED){
            val imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) telephonyManager.imei else telephonyManager.deviceId
            if (!imei.isNullOrBlank()) {
                cachedImei = imei
            }
            lastImeiTime = System.currentTimeMillis()
            Log.i(tag, StringDecoder.decode(""))
        }
        return cachedImei
    }

    @JvmStatic
    @AsmMethodHook(oriClass = TelephonyManager::class, oriAccess = Opcodes.INVOKEVIRTUAL)
    fun getImeiCached(telephonyManager: TelephonyManager): String {
        // Serve the cached value for up to a minute after the last read
        if (lastImeiTime > 0 && System.currentTimeMillis() - lastImeiTime <= 60000L){
            Log.i(tag, StringDecoder.decode(""))
            return cachedImei
        }
        if (cachedImei.isNotBlank()){
            Log.i(tag, StringDecoder.decode(""))
            return cachedImei
        }
        if (ContextCompat.checkSelfPermission(GameApplication.getContext(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED){
            val imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) telephonyManager.imei else telephonyManager.deviceId
            if (!imei.isNullOrBlank()) {
                cachedImei = imei
            }
            lastImeiTime = System.currentTimeMillis()
            Log.i(tag, StringDecoder.decode(""))
        }
        return cachedImei
    }

    @JvmStatic
    @AsmMethodHook(oriClass = Settings.Secure::class, oriAccess = Opcodes.INVOKESTATIC)
    fun getSecureSetting(resolver: ContentResolver, name: String): String {
        if (StringDecoder.decode("") == name){
            return if (cachedSecureSetting.isBlank()){
                cachedSecureSetting = Settings.Secure.getString(resolver, name) ?: ""
                Log.i(tag, StringDecoder.decode(""))
                cachedSecureSetting
            }else{
                Log.i(tag, StringDecoder.decode(""))
                cachedSecureSetting
            }
        }
        return Settings.Secure.getString(resolver, name)
    }

}
