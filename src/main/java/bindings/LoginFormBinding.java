// The login screens' views under the names ResourceStateHandler reads; ui.binding.ContentBinding extends it and fills them.
package bindings;

import android.view.View;

public abstract class LoginFormBinding {
    public View progressBar;
    public View submitButton;
    public View errorText;
    public View phoneInput;
    public View rememberSwitch;
}
