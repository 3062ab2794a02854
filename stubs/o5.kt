// Stand-in for a UI engine's keyboard responder list.
package o5

class l_2( @JvmField val b: Array<V7.B_2> )
