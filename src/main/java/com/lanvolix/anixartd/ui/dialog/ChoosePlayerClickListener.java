/*
 * Handles clicks in the player-choice dialog, with mode selecting the behaviour; all state it
 * reads and changes lives in the shared ChoosePlayerDialogFragment. Mode 0 marks the built-in Anix
 * player as the choice. Any other mode acts as the continue action. That action either passes the
 * choice on through forwardIntent, shows an error when nothing is chosen, or asks the presenter to
 * fetch download info when the Anix player is chosen but not installed.
 */
package com.lanvolix.anixartd.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.DialogChoosePlayerBinding;
import com.lanvolix.anixartd.presentation.main.player.ChoosePlayerPresenter;
import com.lanvolix.anixartd.ui.view.radiobutton.types.TwoFieldsRadioButton;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.schedulers.Schedulers;

import unnamed.DispatchingListener;
import unnamed.PlayerChoiceHandler;

public final class ChoosePlayerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the Anix player row, and any other value for the
     * continue action.
     */
    public final int mode;
    public final ChoosePlayerDialogFragment fragment;

    public ChoosePlayerClickListener(ChoosePlayerDialogFragment dialogFragment, int mode) {
        this.mode = mode;
        this.fragment = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ChoosePlayerDialogFragment choosePlayerDialogFragment = this.fragment;
                ChoosePlayerDialogFragment.AnixDownloadState anixDownloadState = ChoosePlayerDialogFragment.AnixDownloadState.IDLE;
                // While the download state is anything but IDLE, this click does nothing, so the
                // selection cannot change mid-download.
                if (choosePlayerDialogFragment.downloadState == anixDownloadState) {
                    ((DialogChoosePlayerBinding) choosePlayerDialogFragment.binding).customPlayerGroup.clearSelection();
                    ((DialogChoosePlayerBinding) choosePlayerDialogFragment.binding).anixPlayerButton.animateSelection(true);
                    // 4 is the value this listener treats as the Anix player, and the continue
                    // branch tests the same number.
                    choosePlayerDialogFragment.selectedPlayer = 4;
                    // updateContinueButton must run after selectedPlayer changes so the button
                    // reflects the new choice.
                    choosePlayerDialogFragment.updateContinueButton();
                    break;
                }
                break;
            default:
                ChoosePlayerDialogFragment choosePlayerDialogFragment2 = this.fragment;
                int selectedPlayer = choosePlayerDialogFragment2.selectedPlayer;
                // -1 means no player is chosen; that case shows an error dialog instead of
                // continuing.
                if (selectedPlayer != -1) {
                    // Any player other than 4 goes straight through, and 4 does so only when
                    // isAnixPlayerInstalled is true. Otherwise the download path below runs.
                    if (selectedPlayer != 4 || choosePlayerDialogFragment2.isAnixPlayerInstalled()) {
                        // The extras carry the episode, the chosen player, the ask-always checkbox
                        // state and the showMorePlayers flag under fixed keys. The second argument
                        // of forwardIntent labels the action.
                        Intent intent = new Intent();
                        intent.putExtra("EPISODE_VALUE", choosePlayerDialogFragment2.episode);
                        intent.putExtra("SELECTED_PLAYER_VALUE", choosePlayerDialogFragment2.selectedPlayer);
                        intent.putExtra("CB_ASK_ALWAYS_VALUE", ((DialogChoosePlayerBinding) choosePlayerDialogFragment2.binding).askAlwaysCheckBox.isChecked());
                        intent.putExtra("SHOW_MORE_PLAYERS_VALUE", choosePlayerDialogFragment2.showMorePlayers);
                        // The dialog is dismissed only when forwardIntent returns true. On
                        // false it stays open.
                        if (choosePlayerDialogFragment2.forwardIntent(intent, "CHOOSE_PLAYER_CONTINUE_BUTTON")) {
                            choosePlayerDialogFragment2.dismiss();
                            break;
                        }
                    } else {
                        ChoosePlayerDialogFragment.AnixDownloadState anixDownloadState2 = ChoosePlayerDialogFragment.AnixDownloadState.IDLE;
                        // A tap in any state other than IDLE, such as DOWNLOADING, leaves
                        // everything unchanged.
                        if (choosePlayerDialogFragment2.downloadState == anixDownloadState2) {
                            ChoosePlayerDialogFragment.AnixDownloadState anixDownloadState3 = ChoosePlayerDialogFragment.AnixDownloadState.DOWNLOADING;
                            // Switching to DOWNLOADING first also makes the mode 0 row ignore taps
                            // for as long as the state is not IDLE.
                            choosePlayerDialogFragment2.downloadState = anixDownloadState3;
                            // downloadUrl is reset to null at the start of each download attempt.
                            choosePlayerDialogFragment2.downloadUrl = null;
                            // getDownloadButton may return null, so each UI update is guarded; the
                            // download icon is hidden and a preparing message is shown instead.
                            TwoFieldsRadioButton downloadButton = choosePlayerDialogFragment2.getDownloadButton();
                            if (downloadButton != null) {
                                downloadButton.setDownloadIconVisible(false);
                            }
                            TwoFieldsRadioButton downloadButton2 = choosePlayerDialogFragment2.getDownloadButton();
                            if (downloadButton2 != null) {
                                downloadButton2.showProgress(choosePlayerDialogFragment2.getString(R.string.anixplayer_download_preparing));
                            }
                            ChoosePlayerPresenter choosePlayerPresenter = choosePlayerDialogFragment2.getPresenter();
                            ConsumerSingleObserver consumerSingleObserver = choosePlayerPresenter.getDisposable();
                            // Start a new request only when no previous one is still pending
                            if (consumerSingleObserver == null || consumerSingleObserver.isDisposed()) {
                                // The config request runs on the io scheduler and its result is
                                // delivered on the main thread, so both handlers run there.
                                Single single = new SingleObserveOn(choosePlayerPresenter.repository.configApi.anixPlayer().subscribeOn(Schedulers.io()), AndroidSchedulers.mainThread());
                                // ConsumerSingleObserver takes the success consumer first and the
                                // error consumer second, and both are built around the presenter.
                                ConsumerSingleObserver observer = new ConsumerSingleObserver(new DispatchingListener(new PlayerChoiceHandler(choosePlayerPresenter, 0), 1), new DispatchingListener(new PlayerChoiceHandler(choosePlayerPresenter, 1), 2));
                                single.subscribe(observer);
                                // Storing the observer lets the check above skip new requests
                                // until this one succeeds, fails or is disposed, since the
                                // observer then reports isDisposed.
                                choosePlayerPresenter.setDisposable(observer);
                                break;
                            }
                        }
                    }
                } else {
                    DialogUtils.showMessageDialog(choosePlayerDialogFragment2.getContext(), choosePlayerDialogFragment2.getString(R.string.error), choosePlayerDialogFragment2.getString(R.string.error_no_player_selected), null);
                    break;
                }
                break;
        }
    }
}
