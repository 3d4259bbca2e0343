package com.torrerix.component.data

/** 抽签接口返回的一支签。 */
class ChouData
