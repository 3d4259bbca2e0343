/*
 * Keeps an integer position, starting at 0, that observers read as LiveData and updatePosition
 * replaces.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class XianFengExamViewModel : BaseViewModel() {

    private val _position = MutableLiveData<Int>(0)
    val position: LiveData<Int> = _position

    fun updatePosition(position: Int) {
        // Setting value directly must happen on the main thread.
        _position.value = position
    }
}
