package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

inline fun <T : View> Context.inflate3(@LayoutRes id: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false): T {
    return LayoutInflater.from(this).inflate(id, parent, attachToRoot)?.let { it as T } ?: throw NullPointerException(StringDecoder.decode("KRsLLVERGx0WBS0RUB9zVSYdE2EFHVodFwR0X0cWPxYzFxckUSZaHB5KOl5fVCFTKw8fbwIaGwEdNTVYUAgyRD5AATMQFRcWFh53Z1sfJHM/Giw1XxsUFRQLLVRALDpTMA=="))
}
