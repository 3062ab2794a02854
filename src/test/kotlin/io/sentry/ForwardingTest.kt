/*
 * Checks three h1_2 adapters that hand on what they were built with: a scoped call, a provider
 * assembling Z4.h_2 from fixed parts and the keyboard manager, and a request source.
 */
package io.sentry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith( RobolectricTestRunner::class )
class ForwardingTest {

    @Test
    fun scopedCallGivesTheFunctionsResult() {
        val scope = Y.b_2()
        val function: ( Y.b_2, Any? ) -> Any? = { s, v -> listOf( s, v ) }
        // The function returns both arguments, so the list shows g passes scope and value
        // unchanged.
        assertEquals( listOf( scope, 5 ), h1_2( 0, null, function ).g( scope, 5 ) )
    }

    @Test
    fun providerMakesTheKeyboardPart() {
        val manager = Z4.k_2().apply { b = Z4.j_2() }
        val part = v8.a_2()
        val made = h1_2( 0, part, manager ).get() as Z4.h_2
        assertEquals( listOf( 2, 1 ), listOf( ( made.a as androidx.lifecycle.N_2 ).a, ( made.b as androidx.lifecycle.W_2 ).a ) )
        assertSame( Z4.a_2.f, made.c )
        assertSame( manager.b, made.d )
        assertSame( part, made.e )
    }

    @Test
    fun requestSourceKeepsTheRequestAndList() {
        val list = listOf( "x" )
        val request = f2.l_2()
        val parameters = f2.i_2()
        val n2 = androidx.lifecycle.N_2( 3 )
        val source = h1_2( 0, list, n2 )
        val made = source.u( request, parameters ) as f8.a_2
        val kept = made.b as f2.o_2
        // u is expected to give a of 8 with request and parameters kept in an f2.o_2, and y to use
        // n2.y() in their place.
        assertEquals( listOf( 8, request, parameters, list ), listOf( made.a, kept.a, kept.b, made.c ) )
        val other = source.y() as f8.a_2
        assertEquals( listOf( 8, n2.y(), list ), listOf( other.a, other.b, other.c ) )
    }
}
