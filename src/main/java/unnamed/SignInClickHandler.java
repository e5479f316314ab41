/*
 * Handles clicks on the sign-in screen, one action per variant fixed at construction. The actions
 * are: playing the logo animation, opening email sign-in, showing an auth-methods help page in a
 * dialog, opening sign-up, or marking the user logged in with a reset profile. The help page URL
 * is built from the presenter's base URL plus query parameters for dark mode, an optional country
 * code and the auth method keys. Only the default variant touches the repository and preferences,
 * before asking the view state to go to the main screen.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.databinding.DialogWebviewBinding;
import com.lanvolix.anixartd.databinding.FragmentSignInBinding;
import com.lanvolix.anixartd.presentation.auth.signin.SignInPresenter;
import com.lanvolix.anixartd.repository.AuthRepository;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.auth.AuthLogoTransitionAnimatorKt;
import com.lanvolix.anixartd.ui.fragment.auth.SignInEmailFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignInFragment;
import com.lanvolix.anixartd.ui.fragment.auth.AuthMethodsHelpWebViewClient;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpHubFragment;
import com.lanvolix.anixartd.utils.core.Common;

import java.util.Collection;
import java.util.Locale;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import protection.strings.decoder.StringDecoder;

public final class SignInClickHandler implements Function1 {
  public final  SignInFragment fragment;

  public SignInClickHandler(final  SignInFragment fragment, final  int variant) {
    this.variant = variant;
    this.fragment = fragment;
  }

  
   @Override
  public final  Object invoke(final  Object it) {
    final  int variant = this.variant;
    final  Unit instance = Unit.INSTANCE;
    final  SignInFragment fragment = this.fragment;
    final  View oldView = (View)it;
    switch (variant) {
      case 0: {
        final  int fallbackIndex = SignInFragment.fallbackIndex;
        fragment.binding.logo.playAnimation();
        return instance;
      }
      case 1: {
        final  int fallbackIndex2 = SignInFragment.fallbackIndex;
        // The logo is prepared for its enter transition before the next fragment is shown.
        AuthLogoTransitionAnimatorKt.prepareEnter(fragment.binding.logo);
        fragment.navigation.showFragment(new SignInEmailFragment());
        return instance;
      }
      case 2: {
        final  int fallbackIndex3 = SignInFragment.fallbackIndex;
        final  Context context = fragment.getContext();
        // A fragment without a context shows nothing and the click is dropped.
        if (context != null) {
          final  DialogWebviewBinding inflate = DialogWebviewBinding.inflate(fragment.getLayoutInflater());
          final  WebView webView = inflate.webView;
          webView.setWebViewClient(new AuthMethodsHelpWebViewClient(inflate));
          final  WebSettings settings = webView.getSettings();
          settings.setJavaScriptEnabled(true);
          settings.setMixedContentMode(0);
          settings.setAllowFileAccess(true);
          // The path is appended with concat and no separator, so the base URL must end with a
          // slash for the result to form a proper path.
          final  Uri.Builder appendQueryParameter = Uri.parse(fragment.getPresenter().prefsManager.getBaseUrl().concat("in-app/auth-methods-help")).buildUpon().appendQueryParameter("dark", String.valueOf(Common.isDarkMode(context)));
          String countryCode = null;
          Object networkCountryIso;
          // Any failure reading the telephony service is wrapped in a Result.Failure. The next
          // step turns that into null, so the country parameter is simply omitted.
          try {
            final  Object systemService = context.getSystemService(Context.TELEPHONY_SERVICE);
            TelephonyManager telephonyManager = null;
            if (systemService instanceof TelephonyManager) {
              telephonyManager = (TelephonyManager)systemService;
            }
            // A missing service, or one that is not a TelephonyManager, also gives null.
            if (telephonyManager != null) {
              networkCountryIso = telephonyManager.getNetworkCountryIso();
            }
            else {
              networkCountryIso = null;
            }
          }
          catch (final  Throwable e) {
            networkCountryIso = new Result.Failure(e);
          }
          final  String s = (String)(networkCountryIso instanceof Result.Failure ? null : networkCountryIso);
          // Only a two-letter lowercase Latin code is passed on
          checkCountryCode: {
            // For example, " RU " trims to "ru" and passes. "r1" fails because '1' is below 'a',
            // and any character at or above '{', the one after 'z', fails too.
            if (s != null) {
              final  String string = StringsKt.trim((CharSequence) s).toString();
              if (string != null) {
                final  String lowerCase = string.toLowerCase(Locale.ROOT);
                if (lowerCase.length() == 2) {
                  for (int i = 0; i < lowerCase.length(); ++i) {
                    final  char char1 = lowerCase.charAt(i);
                    if ('a' > char1 || char1 >= '{') {
                      break checkCountryCode;
                    }
                  }
                  countryCode = lowerCase;
                }
              }
            }
          }
          if (countryCode != null) {
            appendQueryParameter.appendQueryParameter("country_code", countryCode);
          }
          // A limit of -1 joins every key without truncation; unavailable keys are added only when
          // that list is non-empty.
          appendQueryParameter.appendQueryParameter("available_auth_methods", CollectionsKt.joinToString((Iterable) fragment.enabledMethodKeys, ",", "", "", -1, "...", null));
          if (!((Collection)fragment.unavailableMethodKeys).isEmpty()) {
            appendQueryParameter.appendQueryParameter("unavailable_auth_methods", CollectionsKt.joinToString((Iterable) fragment.unavailableMethodKeys, ",", "", "", -1, "...", null));
          }
          webView.loadUrl(appendQueryParameter.build().toString());
          final  MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
          builder.setTitle(com.lanvolix.anixartd.R.string.information);
          final  AlertDialog.Builder dialogBuilder = builder.setView(inflate.getRoot()).setPositiveButton(com.lanvolix.anixartd.R.string.close, new DialogDismissListener2(4));
          // Non-cancelable, so the dialog is left through its close button rather than a back
          // press or an outside tap.
          dialogBuilder.setCancelable(false);
          dialogBuilder.show();
          return instance;
        }
        return instance;
      }
      case 3: {
        fragment.pendingFadeIn = true;
        final  FragmentNavigation navigation = fragment.navigation;
        final  SignUpHubFragment signUpHubFragment = new SignUpHubFragment();
        // The sign-up hub receives animateSignUpButtonText set to true through its arguments
        // bundle.
        final  Bundle arguments = new Bundle();
        arguments.putBoolean("animateSignUpButtonText", true);
        signUpHubFragment.setArguments(arguments);
        navigation.showFragment(signUpHubFragment);
        return instance;
      }
      
      // Any variant other than 0 to 3 lands here. The profile id is reset to 0 and three
      // preference values are written under keys given by numeric constants: a long 1, an int 0
      // and an empty string. Only then is the logged-in flag set and the view state told to go to
      // the main screen.
      default: {
        final  int fallbackIndex4 = SignInFragment.fallbackIndex;
        final  SignInPresenter presenter = fragment.getPresenter();
        final  AuthRepository authRepository = presenter.authRepository;
        authRepository.saveProfileId(0L);
        final  Prefs prefs = authRepository.prefs;
        AppUtils2.putLongPreference(-26102623954486L, prefs.prefs.edit(), 1L);
        prefs.prefs.edit().putInt(StringDecoder.decode(-26240062907958L), 0).apply();
        prefs.getClass();
        StringDecoder.decode(-26330257221174L);
        AppUtils2.putStringPreference(-26356027024950L, prefs.prefs.edit(), "");
        authRepository.setLoggedIn(true);
        presenter.getViewState().onMain(true);
        return instance;
      }
    }
  }

  public final  int variant;
}
