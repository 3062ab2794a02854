/*
 * Drives three h1_2 instances: a timeline that runs event steps by plugin type, a report that
 * serializes collected logs as JSON, and a description string of added entries. Step rewrites or
 * drops an event by name, so the order the steps ran in can be read from the result.
 */
package io.sentry

import Y3.g_2.Before
import Y3.g_2.Destination
import Y3.g_2.Enrichment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith( RobolectricTestRunner::class )
class AnalyticsTest {

    /** Appends [suffix] to the event's name, or drops the event when it is null. */
    private class Step( override val type: Y3.g_2, private val suffix: String? ) : Y3.h_2 {

        var amplitude: J3.e_2? = null

        override fun c( amplitude: J3.e_2 ) {
            this.amplitude = amplitude
        }

        override fun b( event: X3.a_2 ): X3.a_2? = suffix?.let { X3.a_2( event.a + it ) }
    }

    @Test
    fun pluginTimelineRunsPluginsInOrderAndFeedsDestinations() {
        val timeline = h1_2( 18 )
        // Using k before c is assigned is expected to throw, so c must be set first.
        assertThrows( UninitializedPropertyAccessException::class.java ) { timeline.k( Step( Before, "-a" ) ) }
        val amplitude = J3.e_2()
        timeline.c = amplitude
        val first = Step( Before, "-a" )
        timeline.k( first )
        timeline.k( Step( Before, "-b" ) )
        assertSame( amplitude, first.amplitude )
        // Trace: "e" gets "-a", then "-b", giving "e-a-b", in the order the steps were passed.
        assertEquals( "e-a-b", timeline.r( Before, X3.a_2( "e" ) )!!.a )

        val enabled = a4.c_2()
        val disabled = a4.c_2().apply { d = false }
        timeline.k( enabled )
        timeline.k( disabled )
        enabled.b.k( Step( Before, "-own" ) )
        enabled.b.k( Step( Enrichment, "+x" ) )
        timeline.r( Destination, X3.a_2( "e" ) )
        // Only the object left with d true is expected to record "e", changed by its own Before
        // step and then its Enrichment step.
        assertEquals( listOf( "e-own+x" ), enabled.events.map { it.a } )
        assertTrue( disabled.events.isEmpty() )

        timeline.k( Step( Before, null ) )
        // A step returning null is expected to make r give null despite the earlier steps.
        assertNull( timeline.r( Before, X3.a_2( "e" ) ) )
    }

    @Test
    fun diagnosticsReportKeepsTheLastTenLogsAndEmpties() {
        val logs = LinkedHashSet<String>()
        val malformed = ArrayList<Any?>()
        val report = h1_2( 0, logs, malformed )
        assertNull( report.B() )
        for ( i in 1..12 ) {
            report.p( "error $i" )
        }
        malformed.add( "event" )
        // Of the twelve logs only the last ten, errors 3 to 12, are expected, after the malformed
        // events.
        val errors = ( 3..12 ).joinToString( "," ) { "\"error $it\"" }
        assertEquals( "{\"malformed_events\":[\"event\"],\"error_logs\":[$errors]}", report.B() )
        assertTrue( logs.isEmpty() && malformed.isEmpty() )
    }

    @Test
    fun descriptionListsTheAddedEntries() {
        val description = h1_2( "text", 23 )
        description.m( 1, "a" )
        description.m( 2, "b" )
        assertEquals( "String{a=1, b=2}", description.toString() )
    }
}
