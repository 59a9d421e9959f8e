// Base of the view states as the state handlers name it: the bind forms of ViewState's render helpers (same arguments, error callback before content callback).
package states;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import app.core.state.ViewState;
import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every method casts to ViewState, so these methods only work on an instance that is also a
 * ViewState; any other subclass throws ClassCastException on the first call. The instance forms
 * pass their arguments through in the same order and add nothing of their own.
 */
public abstract class ResourceState {
    /** ViewState.applyToGroup. */
    public static void bindContainer(ResourceState state, ViewGroup group, LottieAnimationView loadingAnim, LoadErrorView errorView, Function1 onContent) {
        // Unlike the instance forms, this one takes the state as an argument instead of this and
        // passes no error callback. Only the views and the content callback reach
        // ViewState.applyToGroup.
        ViewState.applyToGroup((ViewState) state, group, loadingAnim, errorView, onContent);
    }

    /** ViewState.renderNoViews. */
    public final void bind(LottieAnimationView loadingAnim, LoadErrorView errorView, Function0 onError, Function1 onContent) {
        ((ViewState) this).renderNoViews(loadingAnim, errorView, onError, onContent);
    }

    /** ViewState.renderGroup. */
    public final void bindWithContent(ViewGroup group, LottieAnimationView loadingAnim, LoadErrorView errorView, Function0 onError, Function1 onContent) {
        ((ViewState) this).renderGroup(group, loadingAnim, errorView, onError, onContent);
    }

    /** ViewState.render. */
    public final void bindWithContext(Context context, List views, LottieAnimationView loadingAnim, LoadErrorView errorView, Function0 onError, Function1 onContent) {
        ((ViewState) this).render(context, views, loadingAnim, errorView, onError, onContent);
    }
}
