/*
 * Bundles several unrelated callbacks for the preference and start screens into one class. The int
 * kind selects the behaviour, and three untyped slots carry the objects that behaviour needs.
 * onPreferenceChange handles kind 0 (an app icon choice confirmed through a dialog) and any other
 * kind (a friend-request privacy setting sent to the server). onPreferenceClick handles kind 1 (a
 * default home tab dialog) and any other kind (a status edit dialog), while run ignores kind and
 * chooses between the main screen and sign-in at startup. Callers must put objects of the types
 * each branch casts to into first, second and third, or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.TextViewKt;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.databinding.DialogChangeStatusBinding;
import com.lanvolix.anixartd.network.request.profile.PrivacyEditRequest;
import com.lanvolix.anixartd.presentation.main.preference.MainPreferencePresenter;
import com.lanvolix.anixartd.presentation.main.profile.ProfilePreferencePresenter;
import com.lanvolix.anixartd.presentation.start.StartPresenter;
import com.lanvolix.anixartd.repository.AuthRepository;
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository;
import com.lanvolix.anixartd.ui.fragment.main.preference.AppearancePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.layout.AppIconPreferenceLayout;
import com.lanvolix.anixartd.ui.state.main.profile.ProfilePreferenceState;
import com.lanvolix.anixartd.utils.app.AppIcon;
import com.lanvolix.anixartd.utils.app.AppIconManager;
import com.lanvolix.anixartd.utils.ui.dialog.SingleChoiceDialog;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class MultiCallback implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener, Action {
    /**
     * Read by both onPreferenceChange and onPreferenceClick; run does not look at it.
     */
    public final int kind;
    /**
     * Their types depend on the branch: for kind 0 they are a fragment, an icon manager and an
     * icon layout, and in run they are a StartPresenter, a String and a Long.
     */
    public final Object first, second, third;

    public MultiCallback(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        int defaultStringLength = this.kind;
        Object obj2 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (defaultStringLength) {
            case 0:
                AppearancePreferenceFragment this$0 = (AppearancePreferenceFragment) obj5;
                AppIconManager appIconManager = (AppIconManager) obj4;
                AppIconPreferenceLayout appIconPreferenceLayout = (AppIconPreferenceLayout) obj2;
                // Values that are not an AppIcon are ignored, and both paths return false, so the
                // preference does not store the new value on change; the outcome is left to the
                // dialog's buttons.
                AppIcon appIcon = obj instanceof AppIcon ? (AppIcon) obj : null;
                if (appIcon != null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this$0.requireContext(), 0);
                    builder.setTitle(R.string.app_icon_title);
                    builder.setMessage(R.string.app_icon_change_warning);
                    // The negative button and the cancel listener both get the same layout and
                    // icon manager, so either way of leaving the dialog can act on them.
                    AlertDialog.Builder alertBuilder = builder.setPositiveButton(R.string.apply, new DialogButtonClickListener(appIconManager, appIcon, this$0, appIconPreferenceLayout, 0)).setNegativeButton(R.string.cancel, new DialogClickListener(0, appIconPreferenceLayout, appIconManager));
                    alertBuilder.setOnCancelListener(new DialogCancelListener(0, appIconPreferenceLayout, appIconManager));
                    alertBuilder.show();
                    return false;
                }
                return false;
            default:
                ListPreference genreNamesPreference = (ListPreference) obj5;
                ListPreference genreIdsPreference = (ListPreference) obj4;
                ProfilePreferenceFragment this$02 = (ProfilePreferenceFragment) obj2;
                // The new value is looked up among the first list's values and the same position
                // is selected in the second list, which keeps the two lists in step; e.g. a value
                // that is the third entry selects index 2 in both.
                int indexOfValue = genreNamesPreference.findIndexOfValue(obj.toString());
                genreIdsPreference.setValueIndex(indexOfValue);
                ProfilePreferencePresenter presenter = this$02.getPresenter();
                ProfilePreferenceRepository repository = presenter.profilePreferenceRepository;
                // That same index is the privacy setting sent with the stored token. The request
                // runs on the io scheduler, and its success and error results are delivered on the
                // main thread to presenter callbacks, with empty completion and subscription
                // handlers.
                repository.api.privacyFriendRequestsEdit(new PrivacyEditRequest(indexOfValue), repository.prefs.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LambdaObserver(new ProfileConsumer(new ProfilePreferenceCallback(presenter, 20), 22), new ProfileConsumer(new ProfilePreferenceCallback(presenter, 21), 23), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                // Returning true lets the preference keep the chosen value at once, before the
                // server replies.
                return true;
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int defaultStateIndex = this.kind;
        int subtitlesIndex = 0;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (defaultStateIndex) {
            case 1:
                AppearancePreferenceFragment this$0 = (AppearancePreferenceFragment) obj3;
                Preference preferenceHomeTabs = (Preference) obj2;
                String[] values = (String[]) obj;
                // Subtitles are paired with values by position, and getOrNull gives null for any
                // value beyond the end of the subtitle array; e.g. four values and three subtitles
                // leave the fourth item without a subtitle.
                String[] titles = this$0.getResources().getStringArray(R.array.home_tabs_subtitles);
                ArrayList items = new ArrayList(values.length);
                int length = values.length;
                int index = 0;
                while (subtitlesIndex < length) {
                    String value = values[subtitlesIndex];
                    items.add(new SingleChoiceDialog.Item(value, ArraysKt.getOrNull(titles, index)));
                    subtitlesIndex++;
                    index++;
                }
                Context context = this$0.requireContext();
                SingleChoiceDialog.Builder dialogBuilder = new SingleChoiceDialog.Builder(context);
                dialogBuilder.title = context.getString(R.string.home_default_page);
                dialogBuilder.description = context.getString(R.string.change_default_tab_description);
                dialogBuilder.items = items;
                // The presenter's stored default tab is passed as the initially selected entry,
                // and the choice callback gets the preference and the values array.
                new SingleChoiceDialog(context, dialogBuilder.title, dialogBuilder.description, (List) dialogBuilder.items, this$0.getPresenter().prefs.getDefaultTab(), new AppearanceChoiceCallback(this$0, preferenceHomeTabs, values)).create().show();
                return true;
            default:
                ProfilePreferenceFragment this$02 = (ProfilePreferenceFragment) obj3;
                ProfilePreferenceState castedState = (ProfilePreferenceState) obj2;
                Preference changeStatusPreference = (Preference) obj;
                Context changeStatusContext = this$02.getContext();
                // With no context the dialog is skipped, but the click is still reported as
                // handled.
                if (changeStatusContext != null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(changeStatusContext, 0);
                    DialogChangeStatusBinding dialogChangeStatusBinding = DialogChangeStatusBinding.inflate(this$02.getLayoutInflater());
                    TextView textView = dialogChangeStatusBinding.editText;
                    // An empty status shows a hint instead of text, so the field starts blank.
                    if (castedState.getStatus().length() == 0) {
                        textView.setHint(changeStatusContext.getString(R.string.hint_your_status));
                    } else {
                        textView.setText(castedState.getStatus());
                    }
                    // Each edit is written straight into the shared state, so the save button's
                    // listener can read the latest text from it.
                    TextViewKt.doAfterTextChanged(textView, text -> { castedState.setStatus(String.valueOf(text)); return Unit.INSTANCE; });
                    // The cast requires the context returned by getContext to be a Hilt fragment
                    // context wrapper.
                    builder.setPositiveButton(this$02.getString(R.string.save), new DialogButtonClickListener(castedState, changeStatusPreference, this$02, (FragmentContextWrapper) changeStatusContext, 7));
                    builder.setNegativeButton(this$02.getString(R.string.cancel), new DialogDismissListener(25));
                    builder.setView(dialogChangeStatusBinding.rootView).setTitle(this$02.getString(R.string.title_change_status)).show();
                    return true;
                }
                return true;
        }
    }

    @Override
    public final void run() {
        StartPresenter startPresenter = (StartPresenter) this.first;
        String str = (String) this.second;
        Long l = (Long) this.third;
        AuthRepository authRepository = startPresenter.authRepository;
        // A non-empty stored token or guest mode counts as signed in and opens the main screen
        // with the String and Long from second and third; otherwise the sign-in screen is shown.
        if (authRepository.prefs.getToken().length() > 0 || authRepository.prefs.isGuest()) {
            startPresenter.getViewState().onMain(str, l);
        } else {
            startPresenter.getViewState().onAuth();
        }
    }

}
