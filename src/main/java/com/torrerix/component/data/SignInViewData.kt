package com.torrerix.component.data

/** 组件把数据原样交给奖励页碎片，碎片按 page_step 的同名数据类读出：两处是同一个类。 */
typealias SignInViewData = com.torrerix.page_step.data.SignInViewData
