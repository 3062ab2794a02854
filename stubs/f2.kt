// Stand-in for a request source interface and its parts.
package f2

interface p_2 {

    fun u( request: l_2, parameters: i_2 ): q2.p_2

    fun y(): q2.p_2
}

/** Keeps the request [a] and its parameters [b]. */
class o_2( @JvmField val a: l_2, @JvmField val b: i_2 )

class l_2

class i_2
