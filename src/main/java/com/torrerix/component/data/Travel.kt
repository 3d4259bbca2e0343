package com.torrerix.component.data

/** 出行计划里的一次行程；计划的页面不在本工程里，行程还没有字段被读写。 */
class Travel
