/*
 * Ties the episode notification switch to the state object, the server edit request and one
 * preference category. The instance holds everything it touches from construction.
 * onPreferenceChange writes the state, starts the request, fills empty selections when the switch
 * turns on, and ends with showOptions, which can also be called alone to bring the category in
 * line with a value.
 */
package unnamed;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.SwitchPreference;

import com.lanvolix.anixartd.presentation.main.notifications.NotificationsPreferencePresenter;
import com.lanvolix.anixartd.repository.NotificationPreferenceRepository;
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.layout.ProfileMainNotificationPreferenceLayout;
import com.lanvolix.anixartd.ui.state.main.notifications.NotificationsPreferenceState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * On the episode notifications toggle, stores the new value and sends the edit request. It then
 * either fills empty selections and adds the four items to the category, or removes them.
 */
public final class NotificationsPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final NotificationsPreferenceFragment fragment;
    public final PreferenceCategory category;
    public final ProfileMainNotificationPreferenceLayout layout;
    public final NotificationsPreferenceState state;
    public final Preference otherPreference;
    public final SwitchPreference switchPreference;
    /**
     * Id strings that are parsed into selectedIds when that set is empty as the switch turns on.
     */
    public final ArrayList idStrings;
    /**
     * The same Set that was passed in, so ids added here are visible to every holder of that set.
     */
    public final Set selectedIds;
    public final Preference preference;

    /**
     * The arguments come in a different order from the field declarations. The Preference-typed
     * ones are easy to swap: preference2 becomes preference and preference3 becomes
     * otherPreference.
     */
    public NotificationsPreferenceChangeListener(NotificationsPreferenceState notificationsPreferenceState, NotificationsPreferenceFragment notificationsPreferenceFragment, Set set, ArrayList arrayList, PreferenceCategory preferenceCategory, ProfileMainNotificationPreferenceLayout profileMainNotificationPreferenceLayout, Preference preference2, Preference preference3, SwitchPreference switchPreference2) {
        this.state = notificationsPreferenceState;
        this.fragment = notificationsPreferenceFragment;
        this.selectedIds = set;
        this.idStrings = arrayList;
        this.category = preferenceCategory;
        this.layout = profileMainNotificationPreferenceLayout;
        this.preference = preference2;
        this.otherPreference = preference3;
        this.switchPreference = switchPreference2;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        if (newValue instanceof Boolean) {
            boolean now = ((Boolean) newValue).booleanValue();
            // The value is stored before the request is built. The value given to NotificationsPreferenceCallback
            // is read back from presenter.getState(), not taken from now.
            this.state.setEpisodeNotificationsEnabled(now);
            NotificationsPreferenceFragment notificationsPreferenceFragment = this.fragment;
            NotificationsPreferencePresenter presenter = notificationsPreferenceFragment.getPresenter();
            boolean enabled = presenter.getState().getEpisodeNotificationsEnabled();
            NotificationPreferenceRepository repository = presenter.notificationPreferenceRepository;
            Observable observable = repository.api.episodeNotificationsEdit(repository.prefs.getToken())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            NotificationsPreferenceCallback booleanCallback = new NotificationsPreferenceCallback(enabled, 1);
            ConsumerAdapter onNext = new ConsumerAdapter(booleanCallback, 27);
            NotificationsPreferenceCallback2 presenterCallback = new NotificationsPreferenceCallback2(presenter, 5);
            ConsumerAdapter onError = new ConsumerAdapter(presenterCallback, 28);
            // The request runs on an io thread and its results arrive on the main thread. onNext
            // goes to the callback that holds the enabled value, onError goes to the presenter
            // callback, and completion does nothing. The code below runs at once, without waiting
            // for the reply.
            observable.subscribe(new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            if (now) {
                List list = this.fragment.selectedNotificationTypes;
                if (list == null) {
                    list = null;
                }
                // An empty type selection is treated as all types; with three notification types,
                // the loop below appends 0, 1 and 2.
                if (list.size() == 0) {
                    String[] stringArray = this.fragment.notificationTypes;
                    if (stringArray == null) {
                        stringArray = null;
                    }
                    int length = stringArray.length;
                    int i2 = 0;
                    int i3 = 0;
                    // Only positions are stored, not the type strings. i3 moves in step with i2,
                    // so each index is appended in order.
                    while (i2 < length) {
                        String str = stringArray[i2];
                        int i4 = i3 + 1;
                        List list2 = this.fragment.selectedNotificationTypes;
                        if (list2 == null) {
                            list2 = null;
                        }
                        list2.add(Integer.valueOf(i3));
                        i2++;
                        i3 = i4;
                    }
                    // The state keeps the selection, so the refreshed views show it.
                    this.state.getSelectedStatusIds().addAll(this.fragment.selectedNotificationTypes);
                    this.fragment.updateNotificationTypes();
                }
                // An empty id set is filled the same way from every id string, so "12" and "40"
                // become 12L and 40L. A repeated string adds nothing because the target is a Set,
                // and a non-numeric one throws NumberFormatException.
                if (this.selectedIds.size() == 0) {
                    Iterator it = this.idStrings.iterator();
                    while (it.hasNext()) {
                        this.selectedIds.add(Long.parseLong((String) it.next()));
                    }
                    // Called only when the set was filled here.
                    this.fragment.updateSelectedIds();
                }
            }
            // Runs for both values, so turning the switch off removes the options without clearing
            // any stored selection.
            showOptions(now);
            // Returning true lets the switch keep the new value.
            return true;
        }
        // Any value that is not a Boolean, including null, is rejected here.
        throw new IllegalArgumentException("Failed requirement.");
    }

    /** Shows the switch's options when it is on (also as the screen opens), hides them when off. */
    public final void showOptions(boolean now) {
        if (now) {
            // The same four items are used in both branches, added when enabling and
            // removed when disabling.
            this.category.addPreference(this.layout);
            this.category.addPreference(this.preference);
            this.category.addPreference(this.otherPreference);
            this.category.addPreference(this.switchPreference);
        } else {
            this.category.removePreference(this.layout);
            this.category.removePreference(this.preference);
            this.category.removePreference(this.otherPreference);
            this.category.removePreference(this.switchPreference);
        }
    }
}
