// Stand-in for a metadata reader's Kotlin metadata messages.
package r9

class G_2 : x9.l_2()

class l_2 : x9.l_2()

class y_2 : x9.l_2()

class t_2 : x9.l_2()

class W_2 : x9.l_2()

class Z_2 : x9.l_2()

class Q_2 : x9.l_2()

/** An annotation: [a] is the string-table index of its class name. */
class g_2( @JvmField val a: Int ) : x9.l_2()

/** A constant value: [a] is the string-table index of its value. */
class d_2( @JvmField val a: Int ) : x9.l_2()
