/*
 * Lets a ViewModelProvider build ExamViewModel instances from the ExamDao and Context held by this
 * factory.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrerix.education.db.exam.ExamDao
import unnamed.StringCodec

class ExamViewModelFactory(private val dao: ExamDao, val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype of ExamViewModel; any other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ExamViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExamViewModel(dao,context) as T
        }
        throw IllegalArgumentException(StringCodec.decode(""))
    }
}
