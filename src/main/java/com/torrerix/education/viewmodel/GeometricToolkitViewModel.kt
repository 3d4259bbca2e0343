/*
 * Holds the state of a geometry tool screen as five observable values: the chosen shape, which
 * starts as a circle, and input, label, result and subtitle texts, which start empty. Each setter
 * assigns its value directly, so it must run on the main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torrerix.education.view.GeometricShapeView

class GeometricToolkitViewModel : ViewModel() {

    /**
     * Each mutable holder stays private and is exposed read-only, so observers can change state
     * only through the setters below.
     */
    private val _shapeType = MutableLiveData(GeometricShapeView.ShapeType.CIRCLE)
    val shapeType: LiveData<GeometricShapeView.ShapeType> = _shapeType

    private val _inputText = MutableLiveData("")
    val inputText: LiveData<String> = _inputText

    private val _label = MutableLiveData("")
    val label: LiveData<String> = _label

    private val _result = MutableLiveData("")
    val result: LiveData<String> = _result

    private val _subtitle = MutableLiveData("")
    val subtitle: LiveData<String> = _subtitle

    fun setShapeType(type: GeometricShapeView.ShapeType) {
        _shapeType.value = type
    }

    fun setInputText(text: String) {
        _inputText.value = text
    }

    fun setLabel(text: String) {
        _label.value = text
    }

    fun setResult(text: String) {
        _result.value = text
    }

    fun setSubtitle(text: String) {
        _subtitle.value = text
    }
}
