/*
 * Resolves the OAuth URL for the chosen login type and writes it straight into the view model's
 * login state, as Content on success or Error when the repository fails.
 */
package app.login2

import app.core.state.Content
import app.core.state.Error
import app.repository.LoginRepository
import fr.ixrotor.ligue1.core.model.ErrorType
import fr.ixrotor.ligue1.core.model.RepositoryException
import fr.ixrotor.ligue1.core.repository.apimodel.ApiProvider
import fr.ixrotor.ligue1.ui.login.LoginType

suspend fun login(
        viewModel: app.login2.LoginViewModel,
        loginType: LoginType
) {
    viewModel.mutableLoginState.value = try {
        // Only the three listed types map to a provider; any other type throws NO_PARAM_ERROR,
        // which the catch below turns into an Error state.
        val url = when (loginType) {
            LoginType.FREEBOX -> LoginRepository.getOAuthUrl(ApiProvider.FREEBOX)
            LoginType.FREEMOBILE -> LoginRepository.getOAuthUrl(ApiProvider.FREE_MOBILE)
            LoginType.FREECARAIBE -> LoginRepository.getOAuthUrl(ApiProvider.FREE_CARAIBE)
            else -> throw RepositoryException(ErrorType.NO_PARAM_ERROR)
        }
        Content(url)
    } catch (e: RepositoryException) {
        Error(e)
    }
}
