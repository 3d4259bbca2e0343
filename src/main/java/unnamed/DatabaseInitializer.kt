/*
 * Deprecated setup that hands the application context to FileReadUtils, DensityHelper and
 * DatabaseProvider in one call.
 */
package unnamed

import android.content.Context
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@Deprecated("该类已弃用，请使用全局扩展属性 application 代替", ReplaceWith("com.torrerix.component.providers.application"), DeprecationLevel.WARNING)
object DatabaseInitializer {
    @Deprecated("该类已弃用，请使用全局扩展属性 application 代替", ReplaceWith("com.torrerix.component.providers.application"), DeprecationLevel.WARNING)
    fun init(context: Context) {
        // Each helper receives context.applicationContext, not the given context, so passing an
        // Activity still hands over the application-wide context.
        FileReadUtils.setContext(context.applicationContext)
        DensityHelper.setContext(context.applicationContext)
        DatabaseProvider.setContext(context.applicationContext)
    }
}
