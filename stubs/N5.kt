// Stand-in for a UI toolkit's input-method lookup and an analytics SDK's per-app value holder.
package N5

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The input method manager of the view's context. */
fun T0( view: View ): InputMethodManager? =
    view.context.getSystemService( Context.INPUT_METHOD_SERVICE ) as InputMethodManager?

/** [d] maps an app key to that app's map of values. */
class m0_2 {

    @JvmField
    val d = HashMap<String, Map<String, String>>()
}
