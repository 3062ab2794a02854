/*
 * Checks a text input holder whose BaseInputConnection for the view is made lazily on first use
 * and then reused, and a reflective field reader that is expected to read a layout node without
 * logging.
 */
package io.sentry

import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.compose.ui.platform.AndroidComposeView
import java.lang.reflect.Field
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith( RobolectricTestRunner::class )
class UiTest {

    @Test
    fun textInputIsMadeOnFirstUseForTheView() {
        val view = View( RuntimeEnvironment.getApplication() )
        val input = h1_2( view, AndroidComposeView() )
        assertSame( view, input.b )
        val connection = input.c as Lazy<*>
        assertFalse( connection.isInitialized() )
        val value = connection.value as BaseInputConnection
        assertSame( value, connection.value )
        // mTargetView, read by reflection, shows the connection was built for this view.
        val target = BaseInputConnection::class.java.getDeclaredField( "mTargetView" ).apply { isAccessible = true }
        assertSame( view, target.get( value ) )
    }

    @Test
    fun layoutNodeFieldReadsTheDelegate() {
        val field = h1_2( T3.b_2() ).b as Field
        val node = y0.D_2()
        assertTrue( field.canAccess( node ) )
        assertNotNull( field.get( node ) )
        // T3.b_2 logs under "Logger", so an empty log means nothing was reported.
        assertTrue( ShadowLog.getLogsForTag( "Logger" ).isEmpty() )
    }
}
