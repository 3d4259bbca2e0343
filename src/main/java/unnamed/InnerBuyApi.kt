/*
 * Wraps the in-app purchase function object obtained from SdkManager behind Kotlin lambdas and
 * small data classes. Each method fetches that object again and adapts its arguments; for orders,
 * a CommodityOrder becomes a FunctionInnerBuy.Goods. It then passes anonymous success and fail
 * callbacks that turn SDK results into OrderId, UserInfo, OrderStatusInfo, a raw JSONArray or a
 * String. No state is kept between calls, so methods may be called in any order, and payOrder also
 * needs an Activity.
 */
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

    /**
     * commodityID becomes the Goods product id and commodityNum becomes its detail, in both
     * createOrder and payOrder.
     */
    data class CommodityOrder(
        val commodityID: String?,
        val commodityNum: Int,
        val extra: String?
    )

    /**
     * Carries PayResult.orderNo as it comes from the SDK, so it may be null.
     */
    data class OrderId(val orderId: String?)


    fun createOrder(
        orderConfig: CommodityOrder,
        successCallBack: (orderId: OrderId) -> Unit,
        errorCallBack: (errorMsg: String) -> Unit
    ) {
        /**
         * payOrder builds Goods the same way, so any change to this mapping has to be made in both
         * methods.
         */
        val orderParam = FunctionInnerBuy.Goods()
        orderParam.setProductId(orderConfig.commodityID)
        orderParam.setDetail(orderConfig.commodityNum)
        /**
         * The safe call means that when getInnerBuyFunction returns null, nothing is sent and
         * neither successCallBack nor errorCallBack ever runs, so a caller waiting on a callback
         * gets no answer.
         */
        SdkManager.getInnerBuyFunction()?.createOrder(
            orderParam,
            object : FunctionInnerBuy.SuccessCallback<FunctionInnerBuy.PayResult> {
                override fun onSuccess(response: FunctionInnerBuy.PayResult) {
                    successCallBack.invoke(OrderId(response.orderNo))
                }
            },
            object : FunctionInnerBuy.FailCallback {
                override fun onEvent(errorEvent: FunctionInnerBuy.ErrorInfo) {
                    // Flattens the SDK error into one string: the message, then the encoded
                    // separator, then the code. For example, message "timeout" with code 500
                    // becomes "timeout", the separator, then "500". Every fail callback in this
                    // class builds the same format, so callers can split it one way.
                    errorCallBack(
                        errorEvent.message +
                                StringCodec.encode("fQ==") +
                                errorEvent.code
                    )
                }
            })
    }

    fun getUserInfo(callback: (userInfo: UserInfo) -> Unit) {
        // No FailCallback is passed here, so an SDK failure produces no call to callback at all.
        SdkManager.getInnerBuyFunction()?.queryVipStatus(object :
            FunctionInnerBuy.SuccessCallback<FunctionInnerBuy.VipStatus> {
            // The UserInfo constructor arguments are positional: expireTime fills userId and
            // account fills phone.
            override fun onSuccess(response: FunctionInnerBuy.VipStatus) {
                callback.invoke(
                    UserInfo(
                        response.expireTime, response.account
                    )
                )
            }
        })
    }

    fun getGoodsList(
        successCallBack: (goodsList: JSONArray) -> Unit,
        errorCallBack: (errorMsg: String) -> Unit
    ) {
        // Requests every record with no filter and passes the resulting JSONArray to the caller
        // untouched.
        SdkManager.getInnerBuyFunction()?.fetchAllRecords(object : FunctionInnerBuy.SuccessCallback<JSONArray> {
            override fun onSuccess(response: JSONArray) {
                successCallBack.invoke(response)
            }
        }, object : FunctionInnerBuy.FailCallback {
            override fun onEvent(errorEvent: FunctionInnerBuy.ErrorInfo) {
                errorCallBack(
                    errorEvent.message +
                            StringCodec.encode("fQ==") +
                            errorEvent.code
                )
            }
        })
    }

    fun getCommodityListByType(
        commodityType: String?,
        successCallBack: (goodsList: JSONArray) -> Unit,
        errorCallBack: (errorMsg: String) -> Unit
    ) {
        // commodityType is forwarded as given, including null, and the SDK decides what that
        // returns.
        SdkManager.getInnerBuyFunction()
            ?.fetchRecordList(commodityType, object : FunctionInnerBuy.SuccessCallback<JSONArray> {
                override fun onSuccess(response: JSONArray) {
                    successCallBack.invoke(response)
                }
            }, object : FunctionInnerBuy.FailCallback {
                override fun onEvent(errorEvent: FunctionInnerBuy.ErrorInfo) {
                    errorCallBack(
                        errorEvent.message +
                                StringCodec.encode("fQ==") +
                                errorEvent.code
                    )
                }
            })
    }

    /**
     * Uses the same Goods construction and the same result and error mapping as createOrder, but
     * sends the request through payWithType together with activity and payMode, which are
     * forwarded unchanged.
     */
    fun payOrder(
        activity: Activity, payMode: Int,
        orderConfig: CommodityOrder,
        successCallBack: (orderId: OrderId) -> Unit,
        errorCallBack: (errorMsg: String) -> Unit
    ) {
        val orderParam = FunctionInnerBuy.Goods()
        orderParam.setProductId(orderConfig.commodityID)
        orderParam.setDetail(orderConfig.commodityNum)
        SdkManager.getInnerBuyFunction()
            ?.payWithType(activity, payMode, orderParam,
                object : FunctionInnerBuy.SuccessCallback<FunctionInnerBuy.PayResult> {
                    override fun onSuccess(response: FunctionInnerBuy.PayResult) {
                        successCallBack.invoke(OrderId(response.orderNo))
                    }
                },
                object : FunctionInnerBuy.FailCallback {
                    override fun onEvent(errorEvent: FunctionInnerBuy.ErrorInfo) {
                        errorCallBack(
                            errorEvent.message +
                                    StringCodec.encode("fQ==")
                                    + errorEvent.code
                        )
                    }
                })
    }

    fun getOrderRecords(
        successCallBack: (goodsList: JSONArray) -> Unit,
        errorCallBack: (errorMsg: String) -> Unit
    ) {
        // The order list arrives as a JSONArray and is handed over without parsing, so callers
        // must read its structure themselves.
        SdkManager.getInnerBuyFunction()
            ?.fetchOrderList(object : FunctionInnerBuy.SuccessCallback<JSONArray> {
                override fun onSuccess(response: JSONArray) {
                    successCallBack.invoke(response)
                }
            }, object : FunctionInnerBuy.FailCallback {
                override fun onEvent(errorEvent: FunctionInnerBuy.ErrorInfo) {
                    errorCallBack(
                        errorEvent.message +
                                StringCodec.encode("fQ==")
                                + errorEvent.code
                    )
                }
            })
    }

    fun queryOrderStatus(
        orderId: String?,
        successCallBack: (status: OrderStatusInfo) -> Unit,
        errorCallBack: (errorMsg: String) -> Unit
    ) {
        // orderId is forwarded even when null. On success, status and desc are copied into
        // OrderStatusInfo with no translation of the status code.
        SdkManager.getInnerBuyFunction()
            ?.queryOrderStatus(orderId, object : FunctionInnerBuy.SuccessCallback<FunctionInnerBuy.OrderStatus> {
                override fun onSuccess(response: FunctionInnerBuy.OrderStatus) {
                    successCallBack.invoke(OrderStatusInfo(response.status, response.desc))
                }
            }, object : FunctionInnerBuy.FailCallback {
                override fun onEvent(errorEvent: FunctionInnerBuy.ErrorInfo) {
                    errorCallBack(
                        errorEvent.message +
                                StringCodec.encode("fQ==")
                                + errorEvent.code
                    )
                }
            })
    }

    fun getUserByPhone(phone: String?, callback: (model: String) -> Unit, errorCallBack: (errorMsg: String) -> Unit) {
        // phone is passed to bindAccount, and the SDK's String response reaches callback
        // unchanged.
        SdkManager.getInnerBuyFunction()?.bindAccount(phone, object : FunctionInnerBuy.SuccessCallback<String> {
            override fun onSuccess(response: String) {
                callback.invoke(response)
            }
        }, object : FunctionInnerBuy.FailCallback {
            override fun onEvent(errorEvent: FunctionInnerBuy.ErrorInfo) {
                errorCallBack(
                    errorEvent.message +
                            StringCodec.encode("fQ==")
                            + errorEvent.code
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
