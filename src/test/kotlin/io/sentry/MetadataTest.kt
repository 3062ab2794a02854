/*
 * Checks the annotation loader built from h1_2: each message kind is annotated under its own key
 * from the K9.a_2 registry, and the loader is expected to turn the stored index back into a name
 * from names. Each assertion thus shows which key a given message kind and callable kind read.
 */
package io.sentry

import J9.a_2.FUNCTION
import J9.a_2.PROPERTY
import J9.a_2.PROPERTY_GETTER
import J9.a_2.PROPERTY_SETTER
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith( RobolectricTestRunner::class )
class MetadataTest {

    private val names = listOf( "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l" )
    private val resolver = t9.f_2( names )
    private val container = J9.v_2( resolver )
    /**
     * Its keys are distinct plain objects, so no two message kinds share a key.
     */
    private val protocol = K9.a_2()
    private val loader = h1_2( Y8.y_2(), com.google.firebase.messaging.u_2( X7.b_2(), "unused" ), protocol )

    /** Annotates the message, under [key], with the annotation whose class name is [name]. */
    private fun <T : x9.l_2> T.with( key: Any, name: String ) =
        apply { extensions[key] = listOf( r9.g_2( names.indexOf( name ) ) ) }

    @Test
    fun annotationsAreLoadedFromEachMessagesOwnExtension() {
        assertEquals( listOf( "c" ), loader.t( J9.t_2( resolver, x9.l_2().with( protocol.c, "c" ) ) ) )
        assertEquals( listOf( "b" ), loader.s( container, r9.l_2().with( protocol.b, "b" ), FUNCTION ) )
        assertEquals( listOf( "d" ), loader.s( container, r9.y_2().with( protocol.d, "d" ), FUNCTION ) )
        // One property carries three keys; PROPERTY, PROPERTY_GETTER and PROPERTY_SETTER are each
        // expected to read only their own: e, f and g.
        val property = r9.G_2().with( protocol.e, "e" ).with( protocol.f, "f" ).with( protocol.g, "g" )
        assertEquals(
            listOf( "e", "f", "g" ),
            listOf( PROPERTY, PROPERTY_GETTER, PROPERTY_SETTER ).map { loader.s( container, property, it ).single() },
        )
        assertEquals( listOf( "h" ), loader.f( container, r9.t_2().with( protocol.h, "h" ) ) )
        assertEquals( listOf( "j" ), loader.n( container, property, FUNCTION, 0, r9.Z_2().with( protocol.j, "j" ) ) )
        assertEquals( listOf( "k" ), loader.w( r9.Q_2().with( protocol.k, "k" ), resolver ) )
        assertEquals( listOf( "l" ), loader.l( r9.W_2().with( protocol.l, "l" ), resolver ) )
        // Key i holds one r9.d_2, not a list, and i is expected to give its resolved name.
        property.extensions[protocol.i] = r9.d_2( names.indexOf( "i" ) )
        assertEquals( "i", loader.i( container, property, N9.D_2() ) )
        assertEquals( emptyList<Any>(), loader.s( container, r9.y_2(), FUNCTION ) )
    }

    @Test
    fun unsupportedMessagesAreRejected() {
        // FUNCTION is not a property kind, so a property message with it is expected to fail with
        // this message.
        val kind = assertThrows( IllegalStateException::class.java ) { loader.s( container, r9.G_2(), FUNCTION ) }
        assertEquals( "Unsupported callable kind with property proto", kind.message )
        val message = assertThrows( IllegalStateException::class.java ) { loader.s( container, r9.W_2(), FUNCTION ) }
        assertTrue( message.message!!.startsWith( "Unknown message: " ) )
    }
}
