/*
 * Bundles many small deferred UI actions into one Runnable: an integer kind picks a branch in run,
 * and two untyped slots carry the objects that branch casts and acts on. Most branches hide a view
 * while its fragment is still added, scroll a list back to position 0, or play a short entrance
 * animation. Others fill a rect with a view's screen bounds, finish a bottom-navigation hide,
 * inject an ad into a live activity, restore a saved episode scroll position, show a balloon or
 * center a profile chip. Each branch casts without checking, so a kind paired with objects of
 * other types throws ClassCastException when run.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.effect.BaseGlShaderProgram;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.chip.Chip;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.ImageDownload;
import com.lanvolix.anixartd.databinding.FragmentChannelBinding;
import com.lanvolix.anixartd.databinding.FragmentChannelMutesBinding;
import com.lanvolix.anixartd.databinding.FragmentChannelsBinding;
import com.lanvolix.anixartd.databinding.FragmentEpisodesBinding;
import com.lanvolix.anixartd.databinding.FragmentFeedTabBinding;
import com.lanvolix.anixartd.databinding.FragmentOwnChannelsBinding;
import com.lanvolix.anixartd.databinding.ItemArticlePreviewBinding;
import com.lanvolix.anixartd.databinding.ItemProfileHeaderMiddleBinding;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.ui.activity.swiftplayer.PlayerGestureController;
import com.lanvolix.anixartd.ui.fragment.BaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelSmoothScroller;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelsFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.OwnChannelsFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.mutes.ChannelMutesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentRepliesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentsFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment;
import com.lanvolix.anixartd.ui.fragment.main.feed.FeedTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.home.HomeFragment;
import com.lanvolix.anixartd.ui.model.main.articles.ArticlePreviewModelGroup;
import com.lanvolix.anixartd.ui.model.main.articles.ArticlePreviewModelGroup_;
import com.lanvolix.anixartd.ui.view.EndFadingHorizontalScrollView;
import com.lanvolix.anixartd.utils.ui.DisplayCompat;
import com.lanvolix.anixartd.utils.ui.DisplayCompatCallback;
import com.lanvolix.anixartd.utils.ui.ViewsKt;
import com.lanvolix.anixartd.utils.ui.animation.BottomNavigationAnimator;

import io.appmetrica.analytics.impl.Ag;
import io.appmetrica.analytics.impl.M9;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.impl.Pa;
import io.appmetrica.analytics.impl.sg;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.AbstractCollection;
import java.util.List;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run. Any value without its own case, such as 3, 4, 11, 16 or 17, falls
     * to the chip-centering default.
     */
    public final int kind;
    /**
     * Subject of the branch (a fragment, view, animator, activity or chip), cast to the type that
     * the kind expects.
     */
    public final Object first;
    /**
     * Payload of the branch: the view to hide, a layout manager, rect, callback, saved scroll
     * position, controller or binding.
     */
    public final Object second;

    /**
     * Nothing is validated here; a mismatch between n and the stored objects only surfaces as a
     * cast failure inside run.
     */
    public DispatchRunnable3(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    /**
     * Always kind 12. The transition implementation argument is not stored; only the view and the
     * rect reach that branch.
     */
    public DispatchRunnable3(FragmentTransitionImpl fragmentTransitionImpl, View view, Rect rect) {
        this.kind = 12;
        this.first = view;
        this.second = rect;
    }

    /**
     * The slots are read once into locals, and each branch returns at its end, so no case falls
     * through into the next.
     */
    @Override
    public final void run() {
        int n = this.kind;
        Object object2 = this.second;
        Object object3 = this.first;
        switch (n) {
            case 0:
                {
                    BaseFragment articleFragment = (ArticleFragment) object3;
                    ProgressBar progressBar = (ProgressBar) object2;
                    int initialPage = ArticleFragment.INITIAL_PAGE;
                    // The progress bar is hidden only when the fragment's isAdded() check is
                    // true; otherwise it is left as it was when the runnable was posted.
                    if (articleFragment.isAdded()) {
                        ViewsKt.gone(progressBar);
                    }
                    return;
                }
            case 1:
                {
                    BaseFragment articleFragment = (ArticleFragment) object3;
                    View view = (View) object2;
                    int initialPage = ArticleFragment.INITIAL_PAGE;
                    // Same guard as kind 0, but the view is set to GONE directly.
                    if (articleFragment.isAdded()) {
                        view.setVisibility(View.GONE);
                    }
                    return;
                }
            case 2:
                {
                    ArticlePreviewModelGroup articlePreviewModelGroup = (ArticlePreviewModelGroup_) object3;
                    ItemArticlePreviewBinding itemArticlePreviewBinding = (ItemArticlePreviewBinding) object2;
                    AbstractCollection animatedIds = ArticlePreviewModelGroup.animatedIds;
                    // Keep the set of already animated previews bounded
                    if (animatedIds.size() >= 500) {
                        animatedIds.clear();
                    }
                    animatedIds.add(articlePreviewModelGroup.articleId);
                    View animatedView = itemArticlePreviewBinding.popularComment;
                    animatedView.setAlpha(0.0f);
                    animatedView.setTranslationY(-12.0f);
                    animatedView.setVisibility(View.VISIBLE);
                    animatedView.animate().alpha(1.0f).translationY(0.0f).setDuration(800L)
                            .setInterpolator(new DecelerateInterpolator()).setListener(null);
                    return;
                }
            case 5:
                {
                    // Finishes hiding the bottom navigation. Both views go GONE before resetViews
                    // gets the list, and the animating flag is cleared before runPendingActions,
                    // so it is already false while those actions run.
                    BottomNavigationAnimator bottomNavigationAnimator = (BottomNavigationAnimator) object3;
                    List list = (List) object2;
                    bottomNavigationAnimator.getNavigationView().setVisibility(View.GONE);
                    bottomNavigationAnimator.getCompanionView().setVisibility(View.GONE);
                    bottomNavigationAnimator.resetViews(list);
                    bottomNavigationAnimator.setAnimating(false);
                    bottomNavigationAnimator.runPendingActions();
                    return;
                }
            case 6:
                {
                    // Scroll-to-top pattern shared by kinds 6, 7, 8, 15 and 25: a smooth scroller
                    // built from the recycler view's context targets position 0 and is started on
                    // the layout manager from second. Only the scroller class and binding type
                    // differ, and unlike kinds 0 and 1 there is no isAdded check before the
                    // binding is read.
                    BaseFragment channelFragment = (ChannelFragment) object3;
                    RecyclerView.LayoutManager layoutManager = (LinearLayoutManager) object2;
                    int defaultPage = ChannelFragment.DEFAULT_PAGE;
                    Context context = ((FragmentChannelBinding) channelFragment.binding).recyclerView.getContext();
                    RecyclerView.SmoothScroller smoothScroller = new ChannelSmoothScroller(context);
                    smoothScroller.setTargetPosition(0);
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
            case 7:
                {
                    BaseFragment channelMutesFragment = (ChannelMutesFragment) object3;
                    RecyclerView.LayoutManager layoutManager = (LinearLayoutManager) object2;
                    Context context = ((FragmentChannelMutesBinding) channelMutesFragment.binding).recyclerView.getContext();
                    RecyclerView.SmoothScroller smoothScroller = new com.lanvolix.anixartd.ui.fragment.main.channels.mutes.ScrollToTopSmoothScroller(context);
                    smoothScroller.setTargetPosition(0);
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
            case 8:
                {
                    BaseFragment channelsFragment = (ChannelsFragment) object3;
                    RecyclerView.LayoutManager layoutManager = (LinearLayoutManager) object2;
                    int initialIndex = ChannelsFragment.INITIAL_INDEX;
                    Context context = ((FragmentChannelsBinding) channelsFragment.binding).recyclerView.getContext();
                    RecyclerView.SmoothScroller smoothScroller = new com.lanvolix.anixartd.ui.fragment.main.channels.ScrollToTopSmoothScroller(context);
                    smoothScroller.setTargetPosition(0);
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
            case 9:
                {
                    BaseFragment commentRepliesFragment = (CommentRepliesFragment) object3;
                    View view = (View) object2;
                    // Like kinds 0 and 1, the view stays visible if the replies fragment is no
                    // longer added by the time this runs.
                    if (commentRepliesFragment.isAdded()) {
                        view.setVisibility(View.GONE);
                    }
                    return;
                }
            case 10:
                {
                    BaseFragment commentsFragment = (CommentsFragment) object3;
                    View view = (View) object2;
                    int defaultIndex = CommentsFragment.defaultIndex;
                    if (commentsFragment.isAdded()) {
                        view.setVisibility(View.GONE);
                    }
                    return;
                }
            case 12:
                {
                    View view = (View) object3;
                    Rect rect = (Rect) object2;
                    // The rect takes the view's bounds on screen, the epicenter of the transition.
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    // Example: a 100 by 40 view whose top-left is at screen (20, 300) gives the
                    // rect left 20, top 300, right 120, bottom 340.
                    rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
                    return;
                }
            case 13:
                {
                    Activity activity = (Activity) object3;
                    DisplayCompatCallback displayCompatCallback = (DisplayCompatCallback) object2;
                    // first must be a MainActivity, since the cast happens before the lifecycle
                    // checks.
                    Activity mainActivity = (MainActivity) activity;
                    if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                        DisplayCompat.INSTANCE.injectAd(activity);
                    }
                    // pendingTask is set to null on both paths, including when the injection was
                    // skipped because the activity was finishing or destroyed.
                    displayCompatCallback.pendingTask = null;
                    return;
                }
            case 14:
                {
                    BaseFragment episodesFragment = (EpisodesFragment) object3;
                    EpisodesPresenter.ScrollPos scrollPos = (EpisodesPresenter.ScrollPos) object2;
                    int initialPage = EpisodesFragment.INITIAL_PAGE;
                    // Restores a saved position: in a vertical list, firstVisiblePosition 12 with
                    // offset -40 shows item 12 with its top 40 px above the list's top edge. A
                    // layout manager that is not linear is skipped, and any exception thrown while
                    // reading the binding or scrolling is swallowed, leaving the list where it
                    // was.
                    LinearLayoutManager linearLayoutManager = null;
                    try {
                        RecyclerView.LayoutManager layoutManager = ((FragmentEpisodesBinding) episodesFragment.binding).recyclerView
                                .getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            linearLayoutManager = (LinearLayoutManager) layoutManager;
                        }
                        if (linearLayoutManager != null) {
                            linearLayoutManager.scrollToPositionWithOffset(scrollPos.firstVisiblePosition, scrollPos.offset);
                        }
                    } catch (Exception exception) {}
                    return;
                }
            case 15:
                {
                    BaseFragment feedTabFragment = (FeedTabFragment) object3;
                    RecyclerView.LayoutManager layoutManager = (LinearLayoutManager) object2;
                    int initialPage = FeedTabFragment.initialPage;
                    Context context = ((FragmentFeedTabBinding) feedTabFragment.binding).recyclerView.getContext();
                    RecyclerView.SmoothScroller smoothScroller = new com.lanvolix.anixartd.ui.fragment.main.feed.TopSmoothScroller(context);
                    smoothScroller.setTargetPosition(0);
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
            case 18:
                {
                    HomeFragment homeFragment = (HomeFragment) object3;
                    ViewGroup linearLayout = (LinearLayout) object2;
                    try {
                        // Shows the custom-filter balloon aligned below the layout's first child
                        // with no extra offset; any exception while fetching or showing the
                        // balloon is swallowed, so it simply stays hidden.
                        homeFragment.customFilterTabBalloon.getValue().showAlignBottom(linearLayout.getChildAt(0), 0);
                    } catch (Exception exception) {}
                    return;
                }
            case 25:
                {
                    BaseFragment ownChannelsFragment = (OwnChannelsFragment) object3;
                    RecyclerView.LayoutManager layoutManager = (LinearLayoutManager) object2;
                    Context context = ((FragmentOwnChannelsBinding) ownChannelsFragment.binding).recyclerView.getContext();
                    RecyclerView.SmoothScroller smoothScroller = new com.lanvolix.anixartd.ui.fragment.main.channels.TopSmoothScroller(context);
                    smoothScroller.setTargetPosition(0);
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
            case 27:
                {
                    View view = (View) object3;
                    PlayerGestureController playerGestureController = (PlayerGestureController) object2;
                    // Ends a double-tap seek: the overlay in first is hidden and
                    // isDoubleTapSeeking cleared, then the speed indicator fades in from
                    // transparent over 300 ms. When that fade ends, a PlayerGestureTask of kind 5
                    // runs on the same controller.
                    view.setVisibility(View.GONE);
                    playerGestureController.isDoubleTapSeeking = false;
                    View speedIndicator = playerGestureController.speedIndicatorBinding.getRoot();
                    speedIndicator.setAlpha(0.0f);
                    speedIndicator.setVisibility(View.VISIBLE);
                    speedIndicator.animate().alpha(1.0f).setDuration(300L).setInterpolator(new DecelerateInterpolator())
                            .withEndAction(new PlayerGestureTask(playerGestureController, 5)).start();
                    return;
                }
            default:
                {
                    // Reached by every kind without its own case. The chip's left and right are
                    // compared against the visible window from scrollX to scrollX plus the scroll
                    // view's width.
                    View chip = (Chip) object3;
                    ItemProfileHeaderMiddleBinding itemProfileHeaderMiddleBinding = (ItemProfileHeaderMiddleBinding) object2;
                    int n2 = chip.getLeft();
                    int n3 = chip.getRight();
                    int n4 = itemProfileHeaderMiddleBinding.scrollView.getWidth();
                    EndFadingHorizontalScrollView endFadingHorizontalScrollView = itemProfileHeaderMiddleBinding.scrollView;
                    int n5 = endFadingHorizontalScrollView.getScrollX();
                    // Center the chip when it is not fully visible
                    if (n2 < n5 || n3 > n5 + n4) {
                        // Example: chip left 500, right 620 (width 120), scroll view width 300,
                        // scrollX 100. Since 620 exceeds 400, target = 500 - (300 - 120) / 2 =
                        // 410, leaving 90 px on each side of the chip. A negative target, as for a
                        // chip near the start, is clamped to 0.
                        int target = n2 - (n4 - chip.getWidth()) / 2;
                        endFadingHorizontalScrollView.smoothScrollTo(target < 0 ? 0 : target, 0);
                    }
                    return;
                }
        }
    }
}
