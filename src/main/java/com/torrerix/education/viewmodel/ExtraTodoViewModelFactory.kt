/*
 * Lets a ViewModelProvider build ExtraTodoViewModel with the ExtraTodoDao held by this factory.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ExtraTodoDao
import unnamed.StringCodec

class ExtraTodoViewModelFactory(private val dao: ExtraTodoDao) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that ExtraTodoViewModel cannot be assigned to throws
        // IllegalArgumentException; the cast is unchecked because T is erased.
        if (modelClass.isAssignableFrom(ExtraTodoViewModel::class.java)) {
            return ExtraTodoViewModel(dao) as T
        }
        throw IllegalArgumentException(StringCodec.decode(""))
    }
}
