/*
 * Kotlin Function1 callbacks for ChannelBlocksPresenter's loading of blocked profiles, with the
 * index picking the handler. Cases 0 and 2 log an error and show the error view, case 4 handles an
 * error after some profiles may already be shown, and cases 1 and the default receive a Disposable
 * and only show the loading view. Case 3 takes a loaded page, appends its content to the shared
 * blockedProfiles list in the presenter's state and calls updateView. Every handler returns
 * Unit.INSTANCE, as Function1 requires a value.
 */
package unnamed;

import com.lanvolix.anixartd.network.response.PageableResponse;
import com.lanvolix.anixartd.presentation.main.channels.blocks.ChannelBlocksPresenter;
import com.lanvolix.anixartd.ui.state.main.channels.blocks.ChannelBlocksState;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelBlocksPresenterFunction implements Function1 {
    public final int index;

    public ChannelBlocksPresenterFunction(ChannelBlocksPresenter presenter, int index) {
        super();
        this.index = index;
        this.presenter = presenter;
    }

    public final ChannelBlocksPresenter presenter;

    @Override
    public final Object invoke(Object p1) {
        switch (this.index) {
            case 0: {
                // The Throwable is printed, then the error view replaces the content, whatever was
                // loaded before.
                Throwable it = (Throwable) p1;

                it.printStackTrace();
                this.presenter.getViewState().showErrorView();
                return Unit.INSTANCE;
            }
            case 1: {
                // The Disposable is not kept; its arrival only switches the view to loading.
                Disposable disposable = (Disposable) p1;
                this.presenter.getViewState().onShowLoadingView();
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable it = (Throwable) p1;
                it.printStackTrace();
                this.presenter.getViewState().showErrorView();
                return Unit.INSTANCE;
            }
            case 3: {
                PageableResponse pageableResponse = (PageableResponse) p1;

                // The content list is appended to the state as is, and its size decides whether
                // more pages are expected.
                List listContent = pageableResponse.getContent();

                ChannelBlocksState state = this.presenter.getState();
                ArrayList blockedProfiles = state.blockedProfiles;
                boolean condition2 = state.isEnd;

                // On the first page isEnd is still false: the content is appended and isEnd
                // becomes true, so every later page takes the else branch and is appended after
                // the earlier ones.
                if (!condition2) {
                    boolean condition = state.isEnd;
                    if (condition) {
                        blockedProfiles.clear();
                    }
                    blockedProfiles.addAll((Collection) listContent);
                    state.isEnd = true;
                } else {
                    blockedProfiles.addAll((Collection) listContent);
                }
                // A full page of 25 items means more may follow
                boolean condition3 = listContent.size() >= 25;
                // With 25 items the first argument is true and with 10 it is false; the second
                // argument stays false on success.
                this.presenter.updateView(condition3, false);
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable t = (Throwable) p1;
                t.printStackTrace();
                // With no profiles in state there is nothing to keep on screen, so the error view
                // is shown; otherwise the loaded profiles stay and updateView(false, true) is
                // called instead.
                if (this.presenter.getState().blockedProfiles.isEmpty()) {
                    this.presenter.getViewState().showErrorView();
                } else {
                    this.presenter.updateView(false, true);
                }
                return Unit.INSTANCE;
            }
            default: {
                Disposable disposable = (Disposable) p1;
                this.presenter.getViewState().onShowLoadingView();
                return Unit.INSTANCE;
            }
        }
    }
}
