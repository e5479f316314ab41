/*
 * Routes Android preference, popup-menu, image-viewer and Google Play Services task callbacks
 * through one small object into screens, list models and presenters. Each instance carries an int
 * kind and two untyped payloads. Every callback method except onPreferenceClick switches on kind
 * and casts first and second to the types that branch expects, so a caller must pair the kind with
 * matching payloads or the cast throws ClassCastException when the callback fires. The fields are
 * final and nothing is shared between instances. The Google sign-in flow chains instances: kind 1
 * handles the sign-in task and registers a kind 2 instance on the ID-token request.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Trace;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;
import androidx.transition.Transition;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.ActivityEmbedBinding;
import com.lanvolix.anixartd.databinding.ItemExtraBookmarksBinding;
import com.lanvolix.anixartd.databinding.ItemExtraCollectionsBinding;
import com.lanvolix.anixartd.databinding.ItemExtraModelBinding;
import com.lanvolix.anixartd.databinding.ItemExtraNotificationsBinding;
import com.lanvolix.anixartd.databinding.ItemExtraProfileCommentsBinding;
import com.lanvolix.anixartd.databinding.ItemExtraReleaseCollectionsBinding;
import com.lanvolix.anixartd.databinding.ItemExtraVoteBinding;
import com.lanvolix.anixartd.presentation.auth.AuthPresenter;
import com.lanvolix.anixartd.presentation.main.MainPresenter;
import com.lanvolix.anixartd.presentation.main.embed.EmbedPresenter;
import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.release.collections.ReleaseCollectionsPresenter;
import com.lanvolix.anixartd.presentation.main.release.collections.ReleaseCollectionsPresenterListener;
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository;
import com.lanvolix.anixartd.ui.activity.AuthActivity;
import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.ui.activity.embed.EmbedActivity;
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.ArticleRepostsUiController;
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionListUiController;
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController;
import com.lanvolix.anixartd.ui.controller.main.profile.comments.ProfileCommentsTabUiController;
import com.lanvolix.anixartd.ui.controller.main.profile.vote.ProfileReleaseVoteUiController;
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseCollectionsUiController;
import com.lanvolix.anixartd.ui.dialog.ChooseTypeDialogFragment;
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment;
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.AppearancePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.MainPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.PlaybackPreferenceFragment;
import com.lanvolix.anixartd.ui.model.main.articles.reposts.ExtraRepostsModel;
import com.lanvolix.anixartd.ui.model.main.bookmarks.ExtraBookmarksModel;
import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileModel;
import com.lanvolix.anixartd.ui.model.main.collections.ExtraCollectionModel;
import com.lanvolix.anixartd.ui.model.main.collections.ExtraReleaseCollectionModel;
import com.lanvolix.anixartd.ui.model.main.comments.ExtraCommentsModel;
import com.lanvolix.anixartd.ui.model.main.comments.ExtraProfileVotesModel;
import com.lanvolix.anixartd.ui.model.main.notifications.ExtraNotificationsModel;
import com.lanvolix.anixartd.ui.model.main.profile.comments.ExtraProfileCommentsModel;
import com.lanvolix.anixartd.ui.model.main.profile.vote.ExtraReleaseVoteModel;
import com.lanvolix.anixartd.ui.state.main.embed.EmbedState;
import com.lanvolix.anixartd.ui.state.main.notifications.NotificationsPreferenceState;
import com.lanvolix.anixartd.ui.state.main.release.ReleaseCollectionsState;
import com.lanvolix.anixartd.ui.view.ImageOverlayView;
import com.lanvolix.anixartd.ui.view.media.MediaView;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.SettingEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;

import protection.strings.decoder.StringDecoder;

/**
 * Which interface method the framework calls picks the family of behaviour, and kind picks the
 * branch within it. Return values follow each interface: for a preference change, false stops the
 * framework from storing the new value, and for a menu click, true marks it as handled. Kinds
 * handled here are 0 and 26 for preference changes, 4, 13 and 15 to 22 for menu clicks, 3 and 5
 * for image changes, and 1 and 2 for task completion. Any other kind falls to the default branch
 * of whichever switching method is called.
 */
public final class MultiCallback2 implements Preference.OnPreferenceChangeListener, OnCompleteListener, OnImageChangeListener, PopupMenu.OnMenuItemClickListener, Preference.OnPreferenceClickListener {
    /**
     * Chooses the branch in each switching method. It is final, so one instance always takes the
     * same path.
     */
    public final int kind;
    /**
     * First payload, cast differently per kind: the fragment in kind 0 and in the default
     * preference branch, the list model in most menu kinds, the view binding in kinds 15 and 19,
     * and a Task in kind 1 and in the default completion branch.
     */
    public final Object first;
    /**
     * Second payload, also cast per kind: a switch preference, a list of menu item ids or image
     * URLs, a view binding, a model, an activity or a presenter. The notifications click path
     * reads it as a Set of type values.
     */
    public final Object second;
    /**
     * Stores the values as given with no type check, so a mismatch between kind and payload types
     * shows up only when the callback runs.
     */
    public MultiCallback2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    /**
     * Kind 0 stores the episode widget switch both locally and on the server, kind 26 applies the
     * night-mode list, and any other kind runs the video-search switch with a confirmation step.
     * Java still matches case 26 even though the default label comes before it in the source.
     */
    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        switch (this.kind) {
            case 0: {
                int i = AppearancePreferenceFragment.CLASS_MARKER;
                // Switch preferences deliver a Boolean. Any other type is rejected with
                // IllegalArgumentException before any state changes.
                if (!(obj instanceof Boolean)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                } else {
                    MainPreferencePresenter presenter11 = ((AppearancePreferenceFragment) this.first).getPresenter();
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    // Built once and handed to both result handlers below, so the server outcome
                    // can be tied back to this switch and the requested value.
                    ActionDispatcher3 interFace = new ActionDispatcher3(0, (SwitchPreference) this.second, obj);

                    // The local preference is written before the request is sent, so the app sees
                    // the new value before the server answers. What happens after a server error
                    // is left to the variant 1 handler.
                    presenter11.preferences.setEpisodeChannelWidgetsHidden(booleanValue);

                    ProfilePreferenceRepository profilePreferenceRepository = presenter11.repository;
                    // The request carries the stored auth token. It runs on the io scheduler and
                    // delivers its result on the Android main thread, where the handlers may touch
                    // views.
                    Observable subscribeOn = profilePreferenceRepository.api.episodeWidgetEdit(booleanValue, profilePreferenceRepository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    MainPreferenceLambda mainPreferenceLambda = new MainPreferenceLambda(presenter11, booleanValue, interFace, 0);
                    ConsumerDispatcher consumerDispatcher = new ConsumerDispatcher(mainPreferenceLambda, 4);
                    MainPreferenceLambda mainPreferenceLambda2 = new MainPreferenceLambda(presenter11, booleanValue, interFace, 1);
                    // The variant 0 lambda becomes the onNext handler and the variant 1 lambda the
                    // onError handler. Completion and subscription get no-op handlers.
                    subscribeOn.subscribe(new LambdaObserver(consumerDispatcher, new ConsumerDispatcher(mainPreferenceLambda2, 5), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    // Other screens hear of the change through the event bus. The post happens
                    // right after subscribing, not after the server replies.
                    EventBusKt.post(new SettingEvent((Boolean) obj));
                    // Returning true lets the preference store and show the new Boolean at once.
                    return true;
                }
            }
            default: {
                PlaybackPreferenceFragment playbackPreferenceFragment = (PlaybackPreferenceFragment) this.first;
                TwoStatePreference twoStatePreference = (SwitchPreference) this.second;
                int i2 = PlaybackPreferenceFragment.CLASS_MARKER;
                if (!(obj instanceof Boolean)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                } else {
                    MainPreferencePresenter presenter112 = playbackPreferenceFragment.getPresenter();
                    // If a stored boolean flag is already true, the new value is saved straight
                    // away with no dialog, and returning true lets the framework store it as well.
                    // The flag's key comes from StringDecoder.
                    if (presenter112.preferences.sharedPreferences.getBoolean(StringDecoder.decode(-33696126133814L), false)) {
                        playbackPreferenceFragment.getPresenter().preferences.setVideoSearch((Boolean) obj);
                        return true;
                    } else if (((Boolean) obj).booleanValue()) {
                        Context context = playbackPreferenceFragment.getContext();
                        // A fragment with no context shows no dialog, so the change is dropped and
                        // the switch stays as it was.
                        if (context != null) {
                            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context, 0).setTitle(playbackPreferenceFragment.getString(R.string.search_video_title));
                            String string2 = playbackPreferenceFragment.getString(R.string.search_video_confirm_desc);
                            materialAlertDialogBuilder.setMessage(string2);
                            materialAlertDialogBuilder.setPositiveButton(playbackPreferenceFragment.getString(R.string.yes), new ClickDispatcher2(1, playbackPreferenceFragment, obj, twoStatePreference));
                            // Cancel only dismisses the dialog. The switch stays off because this
                            // method returns false.
                            materialAlertDialogBuilder.setNegativeButton(playbackPreferenceFragment.getString(R.string.cancel), new DialogDismissListener(17));
                            materialAlertDialogBuilder.show();
                        }
                        return false;
                    } else {
                        // Turning the switch off saves false and unchecks the switch by hand.
                        // False is returned because the displayed state has already been set here.
                        playbackPreferenceFragment.getPresenter().preferences.setVideoSearch((Boolean) obj);
                        twoStatePreference.setChecked(false);
                        return false;
                    }
                }
            }
            case 26: {
                // first is the list preference. second is the settings fragment whose presenter
                // owns the SharedPreferences.
                ListPreference listPreference = (ListPreference) this.first;
                int i3 = MainPreferenceFragment.CLASS_MARKER;
                // findIndexOfValue gives the position of the chosen value among the list's entry
                // values, or -1 when no entry matches.
                int valueIndex = listPreference.findIndexOfValue(obj.toString());
                // The list is updated by hand because this method returns false, which stops the
                // framework from storing the value itself.
                listPreference.setValueIndex(valueIndex);
                // Index mapping: 0 passes NO, 1 YES, 2 FOLLOW_SYSTEM and 3 AUTO_BATTERY. Any other
                // index, including one for a value not in the list, passes nothing but is still
                // stored.
                if (valueIndex != 0) {
                    if (valueIndex != 1) {
                        if (valueIndex != 2) {
                            if (valueIndex == 3) {
                                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                            }
                        } else {
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                        }
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    }
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                // The same index is written as an int, under a key that StringDecoder produces.
                // The saved setting is therefore a position in the list, not the value string, so
                // reordering the entry values would change what existing stored numbers mean.
                AppUtils2.putIntPreference(-27412588979766L, ((MainPreferenceFragment) this.second).getPresenter().preferences.sharedPreferences.edit(), valueIndex);
                return false;
            }
        }
    }

    /**
     * Handles a popup-menu selection for the list header or player that built this instance. Every
     * branch returns true, so the menu treats each click as consumed, even an item id that no
     * branch matches.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItemImpl) {
        switch (this.kind) {
            case 4: {
                // second holds the menu item ids in order, and the listener gets the position of
                // the clicked id. The int id is boxed, so indexOf compares by value: ids [11, 12,
                // 13] with 12 clicked give 1, and an absent id gives -1. The model's subscriber
                // count is passed along with it.
                ChannelProfileModel channelProfileModel = (ChannelProfileModel) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                ChannelProfileModel.Listener listener = channelProfileModel.listener;
                if (listener == null) {
                    listener = null;
                }
                listener.onMenuItemSelected(arrayList.indexOf(menuItemImpl.getItemId()), channelProfileModel.subscriberCount);
                return true;
            }
            case 13: {
                EmbedActivity embedActivity = (EmbedActivity) this.first;
                Integer[] numArr = (Integer[]) this.second;
                // The speed label shows the clicked item's title before the presenter state is
                // touched.
                ActivityEmbedBinding activityEmbedBinding = embedActivity.binding;
                if (activityEmbedBinding == null) {
                    activityEmbedBinding = null;
                }
                activityEmbedBinding.control.speedSelectedText.setText(String.valueOf(menuItemImpl.getTitle()));
                EmbedPresenter presenter5 = embedActivity.getPresenter();
                // The speed index is the item's id (getItemId()) looked up in the array from second.
                int speedIndex = ArraysKt.indexOf(numArr, menuItemImpl.getItemId());
                // Whether playback is running is read before the index changes. The new speed is
                // pushed to the view at once only while playing; otherwise only the pending flag
                // is raised and no view update happens here.
                boolean z = presenter5.getState().isPlaying;
                presenter5.getState().setSpeedIndex(speedIndex);
                if (!z) {
                    presenter5.getState().playbackSpeedPending = true;
                } else {
                    presenter5.getViewState().updateCurrentPlaybackSpeed();
                }
                return true;
            }
            case 15: {
                // Payload order is binding first, model second. Sort items map to codes 1 to 8 in
                // pairs (profile list, release, title, rating), with the descending item odd and
                // the ascending item even; rating_asc, for example, gives 8. The icon follows the
                // direction, and updateSortLabel receives the same code as the listener.
                ItemExtraBookmarksBinding itemExtraBookmarksBinding = (ItemExtraBookmarksBinding) this.first;
                ExtraBookmarksModel extraBookmarksModel = (ExtraBookmarksModel) this.second;
                int i = menuItemImpl.getItemId();
                if (i == R.id.profile_list_desc) {
                    itemExtraBookmarksBinding.iconSelectedSort.setImageDrawable(itemExtraBookmarksBinding.rootView.getResources().getDrawable(R.drawable.sort_desc));
                    ExtraBookmarksModel.Listener listener2 = extraBookmarksModel.listener;
                    if (listener2 == null) {
                        listener2 = null;
                    }
                    listener2.onSortSelected(1);
                    ExtraBookmarksModel.updateSortLabel(itemExtraBookmarksBinding, 1);
                } else if (i == R.id.profile_list_asc) {
                    itemExtraBookmarksBinding.iconSelectedSort.setImageDrawable(itemExtraBookmarksBinding.rootView.getResources().getDrawable(R.drawable.sort_asc));
                    ExtraBookmarksModel.Listener listener3 = extraBookmarksModel.listener;
                    if (listener3 == null) {
                        listener3 = null;
                    }
                    listener3.onSortSelected(2);
                    ExtraBookmarksModel.updateSortLabel(itemExtraBookmarksBinding, 2);
                } else if (i == R.id.release_desc) {
                    itemExtraBookmarksBinding.iconSelectedSort.setImageDrawable(itemExtraBookmarksBinding.rootView.getResources().getDrawable(R.drawable.sort_desc));
                    ExtraBookmarksModel.Listener listener4 = extraBookmarksModel.listener;
                    if (listener4 == null) {
                        listener4 = null;
                    }
                    listener4.onSortSelected(3);
                    ExtraBookmarksModel.updateSortLabel(itemExtraBookmarksBinding, 3);
                } else if (i == R.id.release_asc) {
                    itemExtraBookmarksBinding.iconSelectedSort.setImageDrawable(itemExtraBookmarksBinding.rootView.getResources().getDrawable(R.drawable.sort_asc));
                    ExtraBookmarksModel.Listener listener5 = extraBookmarksModel.listener;
                    if (listener5 == null) {
                        listener5 = null;
                    }
                    listener5.onSortSelected(4);
                    ExtraBookmarksModel.updateSortLabel(itemExtraBookmarksBinding, 4);
                } else if (i == R.id.title_desc) {
                    itemExtraBookmarksBinding.iconSelectedSort.setImageDrawable(itemExtraBookmarksBinding.rootView.getResources().getDrawable(R.drawable.sort_desc));
                    ExtraBookmarksModel.Listener listener6 = extraBookmarksModel.listener;
                    if (listener6 == null) {
                        listener6 = null;
                    }
                    listener6.onSortSelected(5);
                    ExtraBookmarksModel.updateSortLabel(itemExtraBookmarksBinding, 5);
                } else if (i == R.id.title_asc) {
                    itemExtraBookmarksBinding.iconSelectedSort.setImageDrawable(itemExtraBookmarksBinding.rootView.getResources().getDrawable(R.drawable.sort_asc));
                    ExtraBookmarksModel.Listener listener7 = extraBookmarksModel.listener;
                    if (listener7 == null) {
                        listener7 = null;
                    }
                    listener7.onSortSelected(6);
                    ExtraBookmarksModel.updateSortLabel(itemExtraBookmarksBinding, 6);
                } else if (i == R.id.rating_desc) {
                    itemExtraBookmarksBinding.iconSelectedSort.setImageDrawable(itemExtraBookmarksBinding.rootView.getResources().getDrawable(R.drawable.sort_desc));
                    ExtraBookmarksModel.Listener listener8 = extraBookmarksModel.listener;
                    if (listener8 == null) {
                        listener8 = null;
                    }
                    listener8.onSortSelected(7);
                    ExtraBookmarksModel.updateSortLabel(itemExtraBookmarksBinding, 7);
                } else if (i == R.id.rating_asc) {
                    itemExtraBookmarksBinding.iconSelectedSort.setImageDrawable(itemExtraBookmarksBinding.rootView.getResources().getDrawable(R.drawable.sort_asc));
                    ExtraBookmarksModel.Listener listener9 = extraBookmarksModel.listener;
                    if (listener9 == null) {
                        listener9 = null;
                    }
                    listener9.onSortSelected(8);
                    ExtraBookmarksModel.updateSortLabel(itemExtraBookmarksBinding, 8);
                } else if (i == R.id.bm_filter) {
                    ExtraBookmarksModel.Listener listener10 = extraBookmarksModel.listener;
                    if (listener10 == null) {
                        listener10 = null;
                    }
                    listener10.onFilterClick();
                }
                return true;
            }
            case 16: {
                ExtraCollectionModel extraCollectionModel = (ExtraCollectionModel) this.first;
                ItemExtraCollectionsBinding itemExtraCollectionsBinding = (ItemExtraCollectionsBinding) this.second;
                // Collection sorts follow menu order: leaders is 1 and random is 6.
                int i2 = menuItemImpl.getItemId();
                if (i2 == R.id.leaders) {
                    CollectionListUiController.Listener listener11 = extraCollectionModel.listener;
                    if (listener11 == null) {
                        listener11 = null;
                    }
                    listener11.onSortChange(1);
                } else if (i2 == R.id.popular_year) {
                    CollectionListUiController.Listener listener12 = extraCollectionModel.listener;
                    if (listener12 == null) {
                        listener12 = null;
                    }
                    listener12.onSortChange(2);
                } else if (i2 == R.id.popular_season) {
                    CollectionListUiController.Listener listener13 = extraCollectionModel.listener;
                    if (listener13 == null) {
                        listener13 = null;
                    }
                    listener13.onSortChange(3);
                } else if (i2 == R.id.popular_week) {
                    CollectionListUiController.Listener listener14 = extraCollectionModel.listener;
                    if (listener14 == null) {
                        listener14 = null;
                    }
                    listener14.onSortChange(4);
                } else if (i2 == R.id.recent) {
                    CollectionListUiController.Listener listener15 = extraCollectionModel.listener;
                    if (listener15 == null) {
                        listener15 = null;
                    }
                    listener15.onSortChange(5);
                } else if (i2 == R.id.random) {
                    CollectionListUiController.Listener listener16 = extraCollectionModel.listener;
                    if (listener16 == null) {
                        listener16 = null;
                    }
                    listener16.onSortChange(6);
                }
                // The header text is set from the item title after the branch, so it changes even
                // for an id that matched no sort.
                itemExtraCollectionsBinding.selectedSortText.setText(String.valueOf(menuItemImpl.getTitle()));
                return true;
            }
            case 17: {
                ExtraCommentsModel extraCommentsModel = (ExtraCommentsModel) this.first;
                ItemExtraModelBinding itemExtraModelBinding = (ItemExtraModelBinding) this.second;
                // Kind 19 uses the same three ids with the same codes 1 to 3. The reposts default
                // branch calls separate listener methods instead of passing codes.
                int i3 = menuItemImpl.getItemId();
                if (i3 == R.id.newest) {
                    ExtraCommentsModel.Listener listener17 = extraCommentsModel.listener;
                    if (listener17 == null) {
                        listener17 = null;
                    }
                    listener17.onSortChanged(1);
                } else if (i3 == R.id.oldest) {
                    ExtraCommentsModel.Listener listener18 = extraCommentsModel.listener;
                    if (listener18 == null) {
                        listener18 = null;
                    }
                    listener18.onSortChanged(2);
                } else if (i3 == R.id.popular) {
                    ExtraCommentsModel.Listener listener19 = extraCommentsModel.listener;
                    if (listener19 == null) {
                        listener19 = null;
                    }
                    listener19.onSortChanged(3);
                }
                itemExtraModelBinding.selectedSortText.setText(String.valueOf(menuItemImpl.getTitle()));
                return true;
            }
            case 18: {
                ExtraNotificationsModel extraNotificationsModel = (ExtraNotificationsModel) this.first;
                ItemExtraNotificationsBinding itemExtraNotificationsBinding = (ItemExtraNotificationsBinding) this.second;
                // All notifications maps to 1. The five single-type filters (episodes, releases,
                // articles, friends, comments) map to 2 through 6.
                int i4 = menuItemImpl.getItemId();
                if (i4 == R.id.all_notifications) {
                    NotificationsUiController.Listener listener20 = extraNotificationsModel.listener;
                    if (listener20 == null) {
                        listener20 = null;
                    }
                    listener20.onFilterSelected(1);
                } else if (i4 == R.id.only_episode_notifications) {
                    NotificationsUiController.Listener listener21 = extraNotificationsModel.listener;
                    if (listener21 == null) {
                        listener21 = null;
                    }
                    listener21.onFilterSelected(2);
                } else if (i4 == R.id.only_release_notifications) {
                    NotificationsUiController.Listener listener22 = extraNotificationsModel.listener;
                    if (listener22 == null) {
                        listener22 = null;
                    }
                    listener22.onFilterSelected(3);
                } else if (i4 == R.id.only_article_notifications) {
                    NotificationsUiController.Listener listener23 = extraNotificationsModel.listener;
                    if (listener23 == null) {
                        listener23 = null;
                    }
                    listener23.onFilterSelected(4);
                } else if (i4 == R.id.only_friend_notifications) {
                    NotificationsUiController.Listener listener24 = extraNotificationsModel.listener;
                    if (listener24 == null) {
                        listener24 = null;
                    }
                    listener24.onFilterSelected(5);
                } else if (i4 == R.id.only_comment_notifications) {
                    NotificationsUiController.Listener listener25 = extraNotificationsModel.listener;
                    if (listener25 == null) {
                        listener25 = null;
                    }
                    listener25.onFilterSelected(6);
                }
                itemExtraNotificationsBinding.selectedSortText.setText(String.valueOf(menuItemImpl.getTitle()));
                return true;
            }
            case 19: {
                // As in kind 15, the binding comes first and the model second. Every branch sets
                // the same descending icon, so only the label and the code tell the three sorts
                // apart.
                ItemExtraProfileCommentsBinding itemExtraProfileCommentsBinding = (ItemExtraProfileCommentsBinding) this.first;
                ExtraProfileCommentsModel extraProfileCommentsModel = (ExtraProfileCommentsModel) this.second;
                int i5 = menuItemImpl.getItemId();
                if (i5 == R.id.newest) {
                    itemExtraProfileCommentsBinding.iconSelectedSort.setImageDrawable(itemExtraProfileCommentsBinding.rootView.getResources().getDrawable(R.drawable.sort_desc));
                    ProfileCommentsTabUiController.Listener listener26 = extraProfileCommentsModel.listener;
                    if (listener26 == null) {
                        listener26 = null;
                    }
                    listener26.onSortChanged(1);
                } else if (i5 == R.id.oldest) {
                    itemExtraProfileCommentsBinding.iconSelectedSort.setImageDrawable(itemExtraProfileCommentsBinding.rootView.getResources().getDrawable(R.drawable.sort_desc));
                    ProfileCommentsTabUiController.Listener listener27 = extraProfileCommentsModel.listener;
                    if (listener27 == null) {
                        listener27 = null;
                    }
                    listener27.onSortChanged(2);
                } else if (i5 == R.id.popular) {
                    itemExtraProfileCommentsBinding.iconSelectedSort.setImageDrawable(itemExtraProfileCommentsBinding.rootView.getResources().getDrawable(R.drawable.sort_desc));
                    ProfileCommentsTabUiController.Listener listener28 = extraProfileCommentsModel.listener;
                    if (listener28 == null) {
                        listener28 = null;
                    }
                    listener28.onSortChanged(3);
                }
                itemExtraProfileCommentsBinding.selectedSortText.setText(String.valueOf(menuItemImpl.getTitle()));
                return true;
            }
            case 20: {
                ExtraProfileVotesModel extraProfileVotesModel = (ExtraProfileVotesModel) this.first;
                ItemExtraModelBinding itemExtraModelBinding2 = (ItemExtraModelBinding) this.second;
                // These codes start at 0 (all 0, negative 1, positive 2), unlike the other menus
                // here, which start at 1.
                int i6 = menuItemImpl.getItemId();
                if (i6 == R.id.all) {
                    ExtraProfileVotesModel.Listener listener29 = extraProfileVotesModel.listener;
                    if (listener29 == null) {
                        listener29 = null;
                    }
                    listener29.onSortChanged(0);
                } else if (i6 == R.id.negative) {
                    ExtraProfileVotesModel.Listener listener30 = extraProfileVotesModel.listener;
                    if (listener30 == null) {
                        listener30 = null;
                    }
                    listener30.onSortChanged(1);
                } else if (i6 == R.id.positive) {
                    ExtraProfileVotesModel.Listener listener31 = extraProfileVotesModel.listener;
                    if (listener31 == null) {
                        listener31 = null;
                    }
                    listener31.onSortChanged(2);
                }
                itemExtraModelBinding2.selectedSortText.setText(String.valueOf(menuItemImpl.getTitle()));
                return true;
            }
            case 21: {
                ExtraReleaseCollectionModel extraReleaseCollectionModel = (ExtraReleaseCollectionModel) this.first;
                ItemExtraReleaseCollectionsBinding itemExtraReleaseCollectionsBinding = (ItemExtraReleaseCollectionsBinding) this.second;
                // The listener is cast to ReleaseCollectionsPresenterListener to reach the
                // presenter directly, so the listener set on the model must implement that type.
                final int i7 = menuItemImpl.getItemId();
                // The chosen code goes into the state's page field: 1 for popular_first, 5 for
                // recent. The view is then told to reload through onRefreshAfterSort.
                if (i7 == R.id.popular_first) {
                    ReleaseCollectionsUiController.Listener listener32 = extraReleaseCollectionModel.listener;
                    if (listener32 == null) {
                        listener32 = null;
                    }
                    ReleaseCollectionsPresenter releaseCollectionsPresenter = ((ReleaseCollectionsPresenterListener) listener32).getPresenter();
                    releaseCollectionsPresenter.getState().page = 1;
                    releaseCollectionsPresenter.getViewState().onRefreshAfterSort();
                } else if (i7 == R.id.recent) {
                    ReleaseCollectionsUiController.Listener listener33 = extraReleaseCollectionModel.listener;
                    if (listener33 == null) {
                        listener33 = null;
                    }
                    ReleaseCollectionsPresenter releaseCollectionsPresenter2 = ((ReleaseCollectionsPresenterListener) listener33).getPresenter();
                    releaseCollectionsPresenter2.getState().page = 5;
                    releaseCollectionsPresenter2.getViewState().onRefreshAfterSort();
                }
                itemExtraReleaseCollectionsBinding.selectedSortText.setText(String.valueOf(menuItemImpl.getTitle()));
                return true;
            }
            case 22: {
                ExtraReleaseVoteModel extraReleaseVoteModel = (ExtraReleaseVoteModel) this.first;
                ItemExtraVoteBinding itemExtraVoteBinding = (ItemExtraVoteBinding) this.second;
                // Every branch forwards the whole MenuItem, so the listener works out the sort
                // from the item. The branches differ only in which ids they accept, and an id
                // outside them only updates the label.
                int i8 = menuItemImpl.getItemId();
                // The listener maps the item to vote sort codes 1 to 7: two orderings first, then
                // five star down to one star.
                if (i8 == R.id.vote_desc) {
                    ProfileReleaseVoteUiController.Listener listener34 = extraReleaseVoteModel.listener;
                    if (listener34 == null) {
                        listener34 = null;
                    }
                    listener34.onSortChange(menuItemImpl);
                } else if (i8 == R.id.vote_asc) {
                    ProfileReleaseVoteUiController.Listener listener35 = extraReleaseVoteModel.listener;
                    if (listener35 == null) {
                        listener35 = null;
                    }
                    listener35.onSortChange(menuItemImpl);
                } else if (i8 == R.id.vote_five_star) {
                    ProfileReleaseVoteUiController.Listener listener36 = extraReleaseVoteModel.listener;
                    if (listener36 == null) {
                        listener36 = null;
                    }
                    listener36.onSortChange(menuItemImpl);
                } else if (i8 == R.id.vote_four_star) {
                    ProfileReleaseVoteUiController.Listener listener37 = extraReleaseVoteModel.listener;
                    if (listener37 == null) {
                        listener37 = null;
                    }
                    listener37.onSortChange(menuItemImpl);
                } else if (i8 == R.id.vote_three_star) {
                    ProfileReleaseVoteUiController.Listener listener38 = extraReleaseVoteModel.listener;
                    if (listener38 == null) {
                        listener38 = null;
                    }
                    listener38.onSortChange(menuItemImpl);
                } else if (i8 == R.id.vote_two_star) {
                    ProfileReleaseVoteUiController.Listener listener39 = extraReleaseVoteModel.listener;
                    if (listener39 == null) {
                        listener39 = null;
                    }
                    listener39.onSortChange(menuItemImpl);
                } else if (i8 == R.id.vote_one_star) {
                    ProfileReleaseVoteUiController.Listener listener40 = extraReleaseVoteModel.listener;
                    if (listener40 == null) {
                        listener40 = null;
                    }
                    listener40.onSortChange(menuItemImpl);
                }
                itemExtraVoteBinding.selectedSortText.setText(String.valueOf(menuItemImpl.getTitle()));
                return true;
            }
            // Any other menu kind is the reposts header. Its three sorts call dedicated listener
            // methods instead of passing a numeric code, and an unmatched id only updates the
            // label.
            default: {
                ExtraRepostsModel extraRepostsModel = (ExtraRepostsModel) this.first;
                ItemExtraModelBinding itemExtraModelBinding3 = (ItemExtraModelBinding) this.second;
                int i9 = menuItemImpl.getItemId();
                if (i9 == R.id.newest) {
                    ArticleRepostsUiController.Listener listener41 = extraRepostsModel.listener;
                    if (listener41 == null) {
                        listener41 = null;
                    }
                    listener41.onSortDateClick();
                } else if (i9 == R.id.oldest) {
                    ArticleRepostsUiController.Listener listener42 = extraRepostsModel.listener;
                    if (listener42 == null) {
                        listener42 = null;
                    }
                    listener42.onSortDateReversedClick();
                } else if (i9 == R.id.popular) {
                    ArticleRepostsUiController.Listener listener43 = extraRepostsModel.listener;
                    if (listener43 == null) {
                        listener43 = null;
                    }
                    listener43.onSortPopularClick();
                }
                itemExtraModelBinding3.selectedSortText.setText(String.valueOf(menuItemImpl.getTitle()));
                return true;
            }
        }
    }

    /**
     * Ignores kind, so every instance used as a preference-click listener must carry the
     * notifications preference fragment and a Set of type values. It opens the type chooser with
     * the fragment's entries and values, a new ArrayList copied from the set, and the presenter's
     * current selection converted to a long array. The dialog is shown in the child fragment
     * manager, and returning true marks the click as handled.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        NotificationsPreferenceFragment notificationsPreferenceFragment = (NotificationsPreferenceFragment) this.first;
        Set set = (Set) this.second;
        String[] strArr = notificationsPreferenceFragment.entries;
        String[] strArr2 = strArr == null ? null : strArr;
        String[] strArr3 = notificationsPreferenceFragment.entryValues;
        ChooseTypeDialogFragment.Companion.newInstance(strArr2, strArr3 == null ? null : strArr3, new ArrayList(set), null, CollectionsKt.toLongArray(notificationsPreferenceFragment.getPresenter().getState().getSelectedType())).show(notificationsPreferenceFragment.getChildFragmentManager(), "CHOOSE_TYPE_TAG");
        return true;
    }

    /**
     * Called when the viewer moves to image i. second holds the image URLs in viewer order, and a
     * null overlay skips the update.
     */
    @Override
    public final void onImageChange(int i) {
        switch (this.kind) {
            case 3: {
                ChannelFragment channelFragment = (ChannelFragment) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                ImageOverlayView imageOverlayView = channelFragment.imageOverlay;
                if (imageOverlayView != null) {
                    // Channel and collection overlays get 0 for both position and count, so only
                    // the URL at i is passed on.
                    String url = (String) arrayList.get(i);
                    imageOverlayView.updateImage(0, 0, url);
                }
                break;
            }
            case 5: {
                CollectionFragment collectionFragment = (CollectionFragment) this.first;
                ArrayList arrayList2 = (ArrayList) this.second;
                ImageOverlayView imageOverlayView2 = collectionFragment.imageOverlay;
                if (imageOverlayView2 != null) {
                    String url2 = (String) arrayList2.get(i);
                    imageOverlayView2.updateImage(0, 0, url2);
                }
                break;
            }
            // The media view passes the real position and total. For example, moving to the third
            // of five images calls updateImage(2, 5, url at index 2).
            default: {
                MediaView mediaView = (MediaView) this.first;
                ArrayList arrayList3 = (ArrayList) this.second;
                ImageOverlayView imageOverlayView3 = mediaView.overlayView;
                if (imageOverlayView3 != null) {
                    imageOverlayView3.updateImage(i, arrayList3.size(), (String) arrayList3.get(i));
                }
                break;
            }
        }
    }




    /**
     * Handles completion in the Google sign-in chain. Kind 1 and the default branch check the task
     * held in first rather than the task argument, then request the signed-in user's ID token.
     * Kind 2 receives that token result as its argument and sends the token to the backend.
     */
    @Override
    public final void onComplete(Task task) {
        String str = null;
        FirebaseAuth firebaseAuth = null;
        FirebaseAuth firebaseAuth2 = null;
        switch (this.kind) {
            case 1: {
                Task task2 = (Task) this.first;
                AuthActivity authActivity = (AuthActivity) this.second;
                // On success, the current user comes from the activity's FirebaseAuth. With no
                // current user, nothing further happens and no failure is reported.
                if (task2.isSuccessful()) {
                    FirebaseAuth firebaseAuth3 = authActivity.firebaseAuth;
                    if (firebaseAuth3 != null) {
                        firebaseAuth2 = firebaseAuth3;
                    }
                    FirebaseUser firebaseUser = firebaseAuth2.getCurrentUser();
                    if (firebaseUser != null) {
                        AuthPresenter presenter2 = authActivity.getPresenter();
                        // getIdToken(false) does not force a refresh, so Firebase may return a
                        // cached token that is still valid. The result comes back to this class as
                        // kind 2, carrying the user and the presenter; a failure goes to a
                        // separate listener.
                        firebaseUser.getIdToken(false).addOnCompleteListener(new MultiCallback2(2, firebaseUser, presenter2)).addOnFailureListener(new MultiListenerAdapter(0));
                    }
                } else {
                    // A failed sign-in task is reported through the presenter's view state.
                    authActivity.getPresenter().getViewState().onGoogleLoginFailed();
                }
                break;
            }
            case 2: {
                FirebaseUser firebaseUser2 = (FirebaseUser) this.first;
                AuthPresenter authPresenter = (AuthPresenter) this.second;
                int i = AuthPresenter.DEFAULT_INDEX;
                // Here task is the ID-token request that kind 1 started.
                if (task.isSuccessful()) {
                    GetTokenResult getTokenResult = (GetTokenResult) task.getResult();
                    // A null result or null token leaves str null. The branch below then sends no
                    // request and reports no failure.
                    if (getTokenResult != null) {
                        str = getTokenResult.getToken();
                    }
                    String str2 = firebaseUser2.getEmail();
                    if (str2 == null) {
                        // A missing value becomes an empty string so the root-locale
                        // lowercasing below always has a string to work on.
                        str2 = "";
                    }
                    String lowerCase = str2.toLowerCase(Locale.ROOT);
                    if (str != null) {
                        // The token is exchanged with the backend on the io scheduler, and the
                        // answer is handled on the main thread.
                        Observable observeOn = authPresenter.authRepository.api.signInWithGoogle(str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        AuthPresenterCallbacks authPresenterCallbacks = new AuthPresenterCallbacks(authPresenter, 6);
                        ConsumerSwitch consumerSwitch = new ConsumerSwitch(authPresenterCallbacks, 23);
                        Action emptyAction = Functions.EMPTY_ACTION;
                        // The subscribe hook from callback mode 6 runs when the chain is
                        // subscribed. AuthHideLoadingAction runs after the stream ends by
                        // completion or error, not on disposal.
                        ObservableDoOnEach observableDoOnEach = new ObservableDoOnEach(new ObservableDoOnLifecycle(observeOn, consumerSwitch, Functions.EMPTY_ACTION), Functions.emptyConsumer(), Functions.emptyConsumer(), emptyAction, new AuthHideLoadingAction(authPresenter, 2));
                        SwitchingCallback switchingCallback = new SwitchingCallback(1, authPresenter, lowerCase, str);
                        ConsumerSwitch consumerSwitch2 = new ConsumerSwitch(switchingCallback, 24);
                        AuthPresenterCallbacks authPresenterCallbacks2 = new AuthPresenterCallbacks(authPresenter, 7);
                        // Results go to SwitchingCallback mode 1, which gets the presenter, the
                        // lowercased email and the token. Errors go to callback mode 7.
                        observableDoOnEach.subscribe(new LambdaObserver(consumerSwitch2, new ConsumerSwitch(authPresenterCallbacks2, 25), emptyAction, Functions.emptyConsumer()));
                    }
                } else {
                    authPresenter.getViewState().onGoogleLoginFailed();
                }
                break;
            }
            // Any other kind runs the main-screen sign-in flow. It has the same shape as kind 1,
            // but the token result goes to MainPresenterCallback mode 1 and failures to
            // MultiModeCallback mode 29, not back into this class.
            default: {
                Task task3 = (Task) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                KProperty[] kPropertyArr2 = MainActivity.presenterProperties;
                if (task3.isSuccessful()) {
                    FirebaseAuth firebaseAuth4 = mainActivity.firebaseAuth;
                    if (firebaseAuth4 != null) {
                        firebaseAuth = firebaseAuth4;
                    }
                    FirebaseUser firebaseUser3 = firebaseAuth.getCurrentUser();
                    if (firebaseUser3 != null) {
                        MainPresenter presenter3 = mainActivity.getPresenter();
                        StringDecoder.decode(-51769348515382L);
                        firebaseUser3.getIdToken(false).addOnCompleteListener(new MainPresenterCallback(presenter3, 1)).addOnFailureListener(new MultiModeCallback(29));
                    }
                } else {
                    // A failed sign-in task is reported through the main presenter's view state.
                    mainActivity.getPresenter().getViewState().onGoogleLoginFailed();
                }
                break;
            }
        }
    }


}
