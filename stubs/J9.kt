// Stand-in for a metadata reader's containers, callable kinds and annotation loader interface.
package J9

/** A container with its name resolver [b]. */
open class v_2( @JvmField val b: t9.f_2 )

/** A class container with the class message [e]. */
class t_2( b: t9.f_2, @JvmField val e: x9.l_2 ) : v_2( b )

enum class a_2 {
    FUNCTION,
    PROPERTY,
    PROPERTY_GETTER,
    PROPERTY_SETTER,
}

interface b_2<A, C> {

    fun d( container: v_2, proto: r9.G_2 ): List<A>

    fun f( container: v_2, proto: r9.t_2 ): List<A>

    fun i( container: v_2, proto: r9.G_2, expectedType: N9.D_2 ): C?

    fun l( proto: r9.W_2, nameResolver: t9.f_2 ): List<A>

    fun n( container: v_2, callableProto: x9.l_2, kind: a_2, parameterIndex: Int, proto: r9.Z_2 ): List<A>

    fun s( container: v_2, proto: x9.l_2, kind: a_2 ): List<A>

    fun t( container: t_2 ): List<A>

    fun v( container: v_2, proto: r9.G_2 ): List<A>

    fun w( proto: r9.Q_2, nameResolver: t9.f_2 ): List<A>

    fun x( container: v_2, proto: x9.l_2, kind: a_2 ): List<A>
}
