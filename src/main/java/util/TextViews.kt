// setOptionalText: a text view that shows a text only when there is one (same helper as t5_2.x in the Java screens).
package util

import android.view.View
import android.widget.TextView

/** Shows text, or fallback when text is null; with neither, the view is hidden. */
fun TextView.setOptionalText(text: CharSequence?, fallback: CharSequence?) {
    val shown = text ?: fallback
    this.text = shown
    visibility = if (shown == null) View.GONE else View.VISIBLE
}
