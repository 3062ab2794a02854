// Stand-in for an analytics SDK's event.
package X3

/** An event named [a] with the properties [b]. */
class a_2( @JvmField val a: String, @JvmField val b: Map<String, Any?> = emptyMap() )
