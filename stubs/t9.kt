// Stand-in for a metadata reader's name resolver.
package t9

/** Resolves names over the string table [strings]. */
class f_2( @JvmField val strings: List<String> ) {

    fun getString( index: Int ): String = strings[index]
}
