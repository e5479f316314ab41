/*
 * A Kotlin no-argument function bound to a MainActivity and a TextEvent. Invoking it starts a
 * coroutine that runs SaveImageCoroutine.save for that event, then returns Unit right away without
 * waiting for the save to finish.
 */
package com.lanvolix.anixartd.ui.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lanvolix.anixartd.utils.events.TextEvent;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivityLaunchAction implements Function0 {
    public final MainActivity activity;
    public final TextEvent event;

    public MainActivityLaunchAction(MainActivity mainActivity, TextEvent textEvent) {
        this.activity = mainActivity;
        this.event = textEvent;
    }

    @Override
    public final Object invoke() {

        KProperty[] delegatedProperties = MainActivity.presenterProperties;
        MainActivity mainActivity = this.activity;
        // The coroutine is launched in the activity's lifecycleScope with the default start mode,
        // so it is scheduled immediately and is cancelled when the activity's lifecycle is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveImageCoroutine(mainActivity, this.event).save(continuation));
        return Unit.INSTANCE;
    }
}
