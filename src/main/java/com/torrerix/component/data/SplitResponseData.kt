package com.torrerix.component.data

/**
 * 分页数据接口的响应: data.records 中每条记录的 dataItem 是一条 JSON。
 */
data class SplitResponseData(
    var data: Page? = null,
) {
    data class Page(
        var records: List<Record>? = null,
    )

    data class Record(
        var dataItem: String? = null,
    )
}
