// View model of PaywallActivity; the screen keeps no state of its own in it.
package paywallmodel;

import androidx.lifecycle.ViewModel;

public final class PaywallViewModel extends ViewModel {
}
