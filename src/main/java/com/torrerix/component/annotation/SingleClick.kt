package com.torrerix.component.annotation

/** 防抖点击：interval 毫秒内的重复点击被忽略。 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val interval: Long = 1000L)
