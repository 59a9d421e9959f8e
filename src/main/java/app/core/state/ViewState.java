package app.core.state;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.collections.EmptyList;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixrotor.ligue1.ui.components.views.LoadErrorView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import errors.ErrorMapper;

import java.util.List;

import androidx.core.view.ViewGroupKt;

/**
 * State of an activity or fragment's data-driven UI.
 */
public abstract class ViewState extends states.ResourceState {

    /**
     * Static helper method to reduce boilerplate when applying a view state to a collection of
     * views, a loading animation, and error message.
     *
     * @param viewState View state to apply.
     * @param group Group of possibly nested views to hide or show (depending on the view state).
     * @param loadingAnim Loading animation view.
     * @param errorView View with various error messages and an optional retry button.
     * @param onContent Consumer to run when a view state has content.
     */
    public static void applyToGroup(
        ViewState viewState,
        ViewGroup group,
        LottieAnimationView loadingAnim,
        LoadErrorView errorView,
        Function1 onContent
    ) {
        // Passes no error callback, so only onContent can run, and only for a Content state.
        viewState.renderGroup(group, loadingAnim, errorView, null, onContent);
    }

    /**
     * Static helper method to reduce boilerplate when applying a view state to a collection of
     * views, a loading animation, and error message.
     *
     * @param viewState View state to apply.
     * @param views Collection of views to hide or show (depending on the view state).
     * @param loadingAnim Loading animation view.
     * @param errorView View with various error messages and an optional retry button.
     * @param onContent Consumer to run when a view state has content.
     */
    public static void applyToViews(
        ViewState viewState,
        List<View> views,
        LottieAnimationView loadingAnim,
        LoadErrorView errorView,
        Function1 onContent
    ) {
        // The context comes from errorView, so errorView must be non-null here, even though render
        // accepts a null one.
        viewState.render(
            errorView.getContext(), views, loadingAnim, errorView, null, onContent
        );
    }

    /**
     * Render this view state to the given views.
     *
     * @param context Context used to report toast errors.
     * @param views Views to hide or show (depending on the view state).
     * @param loadingAnim Loading animation view.
     * @param errorView View with various error messages and an optional retry button.
     * @param onError Callback to run after an error is shown.
     * @param onContent Consumer to run when a view state has content.
     */
    public final void render(
        Context context,
        List views,
        LottieAnimationView loadingAnim,
        LoadErrorView errorView,
        Function0 onError,
        Function1 onContent
    ) {
        // Loading leaves the content views as they were. Subclasses other than these four match no
        // branch and change nothing.
        if (this instanceof LoadingState) {
            if (errorView != null) errorView.setVisibility(View.GONE);
            if (loadingAnim != null) loadingAnim.setVisibility(View.VISIBLE);
        } else if (this instanceof Content) {
            if (loadingAnim != null) loadingAnim.setVisibility(View.GONE);
            if (errorView != null) errorView.setVisibility(View.GONE);
            // Elements are cast to View unchecked; any other type throws ClassCastException.
            for (Object view : views) {
                ((View) view).setVisibility(View.VISIBLE);
            }
            // onContent is required for Content and runs after the views are shown; a null
            // callback throws NullPointerException.
            onContent.invoke(((Content) this).content);
        } else if (this instanceof Error) {
            if (loadingAnim != null) loadingAnim.setVisibility(View.GONE);
            // Content views are hidden, so only the error view stays on screen.
            for (Object view : views) {
                ((View) view).setVisibility(View.GONE);
            }
            if (errorView != null) errorView.setVisibility(View.VISIBLE);
            if (errorView != null) {
                errorView.setErrorText(((Error) this).error);
            }
            if (onError != null) {
                // Runs at once, right after the error text is set, not on a later tap.
                onError.invoke();
            }
        } else if (this instanceof ToastError) {
            // Existing views stay as they are; the error is only reported.
            if (loadingAnim != null) loadingAnim.setVisibility(View.GONE);
            ErrorMapper.showToast(
                context, ErrorMapper.toMessage(((ToastError) this).error)
            );
        }
    }

    /**
     * Render the given view state to a collection of possibly nested views.
     *
     * @param group Group of possibly nested views to hide or show (depending on the view state).
     * @param loadingAnim Loading animation view.
     * @param errorView View with various error messages and an optional retry button.
     * @param onError Callback to run after an error is shown.
     * @param onContent Consumer to run when a view state has content.
     */
    public final void renderGroup(
        ViewGroup group,
        LottieAnimationView loadingAnim,
        LoadErrorView errorView,
        Function0 onError,
        Function1 onContent
    ) {
        // Flattens the group's nested views into the list that render shows or hides; errorView
        // again supplies the context and must be non-null.
        render(
            errorView.getContext(), kotlin.sequences.SequencesKt.toList(ViewGroupKt.getDescendants(group)), loadingAnim, errorView, onError, onContent
        );
    }

    /**
     * Render the given view state.
     *
     * @param loadingAnim Loading animation view.
     * @param errorView View with various error messages and an optional retry button.
     * @param onError Callback to run after an error is shown.
     * @param onContent Consumer to run when a view state has content.
     */
    public final void renderNoViews(
        LottieAnimationView loadingAnim,
        LoadErrorView errorView,
        Function0 onError,
        Function1 onContent
    ) {
        // With an empty view list, only the loading animation and the error view change.
        render(
            errorView.getContext(), EmptyList.INSTANCE, loadingAnim, errorView, onError, onContent
        );
    }
}
