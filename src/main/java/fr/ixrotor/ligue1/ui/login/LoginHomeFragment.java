/*
 * Checks that the login home layout holds eight required views, wraps them in a
 * RankingTeamBinding, and gives each of four buttons a LoginHomeClickListener built from this
 * fragment and a distinct index. If any lookup fails, onViewCreated throws instead of returning,
 * and the message names the first missing id. getScreenName reports the fixed title set in the
 * constructor.
 */
package fr.ixrotor.ligue1.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.state.BaseTrackedFragment;

import databinding.RankingTeamBinding;

import login2.LoginHomeClickListener;

import views.ViewFinder;

public final class LoginHomeFragment extends BaseTrackedFragment {
  /**
   * Set to 0 once, in the static initializer below.
   */
  public static final int STABILITY;
  // The same class marker under the names other files read.
  public static final int initialIndex = LoginHomeFragment.STABILITY;
  public final String title;

  static {
    STABILITY = 0;
  }

  public LoginHomeFragment() {
    super(fr.ixrotor.ligue1.R.layout.fragment_login_home);
    // This is the fixed screen name, and getScreenName returns it unchanged.
    title = "Connexion";
  }

  @Override
  public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
    // missingId always holds the id of the lookup about to run, so when a lookup returns null the
    // fall-through below reports exactly that view. For example, if only the cgu text is absent,
    // the account and background lookups succeed, missingId becomes login_home_cgu, and every
    // nested if after it is skipped.
    int missingId = fr.ixrotor.ligue1.R.id.login_home_account;
    TextView accountText = (TextView) ViewFinder.findChildViewById(view, fr.ixrotor.ligue1.R.id.login_home_account);
    if (accountText != null) {
      missingId = fr.ixrotor.ligue1.R.id.login_home_background_image;
      ImageView backgroundImage = (ImageView) ViewFinder.findChildViewById(view,
          fr.ixrotor.ligue1.R.id.login_home_background_image);
      if (backgroundImage != null) {
        missingId = fr.ixrotor.ligue1.R.id.login_home_cgu;
        TextView cguText = (TextView) ViewFinder.findChildViewById(view, fr.ixrotor.ligue1.R.id.login_home_cgu);
        if (cguText != null) {
          missingId = fr.ixrotor.ligue1.R.id.login_home_freebox;
          AppCompatButton btnFreebox = (AppCompatButton) ViewFinder.findChildViewById(view,
              fr.ixrotor.ligue1.R.id.login_home_freebox);
          if (btnFreebox != null) {
            missingId = fr.ixrotor.ligue1.R.id.login_home_freecaraibe;
            AppCompatButton freecaraibeButton = (AppCompatButton) ViewFinder.findChildViewById(view,
                fr.ixrotor.ligue1.R.id.login_home_freecaraibe);
            if (freecaraibeButton != null) {
              missingId = fr.ixrotor.ligue1.R.id.login_home_freemobile;
              AppCompatButton btnFreemobile = (AppCompatButton) ViewFinder.findChildViewById(view,
                  fr.ixrotor.ligue1.R.id.login_home_freemobile);
              if (btnFreemobile != null) {
                missingId = fr.ixrotor.ligue1.R.id.login_home_phone_number;
                AppCompatButton btnPhoneNumber = (AppCompatButton) ViewFinder.findChildViewById(view,
                    fr.ixrotor.ligue1.R.id.login_home_phone_number);
                if (btnPhoneNumber != null) {
                  missingId = fr.ixrotor.ligue1.R.id.login_home_subtitle;
                  TextView subtitleText = (TextView) ViewFinder.findChildViewById(view,
                      fr.ixrotor.ligue1.R.id.login_home_subtitle);
                  if (subtitleText != null) {
                    // The root is cast to ConstraintLayout, so the layout's top view must be one.
                    // Listener indexes follow the binding fields, not the lookup order: freebox
                    // gets 0, freemobile 1, freecaraibe 2 and phoneNumber 3. Changing an index
                    // changes what that button's listener receives.
                    RankingTeamBinding binding = new RankingTeamBinding((ConstraintLayout) view, accountText,
                        backgroundImage, cguText, btnFreebox, freecaraibeButton, btnFreemobile, btnPhoneNumber,
                        subtitleText);
                    ((AppCompatButton) binding.freebox).setOnClickListener(new LoginHomeClickListener(this, 0));
                    ((AppCompatButton) binding.freemobile).setOnClickListener(new LoginHomeClickListener(this, 1));
                    ((AppCompatButton) binding.freecaraibe).setOnClickListener(new LoginHomeClickListener(this, 2));
                    ((AppCompatButton) binding.phoneNumber).setOnClickListener(new LoginHomeClickListener(this, 3));
                    return;
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName yields the full package:type/entry name, which is appended to the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final String getScreenName() {
    return title;
  }

}
