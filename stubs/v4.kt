// Stand-in for a metadata reader's extension lookup.
package v4

object d_2 {

    fun u( message: x9.l_2, extension: Any ): Any? = message.k( extension )
}
