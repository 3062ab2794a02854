// Stand-in for a UI engine's key-handled callback and a sign-in SDK's web-login handler.
package K4

import android.os.Bundle

/** Passes the handled flag on to [a]. */
class w_2( @JvmField val a: C6.q, kind: Int ) : C6.q {

    override fun d( handled: Boolean ) {
        a.d( handled )
    }
}

/** A login request. */
class s_2

/** Keeps what a login step hands it as that step's outcome. */
class D_2 {

    @JvmField
    var request: s_2? = null

    @JvmField
    var bundle: Bundle? = null

    @JvmField
    var callback: i4.l_2? = null

    fun r( request: s_2, bundle: Bundle, callback: i4.l_2 ) {
        this.request = request
        this.bundle = bundle
        this.callback = callback
    }
}
