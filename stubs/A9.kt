// Stand-in for a UI toolkit's lazy input connection factory: a plain connection, no editor.
package A9

import android.view.View
import android.view.inputmethod.BaseInputConnection
import io.sentry.h1_2

/** An input connection on the view [owner] keeps in its b. */
class d_2( private val owner: h1_2, kind: Int ) : () -> Any? {

    override fun invoke(): Any? = BaseInputConnection( owner.b as View, false )
}
