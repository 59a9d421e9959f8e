// View model of TeamVideosActivity: a team's summaries (app/teams2/TeamSummariesLoader.kt).
package teams

import androidx.lifecycle.ViewModel
import app.core.state.ContentLiveData
import app.core.state.ViewState

class TeamVideosViewModel : ViewModel() {

    /** State of the screen: Loading, then Content(TeamSummaries) or Error. */
    @JvmField
    val contentState = ContentLiveData<ViewState>()

    @JvmField
    val state = contentState
}
