/*
 * Dispatches view clicks to one of several unrelated actions. The action is chosen by an integer
 * fixed at construction, and each action casts two untyped objects to the types it needs. Ids 0,
 * 1, 2 and 5 through 12 each run an action: selecting an app icon, confirming an editor clear,
 * copying an article or channel link, a hint toast, radio selection in two group views, a
 * collection header image, a feed channel filter, a profile deletion request, and a release
 * comments button. Ids 3, 4 and any other value throw IllegalArgumentException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.article.Article;
import com.lanvolix.anixartd.database.entity.channel.Channel;
import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.databinding.DialogProfileDeletionRequestBinding;
import com.lanvolix.anixartd.databinding.ItemCollectionHeaderBinding;
import com.lanvolix.anixartd.databinding.ItemFeedChannelBinding;
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter;
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenterListener;
import com.lanvolix.anixartd.presentation.main.preference.ProfileDeletionPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter;
import com.lanvolix.anixartd.repository.ProfileDeletionRepository;
import com.lanvolix.anixartd.ui.bottom.ArticleMoreBottomFragment;
import com.lanvolix.anixartd.ui.bottom.ChannelMoreBottomFragment;
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionUiController;
import com.lanvolix.anixartd.ui.controller.main.feed.FeedTabUiController;
import com.lanvolix.anixartd.ui.dialog.ChooseEpisodeQualityDialogFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentsFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileDeletionPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.layout.AppIconPreferenceLayout;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;
import com.lanvolix.anixartd.ui.model.main.collections.CollectionHeaderModel;
import com.lanvolix.anixartd.ui.model.main.feed.FeedChannelModel;
import com.lanvolix.anixartd.ui.state.main.feed.FeedTabState;
import com.lanvolix.anixartd.ui.state.main.release.ReleaseState;
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioButton;
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGridGroup;
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup;
import com.lanvolix.anixartd.ui.view.radiobutton.types.AppIconRadioButton;
import com.lanvolix.anixartd.utils.app.AppIcon;
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils;

import io.appmetrica.analytics.AppMetrica;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoFinally;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;



public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Fixed per instance; each branch reads host and payload as different types.
     */
    public final int actionId;
    /**
     * The object the action works on, such as a fragment, layout, binding, model or view, cast
     * inside the branch.
     */
    public final Object host;
    /**
     * Second object for the branch, such as the clicked view, a model, a binding or the owning
     * dialog.
     */
    public final Object payload;

    /**
     * Nothing is checked here. An id paired with objects of the wrong types fails only when
     * clicked, with a ClassCastException.
     */
    public ClickActionHandler(int actionId, Object host, Object payload) {
        this.actionId = actionId;
        this.host = host;
        this.payload = payload;
    }

    /** Has no effect: the body of the click callbacks that do nothing (ClickActionFunction). */
    public static void onViewClicked() {
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 12 each have their own branch; the ad SDK's own ids are out of the build.
        int actionId = this.actionId;
        // The chain resolves from the inside out: the deepest block runs id 12, and each closing
        // brace exposes the branch for the next lower id. The code after the outermost block
        // handles id 0.
        if (actionId != 0) {
            if (actionId != 1) {
                if (actionId != 2) {
                    if (actionId != 3) {
                        if (actionId != 4) {
                            if (actionId != 5) {
                                if (actionId != 6) {
                                    if (actionId != 7) {
                                        if (actionId != 8) {
                                            if (actionId != 9) {
                                                if (actionId != 10) {
                                                    if (actionId != 11) {
                                                        if (actionId != 12) {
                                                                // Reached for any id outside 0 to 12, including
                                                                // negative values.
                                                                throw new IllegalArgumentException("kind " + actionId);
                                                        }
                                                        // Id 12: host is a ReleaseFragment and payload is
                                                        // the Release shown.
                                                        ReleaseFragment releaseFragment = (ReleaseFragment) this.host;
                                                        Release release = (Release) this.payload;
                                                        PathInterpolator interpolator = ReleaseFragment.INTERPOLATOR;
                                                        // Three outcomes in order. When the presenter's
                                                        // prefs flag is true, only the auth prompt is shown.
                                                        // Otherwise more than three comments opens the
                                                        // comments screen, and anything else flips the
                                                        // refreshing state. For example, 4 comments opens
                                                        // ReleaseCommentsFragment, while 3 toggles
                                                        // isRefreshing.
                                                        if (releaseFragment.getPresenter().prefs.getFlag()) {
                                                            releaseFragment.onShowNeedAuth();
                                                            return;
                                                        } else if (release.getCommentCount() > 3) {
                                                            // The analytics event name is the localized section
                                                            // string, reported before the navigation.
                                                            AppMetrica.reportEvent(releaseFragment.getString(R.string.analytics_section_comments));
                                                            releaseFragment.navigation.showFragment(ReleaseCommentsFragment.Companion.newInstance(release.getId(), release));
                                                            return;
                                                        } else {
                                                            // The state is flipped first and then read back, so
                                                            // the fragment's refresh indicator matches the
                                                            // stored value.
                                                            releaseFragment.getPresenter().getState().isRefreshing = !releaseFragment.getPresenter().getState().isRefreshing;
                                                            releaseFragment.setRefreshing(releaseFragment.getPresenter().getState().isRefreshing);
                                                            return;
                                                        }
                                                    }
                                                    // Id 11: host is the deletion preference fragment,
                                                    // and payload is the dialog binding holding the
                                                    // password field.
                                                    ProfileDeletionPreferenceFragment deletionFragment = (ProfileDeletionPreferenceFragment) this.host;
                                                    DialogProfileDeletionRequestBinding deletionBinding = (DialogProfileDeletionRequestBinding) this.payload;
                                                    ProfileDeletionPreferencePresenter presenter = deletionFragment.getPresenter();
                                                    Editable text = deletionBinding.passwordEditText.getText();
                                                    // A null Editable is sent as an empty password
                                                    // instead of failing.
                                                    String password = text != null ? text.toString() : "";
                                                    // Sends the deletion request with the entered password
                                                    ProfileDeletionRepository repository = presenter.repository;
                                                    // The request runs on the scheduler given to
                                                    // subscribeOn, and results are delivered on the
                                                    // Android main thread so the presenter callbacks can
                                                    // touch views.
                                                    Observable request = repository.api.request(repository.prefs.getToken(), password)
                                                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                                                    // Wrapped in ObservableDoOnLifecycle, this callback
                                                    // runs when the observer subscribes, before the
                                                    // request can emit anything.
                                                    ProfileDeletionCallback onSubscribeFunction = new ProfileDeletionCallback(presenter, 0);
                                                    FunctionConsumer onSubscribe = new FunctionConsumer(onSubscribeFunction, 8);
                                                    ObservableDoOnLifecycle withSubscribe = new ObservableDoOnLifecycle<>(request, onSubscribe, Functions.EMPTY_ACTION);
                                                    // ObservableDoFinally runs this action once after
                                                    // completion, error or disposal, so this step
                                                    // follows both success and failure.
                                                    ProfileDeletionHideProgressAction onFinally = new ProfileDeletionHideProgressAction(presenter, 0);
                                                    Observable observable = new ObservableDoFinally<>(withSubscribe, onFinally);
                                                    ProfileDeletionCallback onNextFunction = new ProfileDeletionCallback(presenter, 3);
                                                    FunctionConsumer onNext = new FunctionConsumer(onNextFunction, 10);
                                                    ProfileDeletionCallback onErrorFunction = new ProfileDeletionCallback(presenter, 4);
                                                    FunctionConsumer onError = new FunctionConsumer(onErrorFunction, 11);
                                                    // Subscribing here starts the request. onNext gets
                                                    // the response and onError the failure, each through
                                                    // a ProfileDeletionCallback built for the same
                                                    // presenter.
                                                    observable.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                                                    return;
                                                }
                                                // Id 10: host is the feed channel item binding, and
                                                // payload is its model.
                                                ItemFeedChannelBinding binding = (ItemFeedChannelBinding) this.host;
                                                FeedChannelModel feedChannelModel = (FeedChannelModel) this.payload;
                                                View avatarContainer = binding.avatarContainer;
                                                // Cancelling first stops an animation still running
                                                // from an earlier click, so the new press-down
                                                // starts from the current scale.
                                                avatarContainer.animate().cancel();
                                                // Shrinks the avatar to 92 percent over 100 ms. The
                                                // end action then runs a ViewAnimationTask on the
                                                // same view.
                                                avatarContainer.animate().scaleX(0.92f).scaleY(0.92f).setDuration(100L)
                                                        .setInterpolator(new DecelerateInterpolator()).withEndAction(new ViewAnimationTask(avatarContainer, 8))
                                                        .start();
                                                FeedTabUiController.Listener it = feedChannelModel.listener;
                                                if (it == null) {
                                                    it = null;
                                                }
                                                long id = feedChannelModel.channelId;
                                                // The cast is unchecked: the model's listener must
                                                // implement FeedTabPresenterListener to reach the
                                                // presenter.
                                                FeedTabPresenter feedTabPresenter = ((FeedTabPresenterListener) it).getPresenter();

                                                Object obj = null;
                                                // Linear search for the first channel in state whose
                                                // id equals the model's channelId. If none matches,
                                                // obj stays null and the filter is changed to null.
                                                for (Object element : ((FeedTabState) feedTabPresenter.getState()).channels) {
                                                    int i2 = ((Channel) element).getId() == id ? 1 : 0;
                                                    if (i2 != 0) {
                                                        obj = element;
                                                        break;
                                                    }
                                                }
                                                feedTabPresenter.onChannelFilterChanged((Channel) obj);
                                                return;
                                            }
                                            // Id 9: host is the radio group, and payload is the
                                            // clicked button view.
                                            CustomRadioGroup radioGroup = (CustomRadioGroup) this.host;
                                            View v = (View) this.payload;
                                            // Clearing all selections before selecting the clicked
                                            // button leaves at most one button selected.
                                            radioGroup.resetSelection();
                                            radioGroup.setSelectedButtonToSelectedState((CustomRadioButton) v);
                                            CustomRadioGroup.OnRadioButtonListener onRadioButtonListener = radioGroup.radioListener;
                                            // The listener is optional; when it is unset, the
                                            // selection still changes.
                                            if (onRadioButtonListener != null) {
                                                onRadioButtonListener.onClick(v);
                                                return;
                                            }
                                            return;
                                        }
                                        // Id 8: the grid variant clears selection itself by
                                        // walking every child. Children that are not a
                                        // CustomRadioButton are skipped, and then the clicked view
                                        // is selected.
                                        CustomRadioGridGroup gridGroup = (CustomRadioGridGroup) this.host;
                                        View v2 = (View) this.payload;
                                        int qtyOfElements = gridGroup.getChildCount();
                                        int index = 0;
                                        while (index < qtyOfElements) {
                                            View element2 = gridGroup.getChildAt(index);
                                            if (element2 instanceof CustomRadioButton) {
                                                gridGroup.setButtonToUnselectedState((CustomRadioButton) element2);
                                            }
                                            index++;
                                        }
                                        gridGroup.setSelectedButtonToSelectedState((CustomRadioButton) v2);
                                        // Notified only after the new selection is applied.
                                        CustomRadioGroup.OnRadioButtonListener onRadioButtonListener2 = gridGroup.radioClickListener;
                                        if (onRadioButtonListener2 != null) {
                                            onRadioButtonListener2.onClick(v2);
                                            return;
                                        }
                                        return;
                                    }
                                    // Id 7: host is the header model and payload its binding. The
                                    // binding's image view is passed to the model's listener
                                    // through onImage.
                                    CollectionHeaderModel headerModel = (CollectionHeaderModel) this.host;
                                    ItemCollectionHeaderBinding binding3 = (ItemCollectionHeaderBinding) this.payload;
                                    CollectionUiController.Listener it2 = headerModel.listener;
                                    CollectionUiController.Listener it3 = it2 == null ? null : it2;
                                    AppCompatImageView view2 = binding3.image;
                                    it3.onImage(view2);
                                    return;
                                }
                                // Id 6: host is a CheckBox and payload the quality dialog. The
                                // click only shows the ask-always hint toast, with text from the
                                // dialog's resources, in the checkbox's context.
                                Fragment qualityFragment = (ChooseEpisodeQualityDialogFragment) this.payload;
                                DialogUtils.showToast(((CheckBox) this.host).getContext(), qualityFragment.getString(R.string.hint_ask_always));
                                return;
                            }
                            // Id 5: payload is the channel bottom sheet, and the host
                            // LinearLayout's context supplies the clipboard service.
                            ChannelMoreBottomFragment channelFragment = (ChannelMoreBottomFragment) this.payload;
                            Object systemService = ((LinearLayout) this.host).getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipboardManager clipboardManager = (ClipboardManager) systemService;
                            Prefs prefs = App.prefs;
                            if (prefs == null) {
                                prefs = null;
                            }
                            // The site URL comes from the app-wide Prefs held statically on App.
                            String key = prefs.getSiteUrl();
                            Channel channel = channelFragment.channel;
                            // The link text is filled with the site's address and the channel id. The
                            // clip is stored as plain text under the label "data".
                            clipboardManager.setPrimaryClip(ClipData.newPlainText("data", channelFragment.getString(R.string.copy_link_channel_text, key, Long.valueOf((channel == null ? null : channel).getId()))));
                            // After the copy, a confirmation toast is shown and the sheet closes.
                            DialogUtils.showToast(((LinearLayout) this.host).getContext(), channelFragment.getString(R.string.copied));
                            channelFragment.dismiss();
                            return;
                        }
                        // Id 4 has no action.
                        throw new IllegalArgumentException("kind " + actionId);
                    }
                    // Id 3 has no action.
                    throw new IllegalArgumentException("kind " + actionId);
                }
                // Id 2 follows the same steps as id 5, but for an article. It formats
                // copy_link_article_text with the site URL and the article id, then shows the
                // toast and dismisses the article bottom sheet.
                ArticleMoreBottomFragment articleFragment = (ArticleMoreBottomFragment) this.payload;
                ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.Companion;
                Object systemService2 = ((LinearLayout) this.host).getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipboardManager clipboardManager2 = (ClipboardManager) systemService2;
                Prefs prefs2 = App.prefs;
                if (prefs2 == null) {
                    prefs2 = null;
                }
                String key2 = prefs2.getSiteUrl();
                Article article = articleFragment.article;
                clipboardManager2.setPrimaryClip(ClipData.newPlainText("data", articleFragment.getString(R.string.copy_link_article_text, key2, Long.valueOf((article == null ? null : article).getId()))));
                DialogUtils.showToast(((LinearLayout) this.host).getContext(), articleFragment.getString(R.string.copied));
                ((ArticleMoreBottomFragment) this.payload).dismiss();
                return;
            }
            // Id 1: host is the article editor, and payload is the clear button whose context
            // hosts the dialog.
            ArticleEditorFragment editorFragment = (ArticleEditorFragment) this.host;
            ImageButton clearButton = (ImageButton) this.payload;
            boolean isEditMode = editorFragment.isEditMode();
            // In edit mode the edit-mode title and message are used; otherwise the plain clear
            // texts are shown.
            int titleRes = isEditMode ? R.string.editor_clear_title_edit_mode : R.string.editor_clear_title_clear;
            int messageRes = isEditMode ? R.string.editor_clear_message_edit_mode : R.string.editor_clear_message_clear;
            // A theme resource of 0 leaves the dialog theme to the context.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(clearButton.getContext(), 0);
            builder.setTitle(titleRes);
            builder.setMessage(messageRes);
            // Only the positive button acts on the editor, through FragmentDialogListener; the
            // negative button gets a DialogDismissListener.
            builder.setPositiveButton(editorFragment.getString(R.string.confirm), new FragmentDialogListener(editorFragment, 0));
            builder.setNegativeButton(editorFragment.getString(R.string.cancel), new DialogDismissListener(0));
            builder.show();
            return;
        }
        // Id 0: host is the app icon preference layout, and payload is the icon that was tapped.
        AppIconPreferenceLayout appIconPreferenceLayout = (AppIconPreferenceLayout) this.host;
        AppIcon selectedIcon = (AppIcon) this.payload;
        java.util.Map iconButtons = appIconPreferenceLayout.iconButtons;
        AppIcon oldSelectedIcon = appIconPreferenceLayout.selectedIcon;
        // Tapping the icon already selected does nothing, so the change listener fires only on a
        // real change. For example, with A selected, tapping B unselects A's button, selects B's
        // and reports B; tapping B again changes nothing.
        if (oldSelectedIcon != selectedIcon) {
            // The new icon is stored before the buttons are updated. A button missing from the map
            // is skipped.
            appIconPreferenceLayout.selectedIcon = selectedIcon;
            AppIconRadioButton Button = (AppIconRadioButton) iconButtons.get(oldSelectedIcon);
            if (Button != null) {
                Button.setUnselectedState();
            }
            AppIconRadioButton Button2 = (AppIconRadioButton) iconButtons.get(selectedIcon);
            if (Button2 != null) {
                Button2.setSelectedState();
            }
            appIconPreferenceLayout.callChangeListener(selectedIcon);
        }
    }
}
