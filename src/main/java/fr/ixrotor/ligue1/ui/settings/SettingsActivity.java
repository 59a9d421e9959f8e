/*
 * Runs the settings screen. onCreate inflates the layout, requires ten named views plus the root,
 * and wires a click listener for each row. It also attaches the team list adapter, sets
 * subscription callbacks, shows the version text, and observes two streams from the view model.
 * onResume puts the events stream back to LoadingState, launches a load block in the view model's
 * scope, and refreshes the premium flag on the subscription view. showDeleteAccountDialog builds a
 * confirm dialog from three strings and needs the binding that onCreate sets.
 */
package fr.ixrotor.ligue1.ui.settings;

import app.settings.DismissDialogListener;
import app.settings.SettingsDialogListener;
import app.settings.SettingsActionListener;
import settings.SettingsLoadBlock;
import app.settings.SettingsNavigationListener;
import app.settings.SettingsRouteLambda;
import app.settings.SettingsStateHandler;
import app.settings.SettingsViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.core.state.BaseTrackedActivity;
import app.core.state.LoadingState;
import app.core.state.SettingsLogTag;

import app.goals2.SectionAdapter;

import app.ui.callbacks.ResourceStateHandler;
import app.ui.click.ViewModelFactory;
import app.ui.click.ViewModelOwnerFactory;

import kotlin.jvm.internal.Reflection;

import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.components.views.SettingsSubscriptionView;

import observers.LiveDataObserver;

import app.repository.AuthTokenStore;

import listeners.ClickFunction;

import matchbinding.MatchActivityBinding;

import views.ConfirmDialogs;
import views.ViewFinder;

import coroutines.CoroutineUtils;

public final class SettingsActivity extends BaseTrackedActivity {
    public static final SettingsLogTag Companion = new SettingsLogTag(17, 0);
    // The same class marker under the names other files read.
    public static final SettingsLogTag LOG_TAG = SettingsActivity.Companion;
    /**
     * Assigned once in onCreate. onResume and showDeleteAccountDialog read it and throw through
     * v_2.G if it is still null.
     */
    public MatchActivityBinding binding;
    /**
     * The adapter for the team list, with item clicks routed to a ClickFunction holding this
     * activity.
     */
    public final SectionAdapter adapter;
    public final ViewModelLazy viewModel;
    /**
     * getScreenName returns this fixed label.
     */
    public final String title;

    public SettingsActivity() {
        ViewModelFactory factory = new ViewModelFactory(this, 20);
        // Built like the series screen's lazy view model; every read goes through getViewModel,
        // which returns the one cached instance.
        ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelFactory(this, 21), factory, new ViewModelOwnerFactory(this, 10));

        this.title = "Parametres";
        this.viewModel = viewModel;
        ClickFunction itemClick = new ClickFunction(4, this);
        this.adapter = new SectionAdapter(5, itemClick);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated without a parent; the LinearLayout root is set as content once every lookup has
        // succeeded.
        View inflated = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // As each lookup starts, id is set to that view's id. The first lookup that returns null
        // skips the rest, and the throw at the end reports that id.
        int id = R.id.activity_settings_add_team;
        TextView addTeam = (TextView) ViewFinder.find(inflated, R.id.activity_settings_add_team);
        if (addTeam != null) {
            id = R.id.activity_settings_app_version;
            TextView appVersion = (TextView) ViewFinder.find(inflated, R.id.activity_settings_app_version);
            if (appVersion != null) {
                id = R.id.activity_settings_logout;
                TextView logout = (TextView) ViewFinder.find(inflated, R.id.activity_settings_logout);
                if (logout != null) {
                    id = R.id.activity_settings_notifications;
                    TextView notifications = (TextView) ViewFinder.find(inflated, R.id.activity_settings_notifications);
                    if (notifications != null) {
                        id = R.id.activity_settings_privacy_policy;
                        TextView privacyPolicy = (TextView) ViewFinder.find(inflated, R.id.activity_settings_privacy_policy);
                        if (privacyPolicy != null) {
                            id = R.id.activity_settings_subscription;
                            SettingsSubscriptionView subscriptionView = (SettingsSubscriptionView) ViewFinder.find(inflated, R.id.activity_settings_subscription);
                            if (subscriptionView != null) {
                                id = R.id.activity_settings_teams_recyclerview;
                                RecyclerView recycler = (RecyclerView) ViewFinder.find(inflated, R.id.activity_settings_teams_recyclerview);
                                if (recycler != null) {
                                    id = R.id.activity_settings_toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.find(inflated, R.id.activity_settings_toolbar);
                                    if (toolbar != null) {
                                        id = R.id.activity_settings_video;
                                        TextView video = (TextView) ViewFinder.find(inflated, R.id.activity_settings_video);
                                        if (video != null) {
                                            id = R.id.delete_account;
                                            TextView deleteAccount = (TextView) ViewFinder.find(inflated, R.id.delete_account);
                                            if (deleteAccount != null) {
                                                // The arguments follow the lookup order, with the
                                                // inflated root cast to LinearLayout first.
                                                this.binding = new MatchActivityBinding(
                                                        (LinearLayout) inflated, addTeam, appVersion, logout, notifications,
                                                        privacyPolicy, subscriptionView, recycler, toolbar, video, deleteAccount
                                                );
                                                setContentView((LinearLayout) this.binding.root);

                                                MatchActivityBinding bindingRef = this.binding;
                                                if (bindingRef == null) {
                                                    v_2.G("binding");
                                                    throw null;
                                                }

                                                MaterialToolbar toolbarView = (MaterialToolbar) bindingRef.toolbar;
                                                // The trailing integers tell apart listeners of the
                                                // same class. Action listeners 0, 1 and 2 go to the
                                                // toolbar, privacy policy and delete account.
                                                // Navigation listeners 0 to 3 go to add team,
                                                // notifications, video and logout.
                                                toolbarView.setNavigationOnClickListener(new SettingsActionListener(this, 0));

                                                ((RecyclerView) bindingRef.teamsList).setAdapter(this.adapter);

                                                ((TextView) bindingRef.addTeam).setOnClickListener(new SettingsNavigationListener(this, this, 0));

                                                SettingsSubscriptionView subscriptionRef = (SettingsSubscriptionView) bindingRef.subscription;
                                                // Index 0 handles the already-subscribed callback
                                                // and index 1 the subscribe callback; both also
                                                // receive this activity twice.
                                                subscriptionRef.setDoOnSubscribed(new SettingsRouteLambda(0, this, this));
                                                subscriptionRef.setDoOnSubscribe(new SettingsRouteLambda(1, this, this));

                                                ((TextView) bindingRef.notifications).setOnClickListener(new SettingsNavigationListener(this, this, 1));
                                                ((TextView) bindingRef.video).setOnClickListener(new SettingsNavigationListener(this, this, 2));
                                                ((TextView) bindingRef.privacyPolicy).setOnClickListener(new SettingsActionListener(this, 1));
                                                ((TextView) bindingRef.logout).setOnClickListener(new SettingsNavigationListener(this, this, 3));
                                                ((TextView) bindingRef.deleteAccount).setOnClickListener(new SettingsActionListener(this, 2));

                                                TextView appVersionRef = (TextView) bindingRef.appVersion;
                                                // The version shown is a fixed literal formatted
                                                // into the settings_app_version string, so it
                                                // changes only when this literal is edited.
                                                appVersionRef.setText(getString(R.string.settings_app_version, "2.4.6"));

                                                // In this activity's own lifecycle this is the first
                                                // getViewModel, so the view model is created here.
                                                n0_2 eventsLiveData = getViewModel().events;
                                                // Event values go to a ResourceStateHandler that
                                                // holds this activity.
                                                eventsLiveData.e(this, new LiveDataObserver(27, new ResourceStateHandler(this, 17, this)));
                                                n0_2 requestsView = getViewModel().requestsView;
                                                // requestsView has its own SettingsStateHandler,
                                                // separate from the events observer.
                                                requestsView.e(this, new LiveDataObserver(27, new SettingsStateHandler(this, 1)));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Holds the id of the lookup that failed, which names the missing view in the exception.
        int missingId = id;
        String getResNameResult = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(getResNameResult));
    }

    @Override
    public final void onResume() {
        super.onResume();

        SettingsViewModel viewModel = getViewModel();
        // Events are reset to LoadingState before the load is launched, so the loading value is
        // set ahead of anything the launched block produces.
        viewModel.eventsBacking.set(LoadingState.INSTANCE, false);
        // The block runs in the view model's scope, so it belongs to the view model rather than to
        // this activity instance.
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new SettingsLoadBlock(viewModel, null), 3);

        viewModel = getViewModel();
        viewModel.getClass();

        // Checked on every resume, so a change in rights shows when the user returns to this
        // screen.
        boolean hasSubscription = AuthTokenStore.hasRightsFor(null);

        MatchActivityBinding bindingRef = this.binding;
        if (bindingRef == null) {
            v_2.G("binding");
            throw null;
        }

        SettingsSubscriptionView subscriptionView = (SettingsSubscriptionView) bindingRef.subscription;
        // Needs the binding from onCreate; onResume always runs after onCreate, so the null check
        // passes in normal use.
        subscriptionView.setIsPremium(hasSubscription);
    }

    @Override
    public final String getScreenName() {
        return this.title;
    }

    /**
     * Uses the root view's context for the dialog. Confirming goes to SettingsDialogListener with
     * index 2, and cancelling goes to DismissDialogListener.
     */
    public final void showDeleteAccountDialog() {
        MatchActivityBinding bindingRef = this.binding;
        if (bindingRef == null) {
            v_2.G("binding");
            throw null;
        }

        Context context = ((LinearLayout) bindingRef.root).getContext();
        // Each v_2.g call pairs a value with the text of the expression that produced it.
        v_2.g("getContext(...)", context);

        String message = getString(R.string.message_delete_account);
        v_2.g("getString(...)", message);

        String confirm = getString(R.string.button_confirm_delete_account);
        v_2.g("getString(...)", confirm);

        String cancel = getString(R.string.button_cancel_delete_account);
        v_2.g("getString(...)", cancel);

        ConfirmDialogs.showConfirm(
                context,
                message,
                confirm,
                cancel,
                new SettingsDialogListener(this, 2),
                new DismissDialogListener()
        );
    }

    /** showDeleteAccountDialog, under the name the settings click handler calls. */
    public final void showDeleteConfirmation() {
        showDeleteAccountDialog();
    }

    /**
     * Every access to the view model in this class goes through here, so the lazy holder is
     * resolved once and cached.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel.getValue();
    }
}
