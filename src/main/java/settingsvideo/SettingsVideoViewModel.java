// View model of SettingsVideoActivity; the screen keeps its video settings in the activity itself.
package settingsvideo;

import androidx.lifecycle.ViewModel;

public final class SettingsVideoViewModel extends ViewModel {
}
