/*
 * Routes RxJava and swipe-refresh callbacks from the profile screens to a stored target object,
 * with kind, fixed at construction, deciding which callback type the target is cast to. accept
 * forwards its value to that callback's invoke, onRefresh reloads one of two fragments, and run
 * decrements a presenter's pending request counter. Target and kind must match, since a wrong
 * pairing fails with ClassCastException only when the callback fires.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgeClaimPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBlockListPresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileChangeLoginHistoryPresenter;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBlockListFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileChangeLoginHistoryFragment;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ProfileCallbackAdapter
    implements Consumer, SwipeRefreshLayout.OnRefreshListener, Action {
  /**
   * Kind 18 is matched only in onRefresh; in accept it falls to the default branch, as 21 and 25
   * do.
   */
  public final int kind;
  public final Object target;

  public ProfileCallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void accept(Object obj) {
    // Only the cast differs between branches; each passes obj through unchanged and ignores any
    // result of invoke.
    switch (kind) {
      case 0:
        ((ProfileBadgeClaimCallback) target).invoke(obj);
        break;
      case 1:
        ((ProfileBadgeClaimCallback) target).invoke(obj);
        break;
      case 2:
        ((ProfileBadgeClaimCallback) target).invoke(obj);
        break;
      case 3:
        ((ProfileBadgeClaimCallback) target).invoke(obj);
        break;
      case 4:
        ((ViewActionDispatcher) target).invoke(obj);
        break;
      case 5:
        ((ProfileBadgeResponseHandler) target).invoke(obj);
        break;
      case 6:
        ((ProfileBadgeResponseHandler) target).invoke(obj);
        break;
      case 7:
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 8:
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 9:
        ((ActionDispatchFunction) target).invoke(obj);
        break;
      case 10:
        ((PresenterRefreshAction) target).invoke(obj);
        break;
      case 11:
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 12:
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 13:
        ((BadgeShowcaseCallback) target).invoke(obj);
        break;
      case 14:
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 15:
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 16:
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 17:
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 19:
        ((ProfileBlockListResultFunction) target).invoke(obj);
        break;
      case 20:
        ((PresenterStateAction) target).invoke(obj);
        break;
      case 22:
        ((ProfileBlockListResultFunction) target).invoke(obj);
        break;
      case 23:
        ((ProfileBlockListResultFunction) target).invoke(obj);
        break;
      case 24:
        ((ActionDispatchFunction) target).invoke(obj);
        break;
      case 26:
        ((LoginHistoryClearCallback) target).invoke(obj);
        break;
      case 27:
        ((LoginHistoryClearCallback) target).invoke(obj);
        break;
      case 28:
        ((PresenterStateAction) target).invoke(obj);
        break;
      // Reached by every kind not listed above, including 18, 21, 25 and anything past 28, so
      // those kinds need a LoginHistoryResponseHandler target.
      default:
        ((LoginHistoryResponseHandler) target).invoke(obj);
        break;
    }
  }

  @Override
  public void onRefresh() {
    // Kind 18 reloads the block list; every other kind reloads the login history, so any other
    // kind used as a refresh listener needs that history fragment as its target.
    switch (kind) {
      case 18:
        int i = ProfileBlockListFragment.START_PAGE;
        ((ProfileBlockListFragment) target).reload();
        break;
      default:
        int i2 = ProfileChangeLoginHistoryFragment.initialPage;
        ((ProfileChangeLoginHistoryFragment) target).reloadHistory();
        break;
    }
  }

  /**
   * Ignores kind: whenever this adapter serves as an Action, the target must be a
   * ProfileBlockListPresenter, and each run lowers pendingRequests by one.
   */
  @Override
  public void run() {
    ((ProfileBlockListPresenter) target).pendingRequests--;
  }
}
