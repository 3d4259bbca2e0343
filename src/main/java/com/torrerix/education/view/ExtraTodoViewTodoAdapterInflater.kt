/*
 * Supplies item-binding inflation as a single-argument function that inflates from the given
 * LayoutInflater without a parent view.
 */
package com.torrerix.education.view

import android.view.LayoutInflater
import com.torrerix.education.databinding.EducationItemExtraTodoBinding

@Suppress("FunctionName")
internal object ExtraTodoViewTodoAdapterInflater
    : Function1<LayoutInflater, EducationItemExtraTodoBinding> {
    override fun invoke(p1: LayoutInflater): EducationItemExtraTodoBinding =
        EducationItemExtraTodoBinding.inflate(p1)
}
