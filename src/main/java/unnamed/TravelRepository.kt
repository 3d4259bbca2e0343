package unnamed

/** 答题页发出题本进度消息的入口；消息即 [MessageHub] 的那一条。 */
object TravelRepository {
    val message get() = MessageHub.instance.message
}
