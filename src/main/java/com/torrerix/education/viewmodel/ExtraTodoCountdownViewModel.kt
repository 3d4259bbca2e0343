/*
 * Holds a list of wrong-note entries, a boolean state and a type string, each exposed as read-only
 * LiveData over a private MutableLiveData.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.WrongNotesDefaultData

class ExtraTodoCountdownViewModel : BaseViewModel() {

    private val wrongNotesData: MutableLiveData<List<WrongNotesDefaultData>> = MutableLiveData()
    val wrongNotes: LiveData<List<WrongNotesDefaultData>> = wrongNotesData

    /**
     * state starts false while the other two stay null until set; every setter uses setValue, so
     * it must run on the main thread.
     */
    private val stateData: MutableLiveData<Boolean> = MutableLiveData(false)
    val state: LiveData<Boolean> = stateData

    private val typeData: MutableLiveData<String> = MutableLiveData()
    val type: LiveData<String> = typeData

    fun setType(type: String?) {
        typeData.value = type
    }

    fun setWrongNotes(data: List<WrongNotesDefaultData>) {
        wrongNotesData.value = data
    }

    fun setState(state: Boolean) {
        stateData.value = state
    }
}
