/*
 * Vertical error panel with an image, a title, a message and a retry button, filled by
 * setErrorText from a RepositoryException. The code looks up the exception's ErrorType ordinal in
 * ErrorTypeSwitchMap and switches on the resulting case number. That number selects the image and
 * its alpha, the optional title and the button label. The message comes from ErrorMapper.
 * doOnRetry decides whether the button gets a label and a ClickHandler, so it must be set before
 * setErrorText to take effect.
 */
package fr.ixrotor.ligue1.ui.components.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import com.facebook.e_2;
import util.OptionalText;
import com.google.android.gms.internal.play_billing.v_2;

import app.errorcodes.ErrorTypeSwitchMap;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.RepositoryException;

import androidx.viewbinding.ViewBindings;

import app.ui.click.ClickHandler;

import errors.ErrorMapper;

public final class LoadErrorView extends LinearLayout {
    // Class marker that other files read (its value is never used).
    public static final int UNSET_VALUE = 0;
    /**
     * Read only while setErrorText runs. Changing it later does not update a button that is
     * already configured.
     */
    public Function1 doOnRetry;
    public final e_2 binding;

    public LoadErrorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);

        v_2.h("context", context);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout and the returned view is this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_load_error, this, true);
        // id tracks the view being looked up, so the exception below names the first view missing
        // from view_load_error.
        int id = R.id.error_view_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.error_view_image);
        if (imageView != null) {
            id = R.id.error_view_message;
            TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.error_view_message);
            if (messageView != null) {
                id = R.id.error_view_retry_button;
                AppCompatButton retryButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.error_view_retry_button);
                if (retryButton != null) {
                    id = R.id.error_view_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.error_view_title);
                    if (titleView != null) {
                        this.binding = new e_2(view, imageView, messageView, retryButton, titleView, 15);
                        setOrientation(LinearLayout.VERTICAL);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Function1 getDoOnRetry() {
        return this.doOnRetry;
    }

    public final void setDoOnRetry(Function1 s) {
        this.doOnRetry = s;
    }

    public final void setErrorText(RepositoryException repositoryException) {
        v_2.h("error", repositoryException);
        e_2 binding = this.binding;
        Context context = getContext();
        int imageRes;
        // The case numbers come from ErrorTypeSwitchMap, not from the ordinal itself. Any number
        // not listed falls to the unknown-error image, the same as cases 4 to 10.
        switch (ErrorTypeSwitchMap.$SwitchMap$fr$free$ligue1$core$model$ErrorType[repositoryException.getType().ordinal()]) {
            case 1:
                imageRes = R.drawable.empty_illustration;
                break;
            case 2:
                imageRes = R.drawable.ic_error_network;
                break;
            case 3:
                imageRes = R.drawable.ic_error_empty;
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                imageRes = R.drawable.ic_error_unknown;
                break;
            case 11:
                imageRes = R.drawable.ic_multiplex;
                break;
            case 12:
            case 16:
                imageRes = R.drawable.ic_whistle;
                break;
            case 13:
            case 17:
                imageRes = R.drawable.ic_stars;
                break;
            case 14:
            case 15:
            case 18:
                imageRes = R.drawable.ic_goal;
                break;
            case 19:
                imageRes = R.drawable.ic_favorite_empty;
                break;
            default:
                imageRes = R.drawable.ic_error_unknown;
                break;
        }
        ((ImageView) binding.b).setImageDrawable(ContextCompat.getDrawable(context, imageRes));
        float alpha;
        // Cases 1 and 12 to 18 show the image at full opacity. Every other case, including the
        // network image of case 2, dims it to 0.4.
        switch (ErrorTypeSwitchMap.$SwitchMap$fr$free$ligue1$core$model$ErrorType[repositoryException.getType().ordinal()]) {
            case 1:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                alpha = 1.0f;
                break;
            default:
                alpha = 0.4f;
                break;
        }
        ((ImageView) binding.b).setAlpha(alpha);
        TextView textView = (TextView) binding.e;
        v_2.g("errorViewTitle", textView);
        // Only case 1 gets a title, the season-not-started text. Every other case passes null to
        // setOptionalText.
        String title = ErrorTypeSwitchMap.$SwitchMap$fr$free$ligue1$core$model$ErrorType[repositoryException.getType().ordinal()] == 1
                ? getContext().getString(R.string.season_not_started_title_error) : null;
        OptionalText.setOptionalText(textView, title, null);
        ((TextView) binding.c).setText(getContext().getString(ErrorMapper.getMessageRes(repositoryException)));
        AppCompatButton appCompatButton = (AppCompatButton) binding.d;
        v_2.g("errorViewRetryButton", appCompatButton);
        Integer buttonTextRes;
        // Example: case 11 gives the multiplex image at alpha 0.4, no title and the no-matches
        // label. Cases 1 and 15 never get a label, even when doOnRetry is set.
        switch (ErrorTypeSwitchMap.$SwitchMap$fr$free$ligue1$core$model$ErrorType[repositoryException.getType().ordinal()]) {
            case 1:
            case 15:
                buttonTextRes = null;
                break;
            case 11:
                buttonTextRes = R.string.load_error_view_button_no_matches_text;
                break;
            case 19:
                buttonTextRes = R.string.load_error_view_button_no_favorite_text;
                break;
            default:
                buttonTextRes = R.string.load_error_view_button_retry_text;
                break;
        }
        // The button only gets a text when a retry action is set
        String buttonText = buttonTextRes != null && this.doOnRetry != null ? getContext().getString(buttonTextRes.intValue()) : null;
        // When doOnRetry is null, the label is null and the click listener below is cleared,
        // whatever the case number.
        OptionalText.setOptionalText(appCompatButton, buttonText, null);
        ((AppCompatButton) binding.d).setOnClickListener(this.doOnRetry != null ? new ClickHandler(this, 13, repositoryException) : null);
    }
}
