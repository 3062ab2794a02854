// Stand-in for an analytics SDK's plugin types, mediator and plugin interface.
package Y3

import java.util.concurrent.CopyOnWriteArrayList

enum class g_2 {
    Before,
    Enrichment,
    Destination,
    Utility,
}

/** The plugins [a] of one type, safe to iterate while plugins are added. */
class f_2 {

    @JvmField
    val a: MutableList<h_2> = CopyOnWriteArrayList()
}

interface h_2 {

    val type: g_2

    /** Sets the plugin up. */
    fun c( amplitude: J3.e_2 )

    /** Runs the plugin on [event]; null drops it. */
    fun b( event: X3.a_2 ): X3.a_2?
}
