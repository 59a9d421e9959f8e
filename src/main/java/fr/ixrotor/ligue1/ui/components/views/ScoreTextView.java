/*
 * Shows one side's score in a match and styles it by match status. The text, alpha, text color and
 * background are all set together in updateScore.
 */
package fr.ixrotor.ligue1.ui.components.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.play_billing.v_2;

import androidx.core.content.ContextCompat;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.MatchStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScoreTextView
        extends AppCompatTextView {

    /**
     * Used only while the status is LIVE; every other status uses defaultTextColor.
     */
    public final int liveTextColor;
    public final int defaultTextColor;

    public ScoreTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        v_2.h("context", context);
        liveTextColor = ContextCompat.getColor(context, R.color.text_black);
        defaultTextColor = ContextCompat.getColor(context, R.color.text_white);
    }

    /**
     * Shows "-" before kickoff (STARTING_SOON) and the number otherwise. otherScore matters only
     * for the fade: full alpha when LIVE, or when JUST_FINISHED and this side did not lose, else
     * 0.6. For example, JUST_FINISHED at 2–2 gives 1.0 and at 1–3 gives 0.6; a finished status
     * other than JUST_FINISHED gives 0.6 for any scores.
     */
    public final void updateScore(
            final @NotNull MatchStatus matchStatus,
            final int score,
            final int otherScore) {
        v_2.h("matchStatus", matchStatus);

        final String str;
        if (matchStatus == MatchStatus.STARTING_SOON) str = "-";
        else str = String.valueOf(score);

        setText(str);

        final boolean live = matchStatus == MatchStatus.LIVE;
        final float fl = (live || (matchStatus == MatchStatus.JUST_FINISHED && score >= otherScore))
                ? 1.0f
                : 0.6f;

        setAlpha(fl);
        setTextColor(live ? liveTextColor : defaultTextColor);
        setBackgroundResource(live ? R.drawable.background_score_live : R.drawable.background_score);
    }
}
