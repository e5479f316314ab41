/*
 * Wraps the item_editor_channel layout, holding its avatar, check, subscriberCount and title views
 * together with the root. inflate builds the layout and hands it to bind. bind looks those four
 * ids up in order and throws on the first one that is missing.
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

import com.lanvolix.anixartd.R;

public final class ItemEditorChannelBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final AppCompatImageView check;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView subscriberCount;
    @NonNull
    public final TextView title;

    /**
     * Takes the root first, then the four children in the order bind looks them up.
     */
    public ItemEditorChannelBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.avatar = appCompatImageView;
        this.check = appCompatImageView2;
        this.subscriberCount = textView;
        this.title = textView2;
    }

    @NonNull
    public static ItemEditorChannelBinding bind(@NonNull View view) {
        int i = R.id.avatar;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            // The root is cast only after avatar is found, so if avatar is missing the cast never
            // runs. A root that is not a LinearLayout throws ClassCastException before check is
            // looked up.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.check;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView2 != null) {
                i = R.id.subscriberCount;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // Reached only when all four lookups returned non-null.
                        return new ItemEditorChannelBinding(linearLayout, appCompatImageView, appCompatImageView2, textView, textView2);
                    }
                }
            }
        }
        // i holds the id that failed; for example, it is R.id.subscriberCount when avatar and
        // check were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemEditorChannelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemEditorChannelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params for the root.
        View inflate = layoutInflater.inflate(R.layout.item_editor_channel, viewGroup, false);
        // A true z needs a non-null parent, and the view is added before bind checks its children.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
