/*
 * Shows a video settings screen with a single Widevine L1 option, stored inverted as the
 * "FORCE_WIDEVINE_L3" flag in the shared preferences held by AuthTokenStore. onCreate inflates the
 * layout, checks that each required view exists, builds the binding, then reads the flag into
 * widevineL1Enabled and shows it through the checkbox image. onPause writes the field back.
 * Whatever value the field holds when the screen leaves the foreground is the value that gets
 * stored.
 */
package fr.ixrotor.ligue1.ui.settings.video;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import actions.ClickAction;

import bindings.SettingsVideoBinding;

import kotlin.jvm.internal.Reflection;

import com.google.android.gms.internal.play_billing.v_2;
import com.google.android.material.appbar.MaterialToolbar;

import app.core.state.BaseTrackedActivity;
import app.core.state.SettingsLogTag;

import fr.ixrotor.ligue1.R;

import app.ui.click.ViewModelFactory;
import app.ui.click.ViewModelOwnerFactory;

import app.ranking.RankingClickListener;

import app.repository.AuthTokenStore;

import settingsvideo.SettingsVideoViewModel;

import views.ViewFinder;

public final class SettingsVideoActivity extends BaseTrackedActivity {
    public static final SettingsLogTag companion = new SettingsLogTag(18, 0);
    // The same class marker under the names other files read.
    public static final SettingsLogTag Companion = SettingsVideoActivity.companion;
    public SettingsVideoBinding binding;
    /**
     * Returned by getScreenName as this screen's name for the tracked base activity.
     */
    public final String title = "Parametres / Vidéo";
    /**
     * In-memory copy of the option, read from preferences in onCreate and saved, inverted, in
     * onPause. It is public, so code holding this activity can change it before it is saved.
     */
    public boolean widevineL1Enabled;
    /**
     * The view model class is passed as a Kotlin class. The instance is created on the first
     * getValue call and reused after that.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsVideoViewModel.class), new ViewModelFactory(this, 27), new ViewModelFactory(this, 26), new ViewModelOwnerFactory(this, 13));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_settings_video, null, false);
        // i follows the id being looked up, so a failed lookup leaves that id for the error below.
        // For example, a missing subtitle leaves i at settings_video_widevine_l1_subtitle, and the
        // message names that resource.
        int i = R.id.activity_settings_video_toolbar;
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, R.id.activity_settings_video_toolbar);
        if (materialToolbar != null) {
            i = R.id.settings_video_widevine_l1_checkbox;
            ImageView checkBox = (ImageView) ViewFinder.findChildViewById(inflate, R.id.settings_video_widevine_l1_checkbox);
            if (checkBox != null) {
                i = R.id.settings_video_widevine_l1_container;
                ConstraintLayout widevineL1View = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.settings_video_widevine_l1_container);
                if (widevineL1View != null) {
                    i = R.id.settings_video_widevine_l1_subtitle;
                    TextView widevineL1SubtitleText = (TextView) ViewFinder.findChildViewById(inflate, R.id.settings_video_widevine_l1_subtitle);
                    if (widevineL1SubtitleText != null) {
                        i = R.id.settings_video_widevine_l1_title;
                        TextView widevineL1TitleText = (TextView) ViewFinder.findChildViewById(inflate, R.id.settings_video_widevine_l1_title);
                        if (widevineL1TitleText != null) {
                            // Only reached once all five views were found. The binding is stored
                            // in the field as it is shown, so the listeners set below can read it.
                            setContentView((binding = new SettingsVideoBinding((LinearLayout) inflate, materialToolbar, checkBox, widevineL1View, widevineL1SubtitleText, widevineL1TitleText, 6)).getRoot());
                            ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new ClickAction(20, this));
                            // Makes sure the view model is created.
                            viewModel.getValue();
                            SharedPreferences sharedPrefs = AuthTokenStore.sharedPrefs;
                            if (sharedPrefs != null) {
                                // Widevine L1 is used unless L3 is forced.
                                widevineL1Enabled = !sharedPrefs.getBoolean("FORCE_WIDEVINE_L3", true);
                                ImageView imageView = (ImageView) binding.checkbox;
                                // The option is shown through the image's enabled state, not
                                // through a checked state.
                                imageView.setEnabled(widevineL1Enabled);
                                ((ConstraintLayout) binding.container).setOnClickListener(new RankingClickListener(this, 5, binding));
                                return;
                            }
                            v_2.G("sharedPref");
                            throw null;
                        }
                    }
                }
            }
        }
        // Turns the id left in i into its resource name for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        viewModel.getValue();
        // Inverted back: when L1 is on, false is stored under FORCE_WIDEVINE_L3.
        boolean forceWidevineL3 = !widevineL1Enabled;
        SharedPreferences sharedPrefs = AuthTokenStore.sharedPrefs;
        if (sharedPrefs != null) {
            // apply() writes in the background, so pausing does not wait on disk. The edit is
            // queued before super.onPause runs.
            sharedPrefs.edit().putBoolean("FORCE_WIDEVINE_L3", forceWidevineL3).apply();
            super.onPause();
            return;
        }
        v_2.G("sharedPref");
        throw null;
    }

    @Override
    public final String getScreenName() {
        return title;
    }
}
