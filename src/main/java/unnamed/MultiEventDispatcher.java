/*
 * Adapts several callback interfaces onto one stored target object per instance: RxJava Consumer,
 * Function and Action, SwipeRefreshLayout refresh, and TabLayoutMediator tab setup. accept and
 * onRefresh branch on kind to decide the target's type, while apply, onConfigureTab and run ignore
 * kind and each assume a single type. Each instance must be built with the kind and target that
 * match the interface it is registered for, because every path casts the target without checking.
 * onConfigureTab decides per tab position whether the tab shows an icon or its title as text.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.lanvolix.anixartd.presentation.main.comments.CommentsPresenter;
import com.lanvolix.anixartd.presentation.main.home.CustomFilterTabPresenter;
import com.lanvolix.anixartd.presentation.main.home.CustomFilterTabView;
import com.lanvolix.anixartd.presentation.main.preference.DataPreferencePresenter;
import com.lanvolix.anixartd.ui.fragment.main.CommonTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.CommonTabsFragment;
import com.lanvolix.anixartd.ui.fragment.main.home.CustomFilterTabFragment;
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;

/**
 * Forwards Rx, refresh, tab, task and player callbacks to the target selected by {@code kind}.
 */
public final class MultiEventDispatcher implements Consumer, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy,
        Function, Action {
    public final int kind;
    /**
     * Cast at call time to whatever type the called method and kind expect; a mismatch throws
     * ClassCastException then, not at construction.
     */
    public final Object target;

    /**
     * Matches the arguments of a media load-error event but keeps only mediaLoadData as the target
     * and fixes kind at 29; eventTime, loadEventInfo, error and wasCanceled are not stored. Kind
     * 29 has no case of its own, so accept and onRefresh would take their default branches with
     * this target.
     */
    public MultiEventDispatcher(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.kind = 29;
        this.target = mediaLoadData;
    }

    /**
     * Same as the two-argument constructor; eventTime is accepted but not kept.
     */
    public MultiEventDispatcher(AnalyticsListener.EventTime eventTime, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiEventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // Each case casts the target and forwards the value unchanged. Kinds sharing a type, such
        // as 0, 6, 8 and 9 for UiEventFunction, act the same here and differ only in the target
        // given.
        switch (this.kind) {
            case 0: {
                UiEventFunction callback = (UiEventFunction) this.target;
                callback.invoke(obj);
                return;
            }
            case 1: {
                PresenterRefreshAction callback = (PresenterRefreshAction) this.target;
                callback.invoke(obj);
                return;
            }
            case 2: {
                CommentBanCallback callback = (CommentBanCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 3: {
                PresenterResultHandler callback = (PresenterResultHandler) this.target;
                callback.invoke(obj);
                return;
            }
            case 4: {
                CommentsPresenterCallback callback = (CommentsPresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 5: {
                ResponseHandler callback = (ResponseHandler) this.target;
                callback.invoke(obj);
                return;
            }
            case 6: {
                UiEventFunction callback = (UiEventFunction) this.target;
                callback.invoke(obj);
                return;
            }
            case 7: {
                SwitchingCallback callback = (SwitchingCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 8: {
                UiEventFunction callback = (UiEventFunction) this.target;
                callback.invoke(obj);
                return;
            }
            case 9: {
                UiEventFunction callback = (UiEventFunction) this.target;
                callback.invoke(obj);
                return;
            }
            case 10: {
                CommentsPresenterCallback callback = (CommentsPresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 11: {
                CommentsPresenterCallback callback = (CommentsPresenterCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 17: {
                PresenterRefreshAction callback = (PresenterRefreshAction) this.target;
                callback.invoke(obj);
                return;
            }
            case 19: {
                CustomFilterTabCallback callback = (CustomFilterTabCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 20: {
                CustomFilterTabCallback callback = (CustomFilterTabCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 21: {
                DispatchLambda callback = (DispatchLambda) this.target;
                callback.invoke(obj);
                return;
            }
            case 22: {
                BookmarksImportCallback callback = (BookmarksImportCallback) this.target;
                callback.invoke(obj);
                return;
            }
            case 23: {
                DispatchLambda callback = (DispatchLambda) this.target;
                callback.invoke(obj);
                return;
            }
            case 24: {
                ResponseHandler callback = (ResponseHandler) this.target;
                callback.invoke(obj);
                return;
            }
            case 25: {
                DispatchLambda callback = (DispatchLambda) this.target;
                callback.invoke(obj);
                return;
            }
            // Kinds without their own case, including 12 to 16, 18 and anything above 25, cast the
            // target to BookmarksImportCallback.
            default: {
                BookmarksImportCallback callback = (BookmarksImportCallback) this.target;
                callback.invoke(obj);
                return;
            }
        }
    }

    /**
     * Ignores kind: the target is always a DispatchLambda, and its result is cast to NetUrls,
     * which throws ClassCastException for any other type while letting null through.
     */
    @Override
    public Object apply(Object obj) {
        return (NetUrls) ((DispatchLambda) this.target).invoke(obj);
    }

    /**
     * Called by TabLayoutMediator once per position to set up that tab. Kind is ignored, and the
     * target is always a CommonTabsFragment that supplies an optional icon resource and a title
     * for each position.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        CommonTabsFragment fragment = (CommonTabsFragment) this.target;
        int noTabIndex = CommonTabsFragment.NO_TAB_INDEX;
        Integer tabIcon = fragment.getTabIcon(position);
        // A null icon means a plain text tab, handled by the last line. Unboxing the icon below
        // cannot hit null because of this check.
        if (tabIcon != null) {
            // Icon-only tab: the title is kept as content description
            int intValue = tabIcon;
            // The parent supplies the Context needed to load the drawable; a tab not yet attached
            // to a TabLayout has none, so this throws instead of loading.
            View view = tab.parent;
            if (view == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tab.setIcon(AppCompatResources.getDrawable(view.getContext(), intValue));
            // This is the same setter the text-only path uses below. It gets null here, so the
            // title reaches only the content description.
            tab.setText(null);
            tab.setContentDescription(fragment.getTabTitle(position));
            // The redraw is requested only when the tab has a view. Both branches return, so the
            // text path at the end is skipped for icon tabs.
            TabLayout.TabView tabView2 = tab.view;
            if (tabView2 != null) {
                tabView2.invalidate();
                return;
            }
            return;
        }
        // With no icon, the title becomes the visible label.
        tab.setText(fragment.getTabTitle(position));
    }

    /**
     * Kind 12 refreshes a CommonTabFragment; any other kind treats the target as a
     * CustomFilterTabFragment and calls scrollToTopAndReload.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 12: {
                CommonTabFragment fragment = (CommonTabFragment) this.target;
                fragment.refresh();
                return;
            }
            default: {
                CustomFilterTabFragment fragment = (CustomFilterTabFragment) this.target;
                fragment.scrollToTopAndReload();
                return;
            }
        }
    }

    /**
     * Ignores kind and always tells a CustomFilterTabPresenter's view state that loading finished.
     */
    @Override
    public void run() {
        CustomFilterTabPresenter presenter = (CustomFilterTabPresenter) this.target;
        presenter.getViewState().onLoadingFinished();
    }

}
