/*
 * A one-argument function object used by the settings screen, with two roles picked by the action
 * code. Code 0 receives a team list and hands it to the activity's adapter. Any other code
 * receives a ViewState: Content carrying a SettingsViewModel$State drives the account deletion
 * steps, a ToastError is logged, and other inputs are ignored. Both roles return Unit.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.LinearLayout;

import app.core.state.Content;
import app.core.state.SettingsLogTag;
import app.core.state.ToastError;
import app.core.state.ViewState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.ui.login.LoginActivity;
import fr.ixrotor.ligue1.ui.settings.SettingsActivity;
import fr.ixrotor.ligue1.ui.settings.SettingsViewModel$State;

import app.repository.ApiConstants;

import matchbinding.MatchActivityBinding;

import kotlin.Unit;

import views.ConfirmDialogs;

import java.util.List;

public final class SettingsStateHandler extends Lambda implements Function1 {
    public final int action;
    public final SettingsActivity activity;

    public SettingsStateHandler(SettingsActivity settingsActivity, int action) {
        super(1);
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0: {
                // For code 0 the argument must be a List; any other type fails this cast.
                List list = (List) object;
                v_2.h("teamList", list);
                this.activity.adapter.setTeams(list);
                return unit;
            }
            default: {
                ViewState viewState = (ViewState) object;
                if (viewState instanceof Content) {
                    // The content inside Content must be a SettingsViewModel$State, or this cast
                    // fails.
                    SettingsViewModel$State state = (SettingsViewModel$State) ((Content) viewState).content;
                    switch (state) {
                        // After deletion the access token is cleared and the login screen is
                        // opened, using the context of the binding's root layout.
                        case DELETE: {
                            SettingsLogTag settingsLogTag = SettingsActivity.Companion;
                            SettingsActivity settingsActivity = this.activity;
                            settingsActivity.getViewModel().getClass();
                            ApiConstants.clearAccessToken();
                            MatchActivityBinding binding = settingsActivity.binding;
                            settingsActivity.startActivity(LoginActivity.Companion.createIntent(((LinearLayout) binding.root).getContext()));
                            break;
                        }
                        case REQUEST_DELETE: {
                            SettingsLogTag settingsLogTag = SettingsActivity.Companion;
                            this.activity.showDeleteAccountDialog();
                            break;
                        }
                        // Reached for accounts with purchased games or a phone login; the
                        // subscription and delete labels are passed together with
                        // SettingsDialogListener action 0, which opens the Play subscription page,
                        // and action 1, which shows the delete confirmation.
                        case REQUEST_GOOGLE_SUBSCRIPTIONS_DELETE: {
                            SettingsActivity settingsActivity = this.activity;
                            MatchActivityBinding binding = settingsActivity.binding;
                            Context context = ((LinearLayout) binding.root).getContext();
                            v_2.g("getContext(...)", context);
                            String string = settingsActivity.getString(R.string.message_delete_premium_account);
                            v_2.g("getString(...)", string);
                            String string2 = settingsActivity.getString(R.string.button_subscription);
                            v_2.g("getString(...)", string2);
                            String string3 = settingsActivity.getString(R.string.delete_account);
                            v_2.g("getString(...)", string3);
                            DialogInterface.OnClickListener onClickListener = new SettingsDialogListener(settingsActivity, 0);
                            DialogInterface.OnClickListener onClickListener2 = new SettingsDialogListener(settingsActivity, 1);
                            ConfirmDialogs.showConfirm(context, string, string2, string3, onClickListener, onClickListener2);
                            break;
                        }
                        // Remaining states need no action from this handler.
                        default: {
                            break;
                        }
                    }
                } else if (viewState instanceof ToastError) {
                    // The activity's title serves as the log tag, and a null error message is
                    // logged as an empty string instead.
                    String string = this.activity.title;
                    String string2 = ((ToastError) viewState).error.getMessage();
                    Log.e(string, string2 == null ? "" : string2);
                }
                return unit;
            }
        }
    }
}
