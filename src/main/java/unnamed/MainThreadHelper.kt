/*
 * Keeps a Handler on the main looper and a named worker thread that is started on demand.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object MainThreadHelper {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val worker = Thread(StringCodec.decode(""))

    /**
     * Because worker is a single Thread, a second call throws IllegalThreadStateException.
     */
    fun startWorkers() {
        Thread({ }, StringCodec.decode("")).start()
        worker.start()
    }
    fun getMainHandler() = mainHandler
}
