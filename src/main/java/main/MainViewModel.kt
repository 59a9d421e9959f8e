// View model of MainActivity: the navigation commands of its deep links, and the push token upload.
package main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    /** Commands posted by MainActivity's deep-link handling. */
    val navigation = MutableLiveData<NavigationCommand>()

    /** The same commands, as MainActivity observes them. */
    val eventsFlow: LiveData<NavigationCommand> = navigation

    /** Sends the push token to the server (app.viewmodel.sendNotificationToken). */
    fun sendNotificationToken() {
        viewModelScope.launch { app.viewmodel.sendNotificationToken() }
    }
}
