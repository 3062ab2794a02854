// Stand-in for a media library's format classes that can't be had here.
package P1

import java.util.Locale

/** A format built from [q]: [m] sample MIME type, [e] selection flags, [d] language. */
class r_2( builder: q ) {

    @JvmField
    val a: String? = builder.a

    @JvmField
    val m: String? = builder.l

    @JvmField
    val e: Int = builder.e

    @JvmField
    val d: String? = builder.d

    @JvmField
    val F: Int = builder.E

    @JvmField
    val p: List<ByteArray>? = builder.o
}

class q {

    @JvmField
    var a: String? = null

    @JvmField
    var l: String? = null

    @JvmField
    var e: Int = 0

    @JvmField
    var d: String? = null

    @JvmField
    var E: Int = -1

    @JvmField
    var o: List<ByteArray>? = null
}

object I_2 {

    fun n( mime: String? ): String? = mime?.lowercase( Locale.ROOT )
}
