// App helper, Kotlin face of layouts.LayoutInflation: inflates a layout into this parent without attaching it.
package app.main.core.utils

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import layouts.LayoutInflation

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View = LayoutInflation.inflate(this, layoutRes)
