package com.torrerix.component.data

/** 页面之间通过事件总线传递的事件，event 为事件名。 */
data class BaseEventData(val event: String)
