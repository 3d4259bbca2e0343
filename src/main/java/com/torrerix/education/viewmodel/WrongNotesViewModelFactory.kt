/*
 * Hands ViewModelProvider a WrongNotesViewModel built on the given WrongNotesDao, and throws
 * IllegalArgumentException for any other requested class.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrerix.education.db.notes.WrongNotesDao
import unnamed.StringCodec

class WrongNotesViewModelFactory(private val notesDao: WrongNotesDao) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of WrongNotesViewModel, so the unchecked cast
        // below holds.
        if (modelClass.isAssignableFrom(WrongNotesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WrongNotesViewModel(notesDao) as T
        }
        throw IllegalArgumentException(StringCodec.encode(""))
    }
}
