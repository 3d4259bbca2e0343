package unnamed

/** DataProvider 给出的当前数据。 */
class ProvidedData
