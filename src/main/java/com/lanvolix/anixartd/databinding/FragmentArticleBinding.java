/*
 * Binds the views of the article screen layout to typed final fields, so callers reach them
 * without repeated lookups. A binding is made by inflate, which inflates R.layout.fragment_article
 * and hands the root to bind, or by calling bind directly on a view already inflated from that
 * layout. bind looks up each required child by ID in a fixed order and calls the constructor only
 * when all are found. The first ID that is not found aborts the whole binding with an exception
 * naming it. After that the references never change, and getRoot returns the RelativeLayout the
 * root was cast to.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvolix.anixartd.R;

/**
 * Holds one reference per bound view; every field is final and is assigned exactly once, in the
 * constructor.
 */
public final class FragmentArticleBinding implements ViewBinding {
    /**
     * The layout root exactly as bind received it, cast to RelativeLayout; getRoot exposes it as a
     * plain View.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Only stores the views it is given and does no lookups or checks, so a caller that bypasses
     * bind must supply matching views itself. The appbar, buttonContainer and container views that
     * bind checks have no parameter here.
     */
    public FragmentArticleBinding(@NonNull RelativeLayout rootView, @NonNull TextView articleNotFound,
                                   @NonNull EpoxyRecyclerView articleRecyclerView, @NonNull ImageButton back,
                                   @NonNull LinearLayout btnRules, @NonNull LinearLayout btnSpoiler,
                                   @NonNull HorizontalScrollView buttonScrollView, @NonNull EditText commentEditText,
                                   @NonNull ErrorBinding error, @NonNull View gradientLeft, @NonNull View gradientRight,
                                   @NonNull AppCompatImageView iconSpoiler, @NonNull ImageButton more,
                                   @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refresh,
                                   @NonNull AppCompatImageView send, @NonNull RelativeLayout sendMsgPanel,
                                   @NonNull LinearLayout sendMsgView, @NonNull ProgressBar sendProgress,
                                   @NonNull TextView textLengthWarning, @NonNull TextView textSpoiler) {
        this.rootView = rootView;
        this.articleNotFound = articleNotFound;
        this.articleRecyclerView = articleRecyclerView;
        this.back = back;
        this.btnRules = btnRules;
        this.btnSpoiler = btnSpoiler;
        this.buttonScrollView = buttonScrollView;
        this.commentEditText = commentEditText;
        this.error = error;
        this.gradientLeft = gradientLeft;
        this.gradientRight = gradientRight;
        this.iconSpoiler = iconSpoiler;
        this.more = more;
        this.progressBar = progressBar;
        this.refresh = refresh;
        this.send = send;
        this.sendMsgPanel = sendMsgPanel;
        this.sendMsgView = sendMsgView;
        this.sendProgress = sendProgress;
        this.textLengthWarning = textLengthWarning;
        this.textSpoiler = textSpoiler;
    }

    /**
     * Satisfies ViewBinding by returning the stored root; nothing is computed per call.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public final TextView articleNotFound;

    @NonNull
    public final EpoxyRecyclerView articleRecyclerView;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final LinearLayout btnRules;

    @NonNull
    public final LinearLayout btnSpoiler;

    @NonNull
    public final HorizontalScrollView buttonScrollView;

    @NonNull
    public final EditText commentEditText;

    /**
     * Holds the nested binding that ErrorBinding.bind built from the view with ID error, not the
     * raw view, so that layout's children are reached through this object.
     */
    @NonNull
    public final ErrorBinding error;

    @NonNull
    public final View gradientLeft;

    @NonNull
    public final View gradientRight;

    @NonNull
    public final AppCompatImageView iconSpoiler;

    @NonNull
    public final ImageButton more;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final AppCompatImageView send;

    @NonNull
    public final RelativeLayout sendMsgPanel;

    @NonNull
    public final LinearLayout sendMsgView;

    @NonNull
    public final ProgressBar sendProgress;

    @NonNull
    public final TextView textLengthWarning;

    @NonNull
    public final TextView textSpoiler;

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container; same as
     * inflate(inflater, null, false).
     */
    @NonNull
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams of the parent's type, while false
        // keeps it from attaching; attaching, when asked for, is done by the explicit addView
        // below.
        View root = inflater.inflate(R.layout.fragment_article, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly. The view is added before bind runs, so if bind then throws, it stays in the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticleBinding bind(@NonNull View rootView) {
        // Always holds the ID tried last; when a lookup fails it still holds that ID, which the
        // code after the block turns into the error message.
        int id;
        // Each lookup that returns null breaks out of this labeled block and skips the constructor
        // call at its end. The block ends with a return, so control reaches the code after it only
        // through a break.
        missingId:
        {
            // The app bar must be present for bind to succeed, although the binding keeps no field
            // for it.
            id = R.id.appbar;
            // findChildViewById searches below the root for the ID and yields null when nothing
            // matches, which drives the break.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.articleNotFound;
            TextView articleNotFound = ViewBindings.findChildViewById(rootView, id);
            if (articleNotFound == null) {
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

            id = R.id.btnRules;
            LinearLayout btnRules = ViewBindings.findChildViewById(rootView, id);
            if (btnRules == null) {
                break missingId;
            }

            id = R.id.btnSpoiler;
            LinearLayout btnSpoiler = ViewBindings.findChildViewById(rootView, id);
            if (btnSpoiler == null) {
                break missingId;
            }

            // Checked for presence only; no field holds this container.
            id = R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.buttonScrollView;
            HorizontalScrollView buttonScrollView = ViewBindings.findChildViewById(rootView, id);
            if (buttonScrollView == null) {
                break missingId;
            }

            id = R.id.comment_editText;
            EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
            if (commentEditText == null) {
                break missingId;
            }

            // Required like the others but not stored; binding fails if it is absent.
            id = R.id.container;
            CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.error;
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            // Wraps the included error layout in its own binding before the remaining lookups run;
            // the constructor receives this binding, not the view.
            ErrorBinding errorBinding = ErrorBinding.bind(error);

            id = R.id.gradientLeft;
            View gradientLeft = ViewBindings.findChildViewById(rootView, id);
            if (gradientLeft == null) {
                break missingId;
            }

            id = R.id.gradientRight;
            View gradientRight = ViewBindings.findChildViewById(rootView, id);
            if (gradientRight == null) {
                break missingId;
            }

            id = R.id.iconSpoiler;
            AppCompatImageView iconSpoiler = ViewBindings.findChildViewById(rootView, id);
            if (iconSpoiler == null) {
                break missingId;
            }

            id = R.id.more;
            ImageButton more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.send;
            AppCompatImageView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.sendMsgPanel;
            RelativeLayout sendMsgPanel = ViewBindings.findChildViewById(rootView, id);
            if (sendMsgPanel == null) {
                break missingId;
            }

            id = R.id.sendMsgView;
            LinearLayout sendMsgView = ViewBindings.findChildViewById(rootView, id);
            if (sendMsgView == null) {
                break missingId;
            }

            id = R.id.sendProgress;
            ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
            if (sendProgress == null) {
                break missingId;
            }

            id = R.id.textLengthWarning;
            TextView textLengthWarning = ViewBindings.findChildViewById(rootView, id);
            if (textLengthWarning == null) {
                break missingId;
            }

            id = R.id.textSpoiler;
            TextView textSpoiler = ViewBindings.findChildViewById(rootView, id);
            if (textSpoiler == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here, after every lookup has passed. Arguments must follow
            // the constructor's order exactly, because several share a type (three LinearLayouts,
            // three TextViews, two ProgressBars), and a swap would still compile.
            return new FragmentArticleBinding((RelativeLayout) rootView, articleNotFound, articleRecyclerView,
                    back, btnRules, btnSpoiler, buttonScrollView, commentEditText, errorBinding,
                    gradientLeft, gradientRight, iconSpoiler, more, progressBar, refresh, send,
                    sendMsgPanel, sendMsgView, sendProgress, textLengthWarning, textSpoiler);
        }
        // getResourceName turns the failing id into package:type/entry form. Only the first absent
        // view in lookup order is reported: if both back and send are missing, id still holds
        // R.id.back when the break happens, so the message ends in :id/back.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
