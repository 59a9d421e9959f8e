/*
 * Calls LoginRepository.refreshLogin when invoked as a suspend operator, returning its result.
 */
package app.network

import app.repository.LoginRepository

class WarmupJob {
    suspend operator fun invoke() = LoginRepository
        .refreshLogin()
}
