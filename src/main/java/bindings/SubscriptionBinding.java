// The subscription screen's button, progress and label under the names ResourceStateHandler reads; ui.binding.PlayerControlsBinding extends it.
package bindings;

import android.view.View;

public abstract class SubscriptionBinding {
    public View subscribeButton;
    public View progressBar;
    public View subscribeText;
}
