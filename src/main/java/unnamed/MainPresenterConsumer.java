/*
 * Routes the results of MainPresenter's network calls, with each instance bound to one handler by
 * the index given at construction. Index 0 processes profile info: it stores the account fields,
 * player-state flags and a checksum in shared preferences. The bind and unbind indexes post an
 * account-bound or account-unbound event on the event bus, or report the failure code to MainView.
 * The notification indexes update the state's notification count. The Disposable indexes (2, 6,
 * 10, 13, 16, 20, 23 and default) show the loading view, and the Throwable indexes (4, 8, 9, 12,
 * 15, 18, 22 and 25) report an invalid request and print the stack trace.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvolix.anixartd.App;
import com.lanvolix.anixartd.Prefs;
import com.lanvolix.anixartd.network.Response;
import com.lanvolix.anixartd.network.response.notifications.NotificationCountResponse;
import com.lanvolix.anixartd.network.response.profile.GoogleBindResponse;
import com.lanvolix.anixartd.network.response.profile.GoogleUnbindResponse;
import com.lanvolix.anixartd.network.response.profile.ProfileInfoResponse;
import com.lanvolix.anixartd.network.response.profile.TelegramBindResponse;
import com.lanvolix.anixartd.network.response.profile.TelegramUnbindResponse;
import com.lanvolix.anixartd.network.response.profile.VkBindResponse;
import com.lanvolix.anixartd.network.response.profile.VkUnbindResponse;
import com.lanvolix.anixartd.network.response.profile.YandexBindResponse;
import com.lanvolix.anixartd.network.response.profile.YandexUnbindResponse;
import com.lanvolix.anixartd.presentation.main.MainPresenter;
import com.lanvolix.anixartd.presentation.main.MainView;
import com.lanvolix.anixartd.ui.state.main.MainState;
import com.lanvolix.anixartd.utils.app.PlayerStateCache;
import com.lanvolix.anixartd.utils.events.EventBusKt;
import com.lanvolix.anixartd.utils.events.SignalEventGoogleBound;
import com.lanvolix.anixartd.utils.events.SignalEventGoogleUnbound;
import com.lanvolix.anixartd.utils.events.SignalEventTelegramBound;
import com.lanvolix.anixartd.utils.events.SignalEventTelegramUnbound;
import com.lanvolix.anixartd.utils.events.SignalEventVkBound;
import com.lanvolix.anixartd.utils.events.SignalEventVkUnbound;
import com.lanvolix.anixartd.utils.events.SignalEventYandexBound;
import com.lanvolix.anixartd.utils.events.SignalEventYandexUnbound;

import io.reactivex.disposables.Disposable;

import java.util.Random;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import protection.strings.decoder.StringDecoder;

import moxy.MvpPresenter;

public final class MainPresenterConsumer implements Function1
{
    /**
     * Selects the handler in invoke and stays fixed for the life of the instance, so one instance
     * handles one kind of value. Passing a value of another type fails with ClassCastException at
     * that branch's cast.
     */
    public final int index;
    public final MainPresenter presenter;

    public MainPresenterConsumer(MainPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value)
    {
        switch(this.index) {
            case 0: {
                MainPresenter presenter = this.presenter;
                ProfileInfoResponse response = (ProfileInfoResponse)value;
                int tag = MainPresenter.tag;
                // The perm-ban response code is checked before success. A response carrying that
                // code triggers onPermBanned, and none of the profile fields below are stored.
                if (response.isPermBannedCode()) {
                    presenter.getViewState().onPermBanned();
                } else if (response.isSuccess()) {
                    Prefs prefs = presenter.prefs;
                    Long channelId = response.getChannelId();
                    // A missing channel id is stored as 0.
                    prefs.setLong(channelId != null ? channelId : 0L);
                    prefs = presenter.prefs;
                    long privilegeLevel = response.getPrivilegeLevel();
                    // Each of these writes opens a fresh editor from the presenter's preferences
                    // and hands it to an AppUtils2 helper, together with a numeric key id and the
                    // value. The sponsorship-expiry id used here is used again further down to
                    // reset that value for non-sponsors.
                    AppUtils2.putLongPreference(-26102623954486L, prefs.prefs.edit(), privilegeLevel);
                    prefs = presenter.prefs;
                    int ratingScore = response.getRatingScore();
                    AppUtils2.putIntPreference(-26240062907958L, prefs.prefs.edit(), ratingScore);
                    prefs = presenter.prefs;
                    long sponsorshipExpires = response.getSponsorshipExpires();
                    AppUtils2.putLongPreference(-26669559637558L, prefs.prefs.edit(), sponsorshipExpires);
                    prefs = presenter.prefs;
                    boolean sponsor = response.isSponsor();
                    AppUtils2.putBooleanPreference(-26536415651382L, prefs.prefs.edit(), sponsor);
                    // prefs still refers to presenter.prefs. Its context opens a separate
                    // preferences file for the player flags, and its getMaxBytes value feeds the
                    // checksum below.
                    Context context = prefs.context;
                    long maxBytes = prefs.getMaxBytes();
                    SharedPreferences.Editor editor = context.getSharedPreferences(StringDecoder.decode(-56210344699446L), 0).edit();
                    // Example: if indices were {3, 0} and the user is a sponsor, key 3 gets
                    // flags[0] = true and key 0 gets flags[1] = false, while every other key gets
                    // a random value. A non-sponsor gets random values for all keys.
                    int[] indices = PlayerStateCache.pickIndices();
                    boolean[] flags = new boolean[]{true, false, true, false, true};
                    // Seeded from System.nanoTime, so the random values for non-sponsors differ
                    // from one run to the next.
                    Random random = new Random(System.nanoTime());

                    // Sponsors get the fixed flags where a position is found, everyone else random ones
                    for(int i = 0; i < PlayerStateCache.prefKeys.length; ++i) {
                        // position is where i sits within indices, or -1 when i is absent. It is
                        // then used to index the five-entry flags array, so this relies on every
                        // match lying within the first five entries of indices.
                        int position = ArraysKt.indexOf(indices, i);
                        if (!sponsor || position < 0) {
                            editor.putBoolean(PlayerStateCache.prefKeys[i], random.nextBoolean());
                        } else {
                            editor.putBoolean(PlayerStateCache.prefKeys[i], flags[position]);
                        }
                    }

                    // Computed after the loop from the same indices and flags that chose the
                    // sponsor values. It goes into the same editor, so the single apply below
                    // writes the flag keys and the checksum together.
                    long checksum = PlayerStateCache.computeChecksum(sponsor, indices, flags, maxBytes);
                    editor.putLong(StringDecoder.decode(-56291949078070L), checksum);
                    editor.apply();
                    // For sponsors the in-memory value equals the saved checksum. For non-sponsors
                    // it is recomputed with sponsor false and a zero byte count, so the cached
                    // value and the saved value can differ.
                    PlayerStateCache.cachedState = sponsor ? checksum : PlayerStateCache.computeChecksum(false, indices, flags, 0L);
                    // The time of this update is kept in a static field next to cachedState.
                    PlayerStateCache.lastCheckTime = System.currentTimeMillis();
                    Context appContext = App.appContext;

                    boolean isSponsor = response.isSponsor();
                    sponsorshipExpires = response.getSponsorshipExpires();
                    // A second preferences file, reached through the application context, records
                    // three values in one chained editor: the sponsor status, the expiry from the
                    // response and the current time.
                    appContext.getSharedPreferences(StringDecoder.decode(-88624462882358L), 0)
                            .edit()
                            .putBoolean(StringDecoder.decode(-88693182359094L), isSponsor)
                            .putLong(StringDecoder.decode(-88779081705014L), sponsorshipExpires)
                            .putLong(StringDecoder.decode(-88843506214454L), System.currentTimeMillis())
                            .apply();
                    // For non-sponsors, the sponsorship expiry written earlier to the presenter's
                    // preferences is overwritten with 0. The copy just written to the second file
                    // keeps the value from the response.
                    if (!response.isSponsor()) {
                        AppUtils2.putLongPreference(-26669559637558L, presenter.prefs.prefs.edit(), 0L);
                    }

                    // This flag is checked only after all the storage above. So a successful
                    // response that is marked perm-banned still saves its data before onPermBanned
                    // is called.
                    if (response.isPermBanned()) {
                        presenter.getViewState().onPermBanned();
                    }
                } else {
                    // A response that is neither a perm-ban code nor a success goes to
                    // handleFailure, and nothing is stored.
                    presenter.handleFailure();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                MvpPresenter presenter = this.presenter;
                // The cast checks the concrete response type, although only the base Response
                // methods isSuccess and getCode are used below.
                Response response = (TelegramBindResponse)value;
                int tag = MainPresenter.tag;
                // On success the Telegram-bound event goes out on the event bus. On failure, code
                // 2 shows an invalid request, code 3 reports that the account is already bound,
                // and any other code is ignored.
                if (response.isSuccess()) {
                    EventBusKt.post(new SignalEventTelegramBound());
                } else {
                    int code = response.getCode();
                    if (code == 2) {
                        ((MainView)presenter.getViewState()).onInvalidRequest();
                    } else if (code == 3) {
                        ((MainView)presenter.getViewState()).onTelegramAlreadyBound();
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                MvpPresenter presenter = this.presenter;
                // The Disposable is not used. Its arrival only shows the loading view, as in every
                // Disposable branch.
                Disposable it = (Disposable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onShowLoadingView();
                return Unit.INSTANCE;
            }
            case 3: {
                MvpPresenter presenter = this.presenter;
                Response response = (YandexUnbindResponse)value;
                int tag = MainPresenter.tag;
                // For an unbind failure only code 2 is recognised, and it is reported as Yandex
                // not bound. Other failure codes leave the view unchanged.
                if (response.isSuccess()) {
                    EventBusKt.post(new SignalEventYandexUnbound());
                } else {
                    int code = response.getCode();
                    if (code == 2) {
                        ((MainView)presenter.getViewState()).onYandexNotBound();
                    }
                }

                return Unit.INSTANCE;
            }
            case 4: {
                MvpPresenter presenter = this.presenter;
                Throwable it = (Throwable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onInvalidRequest();
                // The invalid-request message is shown before the stack trace is printed. Every
                // Throwable branch repeats this same pair of steps.
                it.printStackTrace();
                return Unit.INSTANCE;
            }
            case 5: {
                MainPresenter presenter = this.presenter;
                Response response = (Response)value;
                int tag = MainPresenter.tag;
                // Only a successful response clears the count. The state is set to 0 before the
                // view is told to redraw it, and a failure leaves the stored count unchanged.
                if (response.isSuccess()) {
                    presenter.getState().notificationCount = 0L;
                    presenter.getViewState().onNotificationCount();
                }

                return Unit.INSTANCE;
            }
            case 6: {
                MvpPresenter presenter = this.presenter;
                Disposable it = (Disposable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onShowLoadingView();
                return Unit.INSTANCE;
            }
            case 7: {
                MvpPresenter presenter = this.presenter;
                Response response = (GoogleBindResponse)value;
                int tag = MainPresenter.tag;
                if (response.isSuccess()) {
                    // Google binding follows the same code scheme as Telegram: code 2 means an
                    // invalid request, code 3 means already bound, and other codes are ignored.
                    EventBusKt.post(new SignalEventGoogleBound());
                } else {
                    int code = response.getCode();
                    if (code == 2) {
                        ((MainView)presenter.getViewState()).onInvalidRequest();
                    } else if (code == 3) {
                        ((MainView)presenter.getViewState()).onGoogleAlreadyBound();
                    }
                }

                return Unit.INSTANCE;
            }
            case 8: {
                MvpPresenter presenter = this.presenter;
                Throwable it = (Throwable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onInvalidRequest();
                it.printStackTrace();
                return Unit.INSTANCE;
            }
            case 9: {
                MvpPresenter presenter = this.presenter;
                Throwable it = (Throwable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onInvalidRequest();
                it.printStackTrace();
                return Unit.INSTANCE;
            }
            case 10: {
                MvpPresenter presenter = this.presenter;
                Disposable it = (Disposable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onShowLoadingView();
                return Unit.INSTANCE;
            }
            case 11: {
                MvpPresenter presenter = this.presenter;
                Response response = (VkUnbindResponse)value;
                int tag = MainPresenter.tag;
                if (response.isSuccess()) {
                    // VK unbinding recognises only failure code 2, which is shown as VK not bound.
                    EventBusKt.post(new SignalEventVkUnbound());
                } else {
                    int code = response.getCode();
                    if (code == 2) {
                        ((MainView)presenter.getViewState()).onVkNotBound();
                    }
                }

                return Unit.INSTANCE;
            }
            case 12: {
                MvpPresenter presenter = this.presenter;
                Throwable it = (Throwable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onInvalidRequest();
                it.printStackTrace();
                return Unit.INSTANCE;
            }
            case 13: {
                MvpPresenter presenter = this.presenter;
                Disposable it = (Disposable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onShowLoadingView();
                return Unit.INSTANCE;
            }
            case 14: {
                MvpPresenter presenter = this.presenter;
                Response response = (VkBindResponse)value;
                int tag = MainPresenter.tag;
                if (response.isSuccess()) {
                    // VK binding uses the same scheme: code 2 means an invalid request and code 3
                    // means already bound.
                    EventBusKt.post(new SignalEventVkBound());
                } else {
                    int code = response.getCode();
                    if (code == 2) {
                        ((MainView)presenter.getViewState()).onInvalidRequest();
                    } else if (code == 3) {
                        ((MainView)presenter.getViewState()).onVkAlreadyBound();
                    }
                }

                return Unit.INSTANCE;
            }
            case 15: {
                MvpPresenter presenter = this.presenter;
                Throwable it = (Throwable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onInvalidRequest();
                it.printStackTrace();
                return Unit.INSTANCE;
            }
            case 16: {
                MvpPresenter presenter = this.presenter;
                Disposable it = (Disposable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onShowLoadingView();
                return Unit.INSTANCE;
            }
            case 17: {
                MvpPresenter presenter = this.presenter;
                Response response = (TelegramUnbindResponse)value;
                int tag = MainPresenter.tag;
                if (response.isSuccess()) {
                    // Telegram unbinding recognises only failure code 2, which is shown as
                    // Telegram not bound.
                    EventBusKt.post(new SignalEventTelegramUnbound());
                } else {
                    int code = response.getCode();
                    if (code == 2) {
                        ((MainView)presenter.getViewState()).onTelegramNotBound();
                    }
                }

                return Unit.INSTANCE;
            }
            case 18: {
                MvpPresenter presenter = this.presenter;
                Throwable it = (Throwable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onInvalidRequest();
                it.printStackTrace();
                return Unit.INSTANCE;
            }
            case 19: {
                MainPresenter presenter = this.presenter;
                NotificationCountResponse response = (NotificationCountResponse)value;
                int tag = MainPresenter.tag;
                // The count from the response replaces any earlier value, including a 0 set after
                // clearing, and the view is then told to redraw it.
                long count = response.getCount();
                presenter.getState().notificationCount = count;
                presenter.getViewState().onNotificationCount();
                return Unit.INSTANCE;
            }
            case 20: {
                MvpPresenter presenter = this.presenter;
                Disposable it = (Disposable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onShowLoadingView();
                return Unit.INSTANCE;
            }
            case 21: {
                MvpPresenter presenter = this.presenter;
                Response response = (GoogleUnbindResponse)value;
                int tag = MainPresenter.tag;
                if (response.isSuccess()) {
                    // Google unbinding recognises only failure code 2, which is shown as Google
                    // not bound.
                    EventBusKt.post(new SignalEventGoogleUnbound());
                } else {
                    int code = response.getCode();
                    if (code == 2) {
                        ((MainView)presenter.getViewState()).onGoogleNotBound();
                    }
                }

                return Unit.INSTANCE;
            }
            case 22: {
                MvpPresenter presenter = this.presenter;
                Throwable it = (Throwable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onInvalidRequest();
                it.printStackTrace();
                return Unit.INSTANCE;
            }
            case 23: {
                MvpPresenter presenter = this.presenter;
                Disposable it = (Disposable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onShowLoadingView();
                return Unit.INSTANCE;
            }
            case 24: {
                MvpPresenter presenter = this.presenter;
                Response response = (YandexBindResponse)value;
                int tag = MainPresenter.tag;
                if (response.isSuccess()) {
                    // Yandex binding uses the same scheme as the other bind branches: code 2 means
                    // an invalid request and code 3 means already bound.
                    EventBusKt.post(new SignalEventYandexBound());
                } else {
                    int code = response.getCode();
                    if (code == 2) {
                        ((MainView)presenter.getViewState()).onInvalidRequest();
                    } else if (code == 3) {
                        ((MainView)presenter.getViewState()).onYandexAlreadyBound();
                    }
                }

                return Unit.INSTANCE;
            }
            case 25: {
                MvpPresenter presenter = this.presenter;
                Throwable it = (Throwable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onInvalidRequest();
                it.printStackTrace();
                return Unit.INSTANCE;
            }
            default: {
                // Any index above 25, and any negative index, lands here. The value is then
                // treated as a Disposable, so it must be one, and only the loading view is shown.
                MvpPresenter presenter = this.presenter;
                Disposable it = (Disposable)value;
                int tag = MainPresenter.tag;
                ((MainView)presenter.getViewState()).onShowLoadingView();
                return Unit.INSTANCE;
            }
        }
    }
}
