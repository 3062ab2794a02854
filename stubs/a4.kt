// Stand-in for an analytics SDK's destination plugin: it keeps the events it gets.
package a4

import io.sentry.h1_2

/** A destination, enabled while [d], with its own timeline [b]. */
class c_2 : Y3.h_2 {

    override val type = Y3.g_2.Destination

    @JvmField
    var d = true

    @JvmField
    val b = h1_2( 18 )

    @JvmField
    val events = ArrayList<X3.a_2>()

    override fun c( amplitude: J3.e_2 ) {
        b.c = amplitude
    }

    override fun b( event: X3.a_2 ): X3.a_2? = event

    fun d( event: X3.a_2 ) {
        events.add( event )
    }
}
