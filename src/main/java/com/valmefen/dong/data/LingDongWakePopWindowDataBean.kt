package com.valmefen.dong.data

/** 唤醒弹窗配置（服务端下发，原样保存） */
class LingDongWakePopWindowDataBean
