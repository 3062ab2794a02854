// Stand-in for a dependency-injection provider.
package U4

interface b_2<T> {

    fun get(): T
}
