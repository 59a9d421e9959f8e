/*
 * Shows a single WebView and loads the page whose address arrives in the launching intent's "URL"
 * extra. Without that extra the view stays empty.
 */
package fr.ixrotor.ligue1.ui.components.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import layouts.ButtonBinding;

import com.google.android.gms.internal.play_billing.v_2;

public final class WebviewActivity extends AppCompatActivity {
    // Class marker that other files read (its value is never used).
    public static final int DEFAULT_VALUE = 0;
    public ButtonBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(fr.ixrotor.ligue1.R.layout.activity_webview, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be a WebView, or this cast throws ClassCastException. The
        // same view fills both ButtonBinding slots, so loading into content loads into the root.
        WebView root = (WebView) view;
        this.binding = new ButtonBinding(root, root);
        setContentView((WebView) this.binding.root);
        String url = getIntent().getStringExtra("URL");
        if (url != null) {
            ButtonBinding localBinding = this.binding;
            if (localBinding != null) {
                ((WebView) localBinding.content).loadUrl(url);
            } else {
                v_2.G("binding");
                throw null;
            }

        }
    }
}
