/*
 * Function0 bound to the restore verification fragment. Kinds 0 and 2 submit the fragment's stored
 * data, password and hash to the presenter and return Unit. Any other kind builds a loading dialog
 * for the fragment's context and returns it, leaving it to the caller to show it.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.auth.restore.verify.RestoreVerifyPresenter;
import com.lanvolix.anixartd.ui.fragment.auth.RestoreVerifyFragment;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RestoreVerifyAction implements Function0 {

    public final int kind;
    public final RestoreVerifyFragment fragment;

    public RestoreVerifyAction(RestoreVerifyFragment restoreVerifyFragment, int i) {
        this.kind = i;
        this.fragment = restoreVerifyFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        RestoreVerifyFragment fragment = this.fragment;
        switch (i) {
            case 0:
            case 2:
                // The three values are read at call time, so they must be set on the fragment
                // before this runs.
                fragment.getPresenter().submitVerification(fragment.dataValue, fragment.passwordValue, fragment.hashValue);
                return unit;
            default:
                return DialogUtils.createLoadingDialog(fragment.getContext());
        }
    }
}
