package com.valmefen.dong.constant

/** 站外页面的类型（由服务端配置下发，按优先级排列） */
enum class OutsideActivityType
