// The app's preferences holder under the name the main screen imports: app.repository.AuthTokenStore.
package storage

typealias PreferencesHolder = app.repository.AuthTokenStore
