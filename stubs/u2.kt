// Stand-in for a media library's extractor interfaces that can't be had here: byte input, seek
// results, track outputs and the ATSC A/53 closed-caption reader.
package u2

/** Input over [data]: [d] is the read position and [c] the length. */
class k_2( private val data: ByteArray ) {

    @JvmField
    var d: Long = 0

    @JvmField
    val c: Long = data.size.toLong()

    /** Copies [length] bytes from [d] on into [target] at [offset], without moving [d]. */
    fun c( target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean ): Boolean {
        System.arraycopy( data, d.toInt(), target, offset, length )
        return true
    }
}

/** A timestamp search result. */
class g_2( @JvmField val type: Int, @JvmField val timestamp: Long, @JvmField val offset: Long ) {

    companion object {

        /** No timestamp in range. */
        @JvmField
        val d = g_2( -3, -9223372036854775807L, -1L )
    }
}

interface h_2 {

    fun b( input: k_2, targetTimestamp: Long ): g_2

    fun h()
}

/** A track output: keeps its format and the samples written to it, with their times. */
class F_2( @JvmField val type: Int ) {

    @JvmField
    var format: P1.r_2? = null

    @JvmField
    val samples = ArrayList<ByteArray>()

    @JvmField
    val times = ArrayList<Long>()
}

/** Extractor output: one track output per id, made on first use. */
class p_2 {

    @JvmField
    val tracks = HashMap<Int, F_2>()

    fun t( id: Int, type: Int ): F_2 = tracks.getOrPut( id ) { F_2( type ) }
}

object b_2 {

    /** Writes the cc_data at the buffer's position to every track as one sample at [timeUs]. */
    fun f( timeUs: Long, buffer: S1.r_2, tracks: Array<F_2> ) {
        val flags = buffer.t()
        if ( ( flags and 0x40 ) == 0 ) {
            return
        }
        val size = ( flags and 0x1F ) * 3
        // Skips em_data.
        buffer.G( 1 )
        val sample = buffer.a.copyOfRange( buffer.b, buffer.b + size )
        buffer.G( size )
        for ( track in tracks ) {
            track.samples.add( sample )
            track.times.add( timeUs )
        }
    }
}
