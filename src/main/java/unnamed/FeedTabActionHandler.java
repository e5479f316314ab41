package unnamed;

import android.content.Intent;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostPresenter;
import com.lanvolix.anixartd.presentation.main.articles.reposts.ArticleRepostView;
import com.lanvolix.anixartd.presentation.main.discover.DiscoverPresenter;
import com.lanvolix.anixartd.presentation.main.discover.DiscoverView;
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter;
import com.lanvolix.anixartd.presentation.main.feed.FeedTabView;
import com.lanvolix.anixartd.presentation.main.filtered.FilteredPresenter;
import com.lanvolix.anixartd.presentation.main.filtered.FilteredView;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgeView;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosView;
import com.lanvolix.anixartd.presentation.main.streaming.ReleaseStreamingPlatformPresenter;
import com.lanvolix.anixartd.presentation.main.streaming.ReleaseStreamingPlatformView;
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeDetailsBottomFragment;
import com.lanvolix.anixartd.ui.state.main.feed.FeedTabState;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.MvpPresenter;

/**
 * Each kind casts target to a different type, so a target that does not match its kind throws
 * ClassCastException in invoke. Every branch returns Unit.
 */
public final class FeedTabActionHandler implements Function1 {
   public final int kind;
   public final Object target;
   public final boolean notifyView;

   /**
    * This constructor always uses kind 2, so the target must be a FeedTabPresenter.
    */
   public FeedTabActionHandler(FeedTabPresenter presenter, boolean notifyView) {
      this.kind = 2;
      this.target = presenter;
      this.notifyView = notifyView;
   }

   public FeedTabActionHandler(Object target, boolean notifyView, int kind) {
      this.kind = kind;
      this.notifyView = notifyView;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      // Any kind other than 0 to 6, including negative ones, falls to the default branch and is
      // treated as a ReleaseVideosPresenter.
      switch(this.kind) {
      case 0: {
         MvpPresenter presenter = (ArticleRepostPresenter)this.target;
         if(this.notifyView) {
            ((ArticleRepostView)presenter.getViewState()).onShowProgressView();
         }
         return unit;
      }
      case 1: {
         MvpPresenter presenter = (DiscoverPresenter)this.target;
         if(this.notifyView) {
            ((DiscoverView)presenter.getViewState()).onShowRefreshView();
         }
         return unit;
      }
      case 2: {
         FeedTabPresenter presenter = (FeedTabPresenter)this.target;
         PageableResponse response = (PageableResponse)arg;
         FeedTabState state = (FeedTabState)presenter.getState();
         List content = response.getContent();
         // A first load replaces the item list. A paginated load appends to it, so the same page
         // delivered twice duplicates its items.
         if(!state.isPaginating) {
            state.setItems(content);
         } else {
            state.items.addAll((Collection)content);
         }

         FeedTabState updatedState = (FeedTabState)presenter.getState();
         // A page shorter than 25 items is taken as the last one. For example, 24 items gives
         // false. A final page of exactly 25 still reports a next page, so one more request may
         // come back empty.
         updatedState.hasNextPage = response.getContent().size() >= 25;
         updatedState.isLoading = false;
         if(this.notifyView) {
            ((FeedTabView)presenter.getViewState()).resetEndlessScrollState();
         }

         // The state flags are set before this call, so the view never renders a finished page
         // with isLoading still true.
         presenter.updateViewState();
         return unit;
      }
      case 3: {
         MvpPresenter presenter = (FilteredPresenter)this.target;
         if(this.notifyView) {
            ((FilteredView)presenter.getViewState()).onShowProgressView();
         }
         return unit;
      }
      case 4: {
         ProfileBadgeDetailsBottomFragment fragment = (ProfileBadgeDetailsBottomFragment)this.target;
         // If notifyView is true, the fragment closes without a result. Otherwise it closes only
         // when sendResult accepts the badge id.
         if(this.notifyView) {
            fragment.dismiss();
         } else {
            Intent intent = new Intent();
            intent.putExtra("BADGE_ID_VALUE", fragment.getBadge().getId());
            if(fragment.sendResult(intent, "PROFILE_BADGE_UNSELECT_BUTTON")) {
               fragment.dismiss();
            }
         }
         return unit;
      }
      case 5: {
         MvpPresenter presenter = (ProfileBadgePresenter)this.target;
         if(this.notifyView) {
            ((ProfileBadgeView)presenter.getViewState()).onShowRefreshView();
         }
         return unit;
      }
      case 6: {
         MvpPresenter presenter = (ReleaseStreamingPlatformPresenter)this.target;
         if(this.notifyView) {
            ((ReleaseStreamingPlatformView)presenter.getViewState()).onShowProgressView();
         }
         return unit;
      }
      default: {
         MvpPresenter presenter = (ReleaseVideosPresenter)this.target;
         if(this.notifyView) {
            ((ReleaseVideosView)presenter.getViewState()).onShowProgressView();
         }
         return unit;
      }
      }
   }
}
