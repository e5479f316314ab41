/*
 * Shared dialog callback whose kind field decides the outcome. As a button click listener, most
 * kinds dismiss or cancel the dialog, kind 4 does nothing, and kinds 22 to 24 and 26 post a
 * profile-settings event on the event bus without dismissing or cancelling the dialog here; kind
 * 27 dismisses and posts. As a dismiss listener, kinds 0, 2 and 3 clean up or refresh the owner,
 * and the rest do nothing. The two constructors differ only in whether an owner is stored.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import com.lanvolix.anixartd.ui.activity.MainActivity;
import com.lanvolix.anixartd.ui.bottom.ArticleMoreBottomFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.ArticleFragment;
import com.lanvolix.anixartd.ui.fragment.main.articles.editor.ArticleEditorFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentRepliesFragment;
import com.lanvolix.anixartd.ui.fragment.main.comments.CommentsFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment;
import com.lanvolix.anixartd.ui.fragment.main.filter.FilterFragment;
import com.lanvolix.anixartd.ui.fragment.main.filtered.FilteredFragment;
import com.lanvolix.anixartd.ui.fragment.main.home.CustomFilterTabFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.NotificationsPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.PlaybackPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfileDeletionPreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.preference.ProfilePreferenceFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment;
import com.lanvolix.anixartd.ui.fragment.main.profile.videos.ProfileReleaseVideoAppealsFragment;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.ProfileSettingsAcceptEvent;
import com.lanvolix.anixartd.utils.events.ProfileSettingsApplyEvent;
import com.lanvolix.anixartd.utils.events.ProfileSettingsConfirmEvent;
import com.lanvolix.anixartd.utils.events.ProfileSettingsDismissedEvent;
import com.lanvolix.anixartd.utils.events.ProfileSettingsProceedEvent;


import java.util.Set;

import kotlin.reflect.KProperty;

/**
 * One dialog button handler used by many screens, with kind picking the action. The which argument
 * is never read, so the same action runs for any button.
 *
 * As a dismiss listener (built with an owner), kind selects how owner is cast and what dismissal
 * does, so owner must be of the type its case casts to.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * Object whose cleanup onDismiss performs; its required type depends on kind: a CountDownTimer
     * for 0, a NotificationsPreferenceFragment for 2, a ProfileDeletionPreferenceFragment for 3.
     */
    public final Object owner;
    /**
     * Shared by onClick and onDismiss, and the same number means different things in each: kind 3
     * cancels on click but clears fragment fields on dismiss.
     */
    public final int kind;

    /**
     * Leaves owner null, so such an instance suits onClick; onDismiss with kind 0, 2 or 3 would
     * throw NullPointerException on the null owner.
     */
    public DialogDismissListener(int i) {
        this.kind = i;
        this.owner = null;
    }

    public DialogDismissListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void ignoreClick(DialogInterface dialog, int which) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Android's cancel() first fires the dialog's OnCancelListener and then dismisses it;
        // kinds 2, 3, 10 to 12, 17 and the default cancel, while the other kinds that close the
        // dialog only dismiss it.
        switch (this.kind) {
            case 0:
                Set set = ArticleEditorFragment.SUPPORTED_IMAGE_EXTENSIONS;
                dialog.dismiss();
                return;
            case 1:
                int i = ArticleFragment.NO_FLAG;
                dialog.dismiss();
                return;
            case 2:
                ArticleMoreBottomFragment.Companion companion = ArticleMoreBottomFragment.companion;
                dialog.cancel();
                return;
            case 3:
                dialog.cancel();
                return;
            case 4:
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                int i3 = CommentsFragment.defaultIndex;
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.cancel();
                return;
            case 11:
                dialog.cancel();
                return;
            case 12:
                dialog.cancel();
                return;
            case 13:
                KProperty[] properties = MainActivity.presenterProperties;
                dialog.dismiss();
                return;
            case 14:
                KProperty[] properties2 = MainActivity.presenterProperties;
                dialog.dismiss();
                return;
            case 15:
                KProperty[] properties3 = MainActivity.presenterProperties;
                dialog.dismiss();
                return;
            case 16:
                KProperty[] properties4 = MainActivity.presenterProperties;
                dialog.dismiss();
                return;
            case 17:
                dialog.cancel();
                return;
            case 18:
                dialog.dismiss();
                return;
            case 19:
                dialog.dismiss();
                return;
            case 20:
                dialog.dismiss();
                return;
            case 21:
                dialog.dismiss();
                return;
            // Kinds 22, 23, 24 and 26 post their event without calling dismiss or cancel on the
            // dialog.
            case 22:
                EventBusKt.post(new ProfileSettingsConfirmEvent());
                return;
            case 23:
                EventBusKt.post(new ProfileSettingsApplyEvent());
                return;
            case 24:
                EventBusKt.post(new ProfileSettingsAcceptEvent());
                return;
            case 25:
                dialog.dismiss();
                return;
            case 26:
                EventBusKt.post(new ProfileSettingsProceedEvent());
                return;
            // Dismissal is requested before ProfileSettingsDismissedEvent is posted, so the event
            // goes out only after the dialog has been told to close.
            case 27:
                dialog.dismiss();
                EventBusKt.post(new ProfileSettingsDismissedEvent());
                return;
            case 28:
                dialog.dismiss();
                return;
            // Any kind not listed, 29 and above or negative, cancels the dialog.
            default:
                dialog.cancel();
                return;
        }
    }

    // Kinds 4, 5 and above were the ad SDK's own dismissals (yads.*), and kind 1 the image viewer
    // library's own (its ImageViewerDialog): both are out of the build.
    @Override
    public final void onDismiss(DialogInterface di) {
        // Only kinds 0, 2 and 3 act on dismissal; any other kind falls out of the switch without
        // touching owner.
        switch (kind) {
            case 3: {
                // Clears the fragment's references to the closed password dialog and its binding,
                // so the fragment no longer keeps the dismissed dialog's views reachable and later
                // code sees null.
                ProfileDeletionPreferenceFragment fragment = (ProfileDeletionPreferenceFragment) owner;
                fragment.passwordDialog = null;
                fragment.requestDialogBinding = null;
                return;
            }
            case 0:
                ((CountDownTimer) owner).cancel();
                return;
            case 2: {
                // Reloads the fragment's state and then its views each time the dialog is
                // dismissed, whether by a button, back press or cancel.
                NotificationsPreferenceFragment fragment = (NotificationsPreferenceFragment) owner;
                fragment.refreshState();
                fragment.refreshViews();
                return;
            }
        }
    }
}
