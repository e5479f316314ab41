/*
 * Wraps the inflated sign-in screen and exposes the skip button, the email, Google, Telegram, VK
 * and Yandex sign-in buttons, the Lottie logo, the sign-up rows and the help and terms texts as
 * typed fields. inflate builds the tree from fragment_sign_in and hands the root to bind. bind
 * walks sixteen id lookups in a fixed order and stops with an exception at the first view that is
 * absent. The root must be a NestedScrollView, which fills two fields and is returned by getRoot.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lanvolix.anixartd.R;

public final class FragmentSignInBinding implements ViewBinding {
    /**
     * Holds the same NestedScrollView as scrollView, because bind passes the root for both.
     */
    public final NestedScrollView rootScrollView;
    public final MaterialButton skipButton;
    public final MaterialButton emailSignInButton;
    public final LottieAnimationView logo;
    public final NestedScrollView scrollView;
    public final MaterialButton googleSignInButton;
    public final TextView signInWithLabel;
    public final MaterialButton telegramSignInButton;
    public final MaterialButton vkSignInButton;
    public final MaterialButton yandexSignInButton;
    /**
     * The sign-up entries are typed as LinearLayout, not buttons, so any click handling is
     * attached to a layout.
     */
    public final LinearLayout signUpButton;
    public final LinearLayout signUpButtonText;
    public final TextView termsText;
    public final TextView unavailableAuthMethodsHelp;

    public FragmentSignInBinding(NestedScrollView rootScrollView, MaterialButton skipButton, MaterialButton emailSignInButton, LottieAnimationView logo, NestedScrollView scrollView, MaterialButton googleSignInButton, TextView signInWithLabel, MaterialButton telegramSignInButton, MaterialButton vkSignInButton, MaterialButton yandexSignInButton, LinearLayout signUpButton, LinearLayout signUpButtonText, TextView termsText, TextView unavailableAuthMethodsHelp) {
        this.rootScrollView = rootScrollView;
        this.skipButton = skipButton;
        this.emailSignInButton = emailSignInButton;
        this.logo = logo;
        this.scrollView = scrollView;
        this.googleSignInButton = googleSignInButton;
        this.signInWithLabel = signInWithLabel;
        this.telegramSignInButton = telegramSignInButton;
        this.vkSignInButton = vkSignInButton;
        this.yandexSignInButton = yandexSignInButton;
        this.signUpButton = signUpButton;
        this.signUpButtonText = signUpButtonText;
        this.termsText = termsText;
        this.unavailableAuthMethodsHelp = unavailableAuthMethodsHelp;
    }

    /**
     * Each lookup writes its id first, so the final throw names whichever view was missing.
     * auth_actions, auth_actions_frame, auth_app_name and auth_header are required but not stored.
     * The remaining twelve found views, plus the root given twice, make up the fourteen
     * constructor arguments.
     */
    public static FragmentSignInBinding bind(View rootView) {
        int id = R.id.auth_actions;
        LinearLayout authActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (authActions != null) {
            id = R.id.auth_actions_frame;
            ConstraintLayout actionsFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionsFrame != null) {
                id = R.id.auth_app_name;
                TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (appName != null) {
                    id = R.id.auth_header;
                    LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (header != null) {
                        id = R.id.auth_skip_button;
                        MaterialButton skip = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (skip != null) {
                            id = R.id.email_sign_in_button;
                            MaterialButton email = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                            if (email != null) {
                                id = R.id.logo;
                                LottieAnimationView logo = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                if (logo != null) {
                                    // The cast runs after the logo is found and before the Google
                                    // button lookup. If the root is not a NestedScrollView, this
                                    // throws ClassCastException instead of reporting a missing
                                    // view.
                                    NestedScrollView scrollView = (NestedScrollView) rootView;
                                    id = R.id.sign_in_with_google;
                                    MaterialButton google = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                    if (google != null) {
                                        id = R.id.sign_in_with_label;
                                        TextView signInLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (signInLabel != null) {
                                            id = R.id.sign_in_with_telegram;
                                            MaterialButton telegram = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                            if (telegram != null) {
                                                id = R.id.sign_in_with_vk;
                                                MaterialButton vk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                if (vk != null) {
                                                    id = R.id.sign_in_with_yandex;
                                                    MaterialButton yandex = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (yandex != null) {
                                                        id = R.id.sign_up_button;
                                                        LinearLayout signUp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (signUp != null) {
                                                            id = R.id.sign_up_button_text;
                                                            LinearLayout signUpText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (signUpText != null) {
                                                                id = R.id.terms_text;
                                                                TextView terms = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (terms != null) {
                                                                    id = R.id.unavailable_auth_methods_help;
                                                                    TextView unavailable = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (unavailable != null) {
                                                                        // scrollView is passed as both the first and fifth
                                                                        // argument, so rootScrollView and scrollView are the
                                                                        // same object.
                                                                        return new FragmentSignInBinding(scrollView, skip, email, logo, scrollView, google, signInLabel, telegram, vk, yandex, signUp, signUpText, terms, unavailable);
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
        // For example, if the Telegram and VK buttons are found but sign_in_with_yandex is not, id
        // holds R.id.sign_in_with_yandex here. getResourceName then puts its full package:id/entry
        // name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentSignInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false and then calling addView keeps the layout root as the
     * value passed to bind. parent must not be null when attachToParent is true.
     */
    public static FragmentSignInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root NestedScrollView that bind stored.
     */
    @Override
    public final View getRoot() {
        return this.rootScrollView;
    }
}
