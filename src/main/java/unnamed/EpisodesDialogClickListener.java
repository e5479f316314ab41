/*
 * Handles clicks on the episodes screen's dialogs, with the type fixed at construction choosing
 * the action. Type 0 cancels the presenter's pending playlist subscription, dismisses the dialog
 * and clears the fragment's loading references. Type 1 only drops the fragment's reference to its
 * confirm dialog. Any other type asks the presenter to update widget availability.
 */
package unnamed;

import android.content.DialogInterface;

import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class EpisodesDialogClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ EpisodesFragment fragment;

    public /* synthetic */ EpisodesDialogClickListener(int i, EpisodesFragment episodesFragment) {
        this.type = i;
        this.fragment = episodesFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                EpisodesPresenter episodesPresenter = this.fragment.getPresenter();
                // The subscription is disposed before the field is nulled, so its result is no
                // longer delivered; a null field means nothing is pending and the dispose is
                // skipped.
                io.reactivex.disposables.Disposable playlistObserver = episodesPresenter.playlistObserver;
                if (playlistObserver != null) {
                    playlistObserver.dispose();
                }
                
                episodesPresenter.playlistObserver = null;
                dialogInterface.dismiss();
                // Both loading references are cleared after the dismiss, so the fragment holds no
                // dialog or target that is already gone.
                this.fragment.loadingDialog = null;
                this.fragment.loadingTarget = null;
                return;
            case 1:
                this.fragment.confirmDialog = null;
                return;
            default:
                this.fragment.getPresenter().updateWidgetAvailability();
                return;
        }
    }
}
