/*
 * Serves as one adapter for many callback interfaces: RxJava Consumer, Function, Predicate and
 * Action, a SwipeRefreshLayout refresh listener and a jsoup NodeVisitor. The stored target is cast
 * to whatever the called method needs. accept and apply choose the target's type by kind, while
 * head, onRefresh, run and test ignore kind and each assume one fixed target type. Most branches
 * forward their argument to the target's invoke and return or drop its result. A caller must
 * therefore pair each kind with a matching target and use the instance only through the interface
 * that kind expects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvolix.anixartd.databinding.FragmentDiscoverBinding;
import com.lanvolix.anixartd.model.ParsedEpisode;
import com.lanvolix.anixartd.presentation.main.discover.DiscoverPresenter;
import com.lanvolix.anixartd.presentation.main.discover.DiscoverView;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.ui.fragment.BaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment;
import com.lanvolix.anixartd.ui.state.main.discover.DiscoverState;
import com.lanvolix.anixartd.utils.core.Sixtuple;
import com.lanvolix.anixartd.utils.ui.ViewsKt;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.observable.ObservableEmpty;

import java.util.List;

import moxy.MvpPresenter;

import org.jsoup.nodes.CDataNode;
import org.jsoup.nodes.Comment;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class MultiCallbackAdapter implements SwipeRefreshLayout.OnRefreshListener, Consumer, Action, Function, NodeVisitor, Predicate {
    /**
     * Selects the branch in accept and apply; values not listed in a switch fall through to its
     * default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the method or branch that uses it, since each use casts it and
     * throws ClassCastException otherwise.
     */
    public final Object target;

    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Appends the raw data of data, comment and CDATA nodes to the target builder.
    @Override
    public void head(Node node, int depth) {
        // Whatever the kind, the target must be a StringBuilder here. Element and plain text nodes
        // match none of the three tests and add nothing to the builder.
        StringBuilder sb = (StringBuilder) target;
        if (node instanceof DataNode) {
            sb.append(((DataNode) node).getWholeData());
        } else if (node instanceof Comment) {
            sb.append(((Comment) node).getData());
        } else if (node instanceof CDataNode) {
            sb.append(((CDataNode) node).getWholeText());
        }
    }

    /**
     * Nothing is needed on leaving a node, since all collecting happens in head.
     */
    @Override
    public void tail(Node node, int depth) {
    }

    @Override
    public void accept(Object p0) {
        // Every listed kind forwards p0 to the target's invoke and drops any result; the cases
        // differ only in the cast. Kinds that share a target type, such as 6 and 7 or 24 to 26,
        // behave the same. Any unlisted kind, including 0, casts the target to
        // EpisodesPresenterCallback, like 12, 20, 22 and 23.
        switch (this.kind) {
            default: {
                EpisodesPresenterCallback action = (EpisodesPresenterCallback) target;
                action.invoke(p0);
                break;
            }
            case 3: {
                ViewActionDispatcher action = (ViewActionDispatcher) target;
                action.invoke(p0);
                break;
            }
            case 6: {
                Function1 action = (Function1) target;
                action.invoke(p0);
                break;
            }
            case 7: {
                Function1 action = (Function1) target;
                action.invoke(p0);
                break;
            }
            case 11: {
                ActionDispatcher action = (ActionDispatcher) target;
                action.invoke(p0);
                break;
            }
            case 12: {
                EpisodesPresenterCallback action = (EpisodesPresenterCallback) target;
                action.invoke(p0);
                break;
            }
            case 13: {
                DispatchLambda action = (DispatchLambda) target;
                action.invoke(p0);
                break;
            }
            case 16: {
                EpisodesCallback action = (EpisodesCallback) target;
                action.invoke(p0);
                break;
            }
            case 19: {
                ArticleDeleteConsumer action = (ArticleDeleteConsumer) target;
                action.invoke(p0);
                break;
            }
            case 20: {
                EpisodesPresenterCallback action = (EpisodesPresenterCallback) target;
                action.invoke(p0);
                break;
            }
            case 21: {
                EpisodesProgressCallback action = (EpisodesProgressCallback) target;
                action.invoke(p0);
                break;
            }
            case 22: {
                EpisodesPresenterCallback action = (EpisodesPresenterCallback) target;
                action.invoke(p0);
                break;
            }
            case 23: {
                EpisodesPresenterCallback action = (EpisodesPresenterCallback) target;
                action.invoke(p0);
                break;
            }
            case 24: {
                DispatchLambda action = (DispatchLambda) target;
                action.invoke(p0);
                break;
            }
            case 25: {
                DispatchLambda action = (DispatchLambda) target;
                action.invoke(p0);
                break;
            }
            case 26: {
                DispatchLambda action = (DispatchLambda) target;
                action.invoke(p0);
                break;
            }
            case 27: {
                EpisodesProgressCallback action = (EpisodesProgressCallback) target;
                action.invoke(p0);
                break;
            }
            case 28: {
                ArticleDeleteConsumer action = (ArticleDeleteConsumer) target;
                action.invoke(p0);
                break;
            }
        }
    }

    @Override
    public Object apply(Object p0) {
        // The default branch and kinds 5, 9, 14 and 17 return the target's result after casting it
        // to the expected type, so a result of another type throws ClassCastException.
        switch (this.kind) {
            default: {
                EpisodesPresenterCallback mapper = (EpisodesPresenterCallback) target;
                return (ObservableSource) mapper.invoke(p0);
            }
            case 5: {
                Function1 mapper = (Function1) target;
                return (Sixtuple) mapper.invoke(p0);
            }
            case 9: {
                EpisodeParseHandler mapper = (EpisodeParseHandler) target;
                return (ObservableSource) mapper.invoke(p0);
            }
            case 10: {
                // Kind 10 runs the target only for its side effect and returns
                // ObservableEmpty.INSTANCE, an RxJava source that completes at once with no items.
                // Used in a flatMap, this drops the element.
                DispatchLambda action = (DispatchLambda) target;
                action.invoke(p0);
                return ObservableEmpty.INSTANCE;
            }
            case 14: {
                EpisodeParseHandler mapper = (EpisodeParseHandler) target;
                return (ParsedEpisode) mapper.invoke(p0);
            }
            case 17: {
                DispatchLambda action = (DispatchLambda) target;
                return (Boolean) action.invoke(p0);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Hides the error layout first. A reload starts only once state.isLoaded is true, so a pull
        // before the first load finishes triggers nothing.
        BaseFragment fragment = (DiscoverFragment) target;
        Long[] longArray = DiscoverFragment.SUPER_MENU_IDS;
        // The generic binding field is cast and dereferenced at once, so it must be set to a
        // FragmentDiscoverBinding when a refresh fires.
        FragmentDiscoverBinding fragmentDiscoverBinding = (FragmentDiscoverBinding) fragment.binding;
        ViewsKt.hide(fragmentDiscoverBinding.error.getRoot());
        // The fragment's presenter must be a DiscoverPresenter, since its state and five section
        // controllers are read next.
        DiscoverPresenter discoverPresenter = (DiscoverPresenter) fragment.getPresenter();
        if (discoverPresenter.getState().isLoaded()) {
            // onDiscover gets false only when all five section controllers are empty. If any one
            // of them holds content, it gets true.
            if (discoverPresenter.interestingController.isEmpty() && discoverPresenter.recommendationsController.isEmpty() && discoverPresenter.watchingController.isEmpty() && discoverPresenter.discussingController.isEmpty() && discoverPresenter.commentWeekController.isEmpty()) {
                discoverPresenter.onDiscover(false);
            } else {
                discoverPresenter.onDiscover(true);
            }
        }
    }

    @Override
    public void run() {
        // Runs as an RxJava Action. The target must be a DiscoverPresenter whose view state is a
        // DiscoverView, and the call tells that view to hide its refresh indicator.
        MvpPresenter mvpPresenter = (DiscoverPresenter) target;
        ((DiscoverView) mvpPresenter.getViewState()).onHideRefreshView();
    }

    @Override
    public boolean test(Object p0) {
        // The target's result is cast to Boolean and unboxed. A null result throws
        // NullPointerException, and a non-Boolean result throws ClassCastException.
        DispatchLambda predicate = (DispatchLambda) target;
        return (Boolean) predicate.invoke(p0);
    }
}
