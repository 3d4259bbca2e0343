package unnamed

/** 请求头的来源。 */
interface JsonSource
