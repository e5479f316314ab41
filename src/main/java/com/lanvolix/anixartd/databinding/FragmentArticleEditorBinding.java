/*
 * Binds the views of the article editor layout, whose root is a CoordinatorLayout, to final
 * fields. inflate inflates R.layout.fragment_article_editor, adds the root to a parent if asked,
 * and passes it to bind. bind checks each required child by ID and builds the binding only when
 * all are present; otherwise it throws, naming the first missing ID. Three fields are named
 * differently from their view IDs: back, createOrEdit and draftInfo are stored as backButton,
 * createOrEditButton and draftInfoButton.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.NestedWebView;

public final class FragmentArticleEditorBinding implements ViewBinding {
    /**
     * The CoordinatorLayout root; the constructor takes it as rootView and stores it under this
     * name.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Stores the given views without checking them; bind is the path that guarantees they came
     * from this layout.
     */
    public FragmentArticleEditorBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton back,
                                         @NonNull AppCompatImageView channelAvatar,
                                         @NonNull FrameLayout channelAvatarLayout,
                                         @NonNull AppCompatImageView channelChevron,
                                         @NonNull LinearLayout channelSelector,
                                         @NonNull ImageButton createOrEdit, @NonNull ImageButton draftInfo,
                                         @NonNull ProgressBar progressBar, @NonNull AppCompatTextView title,
                                         @NonNull NestedWebView webView) {
        this.rootLayout = rootView;
        this.backButton = back;
        this.channelAvatar = channelAvatar;
        this.channelAvatarLayout = channelAvatarLayout;
        this.channelChevron = channelChevron;
        this.channelSelector = channelSelector;
        this.createOrEditButton = createOrEdit;
        this.draftInfoButton = draftInfo;
        this.progressBar = progressBar;
        this.title = title;
        this.webView = webView;
    }

    /**
     * Returns the stored root so that ViewBinding callers can use it without knowing its concrete
     * type.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final AppCompatImageView channelAvatar;

    @NonNull
    public final FrameLayout channelAvatarLayout;

    @NonNull
    public final AppCompatImageView channelChevron;

    @NonNull
    public final LinearLayout channelSelector;

    @NonNull
    public final ImageButton createOrEditButton;

    @NonNull
    public final ImageButton draftInfoButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final NestedWebView webView;

    @NonNull
    public static FragmentArticleEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticleEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; with false, the inflater does not attach,
        // and any attaching is done by the addView below.
        View root = inflater.inflate(R.layout.fragment_article_editor, parent, false);
        // A null parent with attachToParent true fails at addView, before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticleEditorBinding bind(@NonNull View rootView) {
        // Keeps the ID under test, so after a break it names the view that was not found.
        int id;
        missingId:
        {
            // Must exist for bind to succeed; the binding stores no reference to it.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.channelAvatar;
            AppCompatImageView channelAvatar = ViewBindings.findChildViewById(rootView, id);
            if (channelAvatar == null) {
                break missingId;
            }

            id = R.id.channelAvatarLayout;
            FrameLayout channelAvatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (channelAvatarLayout == null) {
                break missingId;
            }

            id = R.id.channelChevron;
            AppCompatImageView channelChevron = ViewBindings.findChildViewById(rootView, id);
            if (channelChevron == null) {
                break missingId;
            }

            id = R.id.channelSelector;
            LinearLayout channelSelector = ViewBindings.findChildViewById(rootView, id);
            if (channelSelector == null) {
                break missingId;
            }

            // The root itself is the container. It is cast rather than looked up because
            // findChildViewById searches only below the root. A root of another type throws
            // ClassCastException here, before the remaining lookups run.
            CoordinatorLayout container = (CoordinatorLayout) rootView;

            id = R.id.createOrEdit;
            ImageButton createOrEdit = ViewBindings.findChildViewById(rootView, id);
            if (createOrEdit == null) {
                break missingId;
            }

            id = R.id.draftInfo;
            ImageButton draftInfo = ViewBindings.findChildViewById(rootView, id);
            if (draftInfo == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Checked for presence only; the result is not passed to the constructor.
            id = R.id.search_linearLayout;
            LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLinearLayout == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.webView;
            // If the view with this ID is not a NestedWebView, the assignment throws
            // ClassCastException instead of breaking out with a missing-ID message.
            NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Argument order must match the constructor: back, createOrEdit and draftInfo are all
            // ImageButtons, so a swap would compile but bind the wrong buttons.
            return new FragmentArticleEditorBinding(container, back, channelAvatar,
                    channelAvatarLayout, channelChevron, channelSelector, createOrEdit, draftInfo,
                    progressBar, title, webView);
        }
        // Runs only after a break. getResourceName gives the package:type/entry name of the
        // failing id; for example, if title is the first view not found, the message ends in
        // :id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
