/*
 * Holds five string constants, each computed once by StringCodec.encode when the object first
 * loads and exposed to Java as a static field.
 */
package unnamed

internal object Constants3 {
    @JvmField
    val stringConst1: String = StringCodec.encode("")
    @JvmField
    val stringConst2: String = StringCodec.encode("")
    @JvmField
    val stringConst3: String = StringCodec.encode("")
    @JvmField
    val stringConst4: String = StringCodec.encode("")
    @JvmField
    val stringConst5: String = StringCodec.encode("")
}
