/*
 * An RxJava Action that, when run, tells a ChannelEditorPresenter's view to hide an indicator,
 * with kind choosing which one.
 */
package unnamed;

import com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorPresenter;
import com.lanvolix.anixartd.presentation.main.channels.editor.ChannelEditorView;

import io.reactivex.functions.Action;

public final class ChannelEditorHideAction implements Action {

    public final int kind;

    public final ChannelEditorPresenter presenter;

    public ChannelEditorHideAction(ChannelEditorPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ChannelEditorPresenter presenter = this.presenter;
        // Kind 0 hides the progress view. Kind 1 and every other value hide the loading view, so
        // those two branches behave the same.
        switch (kind) {
            case 0:
                presenter.getViewState().onHideProgressView();
                return;
            case 1:
                presenter.getViewState().onHideLoadingView();
                return;
            default:
                presenter.getViewState().onHideLoadingView();
        }
    }
}
