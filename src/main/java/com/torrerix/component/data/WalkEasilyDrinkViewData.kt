package com.torrerix.component.data

/**
 * 喝水计划组件数据
 */
class WalkEasilyDrinkViewData : BaseJsonViewData()
