/*
 * Function0 that gives VerifyFragment a loading-dialog factory and a resend-code action, picked by
 * mode. Mode 0 returns the dialog built by DialogUtils.createLoadingDialog. Mode 1 and every other
 * value both call the presenter's resendCode with the same eight stored fields and return Unit.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.auth.signup.verify.VerifyPresenter;
import com.lanvolix.anixartd.ui.fragment.auth.VerifyFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyFragmentAction implements Function0 {
    public final int mode;
    public final VerifyFragment fragment;

    public VerifyFragmentAction(VerifyFragment verifyFragment, int i) {
        this.mode = i;
        this.fragment = verifyFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        VerifyFragment verifyFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = VerifyFragment.DEFAULT_FLAG;
                // getContext is read each time this runs, not when the action is built. The dialog
                // object itself is returned rather than Unit.
                return DialogUtils.createLoadingDialog(verifyFragment.getContext());
            case 1:
                int i3 = VerifyFragment.DEFAULT_FLAG;
                // Arguments go in a fixed order: login, email and password, then vkAccessToken,
                // googleIdToken, telegramIdToken and yandexAccessToken, then hash. The current
                // field values are read at the moment of the call.
                verifyFragment.getPresenter().resendCode(verifyFragment.login, verifyFragment.email, verifyFragment.password, verifyFragment.vkAccessToken, verifyFragment.googleIdToken, verifyFragment.telegramIdToken, verifyFragment.yandexAccessToken, verifyFragment.hash);
                return unit;
            default:
                int i4 = VerifyFragment.DEFAULT_FLAG;
                verifyFragment.getPresenter().resendCode(verifyFragment.login, verifyFragment.email, verifyFragment.password, verifyFragment.vkAccessToken, verifyFragment.googleIdToken, verifyFragment.telegramIdToken, verifyFragment.yandexAccessToken, verifyFragment.hash);
                return unit;
        }
    }
}
