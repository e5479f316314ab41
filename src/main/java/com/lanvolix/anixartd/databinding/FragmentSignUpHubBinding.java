/*
 * Holds typed references to the views of a sign-up entry layout: a logo, a back button, a skip
 * button, an email sign-up button, four provider sign-up buttons with a label, a terms text and
 * two LinearLayout sign-up controls inside a scroll container. Inflation passes the tree to bind.
 * bind checks seventeen ids in a fixed order, four of them only for presence. When all are found
 * it casts the root and builds the holder; otherwise it throws, naming the first missing id. The
 * public final fields, assigned once, are the only state.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

/**
 * Built by bind only after every lookup succeeded, so each field of a bound instance refers to a
 * real view in the same tree.
 */
public final class FragmentSignUpHubBinding implements ViewBinding {

    /**
     * The tree's outer view, returned by getRoot. The layout's top-level element must be a
     * FrameLayout for the cast in bind to succeed.
     */
    public final FrameLayout root;

    public final MaterialButton authSkipButton;

    public final ImageButton backButton;

    public final MaterialButton emailSignUpButton;

    public final ImageView logo;

    public final NestedScrollView nestedScrollView;

    /**
     * Typed as LinearLayout here, while the other sign-up screens bind sign_up_button as a
     * MaterialButton. Code shared across these bindings therefore cannot treat that id as one view
     * type.
     */
    public final LinearLayout signUpButton;

    public final LinearLayout signUpButtonText;

    public final MaterialButton signUpWithGoogle;

    public final TextView signUpWithLabel;

    public final MaterialButton signUpWithTelegram;

    public final MaterialButton signUpWithVk;

    public final MaterialButton signUpWithYandex;

    public final TextView termsText;

    /**
     * Assigns each argument to its field without checks. Callers bypassing bind must pass non-null
     * views in this order.
     */
    public FragmentSignUpHubBinding(FrameLayout root, MaterialButton authSkipButton, ImageButton backButton, MaterialButton emailSignUpButton, ImageView logo, NestedScrollView nestedScrollView, LinearLayout signUpButton, LinearLayout signUpButtonText, MaterialButton signUpWithGoogle, TextView signUpWithLabel, MaterialButton signUpWithTelegram, MaterialButton signUpWithVk, MaterialButton signUpWithYandex, TextView termsText) {
        this.root = root;
        this.authSkipButton = authSkipButton;
        this.backButton = backButton;
        this.emailSignUpButton = emailSignUpButton;
        this.logo = logo;
        this.nestedScrollView = nestedScrollView;
        this.signUpButton = signUpButton;
        this.signUpButtonText = signUpButtonText;
        this.signUpWithGoogle = signUpWithGoogle;
        this.signUpWithLabel = signUpWithLabel;
        this.signUpWithTelegram = signUpWithTelegram;
        this.signUpWithVk = signUpWithVk;
        this.signUpWithYandex = signUpWithYandex;
        this.termsText = termsText;
    }

    /**
     * The first four ids (auth_actions, auth_actions_frame, auth_app_name and auth_header) are
     * only checked for presence and never stored. They still count as required, so removing any of
     * them makes bind throw. i records each id before its lookup, so after a miss it names that
     * id.
     */
    public static FragmentSignUpHubBinding bind(View view) {
        int i = R.id.auth_actions;
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.auth_actions)) != null) {
            i = R.id.auth_actions_frame;
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.auth_actions_frame)) != null) {
                i = R.id.auth_app_name;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.auth_app_name)) != null) {
                    i = R.id.auth_header;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.auth_header)) != null) {
                        i = R.id.auth_skip_button;
                        // Each lookup casts to the field's declared type. A layout that declares
                        // another, unrelated type under one of these ids makes bind throw
                        // ClassCastException instead of reporting a missing view.
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.auth_skip_button);
                        if (materialButton != null) {
                            i = R.id.back_button;
                            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_button);
                            if (imageButton != null) {
                                i = R.id.email_sign_up_button;
                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.email_sign_up_button);
                                if (materialButton2 != null) {
                                    i = R.id.logo;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                                    if (imageView != null) {
                                        i = R.id.nested_scroll_view;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested_scroll_view);
                                        if (nestedScrollView != null) {
                                            i = R.id.sign_up_button;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sign_up_button);
                                            if (linearLayout != null) {
                                                i = R.id.sign_up_button_text;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sign_up_button_text);
                                                if (linearLayout2 != null) {
                                                    i = R.id.sign_up_with_google;
                                                    // The four provider buttons share the MaterialButton
                                                    // type with authSkipButton and emailSignUpButton, so
                                                    // only the id used in each lookup tells them apart.
                                                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.sign_up_with_google);
                                                    if (materialButton3 != null) {
                                                        i = R.id.sign_up_with_label;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.sign_up_with_label);
                                                        if (textView != null) {
                                                            i = R.id.sign_up_with_telegram;
                                                            MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.sign_up_with_telegram);
                                                            if (materialButton4 != null) {
                                                                i = R.id.sign_up_with_vk;
                                                                MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.sign_up_with_vk);
                                                                if (materialButton5 != null) {
                                                                    i = R.id.sign_up_with_yandex;
                                                                    MaterialButton materialButton6 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.sign_up_with_yandex);
                                                                    if (materialButton6 != null) {
                                                                        i = R.id.terms_text;
                                                                        // terms_text is the last lookup. Reaching the return
                                                                        // means all seventeen ids were found; for example, a
                                                                        // missing terms_text leaves i equal to
                                                                        // R.id.terms_text.
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.terms_text);
                                                                        if (textView2 != null) {
                                                                            // Unlike the other sign-up bindings, the root is
                                                                            // cast only here, after every lookup. A missing view
                                                                            // is always reported as a NullPointerException
                                                                            // before a wrong root type could raise
                                                                            // ClassCastException.
                                                                            return new FragmentSignUpHubBinding((FrameLayout) view, materialButton, imageButton, materialButton2, imageView, nestedScrollView, linearLayout, linearLayout2, materialButton3, textView, materialButton4, materialButton5, materialButton6, textView2);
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
                        }
                    }
                }
            }
        }
        // The id left in i is turned into its full resource name for the message. getResourceName
        // throws Resources.NotFoundException if the id is unnamed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes a null parent, so the root's layout_ attributes are dropped and the tree is left
     * unattached.
     */
    public static FragmentSignUpHubBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so bind always receives the layout root. The given parent
     * is used only to build layout params and, when z is true, as the target of addView, which
     * throws if viewGroup is null.
     */
    public static FragmentSignUpHubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_sign_up_hub, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the FrameLayout stored at construction, as the ViewBinding contract requires.
     */
    @Override

    public final View getRoot() {
        return this.root;
    }
}
