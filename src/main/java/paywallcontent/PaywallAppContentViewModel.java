// View model of PaywallAppContentFragment; the screen keeps no state of its own in it.
package paywallcontent;

import androidx.lifecycle.ViewModel;

public final class PaywallAppContentViewModel extends ViewModel {
}
