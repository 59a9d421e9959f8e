/*
 * Feeds two separate state streams: checkSubscription fills subscriptionState through
 * SubscriptionStateLoader, and checkSubscriptionWithRefresh fills refreshState through
 * SubscriptionByIdLoader. Each entry point first marks its stream as loading and then launches the
 * loader in viewModelScope, so the work is cancelled when the view model is cleared. A null id
 * sets an Error with NO_PARAM_ERROR instead, and nothing is launched.
 */
package app.subscription

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.core.state.ContentLiveData
import app.core.state.Error
import app.core.state.LoadingState
import fr.ixrotor.ligue1.FreeLigue1Application
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.model.SubscriptionState
import kotlinx.coroutines.launch

class SubscriptionViewModel(app: Application) : AndroidViewModel(app) {

    val refreshState: ContentLiveData<SubscriptionState> = ContentLiveData()
    /**
     * This is the same object as refreshState, exposed as a plain field for Java callers, so both
     * names see every update.
     */
    @JvmField val refreshStateLive: ContentLiveData<SubscriptionState> = refreshState
    /**
     * The return type is inferred from the declared type, so this throws ClassCastException at
     * construction if the Application is not a FreeLigue1Application.
     */
    @JvmField val ligueApplication: FreeLigue1Application = getApplication()
    @JvmField val subscriptionState: ContentLiveData<SubscriptionState> = ContentLiveData()
    @JvmField val subscriptionStateLive: ContentLiveData<SubscriptionState> = subscriptionState

    fun checkSubscription(productId: String?) {
        subscriptionState.let {
            if (productId != null) {
                it.setFiltered(LoadingState, false)
                viewModelScope.launch {
                    SubscriptionStateLoader(
                        this@SubscriptionViewModel,
                        productId
                    ).invoke()
                }
            } else {
                it.setFiltered(Error(RepositoryException(ErrorType.NO_PARAM_ERROR)), false)
            }
        }
    }
    /** Loads the team again into refreshState (the team screen's retry): checkSubscriptionWithRefresh. */
    fun loadTeam(teamId: String?, silently: Boolean) = checkSubscriptionWithRefresh(teamId, silently)

    fun checkSubscriptionWithRefresh(productId: String?, forceRefresh: Boolean) {
        refreshState.let {
            if (productId != null) {
                // The loading state carries the caller's forceRefresh flag, which is the same
                // value the loader receives.
                it.setFiltered(LoadingState, forceRefresh)
                viewModelScope.launch {
                    SubscriptionByIdLoader(
                        this@SubscriptionViewModel,
                        productId,
                        forceRefresh
                    ).invoke()
                }
            } else {
                // The error path always passes false, whatever forceRefresh was.
                it.setFiltered(Error(RepositoryException(ErrorType.NO_PARAM_ERROR)), false)
            }
        }
    }
}
