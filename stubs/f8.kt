// Stand-in for a UI engine's method channels, in one process: nothing is encoded.
package f8

/** A call of method [a] with [b] its arguments. */
class p_2( @JvmField val a: String, @JvmField val b: Any? )

interface s_2 {

    fun a( value: Any? )

    fun b()

    fun c( code: String?, message: String?, details: Any? )
}

interface r_2 {

    fun onMethodCall( call: p_2, result: s_2 )
}

interface d_2<T> {

    fun e( o: T )
}

/** The standard method codec. */
class z_2 {

    companion object {

        @JvmField
        val a = z_2()
    }
}

/** A method channel named [b] on the messenger [a]. */
class t_2( @JvmField val a: X7.b_2, @JvmField val b: String, codec: z_2, taskQueue: Any? ) {

    /** Registers [handler] under this channel's name; the answer is the result it was given. */
    fun b( handler: r_2 ) {
        a.handlers[b] = { message ->
            val result = e8.g_2()
            handler.onMethodCall( message as p_2, result )
            result
        }
    }
}

class a_2( @JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: List<*> ) : q2.p_2
