/*
 * Accepts any Throwable and does nothing with it.
 */
package com.torrerix.education.viewmodel

object AddSubjectErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
