/*
 * Two-argument callback with two unrelated uses, chosen by kind. Kind 0 is the toggle callback of
 * each team view and keeps the activity's selected-team collection matching the checked state. Any
 * other kind is a counting step over a SafeCollector's coroutine context: a matching element adds
 * one and a mismatched non-Job element yields Integer.MIN_VALUE. For the Job element, it requires
 * emission to come from the collecting job or a scope nested in it.
 */
package app.teams;

import com.google.android.gms.internal.play_billing.v_2;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlinx.coroutines.flow.internal.SafeCollector;

import fr.ixrotor.ligue1.core.model.Team;
import fr.ixrotor.ligue1.ui.settings.teams.SelectTeamsActivity;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;


import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class TeamSelectionHandler extends Lambda implements Function2 {
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Team team = (Team) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                v_2.h("team", team);
                SelectTeamsActivity selectTeamsActivity = (SelectTeamsActivity) this.owner;
                // The flag is the new checked state: true adds the team and false removes it.
                if (booleanValue) {
                    selectTeamsActivity.selectedTeams.add(team);
                } else {
                    selectTeamsActivity.selectedTeams.remove(team);
                }
                return Unit.INSTANCE;

            default:
                // obj is the count so far and obj2 is the element being visited. Looking up its
                // key gives the collector's element of the same kind, or null.
                int i = ((Number) obj).intValue();
                Element element = (Element) obj2;
                Key key = element.getKey();
                Element collectElement = ((SafeCollector) this.owner).collectContext.get(key);
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) element;

                    // Walk up from the emitting job until the collecting job or a non-scoped job is reached.
                    while (true) {
                        // Reaching the top of the chain means no ancestor matched. The null result
                        // then fails the check below, unless the collector has no Job either.
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }

                        // A non-scoped job stops the walk, while a ScopeCoroutine is passed
                        // through to its parent.
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                            break;
                        }

                        JobSupport jobBase = (JobSupport) emissionJob;
                        ChildHandle parentLink = jobBase.getParentHandle$kotlinx_coroutines_core();
                        if (parentLink != null) {
                            emissionJob = parentLink.getParent();
                            continue;
                        }

                        emissionJob = null;
                    }

                    // Example: the collector's job is J and emission comes from a ScopeCoroutine S
                    // whose parent is J. The walk goes from S to J and passes; a plain launched
                    // job K stops the walk at K and throws.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }

                    // The Job counts as one match only when the collector has a Job.
                    return collectJob != null ? i + 1 : i;
                } else {
                    // A non-Job element must be the same instance as the collector's element to
                    // count.
                    return element != collectElement ? Integer.MIN_VALUE : i + 1;
                }
        }
    }

    public TeamSelectionHandler(int i, Object obj) {
        super(2);
        this.kind = i;
        this.owner = obj;
    }
}
