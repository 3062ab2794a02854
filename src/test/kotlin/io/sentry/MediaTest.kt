/*
 * Checks three media parts built from h1_2: a caption reader making one track per format and
 * feeding it cc_data from GA94 user data, a program-stream seeker locating packs by SCR, and a
 * data source factory. pack writes real pack headers, so seek offsets can be worked out by hand.
 */
package io.sentry

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith( RobolectricTestRunner::class )
class MediaTest {

    /**
     * Takes ints so bytes above 127, such as 0xB2, can be written as they appear.
     */
    private fun bytes( vararg values: Int ) = ByteArray( values.size ) { values[it].toByte() }

    private fun format( mime: String, language: String?, channel: Int ) =
        P1.r_2( P1.q().apply { l = mime; d = language; e = 1; E = channel } )

    @Test
    fun captionTracksTakeFormatsAndCcData() {
        val reader = h1_2( listOf( format( "application/cea-608", "en", 1 ), format( "application/cea-708", "de", 2 ) ) )
        reader.A( u2.p_2(), a3.F_2() )
        @Suppress( "UNCHECKED_CAST" )
        val tracks = reader.c as Array<u2.F_2>
        assertEquals( listOf( 3, 3 ), tracks.map { it.type } )
        assertEquals( listOf( "application/cea-608", "application/cea-708" ), tracks.map { it.format!!.m } )
        assertEquals( listOf( "en", "de" ), tracks.map { it.format!!.d } )
        assertEquals( listOf( 1, 2 ), tracks.map { it.format!!.F } )
        assertEquals( 1, tracks[1].format!!.e )

        // Start code 00 00 01 B2, "GA94", two header bytes, then the three bytes FC 94 2C that
        // each track is expected to receive.
        val userData = bytes( 0, 0, 1, 0xB2 ) + "GA94".toByteArray() + bytes( 3, 0x41, 0xFF, 0xFC, 0x94, 0x2C )
        reader.z( 1000L, S1.r_2().apply { D( userData, userData.size ) } )
        // Byte 4 is the G of "GA94"; changing it is expected to make this payload ignored, so only
        // the sample at 1000 remains.
        val other = userData.copyOf().also { it[4] = 'X'.code.toByte() }
        reader.z( 2000L, S1.r_2().apply { D( other, other.size ) } )
        for ( track in tracks ) {
            assertArrayEquals( bytes( 0xFC, 0x94, 0x2C ), track.samples.single() )
            assertEquals( listOf( 1000L ), track.times )
        }
        assertThrows( IllegalArgumentException::class.java ) {
            h1_2( listOf( format( "text/vtt", null, 0 ) ) ).A( u2.p_2(), a3.F_2() )
        }
    }

    /** A pack header with its SCR, then one PES packet of four bytes. */
    private fun pack( milliseconds: Long ): ByteArray {
        // The SCR counts a 90 kHz clock, so 1000 ms gives 90000 ticks.
        val scr = milliseconds * 90
        return bytes(
            0, 0, 1, 0xBA,
            ( 0x44 or ( ( scr shr 30 ).toInt() and 7 shl 3 ) or ( ( scr shr 28 ).toInt() and 3 ) ),
            ( scr shr 20 ).toInt() and 0xFF,
            ( 0x04 or ( ( scr shr 15 ).toInt() and 0x1F shl 3 ) or ( ( scr shr 13 ).toInt() and 3 ) ),
            ( scr shr 5 ).toInt() and 0xFF,
            ( 0x04 or ( scr.toInt() and 0x1F shl 3 ) ),
            0x01, 0x01, 0x89, 0xC3, 0xF8,
            0, 0, 1, 0xE0, 0, 4, 0xFF, 0xFF, 0xFF, 0xFF,
        )
    }

    @Test
    fun programStreamSeekFindsThePackNearTheTarget() {
        val stream = pack( 1000 ) + pack( 1200 ) + pack( 1400 ) + pack( 1600 )
        // Each pack is 24 bytes, so pack k starts at 24k and the stream ends at 96.
        val packSize = stream.size / 4
        val seeker = h1_2( S1.w_2() )
        fun search( targetMs: Long ) = seeker.b( u2.k_2( stream ), targetMs * 1000 )

        val found = search( 1650 )
        // 1650 ms is past the last pack's 1600 ms; type 0 at 3 × 24 + 4 = 76, four bytes into that
        // pack, is expected.
        assertEquals( listOf( 0L, 3L * packSize + 4 ), listOf( found.type.toLong(), found.offset ) )
        val between = search( 1150 )
        assertEquals( listOf( 0L, 4L ), listOf( between.type.toLong(), between.offset ) )
        val before = search( 500 )
        // Before the first SCR, type -1 is expected, with 1000 ms as 1000000 µs, at offset 0.
        assertEquals( listOf( -1L, 1000000L, 0L ), listOf( before.type.toLong(), before.timestamp, before.offset ) )
        val after = search( 5000 )
        assertEquals( listOf( -2L, 1600000L, stream.size.toLong() ), listOf( after.type.toLong(), after.timestamp, after.offset ) )

        seeker.h()
        assertEquals( 0, ( seeker.c as S1.r_2 ).a.size )
    }

    @Test
    fun dataSourceWrapsANewUpstreamSource() {
        val context = RuntimeEnvironment.getApplication()
        val factory = h1_2( context, V1.n_2() )
        val first = factory.createDataSource() as V1.m_2
        assertSame( context.applicationContext, first.a )
        assertNotSame( first.b, ( factory.createDataSource() as V1.m_2 ).b )
    }
}
