// Stand-in for a UI toolkit's layout node.
package y0

class D_2 {

    private val layoutDelegate = Any()
}
