// TextView helper: shows the text, else the fallback; with neither, the view is hidden (a count of zero shows nothing).
@file:JvmName("OptionalText")

package util

import android.view.View
import android.widget.TextView

fun TextView.setOptionalText(text: CharSequence?, fallback: CharSequence?) {
    val shown = text ?: fallback
    this.text = shown
    visibility = if (shown == null) View.GONE else View.VISIBLE
}
