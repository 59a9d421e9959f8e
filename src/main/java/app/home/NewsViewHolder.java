/*
 * RecyclerView row for a home news item. The constructor inflates item_home_news, finds its image,
 * publish-date, title and type views, and builds an ImageTextRow from four of them. bind fills
 * that row from a HomeNews: it sets the title, a time of day or a date from publishedAt, a click
 * listener for the item, and a center-cropped landscape image loaded through Glide.
 */
package app.home;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;
import fr.ixrotor.ligue1.core.model.FormatedImgUrlKt;
import fr.ixrotor.ligue1.core.model.FormattedImgUrl;
import fr.ixrotor.ligue1.core.model.HomeNews;
import fr.ixrotor.ligue1.core.model.ImageSize;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import kotlin.jvm.functions.Function1;

import app.ui.click.ClickHandler;

import inflation.ViewInflater;

import dates.DateFormatter;

import views.ViewFinder;

import ui.binding.ImageTextRow;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ImageTextRow binding;
    public final Function1 clickListener;

    public NewsViewHolder(RecyclerView recyclerView, Function1 checkCallback) {
        super(ViewInflater.checkAndInflate("parent", recyclerView, "onNewsClicked", checkCallback, recyclerView, R.layout.item_home_news));
        View view = this.itemView;
        this.clickListener = checkCallback;
        // i follows the ID being looked up, so a layout without, for example, item_home_news_type
        // fails with that ID named in the message.
        int i = R.id.item_home_news_image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.item_home_news_image);
        if (imageView != null) {
            i = R.id.item_home_news_publish_date;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.item_home_news_publish_date);
            if (textView != null) {
                i = R.id.item_home_news_title;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.item_home_news_title);
                if (textView2 != null) {
                    i = R.id.item_home_news_type;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.item_home_news_type);
                    if (textView3 != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        this.binding = new ImageTextRow(imageView, textView, textView2, textView3);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void bind(HomeNews homeNews) {
        try {
            // Replaced on every bind, so a recycled row never keeps the listener of an earlier
            // news item.
            this.itemView.setOnClickListener(new ClickHandler(this, 21, homeNews));
            ImageTextRow imageTextRow = this.binding;
            // The news title goes into the view the binding calls subtitle, and the date line
            // below into the one it calls title.
            imageTextRow.subtitle.setText(homeNews.getTitle());
            // publishedAt is in seconds, times 1000 for milliseconds. Today's items show the time
            // of day ("21H05"), older ones a date.
            imageTextRow.title.setText(DateUtils.isToday(homeNews.getPublishedAt() * 1000) ? DateFormatter.format(homeNews.getPublishedAt(), "H") : DateFormatter.formatDate(homeNews.getPublishedAt()));
            RequestManager requestManager = Glide.with(this.itemView.getContext());
            v_2.g("with(...)", requestManager);
            // The image is requested at size H200, with a placeholder shown while loading and the
            // error drawable if the load fails.
            RequestBuilder builder = (RequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager, new FormattedImgUrl(homeNews.getImageLandscapeUrl(), ImageSize.H200, null, 4, null)).placeholder(R.drawable.image_placeholder_drawable);
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) builder.error(R.drawable.image_error_drawable)).transform(new CenterCrop());
            request.into(imageTextRow.icon);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The generic cast is erased, so the original throwable, checked or not, is rethrown without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
