/*
 * Binds the confirmation-code screen layout, whose root is a FrameLayout. It exposes as typed
 * final fields the code entry view, the hint containers, the resend button, the scroll view and
 * the back button. Both inflate methods end in bind. bind looks up the ids in a fixed order and
 * builds the binding only if all of them are found.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.OtpView;
import com.lanvolix.anixartd.R;

public final class FragmentConfirmBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final LinearLayout additionalHintContainer;
    /**
     * Filled from the view with id back_button.
     */
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final OtpView codeOtp;
    @NonNull
    public final TextView emailInformation;
    @NonNull
    public final TextView extendedSpamHint;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final LinearLayout resendCodeButton;
    @NonNull
    public final LinearLayout spamHintContainer;

    /**
     * Only stores the references it is given; it does no lookup or checking.
     */
    public FragmentConfirmBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout additionalHintContainer,
                                   @NonNull ImageButton backButton, @NonNull OtpView codeOtp, @NonNull TextView emailInformation,
                                   @NonNull TextView extendedSpamHint, @NonNull NestedScrollView nestedScrollView,
                                   @NonNull LinearLayout resendCodeButton, @NonNull LinearLayout spamHintContainer) {
        this.root = rootView;
        this.additionalHintContainer = additionalHintContainer;
        this.backButton = backButton;
        this.codeOtp = codeOtp;
        this.emailInformation = emailInformation;
        this.extendedSpamHint = extendedSpamHint;
        this.nestedScrollView = nestedScrollView;
        this.resendCodeButton = resendCodeButton;
        this.spamHintContainer = spamHintContainer;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attachment is never done by the inflater, so the view passed to bind is always the
        // layout root. The parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_confirm, parent, false);
        // A null parent combined with attachToParent set to true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConfirmBinding bind(@NonNull View rootView) {

        int id;
        // A break from any failed lookup lands after this block, with id still holding the id that
        // failed.
        missingId:
        {
            id = R.id.additional_hint_container;
            LinearLayout additionalHintContainer = ViewBindings.findChildViewById(rootView, id);
            if (additionalHintContainer == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.code_otp;
            OtpView codeOtp = ViewBindings.findChildViewById(rootView, id);
            if (codeOtp == null) {
                break missingId;
            }

            id = R.id.email_information;
            TextView emailInformation = ViewBindings.findChildViewById(rootView, id);
            if (emailInformation == null) {
                break missingId;
            }

            id = R.id.extended_spam_hint;
            TextView extendedSpamHint = ViewBindings.findChildViewById(rootView, id);
            if (extendedSpamHint == null) {
                break missingId;
            }

            // Unlike the other two bindings here, the root is cast partway through the lookups. A
            // root that is not a FrameLayout throws ClassCastException here, before
            // nested_scroll_view, resend_code_button and spam_hint_container are checked.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.resend_code_button;
            LinearLayout resendCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (resendCodeButton == null) {
                break missingId;
            }

            id = R.id.spam_hint_container;
            LinearLayout spamHintContainer = ViewBindings.findChildViewById(rootView, id);
            if (spamHintContainer == null) {
                break missingId;
            }

            return new FragmentConfirmBinding(root, additionalHintContainer, backButton,
                    codeOtp, emailInformation, extendedSpamHint, nestedScrollView, resendCodeButton, spamHintContainer);
        }
        // Builds the message from the full resource name of the first id that was not found, so
        // only one missing view is reported even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
