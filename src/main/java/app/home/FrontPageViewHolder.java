/*
 * RecyclerView row for a home front-page item. The constructor inflates item_home_front_page,
 * finds the image, subtitle and title views, and reads the large corner radius once. bind writes
 * the title and subtitle, installs a click listener for the item and loads its landscape image
 * through Glide, center-cropped and then rounded.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.HomeFrontPage;
import fr.ixrotor.ligue1.core.model.ImageSize;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.ui.click.ClickHandler;

import inflation.ViewInflater;

import views.ViewFinder;

import ui.binding.RowViews;

public final class FrontPageViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final RowViews binding;
    public final Function1 clickListener;
    public final int radius;

    public FrontPageViewHolder(RecyclerView recyclerView, Function1 checkCallback) {
        super(ViewInflater.checkAndInflate("parent", recyclerView, "onFrontPageClicked", checkCallback, recyclerView, R.layout.item_home_front_page));
        View view = this.itemView;
        this.clickListener = checkCallback;
        // i follows the ID being looked up, so the exception at the end names the first child view
        // that is missing.
        int i = R.id.item_home_front_page_image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.item_home_front_page_image);
        if (imageView != null) {
            i = R.id.item_home_front_page_subtitle;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.item_home_front_page_subtitle);
            if (textView != null) {
                i = R.id.item_home_front_page_title;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.item_home_front_page_title);
                if (textView2 != null) {
                    this.binding = new RowViews((ConstraintLayout) view, imageView, textView, textView2);
                    // The radius is read once here in pixels and reused on every bind, so no
                    // resource lookup happens per item.
                    this.radius = view.getResources().getDimensionPixelSize(R.dimen.radius_large);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void bind(HomeFrontPage homeFrontPage) {
        try {
            RowViews rowViews = this.binding;
            ((TextView) rowViews.thumbnailView).setText(homeFrontPage.getTitle());
            ((TextView) rowViews.textView).setText(homeFrontPage.getSubtitle());
            // Replaces any listener from an earlier item, so a recycled row acts on the front page
            // it currently shows.
            this.itemView.setOnClickListener(new ClickHandler(this, 19, homeFrontPage));
            RequestManager requestManager = Glide.with(this.itemView.getContext());
            v_2.g("with(...)", requestManager);
            RequestBuilder builder = (RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager, new FormattedImgUrl(homeFrontPage.getImageLandscapeUrl(), ImageSize.H375, null, 4, null)).placeholder(R.drawable.image_placeholder_drawable);
            // Order matters: CenterCrop runs first, so the corners are rounded on the final
            // cropped bitmap; in the other order, cropping could cut the rounded edges away.
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) builder.error(R.drawable.image_error_drawable)).transform(new CenterCrop(), new RoundedCorners(this.radius));
            request.into((ImageView) rowViews.iconView);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws the caught throwable unchanged, checked or not, because the generic cast is erased;
     * bind relies on this to pass failures through without wrapping them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
