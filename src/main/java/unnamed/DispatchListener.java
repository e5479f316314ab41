/*
 * Adapter that lets one object act as an RxJava Consumer, Action or Function, a media3 Consumer or
 * a tab configuration strategy, forwarding each call to the target given at construction. The
 * index fixed at construction both picks the branch and decides what type the target must be, so
 * an index paired with the wrong target fails with a ClassCastException at the cast. Most branches
 * hand the value to an invoke method on the target; the run branches call view-state methods on a
 * presenter directly.
 */
package unnamed;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.extractor.text.CuesWithTiming;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.ImmutableList;
import com.lanvolix.anixartd.presentation.auth.signup.yandex.SignUpWithYandexPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.yandex.SignUpWithYandexView;
import com.lanvolix.anixartd.presentation.main.top.TopTabPresenter;
import com.lanvolix.anixartd.presentation.main.top.TopTabView;
import com.lanvolix.anixartd.presentation.start.UrlsResultHandler;
import com.lanvolix.anixartd.ui.fragment.main.TabsFragment;

import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class DispatchListener implements Consumer, Action, Function, androidx.media3.common.util.Consumer, TabLayoutMediator.TabConfigurationStrategy {
    public final int caseIndex;
    public final Object target;

    public DispatchListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ((SignUpLoginCheck) this.target).invoke(obj);
                return;
            case 1:
                ((UiActionHandler2) this.target).invoke(obj);
                return;
            case 2:
                ((SignUpLoginCheck) this.target).invoke(obj);
                return;
            case 4:
                ((ActionDispatcher4) this.target).invoke(obj);
                return;
            case 5:
                ((UiActionHandler2) this.target).invoke(obj);
                return;
            case 6:
                ((SignUpYandexCallback) this.target).invoke(obj);
                return;
            case 7:
                ((UiActionHandler2) this.target).invoke(obj);
                return;
            case 9:
                ((SignUpYandexCallback) this.target).invoke(obj);
                return;
            case 10:
                ((SignUpYandexCallback) this.target).invoke(obj);
                return;
            case 13:
                ((UrlsResultHandler) this.target).invoke(obj);
                return;
            case 14:
                ((UrlsResultHandler) this.target).invoke(obj);
                return;
            case 15:
                ((ImmutableList.Builder) this.target).add((CuesWithTiming) obj);
                return;
            case 16:
                ((UiActionHandler2) this.target).invoke(obj);
                return;
            case 17:
                ((UiActionHandler2) this.target).invoke(obj);
                return;
            case 18:
                ((PlayerEpisodeCallback) this.target).invoke(obj);
                return;
            case 19:
                ((PlayerEpisodeCallback) this.target).invoke(obj);
                return;
            case 20:
                ((PlayerEpisodeCallback) this.target).invoke(obj);
                return;
            case 21:
                ((SwiftPlayerErrorHandler) this.target).invoke(obj);
                return;
            case 22:
                ((SwiftPlayerErrorHandler) this.target).invoke(obj);
                return;
            case 23:
                ((UiActionHandler2) this.target).invoke(obj);
                return;
            case 24:
                ((SwitchingCallback) this.target).invoke(obj);
                return;
            case 25:
                ((UiActionHandler2) this.target).invoke(obj);
                return;
            case 27:
                ((TopTabResultHandler) this.target).invoke(obj);
                return;
            default:
                ((PresenterStateAction) this.target).invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 8:
                return (ObservableSource) ((SignUpYandexCallback) this.target).invoke(obj);
            default:
                return (SingleSource) ((UiActionHandler2) this.target).invoke(obj);
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        TabsFragment fragment = (TabsFragment) this.target;
        tab.setText(fragment.getInnerTabTitle(i));
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.caseIndex) {
            case 3: {
                SignUpWithYandexPresenter presenter = (SignUpWithYandexPresenter) this.target;
                presenter.getViewState().onHideLoadingView();
                return;
            }
            default: {
                TopTabPresenter presenter = (TopTabPresenter) this.target;
                presenter.getViewState().onHideProgressView();
                presenter.getViewState().onHideRefreshView();
                return;
            }
        }
    }
}
