/*
 * Routes RxJava and swipe-refresh callbacks from the release screens to a stored target, with kind
 * choosing the cast in accept. apply, onRefresh and run ignore kind: apply maps a value through a
 * click action function into a TypesResponse, onRefresh resets a collections fragment's list, and
 * run lowers a collections presenter's pending load count. A target whose type does not match the
 * path taken fails with ClassCastException when the callback fires.
 */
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

public final class ReleaseCallbackAdapter
    implements Consumer, SwipeRefreshLayout.OnRefreshListener, Action, Function {
  public final Object target;
  public final int kind;
  public ReleaseCallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void accept(Object obj) {
    // Each branch forwards obj unchanged to the target's invoke, differing only in the cast.
    switch (kind) {
      case 0:
        ((BadgeLoadHandler) target).invoke(obj);
        break;
      case 1:
        ((BadgeLoadHandler) target).invoke(obj);
        break;
      case 2:
        ((ReleaseBadgeListener) target).invoke(obj);
        break;
      case 3:
        ((BadgeShowcaseCallback) target).invoke(obj);
        break;
      case 5:
        ((PresenterStateAction) target).invoke(obj);
        break;
      case 7:
        ((ReleaseCollectionsPageHandler) target).invoke(obj);
        break;
      case 8:
        ((ReleaseCollectionsPageHandler) target).invoke(obj);
        break;
      case 9:
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 11:
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 12:
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 13:
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 14:
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 15:
        ((CommentUpdateFunction) target).invoke(obj);
        break;
      case 16:
        ((ClickActionFunction) target).invoke(obj);
        break;
      case 17:
        ((ClickActionFunction) target).invoke(obj);
        break;
      case 18:
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 19:
        ((SwitchingCallback) target).invoke(obj);
        break;
      case 20:
        ((ClickActionFunction) target).invoke(obj);
        break;
      case 21:
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 22:
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 23:
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 24:
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 25:
        ((ReleaseVoteCallback) target).invoke(obj);
        break;
      case 26:
        ((ReleasePresenterCallbacks) target).invoke(obj);
        break;
      case 27:
        ((PresenterStateAction) target).invoke(obj);
        break;
      case 28:
        ((ActionCallback) target).invoke(obj);
        break;
      // Reached by 4, 6, 10 and every kind above 28, so those kinds need a PresenterResultHandler
      // target.
      default:
        ((PresenterResultHandler) target).invoke(obj);
        break;
    }
  }

  /**
   * Whatever invoke returns must be a TypesResponse or the cast throws; a null result passes
   * through as null.
   */
  @Override
  public Object apply(Object obj) {
    return (TypesResponse) ((ClickActionFunction) target).invoke(obj);
  }

  /**
   * Kind is not checked here, so the target must be a ReleaseCollectionsFragment whenever this
   * adapter is registered as a refresh listener.
   */
  @Override
  public void onRefresh() {
    int i = ReleaseCollectionsFragment.INITIAL_PAGE;
    ((ReleaseCollectionsFragment) target).resetListState();
  }

  /**
   * Each run lowers pendingLoads by one, and the target must be a ReleaseCollectionsPresenter.
   */
  @Override
  public void run() {
    ReleaseCollectionsPresenter presenter = (ReleaseCollectionsPresenter) target;
    presenter.pendingLoads--;
  }
}
