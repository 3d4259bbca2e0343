/*
 * Groups a person's profile fields as separate MutableLiveData holders, so each field can be
 * observed and updated on its own; every holder starts with no value set.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

data class UserProfile(
    val name: MutableLiveData<String> = MutableLiveData(),           // 姓名
    val outDay: MutableLiveData<String> = MutableLiveData(),
    val isSheng: MutableLiveData<Boolean> = MutableLiveData(),
    val birthDay: MutableLiveData<String> = MutableLiveData(),       // 出生日
    val gender: MutableLiveData<String> = MutableLiveData(),         // 性别
    val blood: MutableLiveData<String> = MutableLiveData(),          // 血型
    val xingzuo: MutableLiveData<String> = MutableLiveData()         // 星座
)
