/*
 * Lets one object serve as an RxJava Consumer and Function and as a pull-to-refresh listener. Its
 * switchId only affects `accept`, where it picks the type the target is cast to before the item is
 * forwarded. `apply` always forwards to an EpisodeFetchFunction and casts the result to
 * ObservableSource. `onRefresh` asks an EpisodesUpdatesFragment to reload its updates. The
 * target's real type must suit the entry point and id in use, or the first call fails with a
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.network.response.release.episode.EpisodeTargetResponse;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodeTargetHandler;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.ui.fragment.main.episodes.updates.EpisodesUpdatesFragment;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class EpisodesUpdatesHandler implements Consumer, Function, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read only by `accept`. Ids 3, 6, 13, 15, 16, 20, 26 and 27, plus any id without a case such
     * as 29 or -1, reach the default branch, which expects an EpisodesPresenterCallback. Ids 1, 2,
     * 4 and 28 cast to that same type in their own branches.
     */
    public final int switchId;
    public final Object target;

    public EpisodesUpdatesHandler(Object obj, int switchId) {
        this.switchId = switchId;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        int id = this.switchId;
        Object target = this.target;
        // Every branch casts target and passes obj on unchanged; whatever the callback returns is
        // dropped.
        switch (id) {
            case 0:
                EpisodesProgressCallback callback = (EpisodesProgressCallback) target;
                callback.invoke(obj);
                return;
            case 1:
                EpisodesPresenterCallback callback2 = (EpisodesPresenterCallback) target;
                callback2.invoke(obj);
                return;
            case 2:
                EpisodesPresenterCallback callback3 = (EpisodesPresenterCallback) target;
                callback3.invoke(obj);
                return;
            case 3:
            case 6:
            case 13:
            case 15:
            case 16:
            case 20:
            case 26:
            case 27:
            default:
                EpisodesPresenterCallback callback4 = (EpisodesPresenterCallback) target;
                callback4.invoke(obj);
                return;
            case 4:
                EpisodesPresenterCallback callback5 = (EpisodesPresenterCallback) target;
                callback5.invoke(obj);
                return;
            // Ids 5 and 23 accept any Kotlin Function1 as target, not a specific callback class.
            case 5:
                Function1 action = (Function1) target;
                action.invoke(obj);
                return;
            case 7:
                EpisodesCallback callback6 = (EpisodesCallback) target;
                callback6.invoke(obj);
                return;
            case 8:
                ArticleDeleteConsumer consumer = (ArticleDeleteConsumer) target;
                consumer.invoke(obj);
                return;
            case 9:
                DispatchLambda action2 = (DispatchLambda) target;
                action2.invoke(obj);
                return;
            case 10:
                KodikAdShowFunction function = (KodikAdShowFunction) target;
                function.invoke(obj);
                return;
            case 11:
                EpisodesCallback callback7 = (EpisodesCallback) target;
                callback7.invoke(obj);
                return;
            // The only branch that also casts the item, to EpisodeTargetResponse. An item of
            // another type fails there, before the handler runs.
            case 12:
                EpisodeTargetHandler handler = (EpisodeTargetHandler) target;
                handler.invoke((EpisodeTargetResponse) obj);
                return;
            case 14:
                ResponseHandler handler2 = (ResponseHandler) target;
                handler2.invoke(obj);
                return;
            case 17:
                DispatchLambda action3 = (DispatchLambda) target;
                action3.invoke(obj);
                return;
            case 18:
                ResponseHandler handler3 = (ResponseHandler) target;
                handler3.invoke(obj);
                return;
            case 19:
                DispatchLambda action4 = (DispatchLambda) target;
                action4.invoke(obj);
                return;
            case 21:
                DispatchLambda action5 = (DispatchLambda) target;
                action5.invoke(obj);
                return;
            case 22:
                EpisodesCallback callback8 = (EpisodesCallback) target;
                callback8.invoke(obj);
                return;
            case 23:
                Function1 callback9 = (Function1) target;
                callback9.invoke(obj);
                return;
            case 24:
                BadgeLoadHandler handler4 = (BadgeLoadHandler) target;
                handler4.invoke(obj);
                return;
            case 25:
                EpisodesCallback callback10 = (EpisodesCallback) target;
                callback10.invoke(obj);
                return;
            case 28:
                EpisodesPresenterCallback callback11 = (EpisodesPresenterCallback) target;
                callback11.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ignores switchId: every call goes to an EpisodeFetchFunction, and its result must be an
        // ObservableSource or the cast throws.
        return (ObservableSource) ((EpisodeFetchFunction) this.target).invoke(obj);
    }

    @Override
    public void onRefresh() {
        EpisodesUpdatesFragment episodesUpdatesFragment = (EpisodesUpdatesFragment) this.target;
        // switchId is ignored; the refresh gesture is delegated entirely to the fragment's
        // reloadUpdates.
        int i = EpisodesUpdatesFragment.START_INDEX;
        episodesUpdatesFragment.reloadUpdates();
    }
}
