// Stand-in for a UI engine's keyboard manager and a dependency-injection graph's parts.
package Z4

/** Keyboard manager: [b] is its responder list, null until it is set up. */
class k_2 : U4.b_2<Any?> {

    @JvmField
    var b: Any? = null

    override fun get(): Any? = b
}

class h_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: j_2,
    @JvmField val e: v8.a_2,
)

class a_2 {

    companion object {

        @JvmField
        val f = a_2()
    }
}

class j_2
