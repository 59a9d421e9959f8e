// The app's helpers under the other name the team players list imports: fr.ixrotor.ligue1.utils.AppUtils.
package app.base.main.utils

typealias AppUtils = fr.ixrotor.ligue1.utils.AppUtils
