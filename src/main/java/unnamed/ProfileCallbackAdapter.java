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

/**
 * Adapter for several callback interfaces. `kind` decides which type `target` is cast to. A
 * mismatched target fails with ClassCastException when the callback fires, not when the adapter is
 * built.
 */
public final class ProfileCallbackAdapter
    implements Consumer, SwipeRefreshLayout.OnRefreshListener, Action {
  public final int kind;
  public final Object target;

  /**
   * Keeps `target` untyped, so its type is checked only when a method casts it.
   */
  public ProfileCallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Kinds 0–3 go to the badge-claim callback, 4–17 to badge handlers, 19–24 to block-list handlers
   * and 26–28 to login-history handlers. Kinds 18, 21 and 25 have no case. They reach the default
   * branch and must therefore carry a LoginHistoryResponseHandler target.
   */
  @Override
  public void accept(Object obj) {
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
        int i5 = ProfileBadgePresenter.INITIAL_STATE;
        ((ViewActionDispatcher) target).invoke(obj);
        break;
      case 5:
        int i6 = ProfileBadgePresenter.INITIAL_STATE;
        ((ProfileBadgeResponseHandler) target).invoke(obj);
        break;
      case 6:
        int i7 = ProfileBadgePresenter.INITIAL_STATE;
        ((ProfileBadgeResponseHandler) target).invoke(obj);
        break;
      case 7:
        int i8 = ProfileBadgePresenter.INITIAL_STATE;
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 8:
        int i9 = ProfileBadgePresenter.INITIAL_STATE;
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 9:
        int i10 = ProfileBadgePresenter.INITIAL_STATE;
        ((ActionDispatchFunction) target).invoke(obj);
        break;
      case 10:
        int i11 = ProfileBadgePresenter.INITIAL_STATE;
        ((PresenterRefreshAction) target).invoke(obj);
        break;
      case 11:
        int i12 = ProfileBadgePresenter.INITIAL_STATE;
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 12:
        int i13 = ProfileBadgePresenter.INITIAL_STATE;
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 13:
        int i14 = ProfileBadgePresenter.INITIAL_STATE;
        ((BadgeShowcaseCallback) target).invoke(obj);
        break;
      case 14:
        int i15 = ProfileBadgePresenter.INITIAL_STATE;
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 15:
        int i16 = ProfileBadgePresenter.INITIAL_STATE;
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 16:
        int i17 = ProfileBadgePresenter.INITIAL_STATE;
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 17:
        int i18 = ProfileBadgePresenter.INITIAL_STATE;
        ((ProfileBadgeCallback) target).invoke(obj);
        break;
      case 19:
        int i19 = ProfileBlockListPresenter.INITIAL_STATE;
        ((ProfileBlockListResultFunction) target).invoke(obj);
        break;
      case 20:
        int i20 = ProfileBlockListPresenter.INITIAL_STATE;
        ((PresenterStateAction) target).invoke(obj);
        break;
      case 22:
        int i21 = ProfileBlockListPresenter.INITIAL_STATE;
        ((ProfileBlockListResultFunction) target).invoke(obj);
        break;
      case 23:
        int i22 = ProfileBlockListPresenter.INITIAL_STATE;
        ((ProfileBlockListResultFunction) target).invoke(obj);
        break;
      case 24:
        int i23 = ProfileBlockListPresenter.INITIAL_STATE;
        ((ActionDispatchFunction) target).invoke(obj);
        break;
      case 26:
        int i24 = ProfileChangeLoginHistoryPresenter.INITIAL_STATE;
        ((LoginHistoryClearCallback) target).invoke(obj);
        break;
      case 27:
        int i25 = ProfileChangeLoginHistoryPresenter.INITIAL_STATE;
        ((LoginHistoryClearCallback) target).invoke(obj);
        break;
      case 28:
        int i26 = ProfileChangeLoginHistoryPresenter.INITIAL_STATE;
        ((PresenterStateAction) target).invoke(obj);
        break;
      default:
        int i27 = ProfileChangeLoginHistoryPresenter.INITIAL_STATE;
        ((LoginHistoryResponseHandler) target).invoke(obj);
        break;
    }
  }

  /**
   * Kind 18 reloads the block-list fragment. Every other kind, including kinds meant for accept,
   * casts `target` to ProfileChangeLoginHistoryFragment.
   */
  @Override
  public void onRefresh() {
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
   * Ignores `kind` and always decrements the block-list presenter's pendingRequests. It suits only
   * targets of that type.
   */
  @Override
  public void run() {
    ((ProfileBlockListPresenter) target).pendingRequests--;
  }
}
