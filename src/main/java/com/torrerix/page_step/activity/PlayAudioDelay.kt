/*
 * Waits 5000 ms, then releases the activity's player on the main dispatcher unless the coroutine
 * was cancelled in the meantime.
 */
package com.torrerix.page_step.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun playAudioDelay(activity: AudioActivity) {
    delay(5000L)
    withContext(Dispatchers.Main) {
        if (isActive) {
            activity.releasePlayer()
        }
    }
}
