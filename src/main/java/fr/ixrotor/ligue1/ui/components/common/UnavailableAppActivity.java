/*
 * Shows a screen built from an UpgradeMessage parcelled in the intent under KEY_UPGRADE_MESSAGE.
 * The message's title and body fill two text views. When the message has a link, a store button
 * appears, and its ClickHandler receives that link. onCreate binds the four views of
 * activity_unavailable_app by hand and fails at once if any of them is missing from the layout.
 */
package fr.ixrotor.ligue1.ui.components.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.facebook.e_2;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.UpgradeMessage;

import androidx.viewbinding.ViewBindings;

import app.ui.click.ClickHandler;

public final class UnavailableAppActivity extends FragmentActivity {
    // Class marker that other files read (its value is never used).
    public static final int UNSET_VALUE = 0;
    public e_2 binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_unavailable_app, null, false);
        // id always holds the view being looked up, so the error below names the first missing
        // one. For example, if the store button is absent, id is unavailable_app_store_button when
        // the lookups stop.
        int id = R.id.unavailable_app_imageView;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.unavailable_app_imageView);
        if (imageView != null) {
            id = R.id.unavailable_app_store_button;
            AppCompatButton storeButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.unavailable_app_store_button);
            if (storeButton != null) {
                id = R.id.unavailable_app_subtitle;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, R.id.unavailable_app_subtitle);
                if (subtitleView != null) {
                    id = R.id.unavailable_app_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.unavailable_app_title);
                    if (titleView != null) {
                        this.binding = new e_2((ConstraintLayout) view, imageView, storeButton, subtitleView, titleView, 12);
                        setContentView((ConstraintLayout) this.binding.a);
                        e_2 binding = this.binding;
                        if (binding == null) {
                            v_2.G("binding");
                            throw null;
                        }
                        Intent intent = getIntent();
                        // A null intent or an absent extra leaves the layout's own texts in place.
                        UpgradeMessage upgradeMessage = intent != null ? (UpgradeMessage) intent.getParcelableExtra("KEY_UPGRADE_MESSAGE") : null;
                        if (upgradeMessage != null) {
                            ((TextView) binding.e).setText(upgradeMessage.getTitle());
                            ((TextView) binding.d).setText(upgradeMessage.getBody());
                        }

                        Intent intent2 = getIntent();
                        UpgradeMessage upgradeMessage2 = intent2 != null ? (UpgradeMessage) intent2.getParcelableExtra("KEY_UPGRADE_MESSAGE") : null;
                        if (upgradeMessage2 != null) {
                            // Without a link, the button keeps the visibility the layout declares
                            // and gets no click listener.
                            String link = upgradeMessage2.getLink();
                            if (link != null) {
                                ((AppCompatButton) binding.c).setVisibility(View.VISIBLE);
                                ((AppCompatButton) binding.c).setOnClickListener(new ClickHandler(link, 0, this));
                            }
                        }
                        // Returning here is the only way to skip the throw below, which runs when
                        // any of the four lookups returned null.
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
