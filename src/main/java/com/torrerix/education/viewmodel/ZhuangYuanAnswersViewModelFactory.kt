/*
 * Lets ViewModelProvider build ZhuangYuanAnswersViewModel with the given DAO, and throws
 * IllegalArgumentException when any other class is requested.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.StringCodec
import unnamed.ZhuangYuanAnswerDao

class ZhuangYuanAnswersViewModelFactory(private val dao: ZhuangYuanAnswerDao) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ZhuangYuanAnswersViewModel::class.java)) {
            // The isAssignableFrom check above ensures the created instance fits T.
            @Suppress("UNCHECKED_CAST")
            return ZhuangYuanAnswersViewModel(dao) as T
        }
        throw IllegalArgumentException(StringCodec.decode(""))
    }
}
