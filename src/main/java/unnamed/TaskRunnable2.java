/*
 * Runs one short, deferred step for one of many app objects through a single Runnable type. run
 * casts target to the type its caseId expects and then does that case's work. The cases prune
 * stale entries from the Paper state cache, fade in progress or comment views, show the keyboard,
 * show expand buttons when text overflows, reset a refresh view, restore a feed page, or move
 * snowflakes one frame. Several cases first check isViewBound, so a task that runs late leaves the
 * views alone. A caseId with no matching case makes run return having done nothing.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.activity.ComponentDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransition;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.ActivityRecyclerPoolKt;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.database.StateCache;
import com.lanvolix.anixartd.databinding.DialogRatingConfirmationBinding;
import com.lanvolix.anixartd.databinding.FragmentArticleBinding;
import com.lanvolix.anixartd.databinding.FragmentFeedTabBinding;
import com.lanvolix.anixartd.databinding.FragmentFeedTabsBinding;
import com.lanvolix.anixartd.databinding.FragmentReleaseBinding;
import com.lanvolix.anixartd.databinding.FragmentSignInBinding;
import com.lanvolix.anixartd.databinding.ItemCollectionHeaderBinding;
import com.lanvolix.anixartd.databinding.ItemRelatedHeaderBinding;
import com.lanvolix.anixartd.ui.dialog.BookmarksExportDialogFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignInFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment;
import com.lanvolix.anixartd.ui.fragment.main.feed.FeedFragment;
import com.lanvolix.anixartd.ui.fragment.main.feed.latest.LatestFeedTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.feed.my.MyFeedTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.DataPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.CollectionSearchFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.ProfileSearchFragment;
import com.lanvolix.anixartd.ui.fragment.main.search.ReleaseSearchFragment;
import com.lanvolix.anixartd.ui.view.BottomRefreshView;
import com.lanvolix.anixartd.utils.paper.Book;
import com.lanvolix.anixartd.utils.paper.Paper;
import com.lanvolix.anixartd.utils.ui.BadgeGlintDrawable;
import com.lanvolix.anixartd.utils.ui.ViewsKt;
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard;
import com.lanvolix.anixartd.utils.ui.snowfall.SnowfallView;
import com.lanvolix.anixartd.utils.ui.snowfall.Snowflake;

import io.appmetrica.analytics.impl.B0;
import io.appmetrica.analytics.impl.Ib;


import protection.strings.decoder.StringDecoder;

/**
 * Runs one of several posted tasks, selected by {@code caseId}, against {@code target}.
 */
public final class TaskRunnable2 implements Runnable {
    /**
     * The object the chosen case acts on; its runtime type must match the cast in that case, or
     * run throws ClassCastException.
     */
    public final Object target;
    public final int caseId;

    public TaskRunnable2(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        Object obj = this.target;
        // With no default branch, a caseId that matches no case leaves the switch, and run returns
        // without side effects.
        switch (i) {
            case 0:
                App app = (App) obj;
                Paper.init(app);
                // The book named states is stored in StateCache.cacheBook before pruning, so other
                // code reading that field gets the same book.
                StateCache.cacheBook = Paper.book("states");
                // The clock is read once, so every key is measured against the same instant
                // however long the loop runs.
                long currentTimeMillis = System.currentTimeMillis();
                Book cacheBook = StateCache.cacheBook;
                // Drop cached states whose last modification is older than the expiry
                if (cacheBook != null) {
                    for (String key : cacheBook.getAllKeys()) {
                        Book book = StateCache.cacheBook;
                        // An entry is deleted when now minus its lastModified is at least
                        // 86400000 ms (one day). For example, now 100000000 and lastModified
                        // 13600000 give 86400000, so that key is deleted.
                        if (currentTimeMillis - book.lastModified(key) >= 86400000L) {
                            Book bookToClean = StateCache.cacheBook;
                            bookToClean.delete(key);
                        }
                    }
                }
                return;
            case 1:
                ArticleFragment articleFragment = (ArticleFragment) obj;
                // When isViewBound is false the case returns at once, so the binding is never
                // touched.
                if (articleFragment.isViewBound()) {
                    View progressBar = articleFragment.binding.progressBar;
                    // Cancelling a running animation first keeps an earlier one from fighting this
                    // fade. Alpha is set to 0 before the view becomes visible, so it fades from
                    // transparent to opaque over 50 ms instead of flashing.
                    progressBar.animate().cancel();
                    progressBar.setAlpha(0.0f);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.animate().alpha(1.0f).setDuration(50L).start();
                    return;
                }
                return;
            case 3:
                BadgeGlintDrawable badgeGlintDrawable = (BadgeGlintDrawable) obj;
                // invalidateSelf asks the drawable's callback, if one is set, to redraw it; each
                // run of this task triggers one such request.
                badgeGlintDrawable.invalidateSelf();
                return;
            case 4:
                BottomRefreshView bottomRefreshView = (BottomRefreshView) obj;
                // Stops the progress drawable, resets both scale axes of the progress view to 1
                // and moves the whole view to the offset given by getHiddenTranslationY.
                bottomRefreshView.getProgressDrawable().stop();
                View progressView = bottomRefreshView.getProgressView();
                progressView.setScaleX(1.0f);
                progressView.setScaleY(1.0f);
                bottomRefreshView.setTranslationY(bottomRefreshView.getHiddenTranslationY());
                return;
            case 5:
                ChannelFragment channelFragment = (ChannelFragment) obj;
                channelFragment.navigation.clearBackStack();
                return;
            case 6:
                ItemCollectionHeaderBinding this_apply = (ItemCollectionHeaderBinding) obj;
                // Any exception from setTextIsSelectable is swallowed, and the task just ends.
                try {
                    this_apply.description.setTextIsSelectable(true);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 7:
                CollectionSearchFragment collectionSearchFragment = (CollectionSearchFragment) obj;
                // Cases 7, 22 and 26 do the same thing for three search fragments: each passes its
                // fragment to Keyboard.show.
                Keyboard.show(collectionSearchFragment);
                return;
            case 9:
                DataPreferenceFragment dataPreferenceFragment = (DataPreferenceFragment) obj;
                // A new dialog is created on every run and shown through the child
                // FragmentManager; the tag lets that manager find it later with findFragmentByTag.
                BookmarksExportDialogFragment bookmarksExport = new BookmarksExportDialogFragment();
                FragmentManager childFragmentManager = dataPreferenceFragment.getChildFragmentManager();
                bookmarksExport.show(childFragmentManager, "BOOKMARKS_EXPORT_TAG");
                return;
            case 14:
                FeedFragment feedFragment = (FeedFragment) obj;
                if (feedFragment.isViewBound()) {
                    ViewPager2 viewPager2 = feedFragment.binding.viewPager;
                    Prefs prefs = App.prefs;
                    // The page index is read from preferences under a key returned by
                    // StringDecoder.decode and is 0 when nothing is stored. Passing false jumps
                    // straight to that page without a smooth-scroll animation.
                    viewPager2.setCurrentItem(prefs.preferences.getInt(StringDecoder.decode(-48389209253430L), 0), false);
                    return;
                }
                return;
            case 16:
                LatestFeedTabFragment latestFeedTabFragment = (LatestFeedTabFragment) obj;
                if (latestFeedTabFragment.isViewBound()) {
                    View updateAvailableButton = latestFeedTabFragment.binding.updateAvailableButton;
                    // INVISIBLE, so the button keeps its layout space instead of
                    // collapsing as GONE would.
                    updateAvailableButton.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            case 17:
                MyFeedTabFragment myFeedTabFragment = (MyFeedTabFragment) obj;
                if (myFeedTabFragment.isViewBound()) {
                    View continueLayout = myFeedTabFragment.binding.continueLayout;
                    continueLayout.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            case 19:
                ((PlayerView) obj).invalidate();
                return;
            case 21:
                HorizontalScrollView this_run = (HorizontalScrollView) obj;
                // Smooth scrolling is switched off around fullScroll, so the jump to the right end
                // happens at once. It is switched back on afterwards, so later scrolls animate
                // again.
                this_run.setSmoothScrollingEnabled(false);
                // FOCUS_RIGHT scrolls to the right end.
                this_run.fullScroll(View.FOCUS_RIGHT);
                this_run.setSmoothScrollingEnabled(true);
                return;
            case 22:
                ProfileSearchFragment profileSearchFragment = (ProfileSearchFragment) obj;
                Keyboard.show(profileSearchFragment);
                return;
            case 23:
                DialogRatingConfirmationBinding this_apply2 = (DialogRatingConfirmationBinding) obj;
                // The rating stage is hidden and the comment stage fades from alpha 0 to 1 over
                // 200 ms. Alpha is set before visibility, so the view does not appear fully opaque
                // for a frame.
                ViewsKt.hide(this_apply2.ratingStageContainer);
                View commentStageContainer = this_apply2.commentStageContainer;
                commentStageContainer.setAlpha(0.0f);
                commentStageContainer.setVisibility(View.VISIBLE);
                commentStageContainer.animate().alpha(1.0f).setDuration(200L).start();
                return;
            case 24:
                ItemRelatedHeaderBinding $receiver = (ItemRelatedHeaderBinding) obj;
                try {
                    MaterialButton expandButton = $receiver.expandButton;
                    TextView headerDescription = $receiver.headerDescription;
                    // The condition given to visibleIf is true only when lineCount exceeds
                    // maxLines. For example, 5 lines with maxLines 3 gives true, and 3 lines with
                    // 3 gives false. Any exception ends the task silently.
                    ViewsKt.visibleIf(expandButton, headerDescription.getLineCount() > headerDescription.getMaxLines());
                    return;
                } catch (Exception e) {
                    return;
                }
            case 25:
                ReleaseFragment releaseFragment = (ReleaseFragment) obj;
                try {
                    View infoExpandButton = releaseFragment.binding.info.expandButton;
                    TextView textView = releaseFragment.binding.info.description;
                    // This is the same overflow test on the release description. The scroll view
                    // is made visible only if this line does not throw, because an exception jumps
                    // to the empty catch and skips that step.
                    ViewsKt.visibleIf(infoExpandButton, textView.getLineCount() > releaseFragment.binding.info.description.getMaxLines());
                    releaseFragment.binding.nestedScrollView.setVisibility(View.VISIBLE);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 26:
                ReleaseSearchFragment releaseSearchFragment = (ReleaseSearchFragment) obj;
                Keyboard.show(releaseSearchFragment);
                return;
            case 27:
                SignInFragment signInFragment = (SignInFragment) obj;
                try {
                    // Any exception from starting the logo animation is ignored.
                    signInFragment.binding.logo.playAnimation();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 28:
                SnowfallView snowfallView = (SnowfallView) obj;
                // Each run moves the flakes by one step. A null array means there are no flakes,
                // so nothing moves and no redraw is requested.
                Snowflake[] snowflakeArr = snowfallView.snowflakes;
                if (snowflakeArr != null) {
                    boolean invalidate = false;
                    for (Snowflake snowflake : snowflakeArr) {
                        // Only active flakes move, and their speeds are added once per run: a
                        // flake at y 10 with speedY 2.5 sits at 12.5 after this step.
                        if (snowflake.isActive()) {
                            snowflake.positionX += snowflake.speedX;
                            double positionY = snowflake.positionY += snowflake.speedY;
                            Snowflake.Params params = snowflake.params;
                            int parentHeight = params.parentHeight;
                            double bottom = parentHeight;
                            // Past the bottom edge: restart from the top or park below the view
                            if (positionY > bottom) {
                                if (snowflake.keepFalling) {
                                    // With keepFalling set, a flake marked stopped has the flag
                                    // cleared and is reset with null. One that was still falling
                                    // is reset with minus its size, so -8 for size 8.
                                    if (snowflake.stopped) {
                                        snowflake.stopped = false;
                                        snowflake.reset(null);
                                    } else {
                                        snowflake.reset(-(double) snowflake.size);
                                    }
                                } else {
                                    // Without keepFalling, the flake is parked one size below the
                                    // bottom edge and marked stopped. For example, parentHeight
                                    // 1000 and size 8 give 1008.
                                    snowflake.positionY = bottom + snowflake.size;
                                    snowflake.stopped = true;
                                }
                            }
                            if (params.fadingEnabled) {
                                Paint paint = snowflake.getPaint();
                                // The paint's alpha fades with depth. With parentHeight 1000,
                                // positionY 250 and alpha 200 it is 750 / 1000 * 200 = 150, and it
                                // reaches 0 at the bottom edge.
                                paint.setAlpha((int) ((float) (parentHeight - snowflake.positionY) / parentHeight * snowflake.alpha));
                            }
                            // Set if at least one flake was active in this pass.
                            invalidate = true;
                        }
                    }
                    if (invalidate) {
                        // The redraw is scheduled for the next animation frame; if no flake was
                        // active, none is requested.
                        snowfallView.postInvalidateOnAnimation();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
