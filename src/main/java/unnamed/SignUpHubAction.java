/*
 * Click handler for the sign-up hub screen, with kind choosing the action. Kind 0 prepares the
 * logo's enter transition and shows the sign-up form, and kind 1 navigates back. Any other kind
 * stores profile id 0 and preference values through the presenter's AuthRepository, marks the
 * session logged in and asks the view to open the main screen.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.databinding.FragmentSignUpHubBinding;
import com.lanvolix.anixartd.presentation.auth.signup.hub.SignUpHubPresenter;
import com.lanvolix.anixartd.repository.AuthRepository;
import com.lanvolix.anixartd.ui.fragment.auth.AuthLogoTransitionAnimatorKt;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpHubFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import protection.strings.decoder.StringDecoder;

public final class SignUpHubAction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SignUpHubFragment fragment;

    public /* synthetic */ SignUpHubAction(SignUpHubFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            case 0: {
                View onVibe = (View) view;
                SignUpHubFragment fragment = this.fragment;
                int defaultIndex = SignUpHubFragment.DEFAULT_INDEX;
                // prepareEnter runs before showFragment, so the logo is set up before the sign-up
                // fragment replaces this screen.
                AuthLogoTransitionAnimatorKt.prepareEnter(fragment.binding.logo);
                fragment.navigation.showFragment(new SignUpFragment());
            }
            break;
            case 1: {
                View onVibe = (View) view;
                SignUpHubFragment fragment = this.fragment;
                int defaultIndex = SignUpHubFragment.DEFAULT_INDEX;
                fragment.navigation.navigateBack();
            }
            break;
            default: {
                View onVibe = (View) view;
                SignUpHubFragment fragment = this.fragment;
                int defaultIndex = SignUpHubFragment.DEFAULT_INDEX;
                SignUpHubPresenter presenter = fragment.getPresenter();
                // Profile id 0 is saved in place of an id from a real account.
                long userId = 0;
                AuthRepository authRepository = presenter.authRepository;
                authRepository.saveProfileId(userId);
                Prefs prefs = authRepository.prefs;
                // Each preference write opens its own editor. Only the int write shows its apply
                // call here; the long and string writes go through AppUtils2 helpers.
                AppUtils2.putLongPreference(-26102623954486L, prefs.preferences.edit(), 1L);
                prefs.preferences.edit().putInt(StringDecoder.decode(-26240062907958L), 0).apply();
                StringDecoder.decode(-26330257221174L);
                AppUtils2.putStringPreference(-26356027024950L, prefs.preferences.edit(), "");
                // The logged-in flag is set only after the preference writes, and then the view is
                // told to open the main screen with true.
                authRepository.setLoggedIn(true);
                presenter.getViewState().onMain(true);
            }
        }
        return Unit.INSTANCE;
    }
}
