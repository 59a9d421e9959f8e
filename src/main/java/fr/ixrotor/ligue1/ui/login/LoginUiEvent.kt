// Events of the login screens that LoginActivity acts on.
package fr.ixrotor.ligue1.ui.login

sealed class LoginUiEvent {
    /** The user is logged in: go on to the next screen (paywall, teams, notifications or main). */
    object NavigateToHomeScreen : LoginUiEvent()
}
