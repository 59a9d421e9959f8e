// Base of the Kotlin fragments whose screen view names their class and title (titleInfo): the app base fragment
// com.google.android.material.datepicker.u_2, whose W() answers titleInfo.
package fr.ixrotor.ligue1.base

import com.google.android.material.datepicker.u_2

abstract class BaseFragment(contentLayoutId: Int) : u_2(contentLayoutId) {

    /** The screen's class and its tracking name. */
    abstract val titleInfo: Pair<Class<out BaseFragment>, String>

    override fun W(): Pair<*, *> = titleInfo
}
