/*
 * Click listener whose integer kind, fixed at construction, selects one of thirteen actions, with
 * the stored target cast to the type that branch expects. Most branches either leave the screen
 * through the target's navigation or forward the click to a presenter or its view state. The
 * episode source, episode type and streaming platform branches first look up the clicked item by
 * id in the presenter's state and act only on a match. A kind outside 0 to 12 throws
 * IllegalArgumentException when clicked, not when constructed.
 */
package unnamed;

import android.view.View;

import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.database.entity.episode.source.Source;
import com.lanvolix.anixartd.database.entity.episode.type.Type;
import com.lanvolix.anixartd.database.entity.release.ReleaseStreamingPlatform;
import com.lanvolix.anixartd.databinding.FragmentSignUpCustomBinding;
import com.lanvolix.anixartd.presentation.main.discover.DiscoverPresenterListener;
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenter;
import com.lanvolix.anixartd.presentation.main.release.video.ReleaseVideosPresenterListener;
import com.lanvolix.anixartd.presentation.main.streaming.ReleaseStreamingPlatformPresenterListener;
import com.lanvolix.anixartd.presentation.start.StartPresenter;
import com.lanvolix.anixartd.ui.activity.StartActivity;
import com.lanvolix.anixartd.ui.activity.UpdateActivity;
import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController;
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseVideosUiController;
import com.lanvolix.anixartd.ui.controller.main.streaming.ReleaseStreamingPlatformUiController;
import com.lanvolix.anixartd.ui.dialog.VideoEnhancementInfoDialogFragment;
import com.lanvolix.anixartd.ui.fragment.auth.AuthLogoTransitionAnimatorKt;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithVkFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpWithYandexFragment;
import com.lanvolix.anixartd.ui.fragment.auth.VerifyFragment;
import com.lanvolix.anixartd.ui.fragment.main.top.TopFragment;
import com.lanvolix.anixartd.ui.fragment.main.watching.WatchingFragment;
import com.lanvolix.anixartd.ui.model.main.discover.SuperMenuModel;
import com.lanvolix.anixartd.ui.model.main.episodes.SourceModel;
import com.lanvolix.anixartd.ui.model.main.episodes.TypeModel;
import com.lanvolix.anixartd.ui.model.main.streaming.ThirdPartyDisabledHintModel;
import com.lanvolix.anixartd.ui.model.main.streaming.VideoStreamingPlatformModel;
import com.lanvolix.anixartd.ui.state.main.episodes.EpisodesState;
import com.lanvolix.anixartd.ui.state.main.release.video.ReleaseVideosState;
import com.lanvolix.anixartd.utils.core.Common;

import io.appmetrica.analytics.AppMetrica;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;


public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; target must be an instance of the class that branch casts to,
     * or the click fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Source source;
        Type type;
        ReleaseStreamingPlatform platform;
        switch (this.kind) {
            // Kinds 0 and 1 share one flow: prepare the exit animation on the auth_logo view found
            // under the binding root, then exit through navigation.
            case 0:
                SignUpWithVkFragment signUpWithVkFragment = (SignUpWithVkFragment) this.target;
                int i = SignUpWithVkFragment.lastIndexPlaceholder;
                AuthLogoTransitionAnimatorKt.prepareExit(signUpWithVkFragment.binding.root.findViewById(R.id.auth_logo));
                signUpWithVkFragment.navigation.exit();
                return;
            case 1:
                SignUpWithYandexFragment signUpWithYandexFragment = (SignUpWithYandexFragment) this.target;
                int i2 = SignUpWithYandexFragment.defaultIndex;
                AuthLogoTransitionAnimatorKt.prepareExit(signUpWithYandexFragment.binding.root.findViewById(R.id.auth_logo));
                signUpWithYandexFragment.navigation.exit();
                return;
            case 2:
                SourceModel sourceModel = (SourceModel) this.target;
                EpisodesUiController.Listener listener = sourceModel.listener;
                if (listener == null) {
                    listener = null;
                }
                // The lookup uses the model's itemId; for itemId 7 and sources with ids 3, 7 and
                // 7, the first 7 is chosen and the later duplicate is ignored.
                long j = sourceModel.itemId;
                EpisodesPresenter episodesPresenter = ((EpisodesPresenter.Listener) listener).getPresenter();
                source = null;
                for (Object item : episodesPresenter.getState().sources) {
                    if (((Source) item).getId() == j) {
                        source = (Source) item;
                        break;
                    }
                }
                // With no matching source the click does nothing. Otherwise parsing is cancelled
                // and the scroll saved before the state is switched to STATE_EPISODES with the new
                // source, the view is told, the state cleared, and episodes loaded with a flag
                // saying whether the UI controller is currently empty.
                if (source != null) {
                    episodesPresenter.cancelParsing();
                    episodesPresenter.getViewState().onSaveCurrentScroll();
                    EpisodesState episodesState = episodesPresenter.getState();
                    episodesState.setStateName("STATE_EPISODES");
                    episodesState.setSource(source);
                    episodesPresenter.getViewState().onSource(source);
                    episodesPresenter.getState().clear();
                    episodesPresenter.loadEpisodes(episodesPresenter.uiController.isEmpty());
                    return;
                }
                return;
            case 3:
                StartActivity startActivity = (StartActivity) this.target;
                // Pushes Unit into the start presenter's events stream; whatever subscribes to
                // that stream decides the reaction.
                startActivity.getPresenter().events.onNext(Unit.INSTANCE);
                return;
            case 4:
                SuperMenuModel superMenuModel = (SuperMenuModel) this.target;
                SuperMenuModel.Listener listener2 = superMenuModel.listener;
                DiscoverPresenterListener discoverPresenterListener = (DiscoverPresenterListener) (listener2 == null ? null : listener2);
                long j2 = superMenuModel.timestamp;
                // Forwards the model's timestamp unchanged to the discover view's onSuperMenu.
                discoverPresenterListener.getPresenter().getViewState().onSuperMenu(j2);
                return;
            // Only notifies the streaming platform view that the third-party disabled hint was
            // tapped; no state is read or changed.
            case 5:
                ReleaseStreamingPlatformUiController.Listener listener3 = ((ThirdPartyDisabledHintModel) this.target).listener;
                if (listener3 == null) {
                    listener3 = null;
                }
                ((ReleaseStreamingPlatformPresenterListener) listener3).getPresenter().getViewState().onThirdPartyDisabledHintClick();
                return;
            // Kinds 6, 9 and 12 only call navigation.exit on their fragment, without the logo
            // animation used by kinds 0 and 1.
            case 6:
                TopFragment topFragment = (TopFragment) this.target;
                topFragment.navigation.exit();
                return;
            // Mirrors kind 2 one level up: a type is matched by itemId among the state's types,
            // the state becomes STATE_SOURCES with that type, and sources rather than episodes are
            // loaded; no match leaves everything untouched.
            case 7:
                TypeModel typeModel = (TypeModel) this.target;
                EpisodesUiController.Listener listener4 = typeModel.listener;
                if (listener4 == null) {
                    listener4 = null;
                }
                long j3 = typeModel.itemId;
                EpisodesPresenter episodesPresenter2 = ((EpisodesPresenter.Listener) listener4).getPresenter();
                type = null;
                for (Object item : episodesPresenter2.getState().types) {
                    if (((Type) item).getId() == j3) {
                        type = (Type) item;
                        break;
                    }
                }
                if (type != null) {
                    episodesPresenter2.cancelParsing();
                    episodesPresenter2.getViewState().onSaveCurrentScroll();
                    EpisodesState episodesState2 = episodesPresenter2.getState();
                    episodesState2.setStateName("STATE_SOURCES");
                    episodesState2.setType(type);
                    episodesPresenter2.getViewState().onType(type);
                    episodesPresenter2.getState().clear();
                    episodesPresenter2.loadSources(episodesPresenter2.uiController.isEmpty());
                    return;
                }
                return;
            // An analytics event named by the analytics_section_update_help string is reported
            // before the help page opens.
            case 8:
                UpdateActivity updateActivity = (UpdateActivity) this.target;
                AppMetrica.reportEvent(updateActivity.getString(R.string.analytics_section_update_help));
                // The address is the preference base URL followed by how-to-update?gp=false&dark=
                // and the boolean from isDarkTheme, so a dark theme ends the query in dark=true
                // and a light one in dark=false.
                Common.openUrl(updateActivity, updateActivity.getPresenter().prefs.getBaseUrl() + "how-to-update?gp=false&dark=" + Common.isDarkTheme(updateActivity));
                return;
            case 9:
                VerifyFragment verifyFragment = (VerifyFragment) this.target;
                int i6 = VerifyFragment.DEFAULT_FLAG;
                verifyFragment.navigation.exit();
                return;
            // Closes the video enhancement info dialog with no further action.
            case 10:
                ((VideoEnhancementInfoDialogFragment) this.target).dismiss();
                return;
            case 11:
                VideoStreamingPlatformModel videoStreamingPlatformModel = (VideoStreamingPlatformModel) this.target;
                ReleaseVideosUiController.Listener listener5 = videoStreamingPlatformModel.listener;
                if (listener5 == null) {
                    listener5 = null;
                }
                // Platforms are matched by id() against the state's categories, first match
                // winning; the matched platform's URL goes to onStreamingPlatform, and an
                // unmatched id does nothing.
                long j4 = videoStreamingPlatformModel.id();
                ReleaseVideosPresenter releaseVideosPresenter = ((ReleaseVideosPresenterListener) listener5).getPresenter();
                platform = null;
                for (Object item : releaseVideosPresenter.getState().categories) {
                    if (((ReleaseStreamingPlatform) item).getId() == j4) {
                        platform = (ReleaseStreamingPlatform) item;
                        break;
                    }
                }
                if (platform != null) {
                    releaseVideosPresenter.getViewState().onStreamingPlatform(platform.getUrl());
                    return;
                }
                return;
            case 12:
                WatchingFragment watchingFragment = (WatchingFragment) this.target;
                watchingFragment.navigation.exit();
                return;
            // Reached for any kind other than 0 through 12, so an invalid kind surfaces only on
            // the first click; the message carries the bad value, for example "kind 13".
            default: throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
