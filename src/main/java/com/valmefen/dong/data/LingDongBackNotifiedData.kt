package com.valmefen.dong.data

/** 召回通知的标题与描述 */
class LingDongBackNotifiedData(val title: String, val desc: String)
