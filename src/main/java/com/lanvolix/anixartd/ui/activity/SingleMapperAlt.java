/*
 * Predicate over MainActivity.ContentPaddingEntry records that yields Boolean true when an entry's
 * view is the constructor's View.
 */
package com.lanvolix.anixartd.ui.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Проверяет, относится ли запись отступов к заданному View
public final class SingleMapperAlt implements Function1 {
    public final View view;

    public SingleMapperAlt(View v) {
        view = v;
    }
    @Override
    public final Object invoke(Object contentPaddingEntry) {
        // Compares by reference, so only that exact instance matches.
        return ((MainActivity.ContentPaddingEntry) contentPaddingEntry).view == view;
    }
}
