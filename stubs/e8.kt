// Stand-in for a UI engine's method result and settings configuration.
package e8

/** Keeps the answer for the caller. */
class g_2 : f8.s_2 {

    @JvmField
    var success: Any? = null

    @JvmField
    var notImplemented = false

    @JvmField
    var error: List<Any?>? = null

    override fun a( value: Any? ) {
        success = value
    }

    override fun b() {
        notImplemented = true
    }

    override fun c( code: String?, message: String?, details: Any? ) {
        error = listOf( code, message, details )
    }
}

/** A sent configuration with its generation number [a]. */
class i_2( @JvmField val a: Int )
