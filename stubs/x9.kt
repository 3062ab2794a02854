// Stand-in for a metadata reader's message base: a plain holder of extension values.
package x9

open class l_2 {

    @JvmField
    val extensions = HashMap<Any, Any?>()

    /** The value of [extension], or null. */
    fun k( extension: Any ): Any? = extensions[extension]
}
