/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: the constructor always binds the
 * shared MainPreferencePresenter$loadEpisodeWidgetsHidden$2 instance, and accept passes each
 * emitted value to it and discards its result.
 */
package com.lanvolix.anixartd.presentation.main.preference;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EpisodeWidgetsHiddenConsumer implements Consumer {
    public final Function1 handler;

    public EpisodeWidgetsHiddenConsumer() {
        MainPreferencePresenter$loadEpisodeWidgetsHidden$2 loader = MainPreferencePresenter$loadEpisodeWidgetsHidden$2.INSTANCE;
        this.handler = loader;
    }

    @Override
    public final void accept(Object obj) {
        handler.invoke(obj);
    }
}
