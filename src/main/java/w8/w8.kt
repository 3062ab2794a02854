package w8

typealias k_2 = LazyThreadSafetyMode

object j_2 {

    fun <T> a( mode: k_2, initializer: () -> T ): Lazy<T> = lazy( mode, initializer )
}
