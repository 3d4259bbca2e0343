package unnamed

object Constants {

    object EventNames {
        @JvmField
        val APP_START = StringDecoder.decode("")
        @JvmField
        val APP_END = StringDecoder.decode("")
        @JvmField
        val PAGE_VIEW = StringDecoder.decode("")
        @JvmField
        val CLICK = StringDecoder.decode("")
        @JvmField
        val PUSH = StringDecoder.decode("")
        @JvmField
        val LOGIN = StringDecoder.decode("")
        @JvmField
        val PURCHASE = StringDecoder.decode("")
    }

    object ActionNames {
        @JvmField
        val OPEN_ACTION = StringDecoder.decode("")
        @JvmField
        val RESUME_ACTION = StringDecoder.decode("")
        @JvmField
        val CLOSE_ACTION = StringDecoder.decode("")
    }

}
