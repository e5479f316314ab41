/*
 * Three profile fragment callbacks, chosen by caseIndex: a retry action for the error view, a
 * dialog that shows the reputation page in a WebView, and a permission-rationale check. The first
 * two take the clicked View, ignore it and return Unit. The last returns the fragment's Boolean
 * answer for the permission string it receives.
 */
package unnamed;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanvolix.anixartd.databinding.DialogWebviewBinding;
import com.lanvolix.anixartd.databinding.FragmentProfileBinding;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.RatingWebViewClient;
import com.lanvolix.anixartd.utils.core.Common;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileFragmentLambda implements Function1 {
    public final int caseIndex;
    public final ProfileFragment fragment;

    public ProfileFragmentLambda(ProfileFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileFragment fragment = this.fragment;

        switch (caseIndex) {
            case 0: {
                View invoke = (View) obj;
                // Retry re-enables pull-to-refresh and hides the error view before reloading, so
                // the normal layout is back while loadProfileData runs. It passes the presenter's
                // current guest flag and false.
                fragment.binding.refreshLayout.setEnabled(true);
                View view = fragment.binding.errorBinding.errorView;
                ViewsKt.hide(view);
                ProfilePresenter profilePresenter = fragment.getPresenter();
                profilePresenter.loadProfileData(profilePresenter.isGuest(), false);
                return Unit.INSTANCE;
            }
            case 1: {
                // onShowMoreRatingScore()
                View it = (View) obj;

                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
                DialogWebviewBinding inflate = DialogWebviewBinding.inflate(fragment.getLayoutInflater());
                WebView webView = inflate.webView;
                // The web client receives the whole dialog binding, not only the WebView.
                webView.setWebViewClient(new RatingWebViewClient(inflate));
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setMixedContentMode(0);
                settings.setAllowFileAccess(true);
                // The URL is the configured base URL plus the reputation path, with a dark
                // parameter taken from the current theme. With a dark theme the query ends in
                // dark=true.
                webView.loadUrl(fragment.getPresenter().getPrefs().getBaseUrl() + "in-app/about-reputation?dark=" + Common.isDarkTheme(webView.getContext()));
                materialAlertDialogBuilder.setPositiveButton(fragment.getString(com.lanvolix.anixartd.R.string.close), new DialogDismissListener(21));
                AlertDialog.Builder dialogBuilder = materialAlertDialogBuilder.setTitle(fragment.getString(com.lanvolix.anixartd.R.string.information)).setView(inflate.getRoot());
                // The dialog is not cancelable, so back presses and outside touches leave it open;
                // only the Close button, handled by DialogDismissListener(21), closes it.
                dialogBuilder.setCancelable(false);
                dialogBuilder.show();

                return Unit.INSTANCE;
            }
            default: {
                String permission = (String) obj;
                // The boolean result is boxed into the Object that Function1 returns.
                return fragment.shouldShowRequestPermissionRationale(permission);
            }
        }
    }
}
