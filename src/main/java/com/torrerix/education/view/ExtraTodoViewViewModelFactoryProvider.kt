/*
 * Builds a new ExtraTodoViewModelFactory from the view's dao each time it is invoked, acting as a
 * no-argument factory supplier.
 */
package com.torrerix.education.view

import androidx.lifecycle.ViewModelProvider
import com.torrerix.education.viewmodel.ExtraTodoViewModelFactory

@Suppress("FunctionName")
private class ExtraTodoViewViewModelFactoryProvider(
    private val view: ExtraTodoView
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        ExtraTodoViewModelFactory(view.dao)
}
