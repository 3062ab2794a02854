// Stand-in for a UI engine's binary messenger and channel holder, in one process; no engine runs
// here, and the engine's Dart side registers its handlers on the messenger.
package X7

/** One handler per channel name, each a function from message to answer. */
class b_2 {

    @JvmField
    val handlers = HashMap<String, ( Any? ) -> Any?>()

    /** The answer of the channel's handler, or null when there is none. */
    fun send( channel: String, message: Any? ): Any? = handlers[channel]?.invoke( message )
}

/**
 * Keeps [b]: the message channel of a key event channel, or the owner of a platform views channel.
 * No platform views can be made here, so every method call is answered not implemented.
 */
class f_2( @JvmField val b: Any?, kind: Int ) : f8.r_2 {

    override fun onMethodCall( call: f8.p_2, result: f8.s_2 ) {
        result.b()
    }
}
