/*
 * Builds IdiomDataViewModel instances with the supplied DayLearnIdiomPoemDao, which the default
 * factory cannot pass to a constructor. Any other requested class makes create throw
 * IllegalArgumentException.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.DayLearnIdiomPoemDao
import unnamed.StringCodec

class IdiomDataViewModelFactory(private val dao: DayLearnIdiomPoemDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(IdiomDataViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return IdiomDataViewModel(dao) as T
        }
        throw IllegalArgumentException(StringCodec.decode(""))
    }
}
