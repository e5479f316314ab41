/*
 * Wraps the dialog_rating_score layout so callers get typed references to its Lottie animation
 * view and its two MaterialButtons instead of looking them up by ID. Both inflate overloads build
 * the view tree and pass it to bind. bind checks, in a fixed order, that ten descendants exist
 * before it builds the binding, and the first one absent stops it with an exception naming that
 * resource. Only the root LinearLayout, the animation view and the two buttons are kept as fields,
 * and getRoot returns that root.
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
import com.lanvolix.anixartd.R;

public final class DialogRatingScoreBinding implements ViewBinding {

    @NonNull
    public final LottieAnimationView iconAudio;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Stores the four views as given, with no check of its own; the existence checks happen only
     * in bind.
     */
    public DialogRatingScoreBinding(@NonNull LinearLayout linearLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        this.rootView = linearLayout;
        this.iconAudio = lottieAnimationView;
        this.negativeButton = materialButton;
        this.positiveButton = materialButton2;
    }

    @NonNull
    public static DialogRatingScoreBinding bind(@NonNull View view) {
        // i2 always holds the ID currently being looked up, so the throw after the nested ifs
        // names exactly the one that returned null. For example, a layout lacking desc2 reports
        // desc2, even though buttons_container and desc1 were found.
        int i2 = R.id.buttons_container;
        // buttons_container, desc1, desc2, desc3, image, scroll_view and title are only tested for
        // presence. They are not passed to the constructor, so the binding gives no access to
        // them.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i2);
        if (linearLayout != null) {
            i2 = R.id.desc1;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                i2 = R.id.desc2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView2 != null) {
                    i2 = R.id.desc3;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView3 != null) {
                        i2 = R.id.icon_audio;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i2);
                        if (lottieAnimationView != null) {
                            i2 = R.id.image;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
                            if (imageView != null) {
                                i2 = R.id.negative_button;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i2);
                                if (materialButton != null) {
                                    i2 = R.id.positive_button;
                                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i2);
                                    if (materialButton2 != null) {
                                        i2 = R.id.scroll_view;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i2);
                                        if (nestedScrollView != null) {
                                            i2 = R.id.title;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i2);
                                            if (textView4 != null) {
                                                // Runs only after all ten lookups succeed. The cast
                                                // requires the layout root to be a LinearLayout; any
                                                // other root type throws ClassCastException here.
                                                return new DialogRatingScoreBinding((LinearLayout) view, lottieAnimationView, materialButton, materialButton2);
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
        // getResourceName turns the numeric ID left in i2 into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static DialogRatingScoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRatingScoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // viewGroup, which is what bind needs. Passing viewGroup still lets the root's layout
        // params be built for that parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_rating_score, viewGroup, false);
        // When z is true, viewGroup must be non-null, because the view is added to it by hand.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
