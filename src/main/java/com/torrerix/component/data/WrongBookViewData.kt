package com.torrerix.component.data

/**
 * 错题本组件数据
 */
class WrongBookViewData : BaseJsonViewData()
