/*
 * Adds LiveData helpers. One narrows a shared load-state map to the entry for a single id. Two set
 * a value on the main thread: one blocks the caller and the other suspends it.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun LiveData<ConcurrentMap<Any, BaseViewModel.LoadState>>.observeLoadState(
    owner: LifecycleOwner,
    id: Any?,
    observer: (BaseViewModel.LoadState?) -> Unit
) {
    observe(owner) { map ->
        observer(map?.get(id))
    }
}

fun <T> MutableLiveData<T>.safeSetValue( value: T? ) {
    // Main.immediate runs inline when the caller is already on the main thread. From any other
    // thread, the caller blocks until the value is set.
    runBlocking( Dispatchers.Main.immediate ) {
        this@safeSetValue.value = value
    }
}

suspend fun <T> MutableLiveData<T>.suspendSetValue( value: T? ) {
    withContext( Dispatchers.Main ) {
        this@suspendSetValue.value = value
    }
}
