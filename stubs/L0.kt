// Stand-in for a UI toolkit's text-field value.
package L0

class c_2( @JvmField val a: G0.f_2, @JvmField val b: G0.F_2 )
