/*
 * Holds mutable settings for an audit tab, copied once from a Params builder whose defaults are
 * true flags, zero numbers and empty strings.
 */
package unnamed

class AuditTab(params: Params) {

    var enabled: Boolean = params.level

    var verbose: Boolean = params.verbose

    var priority: Int = params.level2

    var level: Int = params.priority

    var name: String = params.name

    var tag: String = params.tag

    val extra: AuditTabFactory? = params.extra

    /**
     * [AuditTab] builder
     *
     */
    companion object {
        /**
         * Applies the block to fresh Params, then builds, so any field the block leaves unset
         * keeps its default.
         */
        fun create(block: Params.() -> Unit): AuditTab {
            return Params().also(block).build()
        }
    }

    class Params {
        var level2: Int = 0
        var extra: AuditTabFactory? = null
        var priority: Int = 0
        var level: Boolean = true
        var verbose: Boolean = true
        var name: String = ""
        var tag: String = ""

        fun build() = AuditTab(this)
    }

}
