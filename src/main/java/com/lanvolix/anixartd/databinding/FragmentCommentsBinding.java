/*
 * Wraps the comments screen layout in a typed holder of its views, so callers reach widgets
 * through fields instead of repeated id lookups. Callers get an instance from one of the two
 * inflate methods or, for a view that already exists, from bind; every path ends in bind. bind
 * looks up each required id in a fixed order, throws on the first one it cannot find, and
 * otherwise passes the found views to the constructor. The included error layout is wrapped in its
 * own ErrorBinding, held in the error field. After construction the fields are final and refer to
 * views inside the tree returned by getRoot.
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

public final class FragmentCommentsBinding implements ViewBinding {
    /**
     * Outermost view of the layout; bind casts the passed root view to RelativeLayout to fill it.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * Filled from the view with id back, so the layout id does not match this field name.
     */
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final LinearLayout btnRules;
    @NonNull
    public final LinearLayout btnSpoiler;
    @NonNull
    public final HorizontalScrollView buttonScrollView;
    @NonNull
    public final EditText commentEditText;
    /**
     * Nested binding for the included error layout, built by ErrorBinding.bind on the view with id
     * error.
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
    public final ProgressBar progressBar;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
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
     * Only stores the given references and does no lookup or checking, so callers who construct
     * directly must supply views from the same tree that bind would find.
     */
    public FragmentCommentsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backButton,
                                    @NonNull LinearLayout btnRules, @NonNull LinearLayout btnSpoiler, @NonNull HorizontalScrollView buttonScrollView,
                                    @NonNull EditText commentEditText, @NonNull ErrorBinding error, @NonNull View gradientLeft,
                                    @NonNull View gradientRight, @NonNull AppCompatImageView iconSpoiler, @NonNull ProgressBar progressBar,
                                    @NonNull EpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh, @NonNull AppCompatImageView send,
                                    @NonNull RelativeLayout sendMsgPanel, @NonNull LinearLayout sendMsgView, @NonNull ProgressBar sendProgress,
                                    @NonNull TextView textLengthWarning, @NonNull TextView textSpoiler) {
        this.root = rootView;
        this.backButton = backButton;
        this.btnRules = btnRules;
        this.btnSpoiler = btnSpoiler;
        this.buttonScrollView = buttonScrollView;
        this.commentEditText = commentEditText;
        this.error = error;
        this.gradientLeft = gradientLeft;
        this.gradientRight = gradientRight;
        this.iconSpoiler = iconSpoiler;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.send = send;
        this.sendMsgPanel = sendMsgPanel;
        this.sendMsgView = sendMsgView;
        this.sendProgress = sendProgress;
        this.textLengthWarning = textLengthWarning;
        this.textSpoiler = textSpoiler;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the same object as the root field; the ViewBinding interface requires this
        // method.
        return root;
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no container from which to build layout params, so
        // the inflated root's layout_* attributes have no effect until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachment
        // is always false here and is done by hand below, so bind always receives the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_comments, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommentsBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup breaks out of this labelled block and skips the constructor call. The
        // id variable still holds the id that was being looked up, which the code after the block
        // uses to build the error message.
        missingId:
        {
            // Ids are checked in this order, and only the first missing one is reported. For
            // example, if both back and send are absent, the exception names back and says nothing
            // about send.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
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
            // The nested binding is built right after its view is found, before any later id is
            // checked.
            ErrorBinding binding_error = ErrorBinding.bind(error);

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

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.search_linearLayout;
            LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLinearLayout == null) {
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

            // The cast runs only after every lookup has succeeded. A layout whose root is not a
            // RelativeLayout gets past all the id checks and then throws ClassCastException here.
            return new FragmentCommentsBinding((RelativeLayout) rootView, backButton, btnRules, btnSpoiler,
                    buttonScrollView, commentEditText, binding_error, gradientLeft, gradientRight, iconSpoiler, progressBar,
                    recyclerView, refresh, send, sendMsgPanel, sendMsgView, sendProgress, textLengthWarning,
                    textSpoiler);
        }
        // getResourceName turns the failed id into its full resource name, in the form
        // package:id/entry, so the message names the missing view rather than giving a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked and nothing in this class catches it, so it reaches whoever
        // called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
