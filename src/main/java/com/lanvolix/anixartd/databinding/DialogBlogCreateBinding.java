/*
 * Turns the dialog_blog_create layout into an object whose fields point at its widgets. Both
 * inflate overloads build the layout and pass its root view to bind. bind looks up fourteen
 * children by ID in a fixed order and throws on the first one it cannot find. Only when every
 * lookup succeeds does it call the constructor. Four of those children (buttons container,
 * content, image and scroll view) are only checked for presence and are not kept, so the binding
 * exposes ten widgets plus the root.
 */
package com.lanvolix.anixartd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvolix.anixartd.R;

public final class DialogBlogCreateBinding implements ViewBinding {

    @NonNull
    public final TextView hint;

    @NonNull
    public final LottieAnimationView iconAudio;

    @NonNull
    public final LinearLayout levelDividersContainer;

    @NonNull
    public final LinearLayout levelProgressLayout;

    @NonNull
    public final LinearProgressIndicator linearProgressIndicator;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton positiveButton;

    /**
     * Root of the inflated tree and the value getRoot returns; it is the view handed to bind, not
     * one found by ID.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvMinRatingScore;

    @NonNull
    public final TextView tvRatingScore;

    /**
     * Stores the views as given without checking them, with the root first even though its field
     * is declared late. bind is the path that ensures every argument is non-null and was found
     * under the same root.
     */
    public DialogBlogCreateBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull LottieAnimationView lottieAnimationView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.hint = textView;
        this.iconAudio = lottieAnimationView;
        this.levelDividersContainer = linearLayout2;
        this.levelProgressLayout = linearLayout3;
        this.linearProgressIndicator = linearProgressIndicator;
        this.negativeButton = materialButton;
        this.positiveButton = materialButton2;
        this.title = textView2;
        this.tvMinRatingScore = textView3;
        this.tvRatingScore = textView4;
    }

    @NonNull
    public static DialogBlogCreateBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so when one returns null and control
        // falls through to the throw, the message names that ID. If both hint and title are
        // absent, for example, the message names hint because it is checked first.
        int i = R.id.buttons_container;
        // findChildViewById searches the views below the given one, so the root's own ID never
        // matches. The buttons container must exist but is dropped after this check.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buttons_container);
        if (linearLayout != null) {
            i = R.id.content;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content);
            if (linearLayout2 != null) {
                i = R.id.hint;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.hint);
                if (textView != null) {
                    i = R.id.icon_audio;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.icon_audio);
                    if (lottieAnimationView != null) {
                        // The image view has no field, yet its absence still makes bind fail, so
                        // removing it from the layout breaks binding even though nothing here
                        // reads it.
                        i = R.id.image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                        if (imageView != null) {
                            i = R.id.level_dividers_container;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.level_dividers_container);
                            if (linearLayout3 != null) {
                                i = R.id.level_progress_layout;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.level_progress_layout);
                                if (linearLayout4 != null) {
                                    i = R.id.linear_progress_indicator;
                                    LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.linear_progress_indicator);
                                    if (linearProgressIndicator != null) {
                                        i = R.id.negative_button;
                                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.negative_button);
                                        if (materialButton != null) {
                                            i = R.id.positive_button;
                                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.positive_button);
                                            if (materialButton2 != null) {
                                                i = R.id.scroll_view;
                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                                                if (nestedScrollView != null) {
                                                    i = R.id.title;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                    if (textView2 != null) {
                                                        i = R.id.tvMinRatingScore;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvMinRatingScore);
                                                        if (textView3 != null) {
                                                            i = R.id.tvRatingScore;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRatingScore);
                                                            if (textView4 != null) {
                                                                // Casts the root to LinearLayout, so a layout with a
                                                                // different root type throws ClassCastException here
                                                                // even when every child was found.
                                                                return new DialogBlogCreateBinding((LinearLayout) view, textView, lottieAnimationView, linearLayout3, linearLayout4, linearProgressIndicator, materialButton, materialButton2, textView2, textView3, textView4);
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
        // Reached only after a lookup returned null. getResourceName turns the integer ID in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogBlogCreateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogBlogCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean z) {
        // attachToRoot is always false here, so the parent, when given, only supplies layout
        // params; attaching happens separately below.
        View inflate = inflater.inflate(R.layout.dialog_blog_create, view, false);
        // When z is true the new root is added to the parent before binding, which requires the
        // parent to be non-null.
        if (z) {
            view.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
