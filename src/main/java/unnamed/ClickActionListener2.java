/*
 * Turns a dialog button click into one of 29 actions picked by actionId, casting the stored target
 * to the type that branch expects. Most branches do one of these things: dismiss a dialog; pack an
 * Intent result and dismiss only when sendResult or sendIntent returns true; navigate back; or
 * start a request on the io scheduler whose results come back on the Android main thread into
 * presenter callbacks. The id and the target are fixed together at construction and must match. A
 * mismatched pair fails with ClassCastException at click time, and an id outside 0 to 28 throws
 * IllegalArgumentException.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.DialogChooseDownloadBinding;
import com.lanvolix.anixartd.presentation.main.collection.CollectionPresenter;
import com.lanvolix.anixartd.presentation.main.filter.FilterPresenter;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPresenter;
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfileChangeLoginHistoryPresenter;
import com.lanvolix.anixartd.repository.CollectionRepository;
import com.lanvolix.anixartd.repository.NotificationRepository;
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository;
import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.ui.activity.UpdateActivity;
import com.lanvolix.anixartd.ui.activity.swiftplayer.SwiftPlayerActivity;
import com.lanvolix.anixartd.ui.bottom.ChannelMoreBottomFragment;
import com.lanvolix.anixartd.ui.bottom.ProfileMoreBottomFragment;
import com.lanvolix.anixartd.ui.dialog.ChangeCustomFilterTabNameDialogFragment;
import com.lanvolix.anixartd.ui.dialog.ChangeEmailDialogFragment;
import com.lanvolix.anixartd.ui.dialog.ChooseAvatarTypeDialogFragment;
import com.lanvolix.anixartd.ui.dialog.ChooseChannelCoverDialogFragment;
import com.lanvolix.anixartd.ui.dialog.ChooseDownloaderDialogFragment;
import com.lanvolix.anixartd.ui.dialog.ChooseThirdPartyPlayerDialogFragment;
import com.lanvolix.anixartd.ui.dialog.CommentProcessDialogFragment;
import com.lanvolix.anixartd.ui.dialog.KodikVideoQualityDialogFragment;
import com.lanvolix.anixartd.ui.dialog.PermissionDeniedDialogFragment;
import com.lanvolix.anixartd.ui.dialog.RatingConfirmationDialogFragment;
import com.lanvolix.anixartd.ui.dialog.TorlookFilterDialogDialog;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionEditorFragment;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.TorlookFragment;
import com.lanvolix.anixartd.ui.fragment.main.filter.FilterFragment;
import com.lanvolix.anixartd.ui.fragment.main.filtered.FilteredFragment;
import com.lanvolix.anixartd.ui.fragment.main.notifications.NotificationsFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ChangeLoginPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileChangeLoginHistoryFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileSocialFragment;
import com.lanvolix.anixartd.ui.state.main.collection.CollectionState;
import com.lanvolix.anixartd.ui.view.update.UpdateFlowCoordinator;
import com.lanvolix.anixartd.utils.CustomListPreference;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.FilterResetEvent;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import io.appmetrica.analytics.AppMetrica;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoFinally;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function0;


public final class ClickActionListener2 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Valid values run from 0 through 28, and each value implies
     * one concrete runtime type for target.
     */
    public final int actionId;
    /**
     * Its runtime type must be what the chosen branch casts to: a dialog fragment, fragment,
     * activity, list preference, context wrapper or Function0.
     */
    public final Object target;

    public ClickActionListener2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (actionId) {
            case 0:
                // Branches 0, 1, 4, 5, 10, 19 and 23 only dismiss their dialog and send no result
                // back.
                ChangeCustomFilterTabNameDialogFragment tabNameDialog = (ChangeCustomFilterTabNameDialogFragment) target;
                tabNameDialog.dismiss();
                return;
            case 1:
                ChangeEmailDialogFragment emailDialog = (ChangeEmailDialogFragment) target;
                emailDialog.dismiss();
                return;
            case 2:
                ChangeLoginPreferenceFragment changeLoginFragment = (ChangeLoginPreferenceFragment) target;
                Action action3 = Functions.EMPTY_ACTION;
                ChangeLoginPreferencePresenter changeLoginPresenter = changeLoginFragment.getPresenter();
                // The isPending flag stops a second delete request while one is in flight, so a
                // repeated click does nothing. It is set to true before the request is built, so
                // even a fast double click starts only one request.
                if (!changeLoginPresenter.isPending) {
                    changeLoginPresenter.isPending = true;
                    ProfilePreferenceRepository changeLoginRepository = changeLoginPresenter.repository;
                    // The token is read on the clicking thread when the button is pressed. The
                    // request runs on the io scheduler and its results are delivered on the
                    // Android main thread.
                    Observable deleteHistoryObservable = changeLoginRepository.api.deleteLoginHistory(changeLoginRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    ChangeLoginPresenterAction changeLoginPresenterAction = new ChangeLoginPresenterAction(changeLoginPresenter, 1);
                    // ObservableDoFinally runs the wrapped presenter action once, after
                    // onComplete, onError or disposal, whichever happens first.
                    Observable finallyObservable = new ObservableDoFinally<>(deleteHistoryObservable, changeLoginPresenterAction);
                    ChangeLoginPresenterCallback changeLoginPresenterCallback = new ChangeLoginPresenterCallback(changeLoginPresenter, 1);
                    // Success items go to callback variant 1 and errors to variant 2. Each is
                    // wrapped in SwitchedCallbackAdapter with its own selector number, and the
                    // completion action is empty.
                    Consumer adapter2 = new SwitchedCallbackAdapter(changeLoginPresenterCallback, 25);
                    ChangeLoginPresenterCallback changeLoginPresenterCallback2 = new ChangeLoginPresenterCallback(changeLoginPresenter, 2);
                    Consumer adapter3 = new SwitchedCallbackAdapter(changeLoginPresenterCallback2, 27);
                    finallyObservable.subscribe(new LambdaObserver<>(adapter2, adapter3, action3, Functions.emptyConsumer()));
                    return;
                }
                return;
            case 3:
                ChannelMoreBottomFragment channelMoreFragment = (ChannelMoreBottomFragment) target;
                Intent intent = new Intent();
                intent.putExtra("IS_MUTED_VALUE", true);
                // The fragment is dismissed only when sendIntent returns true; on false it stays
                // open with nothing else done.
                if (channelMoreFragment.sendIntent(intent, "MUTE_BUTTON")) {
                    channelMoreFragment.dismiss();
                    return;
                } else {
                    return;
                }
            case 4:
                ChooseAvatarTypeDialogFragment avatarTypeDialog = (ChooseAvatarTypeDialogFragment) target;
                avatarTypeDialog.dismiss();
                return;
            case 5:
                ChooseChannelCoverDialogFragment channelCoverDialog = (ChooseChannelCoverDialogFragment) target;
                channelCoverDialog.dismiss();
                return;
            case 6:
                ChooseDownloaderDialogFragment downloaderDialog = (ChooseDownloaderDialogFragment) target;
                // A value of -1 means no downloader is selected. In that case an error alert is
                // shown and the dialog stays open without sending a result.
                if (downloaderDialog.getSelectedDownloader() != -1) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("EPISODE_VALUE", downloaderDialog.getEpisode());
                    intent2.putExtra("SELECTED_DOWNLOADER_VALUE", downloaderDialog.getSelectedDownloader());
                    // The ask-always checkbox state is read straight from the view binding at
                    // click time, so it reflects the box as the user left it.
                    intent2.putExtra("CB_ASK_ALWAYS_VALUE", downloaderDialog.binding.askAlways.isChecked());
                    if (downloaderDialog.sendResult(intent2, "CHOOSE_DOWNLOADER_CONTINUE_BUTTON")) {
                        downloaderDialog.dismiss();
                        return;
                    }
                    return;
                }
                DialogUtils.showAlert(downloaderDialog.getContext(), downloaderDialog.getString(R.string.error), downloaderDialog.getString(R.string.error_no_player_selected), null);
                return;
            case 7:
                ChooseThirdPartyPlayerDialogFragment thirdPartyPlayerDialog = (ChooseThirdPartyPlayerDialogFragment) target;
                Intent intent3 = new Intent();
                intent3.putExtra("EPISODE_VALUE", thirdPartyPlayerDialog.episode);
                // Unlike the other result branches, this one ignores the return value of
                // sendResult and does not dismiss the dialog itself.
                thirdPartyPlayerDialog.sendResult(intent3, "CHOOSE_THIRD_PARTY_PLAYER_BACK_BUTTON");
                return;
            case 8:
                CollectionEditorFragment collectionEditorFragment = (CollectionEditorFragment) target;
                collectionEditorFragment.navigation.navigateBack();
                return;
            case 9:
                CollectionFragment collectionFragment = (CollectionFragment) target;
                CollectionPresenter collectionPresenter = collectionFragment.getPresenter();
                CollectionRepository collectionRepository = collectionPresenter.collectionRepository;
                // The collection id is read from the presenter state when the button is pressed
                // and passed with the token to the delete call.
                long collectionId = collectionPresenter.getState().collectionId;
                Observable deleteCollectionObservable = collectionRepository.api.delete(collectionId, collectionRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                CollectionPresenterCallbacks subscribeCallback = new CollectionPresenterCallbacks(collectionPresenter, 0);
                Consumer subscribeConsumer = new FunctionConsumerAdapter(subscribeCallback, 21);
                // ObservableDoOnLifecycle calls the subscribe consumer, callback variant 0, when
                // the subscription starts, before any result arrives. doFinally then runs the
                // presenter adapter with selector 22 after completion, error or disposal.
                Observable collectionObservable = new ObservableDoOnLifecycle<>(deleteCollectionObservable, subscribeConsumer, Functions.EMPTY_ACTION).doFinally(new FunctionConsumerAdapter(collectionPresenter, 22));
                CollectionPresenterCallbacks collectionPresenterCallback = new CollectionPresenterCallbacks(collectionPresenter, 5);
                // Success is routed to callback variant 5 and errors to variant 6. Each goes
                // through FunctionConsumerAdapter with a distinct selector, 23 and 24.
                Consumer successConsumer = new FunctionConsumerAdapter(collectionPresenterCallback, 23);
                CollectionPresenterCallbacks collectionPresenterCallback2 = new CollectionPresenterCallbacks(collectionPresenter, 6);
                Consumer<? super Throwable> errorConsumer = new FunctionConsumerAdapter(collectionPresenterCallback2, 24);
                Action action8 = Functions.EMPTY_ACTION;
                collectionObservable.subscribe(new LambdaObserver<>(successConsumer, errorConsumer, action8, Functions.emptyConsumer()));
                return;
            case 10:
                ((CommentProcessDialogFragment) target).dismiss();
                return;
            case 11:
                CustomListPreference listPreference = (CustomListPreference) target;
                // i is the tapped row, and getEntryValues()[i] gives its value; tapping the third
                // row gives i == 2 and the third entry value. The value is stored with
                // setValueIndex only if callChangeListener accepts it, but the dialog is dismissed
                // either way.
                String value = listPreference.getEntryValues()[i].toString();
                if (listPreference.callChangeListener(value)) {
                    listPreference.setValueIndex(i);
                }
                dialogInterface.dismiss();
                return;
            case 12:
                ViewComponentManager.FragmentContextWrapper contextWrapper = (ViewComponentManager.FragmentContextWrapper) target;
                // Runs the DispatchingRunnable 300 ms later. The no-argument Handler binds to the
                // current thread's Looper, so this requires being called on a Looper thread such
                // as the main thread that delivers clicks.
                new Handler().postDelayed(new DispatchingRunnable(contextWrapper, 2), 300);
                return;
            case 13:
                FilterFragment filterFragment = (FilterFragment) target;
                // Order matters: the stored filter is cleared first, then FilterResetEvent is
                // posted, so anything handling the event sees the cleared repository, and only
                // then does the screen navigate back.
                filterFragment.getPresenter().getRepository().clearFilter();
                EventBusKt.post(new FilterResetEvent());
                filterFragment.navigation.navigateBack();
                return;
            case 14:
                FilteredFragment filteredFragment = (FilteredFragment) target;
                // The fragment decides what confirming means; this branch only forwards the click.
                filteredFragment.onConfirmDialog();
                return;
            case 15:
                KodikVideoQualityDialogFragment videoQualityDialog = (KodikVideoQualityDialogFragment) target;
                Intent intent4 = new Intent();
                // The quality picked in the dialog is sent as the result, and the dialog closes
                // only when sendResult returns true.
                intent4.putExtra("SELECTED_KODIK_VIDEO_QUALITY_VALUE", videoQualityDialog.selectedQuality);
                if (videoQualityDialog.sendResult(intent4, "CHOOSE_VIDEO_QUALITY_CONTINUE_BUTTON")) {
                    videoQualityDialog.dismiss();
                    return;
                }
                return;
            case 16:
                MainActivity activity = (MainActivity) target;
                // Confirmation is handed to the activity's presenter, which owns the follow-up.
                activity.getPresenter().onDialogConfirmed();
                return;
            case 17:
                NotificationsFragment notificationsFragment = (NotificationsFragment) target;
                NotificationsPresenter notificationsPresenter = notificationsFragment.getPresenter();
                NotificationRepository notificationRepository = notificationsPresenter.notificationRepository;
                // Deletes all notifications for the current token. Success goes to a presenter
                // lambda, while errors go to a handler built from ClickActionFunction(15), which
                // is constructed without the presenter. Unlike branches 2 and 20, there is no
                // pending flag or doFinally here, so every click sends its own request.
                Observable deleteNotificationsObservable = notificationRepository.notificationApi.deleteAll(notificationRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                deleteNotificationsObservable.subscribe(new LambdaObserver<>(new LambdaConsumerAdapter(new PresenterLambda(notificationsPresenter, 0), 14), new LambdaConsumerAdapter(new ClickActionFunction(15), 15), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
            case 18:
                NotificationsPreferenceFragment notificationsPreferenceFragment = (NotificationsPreferenceFragment) target;
                // The permission flow lives in the preference fragment; this branch only signals
                // the confirm button.
                notificationsPreferenceFragment.onPermissionDialogConfirmed();
                return;
            case 19:
                ((PermissionDeniedDialogFragment) target).dismiss();
                return;
            case 20:
                ProfileChangeLoginHistoryFragment loginHistoryFragment = (ProfileChangeLoginHistoryFragment) target;
                Action action13 = Functions.EMPTY_ACTION;
                ProfileChangeLoginHistoryPresenter loginHistoryPresenter = loginHistoryFragment.getPresenter();
                // Deletion starts only when no delete is already running and hasLoginHistory
                // reports entries; otherwise the click does nothing. The flag is raised before
                // subscribing, as in branch 2.
                if (!loginHistoryPresenter.isDeletingLoginHistory && loginHistoryPresenter.hasLoginHistory()) {
                    loginHistoryPresenter.isDeletingLoginHistory = true;
                    ProfilePreferenceRepository loginHistoryRepository = loginHistoryPresenter.profilePreferenceRepository;
                    Observable deleteLoginHistoryObservable = loginHistoryRepository.api.deleteLoginHistory(loginHistoryRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // doFinally runs completion action variant 1 after the request ends or is
                    // disposed. Success goes to callback variant 1 and errors to variant 0,
                    // wrapped with CallbackConsumer selectors 26 and 27.
                    ProfileHistoryCompletionAction loginHistoryPresenterAction = new ProfileHistoryCompletionAction(loginHistoryPresenter, 1);
                    Observable loginHistoryObservable = new ObservableDoFinally<>(deleteLoginHistoryObservable, loginHistoryPresenterAction);
                    LoginHistoryClearCallback loginHistoryCallback = new LoginHistoryClearCallback(loginHistoryPresenter, 1);
                    Consumer loginHistorySuccessConsumer = new CallbackConsumer(loginHistoryCallback, 26);
                    LoginHistoryClearCallback loginHistoryCallback2 = new LoginHistoryClearCallback(loginHistoryPresenter, 0);
                    Consumer<? super Throwable> loginHistoryErrorConsumer = new CallbackConsumer(loginHistoryCallback2, 27);
                    loginHistoryObservable.subscribe(new LambdaObserver<>(loginHistorySuccessConsumer, loginHistoryErrorConsumer, action13, Functions.emptyConsumer()));
                    return;
                }
                return;
            case 21:
                ProfileMoreBottomFragment profileMoreFragment = (ProfileMoreBottomFragment) target;
                Intent intent5 = new Intent();
                intent5.putExtra("IS_BLOG_MUTED_VALUE", true);
                // Mirrors branch 3 but sets IS_BLOG_MUTED_VALUE. The bottom sheet closes only when
                // sendIntent returns true.
                if (profileMoreFragment.sendIntent(intent5, "MUTE_BUTTON")) {
                    profileMoreFragment.dismiss();
                    return;
                }
                return;
            case 22:
                ProfileSocialFragment profileSocialFragment = (ProfileSocialFragment) target;
                profileSocialFragment.navigation.navigateBack();
                return;
            case 23:
                ((RatingConfirmationDialogFragment) target).dismiss();
                return;
            case 24:
                Function0 playerDialogAction = (Function0) target;
                // The dialog is dismissed before the supplied function runs, so the function is
                // invoked after the close request has been made.
                dialogInterface.dismiss();
                playerDialogAction.invoke();
                return;
            case 25:
                SwiftPlayerActivity playerActivity = (SwiftPlayerActivity) target;
                dialogInterface.dismiss();
                // The dialog is dismissed before finish, so it is closed while its activity window
                // still exists.
                playerActivity.finish();
                return;
            case 26:
                TorlookFilterDialogDialog torlookFilterDialog = (TorlookFilterDialogDialog) target;
                Intent intent6 = new Intent();
                intent6.putExtra("SELECTED_SORT_VALUE", torlookFilterDialog.selectedSort);
                intent6.putExtra("FORCED_SEARCH_VALUE", torlookFilterDialog.forcedSearch);
                intent6.putExtra("PROXY_TRACKERS_VALUE", torlookFilterDialog.proxyTrackers);
                // All three filter choices travel in one Intent, and the dialog closes only when
                // sendResult returns true.
                if (torlookFilterDialog.sendResult(intent6, "CHOOSE_CONTINUE_BUTTON")) {
                    torlookFilterDialog.dismiss();
                    return;
                }
                return;
            case 27:
                TorlookFragment torlookFragment = (TorlookFragment) target;
                // Opens a market: URI that searches for a torrent client. startActivity throws
                // ActivityNotFoundException when no installed app handles that scheme.
                torlookFragment.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=torrent%20client")));
                return;
            case 28:
                UpdateActivity activity2 = (UpdateActivity) target;
                // The analytics event is reported before the download starts, so it is recorded
                // even if onUpdateClicked throws.
                AppMetrica.reportEvent(activity2.getString(R.string.analytics_update_download));
                // The download itself is started through the activity's coordinator, after the
                // analytics event above.
                UpdateFlowCoordinator updateFlowCoordinator = activity2.coordinator;
                if (updateFlowCoordinator == null) {
                    updateFlowCoordinator = null;
                }
                updateFlowCoordinator.onUpdateClicked();
                return;
            // Any actionId outside 0 to 28 ends here, and the message names the bad id; an id of
            // 29, for example, gives "kind 29".
            default: throw new IllegalArgumentException("kind " + actionId);
        }
    }
}
