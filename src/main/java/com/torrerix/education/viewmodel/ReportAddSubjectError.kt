/*
 * Switches to the main dispatcher and hands the throwable to the given callback, suspending until
 * it returns.
 */
package com.torrerix.education.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportAddSubjectError(error: (Throwable) -> Unit, e: Throwable) {
    withContext(Dispatchers.Main) { error(e) }
}
