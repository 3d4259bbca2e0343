/*
 * Holds twenty-eight public string values. Each is produced by StringDecoder.encode when the
 * object is first initialised. All of them are computed together on the first access to any one of
 * them, so any failure inside StringDecoder surfaces at that first access. They are vals, so they
 * stay fixed for the life of the process.
 */
package unnamed

object ConfigStrings2 {
    @JvmField
    val stringConst01: String = StringDecoder.encode("")

    @JvmField
    val stringConst02: String = StringDecoder.encode("")

    @JvmField
    val stringConst03: String = StringDecoder.encode("")

    @JvmField
    val stringConst04: String = StringDecoder.encode("")

    @JvmField
    val stringConst05: String = StringDecoder.encode("")

    @JvmField
    val stringConst06: String = StringDecoder.encode("")

    @JvmField
    val stringConst07: String = StringDecoder.encode("")

    @JvmField
    val stringConst08: String = StringDecoder.encode("")

    @JvmField
    val stringConst09: String = StringDecoder.encode("")

    @JvmField
    val stringConst10: String = StringDecoder.encode("")

    @JvmField
    val stringConst11: String = StringDecoder.encode("")

    @JvmField
    val stringConst12: String = StringDecoder.encode("")

    @JvmField
    val stringConst13: String = StringDecoder.encode("")

    @JvmField
    val stringConst14: String = StringDecoder.encode("")

    @JvmField
    val stringConst15: String = StringDecoder.encode("")

    @JvmField
    val stringConst16: String = StringDecoder.encode("")

    @JvmField
    val stringConst17: String = StringDecoder.encode("")

    @JvmField
    val stringConst18: String = StringDecoder.encode("")

    @JvmField
    val stringConst19: String = StringDecoder.encode("")

    @JvmField
    val stringConst20: String = StringDecoder.encode("")

    @JvmField
    val stringConst21: String = StringDecoder.encode("")

    @JvmField
    val stringConst22: String = StringDecoder.encode("")

    @JvmField
    val stringConst23: String = StringDecoder.encode("")

    @JvmField
    val stringConst24: String = StringDecoder.encode("")

    @JvmField
    val stringConst25: String = StringDecoder.encode("")

    @JvmField
    val stringConst26: String = StringDecoder.encode("")

    @JvmField
    val stringConst27: String = StringDecoder.encode("")

    @JvmField
    val stringConst28: String = StringDecoder.encode("")
}
