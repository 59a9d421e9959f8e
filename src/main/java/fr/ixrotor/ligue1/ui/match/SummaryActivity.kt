// Opens a summary's video from the match screen (the video player, as SettingsLogTag.summaryIntent builds it).
package fr.ixrotor.ligue1.ui.match

import android.content.Context
import app.core.state.SettingsLogTag
import fr.ixrotor.ligue1.core.model.Summary

object SummaryActivity {
    /** Starts the video player on the summary. */
    fun start(summary: Summary, context: Context) {
        context.startActivity(SettingsLogTag.summaryIntent(context, summary))
    }
}
