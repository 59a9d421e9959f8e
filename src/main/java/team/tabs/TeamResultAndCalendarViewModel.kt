// View model of TeamResultAndCalendarActivity and its tabs: the team shown (tabs.TeamResultsLoader) and its match notifications.
package team.tabs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.core.state.ContentLiveData
import app.core.state.ViewState
import fr.ixrotor.ligue1.FreeLigue1Application

class TeamResultAndCalendarViewModel(app: Application) : AndroidViewModel(app) {

    @JvmField
    val application: FreeLigue1Application = app as FreeLigue1Application

    /** State of the screen: Loading, then Content(Team) or Error. */
    @JvmField
    val contentState = ContentLiveData<ViewState>()

    @JvmField
    val state = contentState
}
