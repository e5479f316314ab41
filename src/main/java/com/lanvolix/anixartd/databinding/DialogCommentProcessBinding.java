/*
 * Binds the comment-processing dialog layout to typed view references so callers can read and set
 * its fields without repeated id lookups. Either inflate overload parses the layout and hands the
 * new root to bind. bind looks up every required child in a fixed order and either builds the
 * binding or throws naming the first missing id. Once built, the binding holds only final
 * references and no other state, and getRoot returns the same view that was passed to bind.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvolix.anixartd.R;
import com.lanvolix.anixartd.ui.view.AppCompatAutoCompleteTextView;

/**
 * Holds one final reference per exposed child plus the root; each is set once in the constructor
 * and never reassigned.
 */
public final class DialogCommentProcessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputEditText banExpires;

    @NonNull
    public final TextInputLayout banExpiresLayout;

    @NonNull
    public final AppCompatAutoCompleteTextView banReason;

    @NonNull
    public final TextInputLayout banReasonLayout;

    /**
     * Bound from id cb_is_banned; the three check box fields drop the cb_ prefix of their ids.
     */
    @NonNull
    public final CheckBox isBanned;

    @NonNull
    public final CheckBox isDeleted;

    @NonNull
    public final CheckBox isSpoiler;

    @NonNull
    public final TextInputEditText message;

    @NonNull
    public final TextInputLayout messageLayout;

    /**
     * Bound from id reason, a different view from banReason (id ban_reason); both are the app's
     * own AppCompatAutoCompleteTextView type from its ui.view package, not the AndroidX one.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView reason;

    @NonNull
    public final TextInputLayout reasonLayout;

    /**
     * Arguments are taken by position in the same order as the field declarations; swapping two
     * arguments of the same type, such as the four TextInputLayouts, compiles but binds the wrong
     * views.
     */
    public DialogCommentProcessBinding(@NonNull LinearLayout linearLayout, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, @NonNull TextInputLayout textInputLayout2, @NonNull CheckBox checkBox, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputLayout textInputLayout3, @NonNull AppCompatAutoCompleteTextView appCompatAutoCompleteTextView2, @NonNull TextInputLayout textInputLayout4) {
        this.rootView = linearLayout;
        this.banExpires = textInputEditText;
        this.banExpiresLayout = textInputLayout;
        this.banReason = appCompatAutoCompleteTextView;
        this.banReasonLayout = textInputLayout2;
        this.isBanned = checkBox;
        this.isDeleted = checkBox2;
        this.isSpoiler = checkBox3;
        this.message = textInputEditText2;
        this.messageLayout = textInputLayout3;
        this.reason = appCompatAutoCompleteTextView2;
        this.reasonLayout = textInputLayout4;
    }

    /**
     * Looks up each required child under view, one at a time, in the order the ids are written
     * here; the first lookup that returns null ends the chain and falls through to the throw with
     * id still holding that child's id. For example, if message_layout is absent, id was last set
     * to R.id.message_layout, so the exception names it and the later ids are never checked.
     */
    @NonNull
    public static DialogCommentProcessBinding bind(@NonNull View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.ban_expires;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.ban_expires);
        if (textInputEditText != null) {
            id = R.id.ban_expires_layout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.ban_expires_layout);
            if (textInputLayout != null) {
                id = R.id.ban_reason;
                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView2 = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.ban_reason);
                if (appCompatAutoCompleteTextView2 != null) {
                    id = R.id.ban_reason_layout;
                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.ban_reason_layout);
                    if (textInputLayout2 != null) {
                        id = R.id.cb_is_banned;
                        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_is_banned);
                        if (checkBox != null) {
                            id = R.id.cb_is_deleted;
                            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_is_deleted);
                            if (checkBox2 != null) {
                                id = R.id.cb_is_spoiler;
                                CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_is_spoiler);
                                if (checkBox3 != null) {
                                    id = R.id.message;
                                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.message);
                                    if (textInputEditText2 != null) {
                                        id = R.id.message_layout;
                                        TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.message_layout);
                                        if (textInputLayout3 != null) {
                                            // The scroll container must exist for bind to succeed,
                                            // but it is only checked for presence; no field holds
                                            // it.
                                            id = R.id.nestedScrollView;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
                                            if (nestedScrollView != null) {
                                                id = R.id.reason;
                                                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView3 = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.reason);
                                                if (appCompatAutoCompleteTextView3 != null) {
                                                    id = R.id.reason_layout;
                                                    TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.reason_layout);
                                                    if (textInputLayout4 != null) {
                                                        // The cast requires the root itself to be a
                                                        // LinearLayout; any other root type throws
                                                        // ClassCastException here, after all children were
                                                        // already found.
                                                        return new DialogCommentProcessBinding((LinearLayout) view, textInputEditText, textInputLayout, appCompatAutoCompleteTextView2, textInputLayout2, checkBox, checkBox2, checkBox3, textInputEditText2, textInputLayout3, appCompatAutoCompleteTextView3, textInputLayout4);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shorthand for inflating without a parent and without attaching.
     */
    @NonNull
    public static DialogCommentProcessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCommentProcessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always passed as false, so the inflater returns the layout's own root
        // rather than the parent; a non-null viewGroup still supplies layout params for that root.
        View inflate = layoutInflater.inflate(R.layout.dialog_comment_process, viewGroup, false);
        // Attaching is done by hand after inflation, so z true requires a non-null viewGroup
        // because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so a missing child throws after the view has already been
        // added to viewGroup.
        return bind(inflate);
    }

    /**
     * Returns the root stored by bind, the same object as the inflated view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
