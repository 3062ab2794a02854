/*
 * Tests h1_2 instances wired to the in-process messenger X7.b_2, whose handlers map plays the
 * engine side: a key event channel, a keyboard-state method handler backed by responders, a
 * platform views channel and a settings reply queue.
 */
package io.sentry

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith( RobolectricTestRunner::class )
class ChannelTest {

    /**
     * Only action, key code and scan code vary; times, repeat count, meta state and device id stay
     * 0.
     */
    private fun key( action: Int, keyCode: Int, scanCode: Int ) = KeyEvent( 0, 0, action, keyCode, 0, 0, 0, scanCode )

    @Test
    fun keyEventsReachTheChannelAndTheAnswerReachesTheCallback() {
        val messenger = X7.b_2()
        val sent = ArrayList<Map<*, *>>()
        messenger.handlers["flutter/keyevent"] = { sent.add( it as Map<*, *> ); mapOf( "handled" to true ) }
        val keys = h1_2( X7.f_2( com.google.firebase.messaging.u_2( messenger, "flutter/keyevent" ), 0 ) )
        val answers = ArrayList<Boolean>()
        val callback = object : C6.q {
            override fun d( handled: Boolean ) {
                answers.add( handled )
            }
        }
        // Only the key-up event is expected to be sent; ACTION_MULTIPLE is expected to be answered
        // false with no message, giving [true, false].
        keys.a( key( KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 30 ), callback )
        keys.a( key( KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 30 ), callback )

        assertEquals( listOf( true, false ), answers )
        val message = sent.single()
        assertEquals(
            setOf( "type", "keymap", "flags", "plainCodePoint", "codePoint", "keyCode", "scanCode", "metaState",
                "character", "source", "deviceId", "repeatCount" ),
            message.keys,
        )
        // The type is expected to be "keyup" for ACTION_UP, and the character "a" is expected from
        // KEYCODE_A.
        assertEquals( listOf( "keyup", "android", KeyEvent.KEYCODE_A, 30, "a" ),
            listOf( message["type"], message["keymap"], message["keyCode"], message["scanCode"], message["character"] ) )
    }

    @Test
    fun keyboardStateAnswersTheKeysHeldOnTheFirstResponder() {
        val manager = Z4.k_2()
        val state = h1_2( manager )
        fun call( method: String ) = e8.g_2().also { state.onMethodCall( f8.p_2( method, null ), it ) }

        val responder = V7.z_2()
        manager.b = o5.l_2( arrayOf( responder ) )
        val ignored = object : C6.q {
            override fun d( handled: Boolean ) {}
        }
        responder.a( key( KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 30 ), ignored )
        responder.a( key( KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B, 48 ), ignored )
        // Trace: A down, B down, A up leaves only scan code 48 mapped to KEYCODE_B among the held
        // keys.
        responder.a( key( KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 30 ), ignored )
        assertEquals( mapOf( 48 to KeyEvent.KEYCODE_B ), call( "getKeyboardState" ).success )
        assertTrue( call( "other" ).notImplemented )

        manager.b = null
        // With b null, even an unknown method is expected to get the held keys rather than not
        // implemented.
        assertEquals( mapOf( 48 to KeyEvent.KEYCODE_B ), call( "other" ).success )
    }

    @Test
    fun platformViewsChannelIsRegisteredOnTheMessenger() {
        val messenger = X7.b_2()
        val channel = h1_2( messenger ).b as f8.t_2
        assertEquals( "flutter/platform_views_2", channel.b )
        val answer = messenger.send( "flutter/platform_views_2", f8.p_2( "create", null ) ) as e8.g_2
        assertTrue( answer.notImplemented )
    }

    @Test
    fun settingsReplyTakesItsConfigurationOutOfTheQueue() {
        val queue = android.support.v4.media.session.t_2()
        val sent = e8.i_2( 1 )
        val later = e8.i_2( 2 )
        queue.a.addAll( listOf( later, sent ) )
        // later sits ahead of sent, yet only sent is expected to be removed, so the reply finds
        // its own entry, not the head of the queue.
        h1_2( 0, queue, sent ).e( null )
        assertEquals( listOf( later ), queue.a.toList() )
    }
}
