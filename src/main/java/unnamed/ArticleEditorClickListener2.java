/*
 * Routes two article editor buttons through one listener, with id choosing the branch. Id 0 gives
 * haptic feedback and then, based on the presenter's state, does one of three things: shows a
 * tooltip, opens the channel selector, or marks the selector open and starts loading channels. Any
 * other id hides the keyboard and shows the fragment's close confirmation.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanvolix.anixartd.presentation.main.articles.editor.ArticleEditorPresenter;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment;
import com.lanvolix.anixartd.ui.state.main.articles.editor.ArticleEditorState;
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard;

import java.util.Set;

// Click handler for the article editor: {@code id} selects which button it serves.
public final class ArticleEditorClickListener2 implements View.OnClickListener {
    public final int id;

    public final ArticleEditorFragment fragment;

    public ArticleEditorClickListener2(ArticleEditorFragment articleEditorFragment, int i) {
        this.id = i;
        this.fragment = articleEditorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        ArticleEditorFragment articleEditorFragment = this.fragment;
        switch (i) {
            case 0:
                Set set = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                ArticleEditorPresenter articleEditorPresenter = articleEditorFragment.getPresenter();
                // If the state says no channel may be chosen, only the tooltip appears and no load
                // starts.
                if (!articleEditorPresenter.getState().canSelectChannel()) {
                    articleEditorPresenter.getViewState().onShowChannelTooltip();
                    return;
                } else if (articleEditorPresenter.getState().channelsLoaded) {
                    articleEditorPresenter.showChannelSelector();
                    return;
                } else {
                    // Channels are not loaded yet, so channelSelectorOpen is set before
                    // loadEditorChannels and is already true while the load runs.
                    articleEditorPresenter.channelSelectorOpen = true;
                    articleEditorPresenter.loadEditorChannels();
                    return;
                }
            default:
                Set set2 = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                FragmentActivity activity = articleEditorFragment.getActivity();
                // getActivity is null once the fragment is detached, so the keyboard is hidden
                // only when there is an activity; the confirmation is shown either way.
                if (activity != null) {
                    Keyboard.hide(activity);
                }
                articleEditorFragment.showCloseConfirmation();
                return;
        }
    }
}
