/*
 * Holds one private string, computed by StringDecoder.encode when the object is first used.
 */
package unnamed

object EmptyConstants {

    private val placeholder: String = StringDecoder.encode("")
}
