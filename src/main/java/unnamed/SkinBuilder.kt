/*
 * Wraps a pooled QMUISkinValueBuilder taken by create(). setValue fills it from a string. commit
 * releases it to the pool, so use it with SkinHelper.applyBuilder before commit.
 */
package unnamed

import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

/** 视图皮肤值的构建器：交给 QMUI 的 QMUISkinValueBuilder。 */
class SkinBuilder private constructor(val values: QMUISkinValueBuilder) {

    fun setValue(value: String) {
        values.convertFrom(value)
    }

    /** 用完后交还构建器。 */
    fun commit() {
        values.release()
    }

    companion object {
        fun create(): SkinBuilder = SkinBuilder(QMUISkinValueBuilder.acquire())
    }
}
