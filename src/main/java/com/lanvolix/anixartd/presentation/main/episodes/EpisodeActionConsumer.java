/*
 * Wraps one of several episode presenter callbacks as an RxJava Consumer, choosing the callback by
 * an integer type code; accept forwards each emitted item to it.
 */
package com.lanvolix.anixartd.presentation.main.episodes;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EpisodeActionConsumer implements Consumer {
    public final int type;
    public final Function1 action;

    public EpisodeActionConsumer(final int i) {
        this.type = i;
        Function1 function1;
        // Codes 1 to 5 pick a specific callback; any other value, including 0 or negatives, falls
        // through to the channel-subscribe callback.
        switch (i) {
            case 1:
                function1 = EpisodesPresenter$onSetIsWatched$3.INSTANCE;
                break;
            case 2:
                function1 = EpisodesPresenter$onShowWidget$2.INSTANCE;
                break;
            case 3:
                function1 = EpisodesPresenter$onEnableWidgetsGlobally$3.INSTANCE;
                break;
            case 4:
                function1 = EpisodesPresenter$onHideWidget$2.INSTANCE;
                break;
            case 5:
                function1 = EpisodesPresenter$onSetIsWatched$1.INSTANCE;
                break;
            default:
                function1 = EpisodesPresenter$onChannelSubscribe$2.INSTANCE;
                break;
        }
        this.action = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The callback's return value is discarded, since Consumer returns nothing.
        this.action.invoke(obj);
    }
}
