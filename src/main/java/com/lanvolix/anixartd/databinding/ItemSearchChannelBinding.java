/*
 * Wraps one inflated item_search_channel row and holds typed references to its avatar, title,
 * subscriber count, and subscribe and unsubscribe buttons. Callers can get the binding from either
 * inflate overload, both of which end in bind, or they can pass an existing row view to bind
 * directly. bind looks up each required child by ID and throws NullPointerException naming the
 * first one it cannot find, so it only builds a binding once every lookup has succeeded.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class ItemSearchChannelBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView avatar;

    /**
     * bind sets this to the same LinearLayout as rootLayout, because it passes the root view for
     * both constructor arguments.
     */
    @NonNull
    public final LinearLayout channelLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialButton subscribeButton;

    @NonNull
    public final TextView subscriberCount;

    @NonNull
    public final TextView title;

    @NonNull
    public final MaterialButton unsubscribeButton;

    /**
     * Stores arguments as given with no checks; only bind guarantees they were found.
     */
    public ItemSearchChannelBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout2, @NonNull MaterialButton materialButton, @NonNull TextView textView, @NonNull TextView textView2, @NonNull MaterialButton materialButton2) {
        this.rootLayout = linearLayout;
        this.avatar = appCompatImageView;
        this.channelLayout = linearLayout2;
        this.subscribeButton = materialButton;
        this.subscriberCount = textView;
        this.title = textView2;
        this.unsubscribeButton = materialButton2;
    }

    @NonNull
    public static ItemSearchChannelBinding bind(@NonNull View view) {
        // i holds the ID reported in the exception and starts as the avatar ID, so a missing
        // avatar is named without touching i2.
        int i = R.id.avatar;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            // The root is cast only after the avatar is found, so a root of another type throws
            // ClassCastException instead of the missing-view message.
            LinearLayout linearLayout = (LinearLayout) view;
            int i2 = R.id.subscribe;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i2);
            if (materialButton != null) {
                i2 = R.id.subscriberCount;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView != null) {
                    i2 = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView2 != null) {
                        i2 = R.id.unsubscribe;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i2);
                        if (materialButton2 != null) {
                            return new ItemSearchChannelBinding(linearLayout, appCompatImageView, linearLayout, materialButton, textView, textView2, materialButton2);
                        }
                    }
                }
            }
            // Copies the last failed ID into i, so if title returns null, i2 is R.id.title and
            // that name is reported.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSearchChannelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSearchChannelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout parameters; when z is true the
        // view is added below, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_search_channel, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
