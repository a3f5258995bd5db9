/*
 * Shows text as a short toast on the application context, so App.onCreate must have run.
 */
package message

import android.widget.Toast
import com.bradero.kcynf.application.App

object MessageHelper {
    fun show(text: String) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show()
    }
}
