/*
 * Checks process-level helpers from h1_2: a singleton package registry, a lock file in filesDir
 * that only one holder gets at a time, and transport backends read from manifest metadata.
 */
package io.sentry

import com.google.android.datatransport.cct.CctBackendFactory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith( RobolectricTestRunner::class )
class RegistriesAndLockTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun packageRegistryKeepsEachPackageOnce() {
        val registry = h1_2.E()!!
        assertSame( registry, h1_2.E() )
        assertEquals( 0, registry.a )
        registry.q( "maven:lib", "1.0" )
        // Adding the same pair twice is expected to leave one SentryPackage.
        registry.q( "maven:lib", "1.0" )
        assertEquals( setOf( io.sentry.protocol.SentryPackage( "maven:lib", "1.0" ) ), registry.c )
    }

    @Test
    fun crossProcessLockIsHeldUntilReleased() {
        val holder = h1_2.j( context )!!
        assertTrue( File( context.filesDir, "generatefid.lock" ).exists() )
        // While holder keeps the lock, a second attempt is expected to give null rather than wait.
        assertNull( h1_2.j( context ) )
        holder.F()
        val again = h1_2.j( context )
        assertNotNull( again )
        again!!.F()
    }

    @Test
    fun transportBackendsComeFromManifestMetadata() {
        val registry = h1_2( context )
        assertTrue( registry.C( "cct" ) is CctBackendFactory )
        // A name without a manifest entry is expected to give null.
        assertNull( registry.C( "unknown" ) )
    }
}
