package com.ju.lang.web.page.data

/** 可提现档位列表（服务端下发，原样保存）。 */
class TorreRixPacketCashListData
