package unnamed

import android.app.Activity
import com.yao.guang.base.services.function.FunctionInnerBuy
import org.json.JSONArray

class InnerBuyApi {
    data class UserInfo(
        val userId: Long,
        val phone: String?
    )

    data class OrderStatusInfo(
        val status: Int,
        val desc: String?
    )

    data class CommodityOrder(
        val commodityID: String?,
        val commodityNum: Int,
        val extra: String?
    )

    data class OrderId(val orderId: String?)


    fun createOrder(
        orderConfig: CommodityOrder,
        successCallBack: (orderId: OrderId) -> Unit,
        errorCallBack: (errorMsg: String) -> Unit
    ) {
        val orderParam = FunctionInnerBuy.OrderParam()
        orderParam.setCommodityId(orderConfig.commodityID)
        orderParam.setCommodityNum(orderConfig.commodityNum)
        AdSdkConfig.getInnerBuyFunction()?.createOrder(
            orderParam,
            object : AdResultCallback<FunctionInnerBuy.OrderResponse> {
                override fun onSuccess(response: FunctionInnerBuy.OrderResponse) {
                    successCallBack.invoke(OrderId(response.orderId))
                }
            },
            object : RefListener {
                override fun onEvent(errorEvent: RefEvent) {
                    errorCallBack(
                        errorEvent.errorMessage +
                                StringCodec.encode("fQ==") +
                                errorEvent.errorCode2
                    )
                }
            })
    }

    fun getUserInfo(callback: (userInfo: UserInfo) -> Unit) {
        AdSdkConfig.getInnerBuyFunction()?.getUserInfo(object :
            AdResultCallback<FunctionInnerBuy.UserInfoResponse> {
            override fun onSuccess(response: FunctionInnerBuy.UserInfoResponse) {
                callback.invoke(
                    UserInfo(
                        response.userId, response.phone
                    )
                )
            }
        })
    }

    fun getGoodsList(
        successCallBack: (goodsList: JSONArray) -> Unit,
        errorCallBack: (errorMsg: String) -> Unit
    ) {
        AdSdkConfig.getInnerBuyFunction()?.getGoodsList(object : AdResultCallback<JSONArray> {
            override fun onSuccess(response: JSONArray) {
                successCallBack.invoke(response)
            }
        }, object : RefListener {
            override fun onEvent(errorEvent: RefEvent) {
                errorCallBack(
                    errorEvent.errorMessage +
                            StringCodec.encode("fQ==") +
                            errorEvent.errorCode2
                )
            }
        })
    }

    fun getCommodityListByType(
        commodityType: String?,
        successCallBack: (goodsList: JSONArray) -> Unit,
        errorCallBack: (errorMsg: String) -> Unit
    ) {
        AdSdkConfig.getInnerBuyFunction()
            ?.getCommodityListByType(commodityType, object : AdResultCallback<JSONArray> {
                override fun onSuccess(response: JSONArray) {
                    successCallBack.invoke(response)
                }
            }, object : RefListener {
                override fun onEvent(errorEvent: RefEvent) {
                    errorCallBack(
                        errorEvent.errorMessage +
                                StringCodec.encode("fQ==") +
                                errorEvent.errorCode2
                    )
                }
            })
    }

    fun payOrder(
        activity: Activity, payMode: Int,
        orderConfig: CommodityOrder,
        successCallBack: (orderId: OrderId) -> Unit,
        errorCallBack: (errorMsg: String) -> Unit
    ) {
        val orderParam = FunctionInnerBuy.OrderParam()
        orderParam.setCommodityId(orderConfig.commodityID)
        orderParam.setCommodityNum(orderConfig.commodityNum)
        AdSdkConfig.getInnerBuyFunction()
            ?.payOrder(activity, payMode, orderParam,
                object : AdResultCallback<FunctionInnerBuy.OrderResponse> {
                    override fun onSuccess(response: FunctionInnerBuy.OrderResponse) {
                        successCallBack.invoke(OrderId(response.orderId))
                    }
                },
                object : RefListener {
                    override fun onEvent(errorEvent: RefEvent) {
                        errorCallBack(
                            errorEvent.errorMessage +
                                    StringCodec.encode("fQ==")
                                    + errorEvent.errorCode2
                        )
                    }
                })
    }

    fun getOrderRecords(
        successCallBack: (goodsList: JSONArray) -> Unit,
        errorCallBack: (errorMsg: String) -> Unit
    ) {
        AdSdkConfig.getInnerBuyFunction()
            ?.getOrderRecords(object : AdResultCallback<JSONArray> {
                override fun onSuccess(response: JSONArray) {
                    successCallBack.invoke(response)
                }
            }, object : RefListener {
                override fun onEvent(errorEvent: RefEvent) {
                    errorCallBack(
                        errorEvent.errorMessage +
                                StringCodec.encode("fQ==")
                                + errorEvent.errorCode2
                    )
                }
            })
    }

    fun queryOrderStatus(
        orderId: String?,
        successCallBack: (status: OrderStatusInfo) -> Unit,
        errorCallBack: (errorMsg: String) -> Unit
    ) {
        AdSdkConfig.getInnerBuyFunction()
            ?.queryOrderStatus(orderId, object : AdResultCallback<FunctionInnerBuy.OrderStatus> {
                override fun onSuccess(response: FunctionInnerBuy.OrderStatus) {
                    successCallBack.invoke(OrderStatusInfo(response.status, response.desc))
                }
            }, object : RefListener {
                override fun onEvent(errorEvent: RefEvent) {
                    errorCallBack(
                        errorEvent.errorMessage +
                                StringCodec.encode("fQ==")
                                + errorEvent.errorCode2
                    )
                }
            })
    }

    fun getUserByPhone(phone: String?, callback: (model: String) -> Unit, errorCallBack: (errorMsg: String) -> Unit) {
        AdSdkConfig.getInnerBuyFunction()?.getUserByPhone(phone, object : AdResultCallback<String> {
            override fun onSuccess(response: String) {
                callback.invoke(response)
            }
        }, object : RefListener {
            override fun onEvent(errorEvent: RefEvent) {
                errorCallBack(
                    errorEvent.errorMessage +
                            StringCodec.encode("fQ==")
                            + errorEvent.errorCode2
                )
            }
        })
    }

    object Constants {
        @JvmField
        val firstText = StringCodec.encode("")
        @JvmField
        val secondText = StringCodec.encode("")
        @JvmField
        val thirdText = StringCodec.encode("")
        @JvmField
        val fourthText = StringCodec.encode("")
    }
}
