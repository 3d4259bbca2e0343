package com.valmefen.dong.data

/** 空白点击区域配置（服务端下发，原样保存） */
class BlankClickAreaData
