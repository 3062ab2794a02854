// Stand-in for a UI toolkit's text range and annotated text.
package G0

/** The text range from [start] to [end]. */
class F_2( @JvmField val start: Int, @JvmField val end: Int ) {

    companion object {

        /** The empty range at 0. */
        @JvmField
        val b = F_2( 0, 0 )
    }
}

class f_2( @JvmField val a: String )
