/*
 * All nullable except userNewDays, which defaults to 0; callers must null-check data and both
 * collections.
 */
package com.valmefen.dong.data

/** 灵动配置接口的返回 */
class LingDongData {
    var data: Data? = null

    class Data {
        var moduleStyleConfigList: List<LingDongStyleData>? = null
        var paramConfigMap: HashMap<String, LingDongParamConfigData>? = null
        var userNewDays: Int = 0
    }
}
