/*
 * Gives typed access to the item_screenshot layout: one AppCompatImageView with id screenshot
 * inside a FrameLayout root. inflate builds the view, can add it to a parent, and then passes it
 * to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvolix.anixartd.R;

/**
 * Both fields are final, so a holder refers to one inflated item for its whole life.
 */
public final class ItemScreenshotBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatImageView screenshot;

    public ItemScreenshotBinding(@NonNull FrameLayout rootLayout, @NonNull AppCompatImageView screenshot) {
        this.rootLayout = rootLayout;
        this.screenshot = screenshot;
    }

    @NonNull
    public static ItemScreenshotBinding bind(@NonNull View view) {
        // This is the only lookup. On null, the message names screenshot; a view of another class
        // with that id fails the cast instead.
        int id = R.id.screenshot;
        AppCompatImageView screenshot = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.screenshot);
        if (screenshot != null) {
            return new ItemScreenshotBinding((FrameLayout) view, screenshot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemScreenshotBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemScreenshotBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the item, not the parent, reaches bind. Adding to the
        // parent happens by hand and needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_screenshot, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
