/*
 * Handles three click actions on the settings screen, chosen by the action code given at
 * construction: 0 goes back, 1 opens the privacy policy in WebviewActivity, and any other value
 * starts account deletion. For deletion it reads the stored auth token to pick which request state
 * to post to the view model's requests live data, so the next step happens wherever that live data
 * is observed, not in this listener.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import app.core.state.Content;
import app.core.state.ContentLiveData;
import app.core.state.SettingsLogTag;

import app.repository.AuthTokenStore;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.core.repository.apimodel.ApiAccessType;
import fr.ixrotor.ligue1.ui.components.activity.WebviewActivity;
import fr.ixrotor.ligue1.ui.settings.SettingsActivity;
import fr.ixrotor.ligue1.ui.settings.SettingsViewModel$State;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SettingsActionListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsActionListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SettingsLogTag settingsLogTag = SettingsActivity.Companion;
                v_2.h("this$0", this.activity);
                this.activity.onBackPressed();
                break;
            }
            case 1: {
                SettingsLogTag settingsLogTag = SettingsActivity.Companion;
                v_2.h("this$0", this.activity);
                int defaultValue = WebviewActivity.DEFAULT_VALUE;
                SettingsActivity settingsActivity = this.activity;
                // The page address is handed over under the URL extra key of the WebviewActivity
                // intent.
                Intent intent = new Intent(settingsActivity, WebviewActivity.class).putExtra("URL", "https://www.operator.example/privacy-policy/");
                v_2.g("putExtra(...)", intent);
                settingsActivity.startActivity(intent);
                break;
            }
            default: {
                SettingsLogTag settingsLogTag = SettingsActivity.Companion;
                v_2.h("this$0", this.activity);
                SettingsViewModel settingsViewModel = this.activity.getViewModel();
                settingsViewModel.getClass();
                JSONObject token = AuthTokenStore.decodeStoredToken();
                JSONObject rights;
                JSONArray purchasedGames;
                // The chain stops at the first missing piece: no token, no rights object, no
                // purchased_games array, or an empty array all leave purchasedGames null, so only
                // a non-empty array counts as having purchased games.
                if (token == null || (rights = token.optJSONObject("rights")) == null
                        || (purchasedGames = rights.optJSONArray("purchased_games")) == null
                        || purchasedGames.length() <= 0) {
                    purchasedGames = null;
                }
                boolean hasPurchasedGames = purchasedGames != null;
                ContentLiveData contentLiveData = settingsViewModel.requests;
                // Purchased games or a phone login go through the subscription dialog; other accounts request deletion directly
                if (!hasPurchasedGames) {
                    boolean phoneAccess = false;
                    // The auth type is checked only when hasRightsFor(null) is true; otherwise
                    // phoneAccess stays false and the account is treated as a non-phone login.
                    if (AuthTokenStore.hasRightsFor(null)) {
                        JSONObject storedToken = AuthTokenStore.decodeStoredToken();
                        String authType = storedToken == null ? null : storedToken.optString("auth_type");
                        phoneAccess = v_2.c(authType, ApiAccessType.PHONE.getType());
                    }
                    // Example: no purchases and a non-phone login post REQUEST_DELETE and stop
                    // here; no purchases but a phone login fall through to
                    // REQUEST_GOOGLE_SUBSCRIPTIONS_DELETE, as do any purchases at all.
                    if (!phoneAccess) {
                        SettingsViewModel$State state = SettingsViewModel$State.REQUEST_DELETE;
                        contentLiveData.setFiltered(new Content(state), false);
                        break;
                    }
                }
                SettingsViewModel$State state = SettingsViewModel$State.REQUEST_GOOGLE_SUBSCRIPTIONS_DELETE;
                contentLiveData.setFiltered(new Content(state), false);
            }
        }
    }
}
