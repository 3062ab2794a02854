// Stand-in for a metadata reader's extension registry: the keys the loader reads.
package K9

class a_2 {

    @JvmField
    val b = Any()

    @JvmField
    val c = Any()

    @JvmField
    val d = Any()

    @JvmField
    val e = Any()

    @JvmField
    val f = Any()

    @JvmField
    val g = Any()

    @JvmField
    val h = Any()

    @JvmField
    val i = Any()

    @JvmField
    val j = Any()

    @JvmField
    val k = Any()

    @JvmField
    val l = Any()
}
