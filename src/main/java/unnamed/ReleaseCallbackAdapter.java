package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.network.response.release.episode.TypesResponse;
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter;
import com.lanvolix.anixartd.presentation.main.release.badges.ReleaseBadgesPresenter;
import com.lanvolix.anixartd.presentation.main.release.collections.ReleaseCollectionsPresenter;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseCollectionsFragment;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Adapter for several callback interfaces. `kind` chooses which type `target` is cast to in
 * accept. The other three methods ignore `kind` and assume one fixed target type each.
 */
public final class ReleaseCallbackAdapter
    implements Consumer, SwipeRefreshLayout.OnRefreshListener, Action, Function {
  public final Object target;
  public final int kind;
  /**
   * Keeps `target` untyped, so a wrong type surfaces only when a callback fires.
   */
  public ReleaseCallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Kinds 0–3 go to badge handlers, 5, 7 and 8 to collections handlers, and 9–28 to release
   * presenter handlers. Kinds 4, 6 and 10 have no case. They reach the default branch and need a
   * PresenterResultHandler target.
   */
  @Override
  public void accept(Object obj) {
    switch (kind) {
      case 0:
        int i = ReleaseBadgesPresenter.INITIAL_STATE;
        ((BadgeLoadHandler) target).invoke(obj);
        break;
      case 1:
        int i2 = ReleaseBadgesPresenter.INITIAL_STATE;
        ((BadgeLoadHandler) target).invoke(obj);
        break;
      case 2:
        int i3 = ReleaseBadgesPresenter.INITIAL_STATE;
        ((ReleaseBadgeListener) target).invoke(obj);
        break;
      case 3:
        int i4 = ReleaseBadgesPresenter.INITIAL_STATE;
        ((BadgeShowcaseCallback) target).invoke(obj);
        break;
      case 5:
        int i5 = ReleaseCollectionsPresenter.INITIAL_STATE;
        ((PresenterStateAction) target).invoke(obj);
        break;
      case 7:
        int i6 = ReleaseCollectionsPresenter.INITIAL_STATE;
        ((ReleaseCollectionsPageHandler) target).invoke(obj);
        break;
      case 8:
        int i7 = ReleaseCollectionsPresenter.INITIAL_STATE;
        ((ReleaseCollectionsPageHandler) target).invoke(obj);
        break;
      case 9:
        int i8 = ReleasePresenter.INITIAL_STATE;
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 11:
        int i9 = ReleasePresenter.INITIAL_STATE;
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 12:
        int i10 = ReleasePresenter.INITIAL_STATE;
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 13:
        int i11 = ReleasePresenter.INITIAL_STATE;
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 14:
        int i12 = ReleasePresenter.INITIAL_STATE;
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 15:
        int i13 = ReleasePresenter.INITIAL_STATE;
        ((CommentUpdateFunction) target).invoke(obj);
        break;
      case 16:
        int i14 = ReleasePresenter.INITIAL_STATE;
        ((ClickActionFunction) target).invoke(obj);
        break;
      case 17:
        int i15 = ReleasePresenter.INITIAL_STATE;
        ((ClickActionFunction) target).invoke(obj);
        break;
      case 18:
        int i16 = ReleasePresenter.INITIAL_STATE;
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 19:
        int i17 = ReleasePresenter.INITIAL_STATE;
        ((SwitchingCallback) target).invoke(obj);
        break;
      case 20:
        int i18 = ReleasePresenter.INITIAL_STATE;
        ((ClickActionFunction) target).invoke(obj);
        break;
      case 21:
        int i19 = ReleasePresenter.INITIAL_STATE;
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 22:
        int i20 = ReleasePresenter.INITIAL_STATE;
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 23:
        int i21 = ReleasePresenter.INITIAL_STATE;
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 24:
        int i22 = ReleasePresenter.INITIAL_STATE;
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 25:
        int i23 = ReleasePresenter.INITIAL_STATE;
        ((ReleaseVoteCallback) target).invoke(obj);
        break;
      case 26:
        int i24 = ReleasePresenter.INITIAL_STATE;
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 27:
        int i25 = ReleasePresenter.INITIAL_STATE;
        ((PresenterStateAction) target).invoke(obj);
        break;
      case 28:
        int i26 = ReleasePresenter.INITIAL_STATE;
        ((ActionCallback) target).invoke(obj);
        break;
      default:
        int i27 = ReleasePresenter.INITIAL_STATE;
        ((PresenterResultHandler) target).invoke(obj);
        break;
    }
  }

  /**
   * Always treats `target` as ClickActionFunction and casts its result to TypesResponse. Any other
   * result type throws ClassCastException.
   */
  @Override
  public Object apply(Object obj) {
    int i = ReleasePresenter.INITIAL_STATE;
    return (TypesResponse) ((ClickActionFunction) target).invoke(obj);
  }

  /**
   * Regardless of `kind`, `target` must be a ReleaseCollectionsFragment whose list state is reset.
   */
  @Override
  public void onRefresh() {
    int i = ReleaseCollectionsFragment.INITIAL_PAGE;
    ((ReleaseCollectionsFragment) target).resetListState();
  }

  /**
   * Regardless of `kind`, this decrements pendingRequests on a ReleaseCollectionsPresenter target.
   */
  @Override
  public void run() {
    ((ReleaseCollectionsPresenter) target).pendingRequests--;
  }
}
