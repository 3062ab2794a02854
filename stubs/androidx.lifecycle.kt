// Stand-in for two small kind-holding classes.
package androidx.lifecycle

/** Keeps its kind [a]; [y] gives the source that it stands for. */
class N_2( @JvmField val a: Int ) {

    fun y(): Any = this
}

class W_2( @JvmField val a: Int )
