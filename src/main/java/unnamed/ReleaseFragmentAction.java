/*
 * Handles clicks on a release screen's sections. The index fixed at construction chooses the
 * branch, and the release supplies the ids and data. Many branches report an analytics event named
 * by a string resource, build the next fragment with its arguments in a Bundle and push it through
 * the fragment's navigation. Index 1 instead opens a bottom sheet of the release's titles, and
 * index 7 may post a comment through the presenter. Each branch returns Unit, as the Kotlin
 * one-argument function type expects, and the clicked view is ignored.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.release.Release;
import com.lanvolix.anixartd.databinding.BottomSheetTitleInfoBinding;
import com.lanvolix.anixartd.databinding.FragmentReleaseBinding;
import com.lanvolix.anixartd.presentation.main.release.ReleasePresenter;
import com.lanvolix.anixartd.ui.fragment.FragmentNavigation;
import com.lanvolix.anixartd.ui.fragment.main.comments.release.ReleaseCommentsFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.EpisodesFragment;
import com.lanvolix.anixartd.ui.fragment.main.related.RelatedFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseBadgesFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseCollectionsFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.video.ReleaseVideosFragment;
import com.lanvolix.anixartd.ui.fragment.main.release.video.appeal.ReleaseVideoAppealFragment;
import com.lanvolix.anixartd.ui.fragment.main.streaming.ReleaseStreamingPlatformFragment;
import com.lanvolix.anixartd.ui.state.main.release.ReleaseState;
import com.lanvolix.anixartd.utils.ui.ViewsKt;
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard;

import io.appmetrica.analytics.AppMetrica;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import protection.strings.decoder.StringDecoder;

public final class ReleaseFragmentAction implements Function1 {
    public final int index;
    public final ReleaseFragment fragment;
    public final Release release;

    public ReleaseFragmentAction(ReleaseFragment fragment, Release release, int index) {
        this.index = index;
        this.fragment = fragment;
        this.release = release;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        Release release = this.release;
        ReleaseFragment fragment = this.fragment;
        View it = (View) p0;
        PathInterpolator pathInterpolator = ReleaseFragment.INTERPOLATOR;
        switch (index) {
            case 0: {
                // The event name comes from a string resource, so changing that resource changes
                // what analytics receives.
                AppMetrica.reportEvent(fragment.getString(R.string.analytics_section_related_releases));
                FragmentNavigation fragmentNavigation = fragment.navigation;
                // Two ids go to the related screen: the id from getRelated() under ID_VALUE and
                // this release's own id under CURRENT_RELEASE_ID_VALUE. getRelated() must be
                // non-null here, or the getId() call throws.
                long related = release.getRelated().getId();
                long id = release.getId();
                RelatedFragment relatedFragment = new RelatedFragment();
                Bundle arguments = new Bundle();
                arguments.putLong("ID_VALUE", related);
                arguments.putLong("CURRENT_RELEASE_ID_VALUE", id);
                relatedFragment.setArguments(arguments);
                // The arguments are set before showFragment, because a fragment's arguments cannot
                // be replaced once its state is saved.
                fragmentNavigation.showFragment(relatedFragment);
                return unit;
            }
            case 1: {
                // Any of the titles may be null, and the checks below treat null and empty alike.
                final String titleRu = release.getTitleRu();
                final String titleOriginal = release.getTitleOriginal();
                final String titleAlt = release.getTitleAlt();
                Context context = fragment.getContext();
                // getContext() is null when the fragment is not attached, and in that case nothing
                // is shown and the click is ignored.
                if (context != null) {
                    BottomSheetTitleInfoBinding titleDialogBinding = BottomSheetTitleInfoBinding.inflate(fragment.getLayoutInflater());
                    // The sheet is shown before its fields are filled, so rows are hidden or given
                    // text while it is already visible.
                    BottomSheetDialog dialog = new BottomSheetDialog(context);
                    dialog.setContentView(titleDialogBinding.rootView);
                    dialog.show();
                    // Each of the three titles follows the same rule: a null or empty title hides
                    // its whole row, and otherwise its text is set. For example, a release with no
                    // titleAlt shows only the titleRu and titleOriginal rows.
                    if (titleRu == null || titleRu.length() == 0) {
                        ViewsKt.hide(titleDialogBinding.titleRuLayout);
                    } else {
                        titleDialogBinding.titleRu.setText(titleRu);
                    }
                    if (titleOriginal == null || titleOriginal.length() == 0) {
                        ViewsKt.hide(titleDialogBinding.titleOriginalLayout);
                    } else {
                        titleDialogBinding.titleOriginal.setText(titleOriginal);
                    }
                    if (titleAlt == null || titleAlt.length() == 0) {
                        ViewsKt.hide(titleDialogBinding.titleAltLayout);
                    } else {
                        titleDialogBinding.titleAlt.setText(titleAlt);
                    }
                    // One clipboard service is shared by the three copy actions, which differ only
                    // in the title they carry and their index, 0 to 2.
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ViewsKt.setCopyAction(new ReleaseCopyAction(titleRu, clipboardManager, fragment, 0), titleDialogBinding.copyTitleRu);
                    ViewsKt.setCopyAction(new ReleaseCopyAction(titleOriginal, clipboardManager, fragment, 1), titleDialogBinding.copyTitleOriginal);
                    ViewsKt.setCopyAction(new ReleaseCopyAction(titleAlt, clipboardManager, fragment, 2), titleDialogBinding.copyTitleAlt);
                    titleDialogBinding.close.setOnClickListener(new DialogDismissClickListener(dialog, 4));
                }
                return unit;
            }
            case 2: {
                AppMetrica.reportEvent(fragment.getString(R.string.analytics_section_videos));
                FragmentNavigation fragmentNavigation2 = fragment.navigation;
                long id2 = release.getId();
                ReleaseVideosFragment releaseVideosFragment = new ReleaseVideosFragment();
                Bundle arguments2 = new Bundle();
                arguments2.putLong("ID_VALUE", id2);
                releaseVideosFragment.setArguments(arguments2);
                fragmentNavigation2.showFragment(releaseVideosFragment);
                return unit;
            }
            case 3: {
                AppMetrica.reportEvent(fragment.getString(R.string.analytics_section_video_appeal));
                FragmentNavigation fragmentNavigation3 = fragment.navigation;
                int state = ReleaseVideoAppealFragment.defaultValue;
                long id3 = release.getId();
                ReleaseVideoAppealFragment releaseVideoAppealFragment = new ReleaseVideoAppealFragment();
                Bundle arguments3 = new Bundle();
                arguments3.putLong("ID_VALUE", id3);
                releaseVideoAppealFragment.setArguments(arguments3);
                fragmentNavigation3.showFragment(releaseVideoAppealFragment);
                return unit;
            }
            case 4: {
                FragmentNavigation fragmentNavigation4 = fragment.navigation;
                long id4 = release.getId();
                ReleaseBadgesFragment releaseBadgesFragment = new ReleaseBadgesFragment();
                Bundle arguments4 = new Bundle();
                // Unlike the other screens, the badges screen takes its id under RELEASE_ID_VALUE,
                // and no analytics event is sent.
                arguments4.putLong("RELEASE_ID_VALUE", id4);
                releaseBadgesFragment.setArguments(arguments4);
                fragmentNavigation4.showFragment(releaseBadgesFragment);
                return unit;
            }
            case 5: {
                AppMetrica.reportEvent(fragment.getString(R.string.analytics_section_collections_with_release));
                FragmentNavigation fragmentNavigation5 = fragment.navigation;
                ReleaseCollectionsFragment releaseCollectionsFragment = new ReleaseCollectionsFragment();
                Bundle arguments5 = new Bundle();
                // The Bundle holds the result of lightCopy() as a Serializable, not the release
                // object itself.
                arguments5.putSerializable("RELEASE_VALUE", release.lightCopy());
                releaseCollectionsFragment.setArguments(arguments5);
                fragmentNavigation5.showFragment(releaseCollectionsFragment);
                return unit;
            }
            case 6: {
                AppMetrica.reportEvent(fragment.getString(R.string.analytics_section_comments));
                FragmentNavigation fragmentNavigation6 = fragment.navigation;
                // Index 6 and index 8 run the same steps, and both open the comments list for this
                // release.
                fragmentNavigation6.showFragment(ReleaseCommentsFragment.Companion.newInstance(release.getId(), release));
                return unit;
            }
            case 7: {
                // A guest gets only the sign-in prompt; nothing else in this branch happens.
                if (fragment.getPresenter().prefs.isGuest()) {
                    fragment.onShowNeedAuth();
                    return unit;
                }
                // More than three comments opens the full list instead of the inline box. With
                // exactly 3 comments, the text box below is used.
                if (release.getCommentCount() > 3) {
                    AppMetrica.reportEvent(fragment.getString(R.string.analytics_section_comments));
                    FragmentNavigation fragmentNavigation7 = fragment.navigation;
                    fragmentNavigation7.showFragment(ReleaseCommentsFragment.Companion.newInstance(release.getId(), release));
                    return unit;
                }
                // The text is read from the comments.commentEditText view of the binding.
                String announcement = fragment.binding.comments.commentEditText.getText().toString();
                // Only text of 5 to 720 characters inclusive is sent. Text of 4 characters is
                // skipped silently, while 5 or 720 characters is posted, and the keyboard is
                // hidden in both cases.
                if (announcement.length() >= 5 && announcement.length() <= 720) {
                    ReleasePresenter releasePresenter2 = fragment.getPresenter();
                    boolean isRefreshing = fragment.getPresenter().getState().isRefreshing;
                    // The comment goes to the release id held in the presenter's state, along with
                    // that state's isRefreshing flag.
                    releasePresenter2.sendComment(releasePresenter2.getState().releaseId, isRefreshing, announcement);
                }
                FragmentActivity activity = fragment.getActivity();
                // getActivity() is null when the fragment is detached, so the keyboard is only
                // hidden when there is an activity.
                if (activity != null) {
                    Keyboard.hide(activity);
                }
                return unit;
            }
            case 8: {
                AppMetrica.reportEvent(fragment.getString(R.string.analytics_section_comments));
                FragmentNavigation fragmentNavigation8 = fragment.navigation;
                fragmentNavigation8.showFragment(ReleaseCommentsFragment.Companion.newInstance(release.getId(), release));
                return unit;
            }
            case 9: {
                // Episodes open only when a stored boolean preference, false when absent, is on
                // and the release does not disable third-party platforms. If either condition
                // fails, the streaming platform screen opens instead.
                if (fragment.getPresenter().prefs.sharedPreferences
                        .getBoolean(StringDecoder.decode(-31763390850614L), false)
                        && !release.isThirdPartyPlatformsDisabled()) {
                    FragmentNavigation fragmentNavigation10 = fragment.navigation;
                    // EpisodesFragment receives the id and the full release, not a light copy.
                    fragmentNavigation10.showFragment(EpisodesFragment.Companion.newInstance(release.getId(), release));
                    return unit;
                }
                FragmentNavigation fragmentNavigation9 = fragment.navigation;
                long id5 = release.getId();
                // The fallback passes the id under ID_VALUE and a light copy under RELEASE_VALUE,
                // the same keys used by the videos and collections screens.
                ReleaseStreamingPlatformFragment releaseStreamingPlatformFragment = new ReleaseStreamingPlatformFragment();
                Bundle arguments6 = new Bundle();
                arguments6.putLong("ID_VALUE", id5);
                arguments6.putSerializable("RELEASE_VALUE", release.lightCopy());
                releaseStreamingPlatformFragment.setArguments(arguments6);
                fragmentNavigation9.showFragment(releaseStreamingPlatformFragment);
                return unit;
            }
            case 10: {
                // Index 10 and any other index both open a new release screen for this same
                // release.
                fragment.navigation.showFragment(ReleaseFragment.Companion.newInstance(release.getId(), release));
                return unit;
            }
            default: {
                fragment.navigation.showFragment(ReleaseFragment.Companion.newInstance(release.getId(), release));
                return unit;
            }
        }
    }
}
