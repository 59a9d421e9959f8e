/*
 * Row holder for one team in the settings list: the constructor builds its view from
 * item_settings_team through ViewInflater and binds the button, image and title views into an
 * ImageTextViews. The click callback given at construction is kept in teamClickListener.
 */
package app.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.ixrotor.ligue1.R;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import inflation.ViewInflater;

import views.ViewFinder;

import ui.binding.ImageTextViews;

public final class SettingsTeamViewHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ImageTextViews binding;
    public final Function1 teamClickListener;

    public SettingsTeamViewHolder(RecyclerView recyclerView, Function1 onTeamClicked) {
        super(ViewInflater.checkAndInflate("parent", recyclerView, "onTeamClicked", onTeamClicked, recyclerView, R.layout.item_settings_team));
        View view = this.itemView;
        this.teamClickListener = onTeamClicked;
        // id always holds the view being looked up, so the exception below names the first missing
        // one; for example, a layout without item_setting_image fails with that resource's name.
        int id = R.id.item_setting_button;
        ImageView button = (ImageView) ViewFinder.find(view, R.id.item_setting_button);
        if (button != null) {
            id = R.id.item_setting_image;
            ImageView image = (ImageView) ViewFinder.find(view, R.id.item_setting_image);
            if (image != null) {
                id = R.id.item_setting_title;
                TextView title = (TextView) ViewFinder.find(view, R.id.item_setting_title);
                if (title != null) {
                    LinearLayout layout = (LinearLayout) view;
                    this.binding = new ImageTextViews(button, image, title);
                    return;
                }
            }
        }
        // A missing view is reported as a NullPointerException, so a layout lacking any of these
        // three IDs fails as soon as a row is created.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
