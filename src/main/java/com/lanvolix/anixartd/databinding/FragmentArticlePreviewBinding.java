/*
 * Binds the views of the article preview layout to final fields rooted at a RelativeLayout.
 * inflate inflates R.layout.fragment_article_preview, optionally attaches it to a parent, and
 * passes the root to bind. bind looks up every required child by ID and builds the binding only if
 * all exist; otherwise it throws, naming the first missing ID. The switch with ID isArticleSigned
 * is stored as articleSignedSwitch, and back and createOrEdit become backButton and
 * createOrEditButton.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.lanvolix.anixartd.R;

public final class FragmentArticlePreviewBinding implements ViewBinding {
    /**
     * The RelativeLayout that bind cast the inflated root to; getRoot hands it back as a View.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Only assigns fields; a caller using it directly is responsible for passing the views that
     * match each role.
     */
    public FragmentArticlePreviewBinding(@NonNull RelativeLayout rootView, @NonNull EpoxyRecyclerView articleRecyclerView,
                                          @NonNull ImageButton back, @NonNull AppCompatImageView channelAvatar,
                                          @NonNull RelativeLayout channelAvatarLayout, @NonNull ImageButton createOrEdit,
                                          @NonNull MaterialSwitch isArticleSigned, @NonNull LinearLayout isSignedLayout,
                                          @NonNull NestedScrollView nestedScrollView,
                                          @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.articleRecyclerView = articleRecyclerView;
        this.backButton = back;
        this.channelAvatar = channelAvatar;
        this.channelAvatarLayout = channelAvatarLayout;
        this.createOrEditButton = createOrEdit;
        this.articleSignedSwitch = isArticleSigned;
        this.isSignedLayout = isSignedLayout;
        this.nestedScrollView = nestedScrollView;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public final EpoxyRecyclerView articleRecyclerView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final AppCompatImageView channelAvatar;

    @NonNull
    public final RelativeLayout channelAvatarLayout;

    @NonNull
    public final ImageButton createOrEditButton;

    /**
     * The switch whose view ID is isArticleSigned; isSignedLayout, by contrast, keeps its ID as
     * the field name.
     */
    @NonNull
    public final MaterialSwitch articleSignedSwitch;

    @NonNull
    public final LinearLayout isSignedLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public static FragmentArticlePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticlePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater never attaches the root; the parent is used only to build
        // LayoutParams of its type.
        View root = inflater.inflate(R.layout.fragment_article_preview, parent, false);
        // attachToParent requires a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticlePreviewBinding bind(@NonNull View rootView) {
        // The ID most recently looked up; the message after the block is built from it.
        int id;
        // A null from any lookup breaks out here, so the constructor runs only when every required
        // view has been found.
        missingId:
        {
            // Required for bind to succeed even though no field keeps it.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.articleRecyclerView;
            EpoxyRecyclerView articleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (articleRecyclerView == null) {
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
            RelativeLayout channelAvatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (channelAvatarLayout == null) {
                break missingId;
            }

            // Looked up only to require its presence; the constructor takes no container.
            id = R.id.container;
            CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.createOrEdit;
            ImageButton createOrEdit = ViewBindings.findChildViewById(rootView, id);
            if (createOrEdit == null) {
                break missingId;
            }

            id = R.id.isArticleSigned;
            MaterialSwitch isArticleSigned = ViewBindings.findChildViewById(rootView, id);
            if (isArticleSigned == null) {
                break missingId;
            }

            id = R.id.isSignedLayout;
            LinearLayout isSignedLayout = ViewBindings.findChildViewById(rootView, id);
            if (isSignedLayout == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // Checked for presence only; this binding has no progressBar field.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root and throws ClassCastException otherwise. The
            // constructor is positional, and back and createOrEdit are both ImageButtons, so their
            // order here decides which field gets which button.
            return new FragmentArticlePreviewBinding((RelativeLayout) rootView, articleRecyclerView, back,
                    channelAvatar, channelAvatarLayout, createOrEdit, isArticleSigned, isSignedLayout,
                    nestedScrollView, title);
        }
        // The first failed lookup decides the message. If appbar is missing, id is still
        // R.id.appbar and the text ends in :id/appbar, whatever else is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
