package unnamed

import com.valmefen.dong.R
import com.valmefen.dong.data.LingDongBackNotifiedData
import com.valmefen.dong.data.LingDongHangData

class FloatNotificationConfig {
    var hangDataList: List<LingDongHangData> = mutableListOf(
         LingDongHangData(StringCodec.encode(""), null, R.mipmap.img_float_notified_1),
         LingDongHangData(StringCodec.encode(""), null, R.mipmap.img_float_notified_2),
         LingDongHangData(StringCodec.encode(""), null, R.mipmap.img_float_notified_3),
         LingDongHangData(StringCodec.encode(""), null, R.mipmap.img_float_notified_4),
         LingDongHangData(StringCodec.encode(""), null, R.mipmap.img_float_notified_5),
    )

    val backNotifiedList: List<LingDongBackNotifiedData> = mutableListOf(
        LingDongBackNotifiedData(StringCodec.encode(""), StringCodec.encode("")),
        LingDongBackNotifiedData(StringCodec.encode(""), StringCodec.encode("")),
        LingDongBackNotifiedData(StringCodec.encode(""), StringCodec.encode(""))
    )

}
