package com.torrerix.component.data

/**
 * 贺卡模板列表
 */
class GreetingCardTempleData {

    /**
     * 一个贺卡模板: 模板底图, 以及模板自己的主题色和背景
     */
    class TempleData(
        var templeBgImg: String = "",
    ) : GreetingCardTempleViewData()
}
