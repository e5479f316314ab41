/*
 * Packs many unrelated one-argument callbacks into one Function1 class and picks the behaviour by
 * the integer mode fixed in the constructor. Depending on the mode, invoke casts its argument to a
 * View, Throwable, response, episode or coroutine context element. It then posts an event-bus
 * event, prints a stack trace, maps or tests the value, or filters a context element down to a
 * dispatcher. Callers must pass an argument of the type their mode expects, since each cast
 * otherwise fails with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import android.view.View;

import com.canhub.cropper.CropImageOptions;
import com.lanvolix.anixartd.model.ParsedEpisode;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.HistoryResponse;
import com.lanvolix.anixartd.network.response.config.ConfigUrlsResponse;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.presentation.main.preference.DataPreferencePresenter;
import com.lanvolix.anixartd.ui.fragment.main.CommonTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.updates.EpisodesUpdatesFragment;
import com.lanvolix.anixartd.ui.fragment.main.feed.FeedFragment;
import com.lanvolix.anixartd.ui.fragment.main.home.CustomFilterTabFragment;
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.OnFilterClick;
import com.lanvolix.anixartd.utils.events.OnOpenNotifications;
import com.lanvolix.anixartd.utils.events.OnOpenPreferences;

import io.reactivex.internal.operators.observable.ObservableEmpty;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke; modes 3 and 4 have no case of their own and, like any value
     * above 28 or below 0, reach the default branch, which casts the argument to View.
     */
    public final int mode;

    public DispatchLambda(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Starts as null so that modes 2 and 27 return null when the element is not the wanted
        // dispatcher type.
        CoroutineDispatcher dispatcher = null;
        switch (this.mode) {
            case 0:
                View view = (View) obj;
                // The click handlers for modes 0, 6, 13, 14 and 26 ignore the View and just call
                // TextFormatter.onViewClicked.
                TextFormatter.onViewClicked();
                return Unit.INSTANCE;
            case 1:
                ConfigUrlsResponse it2 = (ConfigUrlsResponse) obj;
                // Copies the config's API URL list into a fresh ArrayList, so NetUrls holds its
                // own list rather than the response's, together with the mirror flag and the
                // per-provider auth and consent flags.
                return new NetUrls(new ArrayList<>(it2.getApiUrls()), it2.getShouldUseMirrorUrls(), it2.getGoogleAuthAvailable(), it2.getTelegramAuthAvailable(), it2.getVkAuthAvailable(), it2.getYandexAuthAvailable(), it2.getConsentRequired());
            case 2:
                CoroutineContext.Element it3 = (CoroutineContext.Element) obj;
                // Picks the dispatcher element out of a coroutine context; any other kind of
                // element yields null.
                if (it3 instanceof CoroutineDispatcher) {
                    dispatcher = (CoroutineDispatcher) it3;
                }
                return dispatcher;
            case 5:
                CropImageOptions options = (CropImageOptions) obj;
                return Unit.INSTANCE;
            case 6:
                View view2 = (View) obj;
                TextFormatter.onViewClicked();
                return Unit.INSTANCE;
            case 7:
                // Modes 7 to 9, 16 and 20 to 25 all handle the error the same way: they print the
                // stack trace and return Unit, so the error goes no further.
                Throwable it4 = (Throwable) obj;
                it4.printStackTrace();
                return Unit.INSTANCE;
            case 8:
                Throwable t = (Throwable) obj;
                t.printStackTrace();
                return Unit.INSTANCE;
            case 9:
                Throwable it5 = (Throwable) obj;
                it5.printStackTrace();
                return Unit.INSTANCE;
            case 10:
                View view3 = (View) obj;
                Long[] lArr = DiscoverFragment.SUPER_MENU_IDS;
                // Modes 10 to 12 each post a different event type and never read the View, so the
                // reaction to the click is left to whatever subscribes to that event.
                EventBusKt.postEvent(new OnOpenPreferences());
                return Unit.INSTANCE;
            case 11:
                View view4 = (View) obj;
                Long[] lArr2 = DiscoverFragment.SUPER_MENU_IDS;
                EventBusKt.postEvent(new OnFilterClick());
                return Unit.INSTANCE;
            case 12:
                View view5 = (View) obj;
                Long[] lArr3 = DiscoverFragment.SUPER_MENU_IDS;
                EventBusKt.postEvent(new OnOpenNotifications());
                return Unit.INSTANCE;
            case 13:
                View it6 = (View) obj;
                Long[] lArr4 = DiscoverFragment.SUPER_MENU_IDS;
                TextFormatter.onViewClicked();
                return Unit.INSTANCE;
            case 14:
                View it7 = (View) obj;
                TextFormatter.onViewClicked();
                return Unit.INSTANCE;
            case 15:
                Throwable it8 = (Throwable) obj;
                it8.printStackTrace();
                // Unlike the other error branches, this one returns the empty Observable, so a
                // caller that continues with the returned value gets a stream that completes with
                // no items.
                return ObservableEmpty.INSTANCE;
            case 16:
                Throwable t2 = (Throwable) obj;
                t2.printStackTrace();
                return Unit.INSTANCE;
            case 17:
                ParsedEpisode it9 = (ParsedEpisode) obj;
                // True only for episodes with at least one quality, which makes this usable as a
                // filter predicate.
                return Boolean.valueOf(!it9.qualities.isEmpty());
            case 18:
                Response it10 = (Response) obj;
                // Maps a response to its success flag, boxed as a Boolean.
                return Boolean.valueOf(it10.isSuccess());
            case 19:
                HistoryResponse it11 = (HistoryResponse) obj;
                return Unit.INSTANCE;
            case 20:
                Throwable it12 = (Throwable) obj;
                it12.printStackTrace();
                return Unit.INSTANCE;
            case 21:
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                return Unit.INSTANCE;
            case 22:
                Throwable it13 = (Throwable) obj;
                it13.printStackTrace();
                return Unit.INSTANCE;
            case 23:
                Throwable t3 = (Throwable) obj;
                t3.printStackTrace();
                return Unit.INSTANCE;
            case 24:
                Throwable it14 = (Throwable) obj;
                it14.printStackTrace();
                return Unit.INSTANCE;
            case 25:
                Throwable it15 = (Throwable) obj;
                it15.printStackTrace();
                return Unit.INSTANCE;
            case 26:
                View view6 = (View) obj;
                int i20 = EpisodesUpdatesFragment.START_INDEX;
                TextFormatter.onViewClicked();
                return Unit.INSTANCE;
            case 27:
                CoroutineContext.Element it16 = (CoroutineContext.Element) obj;
                // Narrower than mode 2: only an ExecutorCoroutineDispatcher is returned, and a
                // plain CoroutineDispatcher gives null.
                if (it16 instanceof ExecutorCoroutineDispatcher) {
                    dispatcher = (ExecutorCoroutineDispatcher) it16;
                }
                return dispatcher;
            case 28:
                View view7 = (View) obj;
                // Mode 28 posts the same event as mode 10, and the default branch posts the same
                // event as mode 12.
                EventBusKt.postEvent(new OnOpenPreferences());
                return Unit.INSTANCE;
            default:
                View view8 = (View) obj;
                EventBusKt.postEvent(new OnOpenNotifications());
                return Unit.INSTANCE;
        }
    }
}
