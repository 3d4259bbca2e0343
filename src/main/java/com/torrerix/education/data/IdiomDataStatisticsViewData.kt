package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 学习数据统计的页面配置 */
class IdiomDataStatisticsViewData : BaseJsonViewData()
