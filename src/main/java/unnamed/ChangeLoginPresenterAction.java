/*
 * Rx Action that updates ChangeLoginPreferencePresenter state when run, with the branch picked by
 * the type given at construction. Type 0 uses up one attempt, and every other type clears the
 * pending flag.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter;

import io.reactivex.functions.Action;

public final class ChangeLoginPresenterAction implements Action {
  public final int type;

  public final ChangeLoginPreferencePresenter presenter;

  public ChangeLoginPresenterAction(ChangeLoginPreferencePresenter paramChangeLoginPreferencePresenter, int paramInt) {
    this.type = paramInt;
    this.presenter = paramChangeLoginPreferencePresenter;
  }

  @Override
  public final void run() {
    ChangeLoginPreferencePresenter changeLoginPreferencePresenter = this.presenter;
    switch (this.type) {
      case 0:
        // There is no lower bound here: from 0, one more run gives -1.
        changeLoginPreferencePresenter.attempts = changeLoginPreferencePresenter.attempts - 1;
        return;
      default:
        changeLoginPreferencePresenter.isPending = false;
        return;
    }
  }
}
