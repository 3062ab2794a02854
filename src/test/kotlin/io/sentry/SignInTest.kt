/*
 * Checks sign-in helpers built from h1_2: an OAuth request that fills a Bundle with app, tenant
 * and provider settings and custom parameters, a continuation turning a site key response into a
 * cached client or a failed task, a per-app value lookup and a web-login callback.
 */
package io.sentry

import android.os.Bundle
import com.google.android.gms.internal.firebase_auth_api.zzaed
import com.google.android.gms.internal.firebase_auth_api.zzagt
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.SiteKeyClient
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith( RobolectricTestRunner::class )
class SignInTest {

    private val app = t6.g_2( RuntimeEnvironment.getApplication(), "app-name", t6.Options( "api-key" ) )

    @Test
    fun oauthProviderParametersFillTheBundle() {
        // The tenant and domain given to FirebaseAuth are expected to come back in the bundle,
        // along with the app's name and API key.
        val request = h1_2( "oidc.provider", FirebaseAuth( app, "tenant-1", "auth.test" ) )
        request.o( mapOf( "prompt" to "login", "hd" to "mail.test" ) )
        val bundle = request.b as Bundle
        val keys = listOf( "KEY_API_KEY", "KEY_PROVIDER_ID", "KEY_TENANT_ID", "internal.CLIENT_VERSION",
            "KEY_FIREBASE_APP_NAME", "KEY_CUSTOM_AUTH_DOMAIN" )
        // Each key is read under the "com.google.firebase.auth." prefix.
        assertEquals(
            listOf( "api-key", "oidc.provider", "tenant-1", zzaed.zza().zzb(), "app-name", "auth.test" ),
            keys.map { bundle.getString( "com.google.firebase.auth.$it" ) },
        )
        val custom = bundle.getBundle( "com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS" )!!
        assertSame( request.c, custom )
        assertEquals( listOf( "login", "mail.test" ), listOf( custom.getString( "prompt" ), custom.getString( "hd" ) ) )
    }

    @Test
    fun siteKeyResponseBecomesACachedClient() {
        val cache = l6.n_2( app )
        val handler = h1_2( 0, cache, "tenant" )
        val response = zzagt( "projects/p/keys/k" )
        // Trace: "projects/p/keys/k" gives a client for its last segment, "k"; the task is
        // expected to be cached under "tenant" and the response kept in c.
        val task = handler.then( Tasks.forResult( response ) )
        assertEquals( "k", ( task.result as SiteKeyClient ).siteKey )
        assertSame( task, cache.b["tenant"] )
        assertSame( response, cache.c )

        fun failure( siteKey: String? ) = handler.then( Tasks.forResult( zzagt( siteKey ) ) ).exception!!.message
        // A failed input task is expected to pass its exception through unchanged.
        assertEquals( "boom", handler.then( Tasks.forException( Exception( "boom" ) ) ).exception!!.message )
        assertEquals( "No Recaptcha Enterprise siteKey configured for tenant/project tenant", failure( null ) )
        // Null and empty site keys are expected to give the same not-configured error.
        assertEquals( "No Recaptcha Enterprise siteKey configured for tenant/project tenant", failure( "" ) )
        assertEquals( "Invalid siteKey format projects/p/keys/k/x", failure( "projects/p/keys/k/x" ) )
    }

    @Test
    fun perAppValueIsLookedUpInThatAppsMap() {
        val holder = N5.m0_2()
        holder.d["app"] = mapOf( "key" to "value" )
        val lookup = h1_2( 0, holder, "app" )
        // Trace: d maps "app" to {key=value}, so "key" gives "value" and any other key gives null.
        assertEquals( "value", lookup.zza( "key" ) )
        assertNull( lookup.zza( "other" ) )
        assertNull( h1_2( 0, holder, "missing" ).zza( "key" ) )
    }

    @Test
    fun webLoginCompletionReachesTheHandler() {
        val request = K4.s_2()
        val handler = K4.D_2()
        val bundle = Bundle()
        val callback = i4.l_2()
        h1_2( 0, request, handler ).c( bundle, callback )
        // The request from construction, together with c's bundle and callback, is expected to
        // reach the handler.
        assertEquals( listOf( request, bundle, callback ), listOf( handler.request, handler.bundle, handler.callback ) )
    }
}
