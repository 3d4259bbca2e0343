package com.valmefen.dong.data

/** 模块参数配置（服务端下发，原样保存） */
class LingDongParamConfigData
