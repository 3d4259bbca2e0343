/*
 * Holds a mutable LiveData list of ZhengDaMainItemData, with no value until set.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.ZhengDaMainItemData

class ZhengDaMainViewModel : BaseViewModel() {
    val items = MutableLiveData<List<ZhengDaMainItemData>>()
}
