/*
 * A one-argument callback whose switchId picks its job. Id 0 treats the argument as a
 * RepositoryException and reloads compositions for the fragment's match. If there is no match id,
 * it sets a NO_PARAM_ERROR error on the view model instead. Any other id casts the argument to
 * MatchCompositions and passes it to the fragment's adapter. The fragment registers id 0 as the
 * retry action of its load error view, and every branch returns Unit.
 */
package match.compositions;

import com.google.android.gms.internal.play_billing.v_2;

import app.core.state.Error;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import fr.ixrotor.ligue1.core.model.ErrorType;
import fr.ixrotor.ligue1.core.model.Match;
import fr.ixrotor.ligue1.core.model.MatchCompositions;
import fr.ixrotor.ligue1.core.model.RepositoryException;

import kotlin.Unit;

public final class CompositionsHandler extends Lambda implements Function1 {
    public final int switchId;
    public final MatchCompositionsFragment fragment;

    public CompositionsHandler(MatchCompositionsFragment fragment, int n) {
        super(1);
        this.switchId = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit insError = Unit.INSTANCE;
        int n = this.switchId;
        MatchCompositionsFragment matchCompositionsFragment = this.fragment;
        // A switchId other than 0 falls into the default branch, so any id besides 0 is taken to
        // deliver compositions content.
        switch (n) {
            default: {
                MatchCompositions insValue = (MatchCompositions)obj;
                v_2.h("content", (Object)insValue);
                matchCompositionsFragment.adapter.setCompositions(insValue);
                break;
            }
            case 0: {
                v_2.h("it", (Object)((RepositoryException)obj));
                final int defaultIndex = MatchCompositionsFragment.DEFAULT_INDEX;
                final MatchCompositionsViewModel viewModel = matchCompositionsFragment.getViewModel();
                final Match match = matchCompositionsFragment.getMatch();
                String id;
                if (match != null) {
                    id = match.getId();
                }
                else {
                    id = null;
                }
                if (id != null) {
                    // This retry passes false as the second flag, while onResume passes true for
                    // the same call.
                    viewModel.loadCompositions(id, false);
                }
                else {
                    viewModel.getClass();
                    // With no match argument there is no id to load, so the screen shows a
                    // missing-parameter error instead.
                    final Error value = new Error(new RepositoryException(ErrorType.NO_PARAM_ERROR, null, 2, null));
                    viewModel.errorState.set(value, false);
                }
                break;
            }
        }
        return insError;
    }
}
