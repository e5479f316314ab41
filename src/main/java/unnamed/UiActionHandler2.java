/*
 * One Kotlin callback class whose variant picks among small, unrelated actions. Click variants
 * post a bus event: login requests for Telegram, Yandex, VK or Google, or opening preferences,
 * profile or notifications. Error variants either print the stack trace or drop the error, variant
 * 17 returns a failing Single, 18 and 19 mask an address in a regex match, and 20 to 23 log watch
 * and history results. Variants with no case of their own, including 15 and 16, fall to the
 * default branch, which expects a View.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.lanvolix.anixartd.network.response.release.episode.EpisodeWatchResponse;
import com.lanvolix.anixartd.presentation.auth.signup.SignUpPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.google.SignUpWithGooglePresenter;
import com.lanvolix.anixartd.presentation.auth.signup.telegram.SignUpWithTelegramPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.vk.SignUpWithVkPresenter;
import com.lanvolix.anixartd.presentation.auth.signup.yandex.SignUpWithYandexPresenter;
import com.lanvolix.anixartd.presentation.player.SwiftPlayerPresenter;
import com.lanvolix.anixartd.presentation.start.StartPresenter;
import com.lanvolix.anixartd.ui.fragment.auth.SignInFragment;
import com.lanvolix.anixartd.ui.fragment.auth.SignUpHubFragment;
import com.lanvolix.anixartd.ui.fragment.main.TabsFragment;
import com.lanvolix.anixartd.ui.fragment.main.episodes.TorlookFragment;
import com.lanvolix.anixartd.utils.events.YandexLoginRequestedEvent;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.ProfileOpenEvent;
import com.lanvolix.anixartd.utils.events.OnOpenNotifications;
import com.lanvolix.anixartd.utils.events.OnOpenPreferences;
import com.lanvolix.anixartd.utils.events.TelegramLoginRequestedEvent;
import com.lanvolix.anixartd.utils.events.VkLoginRequestedEvent;
import com.lanvolix.anixartd.utils.events.GoogleLoginRequestedEvent;
import com.vk.id.VKID;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleError;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

public final class UiActionHandler2 implements Function1 {
    public final int variant;

    public UiActionHandler2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // The clicked view is ignored; the posted event carries no data, so the subscriber
                // on the bus performs the login.
                View view = (View) obj;
                int index = SignInFragment.fallbackIndex;
                EventBusKt.postEvent(new TelegramLoginRequestedEvent());
                return unit;
            }
            case 1: {
                View view = (View) obj;
                int index = SignInFragment.fallbackIndex;
                EventBusKt.postEvent(new YandexLoginRequestedEvent());
                return unit;
            }
            case 2: {
                View view = (View) obj;
                int index = SignUpHubFragment.DEFAULT_INDEX;
                // Variants 2 to 5 post the same kinds of events from the sign-up hub; 4 and 5 post
                // the same Telegram and Yandex requests as 0 and 1.
                EventBusKt.postEvent(new VkLoginRequestedEvent());
                return unit;
            }
            case 3: {
                View view = (View) obj;
                int index = SignUpHubFragment.DEFAULT_INDEX;
                EventBusKt.postEvent(new GoogleLoginRequestedEvent());
                return unit;
            }
            case 4: {
                View view = (View) obj;
                int index = SignUpHubFragment.DEFAULT_INDEX;
                EventBusKt.postEvent(new TelegramLoginRequestedEvent());
                return unit;
            }
            case 5: {
                View view = (View) obj;
                int index = SignUpHubFragment.DEFAULT_INDEX;
                EventBusKt.postEvent(new YandexLoginRequestedEvent());
                return unit;
            }
            case 6: {
                // Variants 6, 8, 10, 12 and 14 return Unit with no output, so the error is
                // consumed silently.
                Throwable e = (Throwable) obj;
                int index = SignUpPresenter.DEFAULT_INDEX;
                return unit;
            }
            case 7: {
                Throwable e = (Throwable) obj;
                int index = SignUpWithGooglePresenter.DEFAULT_INDEX;
                // Variants 7, 9, 11 and 13 only print the stack trace; nothing is shown in the UI.
                e.printStackTrace();
                return unit;
            }
            case 8: {
                Throwable e = (Throwable) obj;
                int index = SignUpWithGooglePresenter.DEFAULT_INDEX;
                return unit;
            }
            case 9: {
                Throwable e = (Throwable) obj;
                int index = SignUpWithTelegramPresenter.DEFAULT_INDEX;
                e.printStackTrace();
                return unit;
            }
            case 10: {
                Throwable e = (Throwable) obj;
                int index = SignUpWithTelegramPresenter.DEFAULT_INDEX;
                return unit;
            }
            case 11: {
                Throwable e = (Throwable) obj;
                int index = SignUpWithVkPresenter.DEFAULT_ZERO;
                e.printStackTrace();
                return unit;
            }
            case 12: {
                Throwable e = (Throwable) obj;
                int index = SignUpWithVkPresenter.DEFAULT_ZERO;
                return unit;
            }
            case 13: {
                Throwable e = (Throwable) obj;
                int index = SignUpWithYandexPresenter.defaultIndex;
                e.printStackTrace();
                return unit;
            }
            case 14: {
                Throwable e = (Throwable) obj;
                int index = SignUpWithYandexPresenter.defaultIndex;
                return unit;
            }
            case 17: {
                Unit value = (Unit) obj;
                int index = StartPresenter.DEFAULT_INDEX;
                // Builds a fresh CancellationException on each call; the returned Single fails
                // with it when subscribed, ending the chain with an error instead of a value.
                return new SingleError(Functions.justCallable(new CancellationException()));
            }
            case 18: {
                MatchResult result = (MatchResult) obj;
                // Group 1 is null when it took no part in the match, and appending that null
                // String writes the text null. With group 1 equal to "host " the result is "host
                // ***.***.***.***".
                MatchGroup group = result.getGroups().get(1);
                // Masks an IPv4 address, keeping the first captured group
                return new StringBuilder().append(group != null ? group.getValue() : null).append("***.***.***.***").toString();
            }
            case 19: {
                MatchResult result = (MatchResult) obj;
                // As in variant 18, the result is built only from group 1 and the mask, here eight
                // groups of four stars; any other matched text is not carried over.
                MatchGroup group = result.getGroups().get(1);
                // Masks an IPv6 address, keeping the first captured group
                return new StringBuilder().append(group != null ? group.getValue() : null).append("****:****:****:****:****:****:****:****").toString();
            }
            case 20: {
                EpisodeWatchResponse response = (EpisodeWatchResponse) obj;
                int index = SwiftPlayerPresenter.INITIAL_INDEX;
                // Success only logs at debug level; the response content is not read.
                Log.d("SwiftPlayer Presenter", "Watch status updated successfully");
                return unit;
            }
            case 21: {
                Throwable e = (Throwable) obj;
                int index = SwiftPlayerPresenter.INITIAL_INDEX;
                // Errors are logged with the throwable through Log.e and also printed to standard
                // error.
                Log.e("SwiftPlayer Presenter", "Error updating watch status", e);
                e.printStackTrace();
                return unit;
            }
            case 22: {
                Throwable e = (Throwable) obj;
                int index = SwiftPlayerPresenter.INITIAL_INDEX;
                Log.e("SwiftPlayer Presenter", "Error getting episode target", e);
                e.printStackTrace();
                return unit;
            }
            case 23: {
                Throwable e = (Throwable) obj;
                int index = SwiftPlayerPresenter.INITIAL_INDEX;
                Log.e("SwiftPlayer Presenter", "Error adding history", e);
                e.printStackTrace();
                return unit;
            }
            case 24: {
                View view = (View) obj;
                int index = TabsFragment.NO_TAB_INDEX;
                // Variants 24 to 26 ignore the view and post a navigation event for preferences,
                // profile or notifications.
                EventBusKt.postEvent(new OnOpenPreferences());
                return unit;
            }
            case 25: {
                View view = (View) obj;
                int index = TabsFragment.NO_TAB_INDEX;
                EventBusKt.postEvent(new ProfileOpenEvent());
                return unit;
            }
            case 26: {
                View view = (View) obj;
                int index = TabsFragment.NO_TAB_INDEX;
                EventBusKt.postEvent(new OnOpenNotifications());
                return unit;
            }
            default: {
                // Reached by any variant without its own case, such as 15, 16 or 27; obj must be a
                // View or the cast fails.
                View view = (View) obj;
                // This click runs the empty TextFormatter.handleClick instead of posting an
                // event.
                TextFormatter.handleClick();
                return unit;
            }
        }
    }
}
