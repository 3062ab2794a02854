// Stand-in for a UI engine's basic message channel and key event reply, in one process.
package com.google.firebase.messaging

/** A message channel named [b] on the messenger [a]. */
class u_2( @JvmField val a: X7.b_2, @JvmField val b: String ) {

    fun X( message: Any?, reply: f8.d_2<Any?> ) {
        reply.e( a.send( b, message ) )
    }
}

/** Passes the answer's "handled" entry on to [a]. */
class E_2( @JvmField val a: K4.w_2, kind: Int ) : f8.d_2<Any?> {

    override fun e( o: Any? ) {
        a.d( ( o as Map<*, *>? )?.get( "handled" ) == true )
    }
}
