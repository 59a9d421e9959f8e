// The match screen's intent factory that the main screen's deep links call on MatchActivity's companion.
package fr.ixrotor.ligue1.ui.main

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixrotor.ligue1.ui.match.MatchActivity
import fr.ixrotor.ligue1.ui.match.MatchActivity.Companion.MatchTabType

/** The match screen on one match, known by its id, opened on the given tab ("KEY_MATCH_ID", "KEY_INITIAL_TAB"). */
fun MatchActivity.Companion.getIntent(context: Context, matchId: String, tab: MatchTabType): Intent =
    Intent(context, MatchActivity::class.java)
        .putExtra("KEY_MATCH_ID", matchId)
        .putExtra("KEY_INITIAL_TAB", tab as Parcelable)
