package unnamed

data class Message2(val what: Int, val data: Any?) {
    override fun toString(): String {
        return StringDecoder.decode("") + what + StringDecoder.decode("") + data + ")"
    }
}
