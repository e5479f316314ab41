/*
 * Lets one object serve as many listener and function interfaces, from RxJava, Play services
 * tasks, AndroidX insets and fragment results, Epoxy and others, with each call forwarding to
 * target. accept, apply, onSuccess and run switch on id. onFragmentResult, onApplyWindowInsets,
 * getSpanSize and test ignore id and always cast target to one fixed type. Branches cast without
 * checking, so the id given at construction decides which target type is required, and a mismatch
 * throws ClassCastException when the callback fires.
 */
package unnamed;

import android.app.usage.UsageStatsManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.airbnb.epoxy.EpoxyModel;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.MessagingAnalytics;
import com.lanvolix.anixartd.presentation.main.feed.latest.LatestFeedTabPresenter;
import com.lanvolix.anixartd.presentation.main.feed.latest.LatestFeedTabView;
import com.lanvolix.anixartd.presentation.main.filtered.FilteredPresenter;
import com.lanvolix.anixartd.presentation.main.filtered.FilteredView;
import com.lanvolix.anixartd.presentation.main.home.HomeTabPresenter;
import com.lanvolix.anixartd.presentation.main.home.HomeTabView;
import com.lanvolix.anixartd.ui.controller.main.home.HomeTabUiController;
import com.lanvolix.anixartd.utils.anixnet.GithubPagesNetFetcher;
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls;
import com.lanvolix.anixartd.utils.ui.insets.FitsSystemWindowRelativeLayout;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.K2;
import io.appmetrica.analytics.impl.s2;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function2;

import moxy.MvpPresenter;

import okhttp3.HttpUrl;

// Shared callback holder: {@code id} selects which body runs for {@code target}.
public final class DispatchingListener2 implements Consumer, Action, OnSuccessListener, Function, OnApplyWindowInsetsListener, FragmentResultListener, com.google.common.base.Function, EpoxyModel.SpanSizeOverrideCallback, FunctionWithThrowable, Predicate {
    public final int id;

    public final Object target;

    /**
     * The same instance may be registered under several interfaces, but only those whose branch
     * for this id matches the target's type will work.
     */
    public DispatchingListener2(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    /**
     * Ignores id. The target gets the key first and the bundle second.
     */
    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        ((Function2) this.target).invoke(str, bundle);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Ignores id: the target must be the FitsSystemWindowRelativeLayout whose padding follows
        // the insets.
        FitsSystemWindowRelativeLayout fitsSystemWindowRelativeLayout = (FitsSystemWindowRelativeLayout) this.target;
        Insets insets = windowInsetsCompat.getInsets(135);
        fitsSystemWindowRelativeLayout.applyInsetsPadding(insets);
        // The builder starts from a copy of the incoming insets, and only the types in mask 7 are
        // replaced with the value read above, so everything else reaches children unchanged.
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(windowInsetsCompat);
        builder.setInsets(7, insets);
        return builder.build();
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.id;
        Object obj2 = this.target;
        // Ids 0, 2, 13 to 16, 18, 23 to 25 and 27 are listed. Every other id, including those only
        // the other methods use, falls to default and casts target to LatestFeedTabFunction.
        switch (i) {
            case 0:
                ((ViewActionDispatcher) obj2).invoke(obj);
                return;
            case 2:
                ((FilteredLambda) obj2).invoke(obj);
                return;
            case 13:
                ((HomeTabCallback) obj2).invoke(obj);
                return;
            case 14:
                ((HomeTabCallback) obj2).invoke(obj);
                return;
            case 15:
                ((HomeTabCallback) obj2).invoke(obj);
                return;
            case 16:
                ((PresenterRefreshAction) obj2).invoke(obj);
                return;
            case 18:
                ((HomeTabCallback) obj2).invoke(obj);
                return;
            case 23:
                ((LatestFeedTabFunction) obj2).invoke(obj);
                return;
            case 24:
                ((ResultHandler) obj2).invoke(obj);
                return;
            case 25:
                ((PresenterRefreshAction) obj2).invoke(obj);
                return;
            case 27:
                ((LatestFeedTabFunction) obj2).invoke(obj);
                return;
            default:
                ((LatestFeedTabFunction) obj2).invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.id;
        Object obj2 = this.target;
        // Each branch casts the target's result to the type the caller expects: id 5 must yield a
        // SingleSource, and ids 6 and 12 a NetUrls.
        switch (i) {
            case 5:
                return (SingleSource) ((ActionDispatcher) obj2).invoke(obj);
            case 6:
                return (NetUrls) ((FeedHandler) obj2).invoke(obj);
            // Id 11 returns the Track as given; the target is touched only by getClass, which
            // throws NullPointerException if it is null.
            case 11:
                Track track = (Track) obj;
                ((FragmentedMp4Extractor) obj2).getClass();
                return track;
            case 12:
                HttpUrl baseUrl = GithubPagesNetFetcher.urlsJsonUrl;
                return (NetUrls) ((ActionDispatcher) obj2).invoke(obj);
            default:
                return (ObservableSource) ((LatestFeedTabFunction) obj2).invoke(obj);
        }
    }

    /**
     * Returns the total span count unchanged, e.g. 3 for a three-span grid, whatever the position
     * or item count.
     */
    @Override // com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback
    public final int getSpanSize(int i, int i2, int i3) {
        // Ignores id. Home tab cells take the full width of the grid.
        return i;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.id;
        Object obj2 = this.target;
        // Id 4 and default make the same call, so any id works as long as the target is a
        // SingleEmitterCallback.
        switch (i) {
            case 4:
                ((SingleEmitterCallback) obj2).invoke(obj);
                return;
            default:
                ((SingleEmitterCallback) obj2).invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.id;
        Object obj = this.target;
        // Id 1 hides only the progress view. Id 17 and default hide progress and then refresh, for
        // the home tab and the latest feed tab respectively.
        switch (i) {
            case 1:
                ((FilteredPresenter) obj).getViewState().onHideProgressView();
                return;
            case 17:
                MvpPresenter mvpPresenter = (HomeTabPresenter) obj;
                ((HomeTabView) mvpPresenter.getViewState()).onHideProgressView();
                ((HomeTabView) mvpPresenter.getViewState()).onHideRefreshView();
                return;
            default:
                MvpPresenter mvpPresenter2 = (LatestFeedTabPresenter) obj;
                ((LatestFeedTabView) mvpPresenter2.getViewState()).onHideProgressView();
                ((LatestFeedTabView) mvpPresenter2.getViewState()).onHideRefreshView();
                return;
        }
    }

    /**
     * Ignores id; the target's result is unboxed, so a null result throws NullPointerException and
     * a non-Boolean one ClassCastException.
     */
    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        return ((Boolean) ((LatestFeedTabFunction) this.target).invoke(obj)).booleanValue();
    }
}
