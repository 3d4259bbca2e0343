package com.torrerix.component.data

/** 旅行计划（TravelStore 保存的列表项）。 */
class Travel
