/*
 * Holds the state of the accounting answer screen as four LiveData values: the position (starting
 * at 0), the answer list, the submitted answers and the selected item. Each is exposed read-only
 * and replaced whole by its setter. The setters assign value directly, so they must run on the
 * main thread, and observers see only the latest value.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.AccountingDataList

class AccountingAnswerViewModel : BaseViewModel() {

    private val mutablePosition = MutableLiveData( 0 )
    val position: LiveData<Int> get() = mutablePosition

    private val mutableAnswers = MutableLiveData<List<AccountingDataList>>()
    val answers: LiveData<List<AccountingDataList>> get() = mutableAnswers

    private val mutableSubmittedAnswers = MutableLiveData<List<AccountingDataList>>()
    val submittedAnswers: LiveData<List<AccountingDataList>> get() = mutableSubmittedAnswers

    private val mutableSelected = MutableLiveData<AccountingDataList>()
    val selected: LiveData<AccountingDataList> get() = mutableSelected

    fun setPosition( position: Int ) {
        mutablePosition.value = position
    }

    fun setAnswers( answers: List<AccountingDataList> ) {
        mutableAnswers.value = answers
    }

    fun setSubmittedAnswers( answers: List<AccountingDataList> ) {
        mutableSubmittedAnswers.value = answers
    }

    fun setSelected( answer: AccountingDataList ) {
        mutableSelected.value = answer
    }
}
